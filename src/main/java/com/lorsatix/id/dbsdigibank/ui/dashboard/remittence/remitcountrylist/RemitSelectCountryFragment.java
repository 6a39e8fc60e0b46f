/*
 * Lists the remittance countries cached under "countryCcy", filters them as the user types and
 * routes a tapped country to the next payee step. setUpFragmentUI loads the list and installs an
 * adapter. doOnTextChangedAction replaces that adapter with a filtered one on each text change and
 * toggles the list, header and empty group. A row tap fills the fragment's shared arguments Bundle
 * with the country, a SWIFT lookup request and a partial payee request, and stores the transfer
 * flow in preferences2. It then opens either the corridor currency selection screen or the SWIFT
 * code details screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitcountrylist;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.CommonUtils;
import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.ResultCallback2;
import com.lorsatix.SwiftCodeByCountryRequest;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.CountryCcyResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderCurrencySelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.swiftcodedetails.SwiftCodeDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class RemitSelectCountryFragment extends AppBaseFragment<ResultCallback2> {


    private RemitSelectCountryAdapter adapter;
    private List<CountryCcyResponse.CountryCurrency> countryCurrencies;
    /**
     * Filled in setUpFragmentUI and reused by every row tap, so keys from an earlier tap stay in
     * it unless they are overwritten.
     */
    private Bundle arguments;

    @BindView(R.id.recycler_view)
    RecyclerView mListCountryList;

    @BindView(R.id.search_text)
    DBSEditText searchText;

    @BindView(R.id.text_header)
    DBSTextView mTextHeader;

    @BindView(R.id.group_empty)
    Group groupEmpty;

    public static RemitSelectCountryFragment newInstance(Bundle bundle) {
        RemitSelectCountryFragment fragment = new RemitSelectCountryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public boolean isSearchBarEnabled() {
        return true;
    }

    @OnTextChanged(R.id.search_text)
    public void doOnTextChangedAction(CharSequence s, int start, int before, int count) {
        // An empty source list always shows the empty state, whatever was typed. countryCurrencies
        // must already have been set by setUpFragmentUI.
        if (countryCurrencies.isEmpty()) {
            mListCountryList.setVisibility(View.GONE);
            groupEmpty.setVisibility(View.VISIBLE);
            mTextHeader.setVisibility(View.GONE);
        } else {
            // Clearing the search restores the full list with a fresh adapter.
            if (TextUtils.isEmpty(s)) {
                groupEmpty.setVisibility(View.GONE);
                mListCountryList.setVisibility(View.VISIBLE);
                mTextHeader.setVisibility(View.VISIBLE);
                adapter = new RemitSelectCountryAdapter(countryCurrencies);
                mListCountryList.setAdapter(adapter);
            } else {
                // Uses a case-insensitive substring match on the country name; for example, "ind"
                // keeps "India" and "Indonesia" but drops "Sweden".
                List<CountryCcyResponse.CountryCurrency> models = new ArrayList<>();
                for (CountryCcyResponse.CountryCurrency model : countryCurrencies) {
                    if (model.getCountryName().toLowerCase().contains(s.toString().toLowerCase())) {
                        models.add(model);
                    }
                }
                if (models.size() > 0) {
                    groupEmpty.setVisibility(View.GONE);
                    mListCountryList.setVisibility(View.VISIBLE);
                    mTextHeader.setVisibility(View.VISIBLE);
                    adapter = new RemitSelectCountryAdapter(models);
                    mListCountryList.setAdapter(adapter);
                } else {
                    mListCountryList.setVisibility(View.GONE);
                    groupEmpty.setVisibility(View.VISIBLE);
                    mTextHeader.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * this method will provide the layout id which will be inflated
     *
     * @return layout ID
     */
    @Override
    public int layoutId() {
        return R.layout.fragment_remit_select_country;
    }

    @Override
    public void setUpFragmentUI(@NonNull final Intent intent, @Nullable final Bundle savedInstanceState,
                                @NonNull final View rootView) {

        searchText.setHint(getString(R.string.remit_search_country));
        mTextHeader.setText(getString(R.string.remit_selectcountry));
        btn_kasisto.setVisibility(View.GONE);

        arguments = getArguments();
        if (arguments == null) arguments = new Bundle();

        // The cached CountryCcyResponse must be present; its country list is kept as the
        // unfiltered source for every search.
        CountryCcyResponse cachedData = (CountryCcyResponse) preferences2
                .getData("countryCcy");
        countryCurrencies = cachedData.getCountryCurrencies();
        mListCountryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RemitSelectCountryAdapter(countryCurrencies);
        mListCountryList.setAdapter(adapter);
    }

    public class RemitSelectCountryAdapter extends RecyclerView.Adapter<RemitSelectCountryAdapter.ViewHolder> {

        private final List<CountryCcyResponse.CountryCurrency> countries;

        public RemitSelectCountryAdapter(List<CountryCcyResponse.CountryCurrency> models) {
            this.countries = models;
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            CountryCcyResponse.CountryCurrency model = countries.get(position);
            // The badge shows only for corridor countries, as decided by the boolean accessor.
            boolean iscorridor = model.isCorridorcurrencyCode();
            holder.mTextCountryName.setText(model.getCountryName());
            holder.mTextBadgeButton.setVisibility(iscorridor ? View.VISIBLE : View.GONE);

            // The badge background must be a GradientDrawable for this cast. Its outline is
            // redrawn on every bind with a dimen_1-pixel stroke in the secondary text colour.
            GradientDrawable gd = (GradientDrawable) holder.mTextBadgeButton.getBackground();
            int strokeWidthInPixel = CommonUtils.getPixelSize(getActivity(), com.lorsatix.changepin.R.dimen.dimen_1);
            gd.setStroke(strokeWidthInPixel, getActivity().getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        }


        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relationship, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_header)
            TextView mTextCountryName;

            @BindView(R.id.text_badge)
            TextView mTextBadgeButton;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick(R.id.main_ui)
            public void OnClickViewAdapter(View item) {
                RemittanceCommonRequest remitRequest = new RemittanceCommonRequest();
                // getAdapterPosition indexes the list this adapter was built with, which after
                // filtering is the filtered subset rather than the full country list.
                CountryCcyResponse.CountryCurrency countryItem = countries.get(getAdapterPosition());
                // These casts need the response lists to be ArrayList instances, because
                // putParcelableArrayList takes that type.
                ArrayList<CountryCcyResponse.CorridorCurrency> currencySelected = (ArrayList<CountryCcyResponse.CorridorCurrency>) countryItem.getCorridorCurrencies();
                ArrayList<CountryCcyResponse.EottCurrency> eottCurrenciesSelected = (ArrayList<CountryCcyResponse.EottCurrency>) countryItem.getEottCurrencies();
                arguments.putParcelable("COUNTRY_CORRIDOR", countryItem);
                arguments.putString("RPM_ISO_CODE", countryItem.getIsoCode());
                AddRemittancePayeeRequest updatedRemitRequest = new AddRemittancePayeeRequest();
                updatedRemitRequest.setCountry(countryItem.getCountryName());
                updatedRemitRequest.setCountryIsoCode(countryItem.getIsoCode());
                // Asks for distinct bank names within the chosen country's ISO code.
                SwiftCodeByCountryRequest swiftCodeByCountryRequest = new SwiftCodeByCountryRequest();
                swiftCodeByCountryRequest.setDistinctField("bankName");
                swiftCodeByCountryRequest.setCountryCode(countryItem.getIsoCode());
                arguments.putSerializable("SWIFT_BANK_OBJ", swiftCodeByCountryRequest);
                arguments.putParcelableArrayList("EOTT_SELECTED_CURRENCY_OBJ", eottCurrenciesSelected);
                arguments.putSerializable("EOTT_PAYEE_DETAILS_OBJ", updatedRemitRequest);
                // Tracks the row click with the lowercased country name formatted into the event
                // label.
                trackEvents("row click",
                        String.format(getString(R.string.remit_custom_event_country),
                                countryItem.getCountryName().toLowerCase()));
                // The corridor route requires both the string flag to equal "true" and at least
                // one corridor currency. A country that shows the corridor badge but has an empty
                // corridor list therefore still takes the EOTT route.
                if (countryItem.getIsCorridorcurrencyCode().equals("true") && currencySelected.size() > 0) {
                    // On the account route the flow marker goes to preferences2, and the next
                    // screen receives the corridor list for the currency choice.
                    updatedRemitRequest.setPayeeType(getString(R.string.remittance_account));
                    preferences2.putData("remitTransferFlow", getString(R.string.remittance_account));
                    arguments.putBoolean("EOTT_PAYEE_TYPE", false);
                    arguments.putParcelable("REMIT_PAYEE_DETAILS", updatedRemitRequest);
                    arguments.putParcelableArrayList("corriderCurrency", currencySelected);
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PayeeCorriderCurrencySelectionFragment.newInstance(arguments), getActivity().getSupportFragmentManager(), true, false);
                } else {
                    // On the EOTT route the flow marker and the payee currency code are both
                    // stored as the EOTT label. The payee request is put again under the same key
                    // after its type is set.
                    updatedRemitRequest.setPayeeType(getString(R.string.remittance_eott));
                    preferences2.putData("remitTransferFlow", getString(R.string.remittance_eott));
                    preferences2.putData("remitTransferFlowPayeeCurrencyCode", getString(R.string.remittance_eott));
                    arguments.putSerializable("EOTT_PAYEE_DETAILS_OBJ", updatedRemitRequest);
                    arguments.putBoolean("EOTT_PAYEE_TYPE", true);
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SwiftCodeDetailsFragment.newInstance(arguments), getActivity().getSupportFragmentManager(), true, false);
                }
                // Hides the keyboard raised by the search box once navigation has been requested.
                hideKeyboard(searchBox.getWindowToken());
            }
        }
    }
}
