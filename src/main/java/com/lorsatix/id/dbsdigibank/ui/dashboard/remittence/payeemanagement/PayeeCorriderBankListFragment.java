/*
 * Shows a searchable, sorted list of bank names for a remittance payee. The names come from a
 * cached response in preferences2, chosen by the bank code type passed in the arguments:
 * "transit", "Kode SORT" or "swift". setUpFragmentUI fills bankNames once and installs the first
 * adapter. Each search-text change then rebuilds the adapter or shows the empty-state group.
 * Tapping a row builds a request for that bank name and hands it to a presenter. onData chooses
 * the next fragment from the type of the object it receives and passes on the same arguments and
 * target fragment.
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
import com.lorsatix.Logger5;
import com.lorsatix.RemittancePresenter2;
import com.lorsatix.RetrieveTransitCodeBanksRequest;
import com.lorsatix.SortCodeSearchRequest;
import com.lorsatix.StringUtils4;
import com.lorsatix.SwiftCodeByCountryRequest;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.ut_landing_extn.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PayeeCorriderBankListFragment extends AppBaseFragment<RemittenceView> implements BankCodeView, ExtendedContract {
    @BindView(2131365679)
    RecyclerView mListCountryList;
    @BindView(R.id.dbid_text_title)
    DBSEditText searchText;
    @BindView(2131364001)
    Group groupEmpty;
    /**
     * Read from the arguments in setUpFragmentUI and compared case-insensitively there and on row
     * taps. It must be present, because equalsIgnoreCase is called on it.
     */
    String selectedBankCode;
    /**
     * Index of the last tapped row in the list of the adapter that was showing, which may be a
     * filtered list rather than bankNames. It is -1 until the first tap.
     */
    private int selectedPosition = -1;
    @Inject
    RemittancePresenter2 presenter39;
    private SearchCodeBankListAdapter adapter;
    /**
     * The full, unfiltered name list, filled and sorted once in setUpFragmentUI. Filtering copies
     * matches out of it and never changes it.
     */
    List<String> bankNames = new ArrayList<>();
    /**
     * Of this parcelable, only the country is read, and only for the transit request.
     */
    AddRemittancePayeeRequest payeeDetails;

    public PayeeCorriderBankListFragment() {
    }

    /**
     * The bundle set here is forwarded unchanged to whichever fragment this one opens next.
     */
    public static PayeeCorriderBankListFragment newInstance(final Bundle args) {
        final PayeeCorriderBankListFragment fragment = new PayeeCorriderBankListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds an analytics screen event whose name and hierarchy are resource formats filled with
     * the currency code, then sends it through trackWithVbOnly. No dialog is shown.
     */
    private void showCurrencyErrorDialog(final String currency) {
        final AnalyticsEvent entity = AnalyticsManager.INSTANCE.createEvent(this.getString(2131891975));
        entity.setAppScreeninfoName(String.format(this.getString(2131892003), currency));
        entity.setAppScreeninfoHierarchy(String.format(this.getString(2131892002), currency));
        entity.setAppScreeninfoSubsubcategory(currency);
        entity.setAccountType(this.getAccountType3());
        this.trackWithVbOnly(this.getString(2131891975), entity);
    }

    @Override
    public boolean isSearchBarEnabled() {
        return true;
    }

    @Override
    public void onData(final Object o) {
        if(o instanceof RetrieveTransitCodeBanksResponse) {
            this.navigateToSwiftCityList();
        } else if(o instanceof FetchSortCodeResponse) {
            this.navigateToSwiftCodeBranch();
        } else if(o instanceof FetchBankNameResponse) {
            this.navigateToSwiftCityList();
        }
    }

    @Override
    public void showError(final String s) {
    }

    @OnTextChanged({ R.id.dbid_text_title })
    public void doOnTextChangedAction(CharSequence s, int start, int before, int count) {
        // With no bank names at all, the empty group is shown whatever the query is.
        if (this.bankNames.isEmpty()) {
            this.mListCountryList.setVisibility(View.GONE);
            this.groupEmpty.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(s)) {
            this.adapter = new SearchCodeBankListAdapter(this.bankNames);
            this.mListCountryList.setAdapter(this.adapter);
            this.groupEmpty.setVisibility(View.GONE);
            this.mListCountryList.setVisibility(View.VISIBLE);
        } else {
            // Case-insensitive substring match that skips blank names. For example, the query
            // "ban" matches "Bank A" and "ABC BANK". Sorting puts "ABC BANK" first, because 'A'
            // sorts before 'B'.
            List<String> filteredList = new ArrayList<>();
            for (String item : this.bankNames) {
                if (!StringUtils4.isBlank(item)) {
                    // Both toLowerCase calls use the default locale.
                    if (item.toLowerCase().contains(s.toString().toLowerCase())) {
                        filteredList.add(item);
                    }
                }
            }
            if (filteredList.size() > 0) {
                this.groupEmpty.setVisibility(View.GONE);
                this.mListCountryList.setVisibility(View.VISIBLE);
                Collections.sort(filteredList);
                this.adapter = new SearchCodeBankListAdapter(filteredList);
                this.mListCountryList.setAdapter(this.adapter);

            } else {
                this.mListCountryList.setVisibility(View.GONE);
                this.groupEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    public void navigateToSwiftCodeBranch() {
        // Passes on this fragment's target and request code, so the next screen reports back to
        // the same target rather than to this list.
        final Fragment fragment = PayeeCorriderSwiftCodeBranchFragment.newInstance(this.getArguments());
        fragment.setTargetFragment(this.getTargetFragment(), this.getTargetRequestCode());
        this.addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, this.getFragmentManager(), true, false);

    }

    public void navigateToSwiftCityList() {
        final Fragment fragment = PayeeCorriderSwiftCityListFragment.newInstance(this.getArguments());
        fragment.setTargetFragment(this.getTargetFragment(), this.getTargetRequestCode());
        this.addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, this.getFragmentManager(), true, false);
    }

    @Override
    public int layoutId() {
        return 2131558735;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setPresenters(this.presenter39);
    }

    @Override
    public void setUpFragmentUI(@NonNull final Intent intent, @Nullable final Bundle savedInstanceState, @NonNull final View rootView) {
        // Sends the analytics event for the currency code cached under
        // remitTransferFlowPayeeCurrencyCode.
        this.showCurrencyErrorDialog((String)preferences2.getData("remitTransferFlowPayeeCurrencyCode"));

        searchText.setHint(getString(2131892220));

        // Both keys are required: selectedBankCode is dereferenced just below, and payeeDetails is
        // dereferenced on transit row taps.
        selectedBankCode = getArguments().getString("RMT_SELECTED_BANKCODE");
        payeeDetails = getArguments().getParcelable("REMIT_PAYEE_DETAILS");
        // Collect the bank names from the cached response that matches the selected code type
        if (selectedBankCode.equalsIgnoreCase("transit")) {
            // The cast assumes the cache holds this response type under "countryBanks". If nothing
            // is cached there, getCountryBanks is called on null and throws.
            final RetrieveTransitCodeBanksResponse transitBankResponse = (RetrieveTransitCodeBanksResponse) preferences2.getData("countryBanks");
            List<RetrieveTransitCodeBanksResponse.CountryBank> mTransitCodeBanks = transitBankResponse.getCountryBanks();
            Logger5.debug(PayeeCorriderBankListFragment.class.getSimpleName(), "countryList-->" + mTransitCodeBanks.size());
            for (int i = 0; i < mTransitCodeBanks.size(); ++i) {
                bankNames.add(mTransitCodeBanks.get(i).getBankName());
            }
        }
        else if (selectedBankCode.equalsIgnoreCase("Kode SORT")) {
            final FetchSortCodeResponse sortCodeResponse = (FetchSortCodeResponse) preferences2.getData("sort");
            final List<FetchSortCodeResponse.SortCodeBank> mSortCodeBanks = sortCodeResponse.getSortCodeBanks();
            // Only the sort branch drops null entries and blank names. The transit and swift
            // branches add every bank name as returned.
            for (int i = 0; i < mSortCodeBanks.size(); i++) {
                if (mSortCodeBanks.get(i) != null
                        && !StringUtils4.isBlank(mSortCodeBanks.get(i).getBankName())) {
                    bankNames.add(mSortCodeBanks.get(i).getBankName());
                }
            }
        }
        else if (selectedBankCode.equalsIgnoreCase("swift")) {
            final FetchBankNameResponse swiftBankResponse = (FetchBankNameResponse) preferences2.getData("getSwiftCodeByCountry");
            final List<FetchBankNameResponse.CountryBankList> mSwiftBankDetailResponse = swiftBankResponse.getSwiftCodeBanks();
            for (int i = 0; i < mSwiftBankDetailResponse.size(); ++i) {
                bankNames.add(mSwiftBankDetailResponse.get(i).getBankName());
            }
        }
        // Uses natural String order, which is case-sensitive with uppercase before lowercase. A
        // code type matching none of the three branches leaves the list empty.
        Collections.sort(bankNames);
        mListCountryList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Wraps bankNames itself, not a copy, and is not stored in the adapter field. That field
        // stays null until the first text change.
        SearchCodeBankListAdapter bankListAdapter = new SearchCodeBankListAdapter(bankNames);
        mListCountryList.setAdapter(bankListAdapter);
    }

    /**
     * An inner class, so its holders can read and write the fragment's selection state, presenters
     * and preferences.
     */
    public class SearchCodeBankListAdapter extends RecyclerView.Adapter<SearchCodeBankListAdapter.ViewHolder> {

        /**
         * Held by reference. The fragment swaps in a new adapter instead of editing this list.
         */
        private final List<String> items;

        public SearchCodeBankListAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.mTextCountryName.setText(this.items.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Passing the parent with attachToRoot false gives the row the parent's layout
            // parameters without adding it yet, which RecyclerView requires.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559557, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cur_nan)
            TextView mTextCountryName;

            public ViewHolder(View itemView) {
                super(itemView);
                // Runs the generated ViewHolder_ViewBinding, which fills mTextCountryName and
                // wires the row click.
                ButterKnife.bind(this, itemView);
            }

            @OnClick(R.id.select_beneficiary)
            public void OnClickViewAdapter(View view) {

                selectedPosition = getAdapterPosition();
                // Logs a "row click" event with the tapped bank name and the cached currency code,
                // each filled into a string resource.
                PayeeCorriderBankListFragment.this.trackEvents(PayeeCorriderBankListFragment.this.getScreenName(), "row click", String.format(getString(2131887029), items.get(selectedPosition)), String.format(PayeeCorriderBankListFragment.this.getString(2131892003), preferences2.getData("remitTransferFlowPayeeCurrencyCode")));
                // The name comes from the current, possibly filtered, list. Only the transit
                // request also carries the payee's country. Each request's distinct field is set
                // to an empty string.
                if (selectedBankCode.equalsIgnoreCase("transit")) {
                    RetrieveTransitCodeBanksRequest retrieveTransitCodeBanksRequest = new RetrieveTransitCodeBanksRequest();
                    retrieveTransitCodeBanksRequest.setCountry(payeeDetails.getCountry());
                    retrieveTransitCodeBanksRequest.setDistinctField("");
                    retrieveTransitCodeBanksRequest.setBankName(items.get(selectedPosition));
                    // Transit and sort requests go through presenter, while the swift request goes
                    // through the injected presenter39.
                    presenter.showAccountList(retrieveTransitCodeBanksRequest);
                }
                else if (selectedBankCode.equalsIgnoreCase("Kode SORT")) {
                    SortCodeSearchRequest sortCodeSearchRequest = new SortCodeSearchRequest();
                    sortCodeSearchRequest.setDistinctField("");
                    sortCodeSearchRequest.setBankName(items.get(selectedPosition));
                    presenter.showCountryList(sortCodeSearchRequest);
                }
                else if (selectedBankCode.equalsIgnoreCase("swift")) {
                    SwiftCodeByCountryRequest swiftCodeByCountryRequest = new SwiftCodeByCountryRequest();
                    swiftCodeByCountryRequest.setBankName(items.get(selectedPosition));
                    swiftCodeByCountryRequest.setDistinctField("");
                    presenter39.showError(swiftCodeByCountryRequest);
                }
            }
        }
    }
}
