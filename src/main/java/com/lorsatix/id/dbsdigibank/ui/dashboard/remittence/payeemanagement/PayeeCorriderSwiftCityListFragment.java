/*
 * Shows a searchable list of city names taken from bank data kept in preferences2, and puts the
 * chosen city into the payee request before opening the branch screen. setUpFragmentUI reads
 * either transit-code banks or swift-code banks, depending on the RMT_SELECTED_BANKCODE argument,
 * then collects distinct non-null cities, sorts them and binds an adapter. Each search text change
 * builds a new adapter, over either the full list or a case-insensitive substring match, and shows
 * either the list or the empty group. A row click writes the city into the
 * AddRemittancePayeeRequest held in the arguments and pushes PayeeCorriderSwiftCodeBranchFragment
 * with the same arguments and target fragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.BankCodeView;
import com.lorsatix.ExtendedContract;
import com.lorsatix.Logger2;
import com.lorsatix.StringUtils4;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PayeeCorriderSwiftCityListFragment extends AppBaseFragment<RemittenceView> implements BankCodeView, ExtendedContract {
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_recycler_view_bank_names)
    RecyclerView mListCountryList;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
    DBSEditText searchText;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_bank_list_empty_group)
    Group groupEmpty;
    SearchCodeCityListAdapter adapter;
    /**
     * Set to the adapter position of each row click; it stays -1 until the first click.
     */
    private int selectedPosition = -1;
    /**
     * Filled only on the swift-code path of setUpFragmentUI.
     */
    private List<FetchBankNameResponse.CountryBankList> bankList;
    /**
     * Removes duplicates, so a city shared by several banks appears once.
     */
    Set<String> cityNames = new HashSet<>();
    /**
     * Sorted full list, filled once in setUpFragmentUI; every search filters from it, and the
     * first adapter holds this same list.
     */
    List<String> cities = new ArrayList<>();

    @Override
    public boolean isSearchBarEnabled() {
        return true;
    }

    @Override
    public void showError(String selectedOption) {

    }

    @OnTextChanged
    public void doOnTextChangedAction(CharSequence text, int start, int before, int count) {
        // With no cities at all, for example when every bank had a null city, any text shows only
        // the empty group.
        if (cities.isEmpty()) {
            mListCountryList.setVisibility(View.GONE);
            groupEmpty.setVisibility(View.VISIBLE);
            return;

        }
        // Clearing the search restores the full sorted list in a new adapter and hides the empty
        // group.
        if (TextUtils.isEmpty(text)) {
            adapter = new SearchCodeCityListAdapter(cities);
            mListCountryList.setAdapter(adapter);
            groupEmpty.setVisibility(View.GONE);
            mListCountryList.setVisibility(View.VISIBLE);
        } else {
            List<String> resultData = new ArrayList<>();
            for (String data : cities) {

                if(!StringUtils4.isEmpty(data)) {
                    // Matches anywhere in the name, ignoring case: the text "JA" keeps "Jakarta"
                    // and also any name containing "ja".
                    if (data.toLowerCase().contains(text.toString().toLowerCase())) {
                        resultData.add(data);
                    }
                }
            }
            if (!resultData.isEmpty()) {
                groupEmpty.setVisibility(View.GONE);
                mListCountryList.setVisibility(View.VISIBLE);
                // Sorts by String natural order, which is case-sensitive, so uppercase initials
                // come before lowercase ones.
                Collections.sort(resultData);
                adapter = new SearchCodeCityListAdapter(resultData);
                mListCountryList.setAdapter(adapter);
            } else {
                mListCountryList.setVisibility(View.GONE);
                groupEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    public static PayeeCorriderSwiftCityListFragment newInstance(Bundle bundle) {
        PayeeCorriderSwiftCityListFragment fragment = new PayeeCorriderSwiftCityListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558735;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View mView) {
        // Records the screen view for the payee currency code before the list is built.
        showErrorDialog((String) preferences2.getData("remitTransferFlowPayeeCurrencyCode"));
        searchText.setHint(getString(2131889514));
        // The argument must be present. "transit", in any case, reads the transit-code response
        // stored under "countryBanks"; any other value reads the swift-code response stored under
        // "getSwiftCodeByCountry".
        if (getArguments().getString("RMT_SELECTED_BANKCODE").equalsIgnoreCase("transit")) {
            RetrieveTransitCodeBanksResponse response = (RetrieveTransitCodeBanksResponse) preferences2.getData("countryBanks");
            Logger2.debugLog(PayeeCorriderSwiftCityListFragment.class.getSimpleName(), "RetrieveTransitCoderesponse-->" + response.toString());
            for (RetrieveTransitCodeBanksResponse.CountryBank bank : response.getCountryBanks()) {
                cityNames.add(bank.getCity());
            }
        } else {
            bankList = ((FetchBankNameResponse) preferences2.getData("getSwiftCodeByCountry")).getSwiftCodeBanks();
            Logger2.debugLog(PayeeCorriderSwiftCityListFragment.class.getSimpleName(), "bankList size ----" + bankList.size());
            for (FetchBankNameResponse.CountryBankList list : bankList) {
                cityNames.add(list.getCityName());
            }
        }
        // HashSet can hold a single null city. Dropping it keeps null out of the sort and out of
        // the lowercase filter, both of which would throw on it.
        cityNames.remove(null);
        cities.addAll(cityNames);
        Collections.sort(cities);
        Logger2.debugLog(PayeeCorriderSwiftCityListFragment.class.getSimpleName(), "toListBank size ----" + cities.size());
        mListCountryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchCodeCityListAdapter(cities);
        mListCountryList.setAdapter(adapter);
    }

    /**
     * Shows one city per row from the list it is given; the fragment replaces the whole adapter,
     * rather than changing its list, whenever the search text changes.
     */
    public class SearchCodeCityListAdapter extends RecyclerView.Adapter<SearchCodeCityListAdapter.ViewHolder> {

        /**
         * Used as given, without a copy, so indexes refer to the filtered or full list this
         * adapter was built with.
         */
        private final List<String> items;

        public SearchCodeCityListAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            Logger2.debugLog(PayeeCorriderSwiftCityListFragment.class.getSimpleName(), "getItemCount--->" + items.size());
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            String countryName = items.get(i);
            viewHolder.mTextCountryName.setText(countryName);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559557, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Its fields and click handler are attached by the generated view binding through
         * ButterKnife.bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.dbid_key_bank_name)
            TextView mTextCountryName;
            @BindView(R.id.dbid_icon_bank)
            TextView mTextBadgeButton;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

            @OnClick
            public void OnClickViewAdapter(View v) {
                selectedPosition = getAdapterPosition();
                // NO_POSITION means the holder is not currently bound to an item, so the click is
                // ignored.
                if (selectedPosition == RecyclerView.NO_POSITION) {
                    return;
                }

                // Indexes this adapter's own items, so after a search the position refers to the
                // filtered list, not the full one.
                String countryName = items.get(selectedPosition);
                // Sends a row-click analytics event naming the city and the currency-code screen.
                trackEvents(getScreenName(), "row click", String.format(getString(2131887029), countryName),
                        String.format(getString(2131891986),
                                preferences2.getData("remitTransferFlowPayeeCurrencyCode")));

                getArguments();
                AddRemittancePayeeRequest addRemittancePayeeRequest = getArguments().getParcelable("REMIT_PAYEE_DETAILS");
                // The request taken from the arguments is changed in place, and the same arguments
                // bundle is then passed to the branch fragment.
                addRemittancePayeeRequest.setCity(countryName);
                Fragment fragment =  PayeeCorriderSwiftCodeBranchFragment.newInstance(getArguments());
                // Carries this fragment's target and request code forward, so the result reaches
                // the screen that opened this list.
                fragment.setTargetFragment(getTargetFragment(), getTargetRequestCode());
                addFragmentWithBackStack(R.id.content_frame,  fragment, getFragmentManager(), true, false);
            }

        }


    }

    // Tracks the screen for the payee currency code
    private void showErrorDialog(String currencyCode) {
        // Screen name and hierarchy are format strings filled with the currency code, and the
        // sub-subcategory holds the raw code.
        AnalyticsEvent event = AnalyticsManager.INSTANCE.createEvent(getString(2131891975));
        event.setAppScreeninfoName(String.format(getString(2131891986), currencyCode));
        event.setAppScreeninfoHierarchy(String.format(getString(2131891985), currencyCode));
        event.setAppScreeninfoSubsubcategory(currencyCode);
        event.setAccountType(getAccountType3());

        trackWithVbOnly(getString(2131891975), event);
    }
}
