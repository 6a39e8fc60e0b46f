/*
 * Shows the bank branches for one chosen city as a searchable list and returns the branch the user
 * picks. setUpFragmentUI reads the bank response and the city from the arguments, keeps entries
 * whose city is blank or contains the chosen city, then sorts and shows them. Typing in the search
 * field rebuilds the adapter from a filtered, sorted copy of that list. A row click writes the
 * branch name, swift code and bank name into the arguments bundle and hands the same values to the
 * target fragment through onActivityResult. The bound views must exist before setUpFragmentUI or
 * the text callback runs.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank;

import android.app.Activity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.ExtendedContract;
import com.lorsatix.ScreenContractView;
import com.lorsatix.SwiftCodeByCountryRequest;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.FetchBankNameResponse;
import com.lorsatix.ut_landing_extn.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EottBranchDetailsFragment extends AppBaseFragment<ScreenContractView> implements ExtendedContract {
    @BindView(R.id.dbid_list_country_list)
    RecyclerView mListCountryList;
    @BindView(R.id.dbid_text_title)
    DBSEditText searchText;
    @BindView(R.id.dash_search_empty_group)
    Group groupEmpty;
    private EottBranchDetailsAdapter adapter;
    /**
     * Index of the last clicked row within the adapter's own list, which after a search is the
     * filtered copy rather than branches.
     */
    private int selectedPosition = -1;
    /**
     * Full city-filtered, sorted branch list; searches read from it but never change it, so
     * clearing the query restores every row.
     */
    List<FetchBankNameResponse.CountryBankList> branches = new ArrayList<>();
    FetchBankNameResponse bankResponse = new FetchBankNameResponse();
    private List<FetchBankNameResponse.CountryBankList> swiftCodeBanks;
    /**
     * Set from the EOTT_PAYEE_TYPE argument to "eott" or "corridor", and left empty when the
     * fragment has no arguments.
     */
    private String payeeType = "";
    private Bundle arguments5;

    public static EottBranchDetailsFragment newInstance() {
        return new EottBranchDetailsFragment();
    }

    public static EottBranchDetailsFragment newInstanceWithArgs(Bundle bundle) {
        EottBranchDetailsFragment bankCountryListFragment = new EottBranchDetailsFragment();
        bankCountryListFragment.setArguments(bundle);
        return bankCountryListFragment;

    }

    /**
     * No dialog is shown here. It builds an analytics event whose screen name and hierarchy are
     * formatted with the given value, which is the payee currency code from preferences, and sends
     * the event through trackWithVbOnly.
     */
    private void showErrorDialog(String accountType) {
        AnalyticsEvent eContext = AnalyticsManager.INSTANCE.createEvent(getString(2131891975));
        eContext.setAppScreeninfoName(String.format(getString(2131891979), accountType));
        eContext.setAppScreeninfoHierarchy(String.format(getString(2131891978), accountType));
        eContext.setAppScreeninfoSubsubcategory(accountType);
        eContext.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(getString(2131891975),eContext);

    }

    @Override
    public boolean isSearchBarEnabled() {
        return true;
    }

    @Override
    public void onData(Object data) {
        if (data instanceof FetchBankNameResponse) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, newInstance(), getFragmentManager(),false,false);
        }
    }

    @OnTextChanged(value = R.id.dbid_text_title, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void doOnTextChangedAction(CharSequence text, int start, int before, int count) {
        // With no branches at all, the empty state shows whatever the query is, so filtering is
        // skipped.
        if (branches.isEmpty()) {
            mListCountryList.setVisibility(View.GONE);
            groupEmpty.setVisibility(View.VISIBLE);

        } else if (TextUtils.isEmpty(text)) {
            groupEmpty.setVisibility(View.GONE);
            adapter = new EottBranchDetailsAdapter(branches);
            mListCountryList.setAdapter(adapter);
            groupEmpty.setVisibility(View.GONE);
            mListCountryList.setVisibility(View.VISIBLE);


        } else {
            List<FetchBankNameResponse.CountryBankList> countryItems = new ArrayList<>();
            for (FetchBankNameResponse.CountryBankList countryItem : branches) {
                // Case-insensitive substring match on the branch name, and rows with a blank name
                // never match. For example, the query "cen" keeps "Central" and "Town Centre" but
                // drops "North".
                if (!StringUtils4.isBlank(countryItem.getBranchName()) && countryItem.getBranchName().toLowerCase().contains(text.toString().toLowerCase())) {
                    countryItems.add(countryItem);
                }
            }
            // Update RecyclerView
            if (countryItems.size() > 0) {
                groupEmpty.setVisibility(View.GONE);
                mListCountryList.setVisibility(View.VISIBLE);
                // Keeps the same order as the initial list: names in case-sensitive String order,
                // so "Zeta" sorts before "alpha", with blank names placed after them.
                Collections.sort(countryItems, new Comparator<FetchBankNameResponse.CountryBankList>() {
                    @Override
                    public int compare(FetchBankNameResponse.CountryBankList union, FetchBankNameResponse.CountryBankList alreadySelectedUnion) {

                        if (StringUtils4.isBlank(alreadySelectedUnion.getBranchName())) {
                            return union.getBranchName() == null ? 0 : -1;
                        }
                        if (StringUtils4.isBlank(union.getBranchName())) {
                            return 1;
                        }
                        return union.getBranchName().compareTo(alreadySelectedUnion.getBranchName());
                    }
                });
                adapter = new EottBranchDetailsAdapter(countryItems);
                mListCountryList.setAdapter(adapter);
            } else {
                // With no match, the list is hidden and the empty group is shown; the previous
                // adapter stays attached but out of sight.
                mListCountryList.setVisibility(View.GONE);
                groupEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int layoutId() {
        return 2131558735;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // The tracked screen info is formatted with the payee currency code read from preferences.
        showErrorDialog((String) preferences2.getData("remitTransferFlowPayeeCurrencyCode"));
        searchText.setHint(getString(2131889513));
        arguments5 = getArguments();
        // Only explicit arguments decide the payee type; a missing bundle is replaced by an empty
        // one.
        if (arguments5 != null) {
            if (arguments5.getBoolean("EOTT_PAYEE_TYPE")) {
                payeeType = "eott";
            } else {
                payeeType = "corridor";
            }
        } else {
            arguments5 = new Bundle();
        }
        // EOTT_BRANCH_OBJ and EOTT_SELECTED_CITY are put into the arguments by
        // EottCityListFragment's row click just before this fragment is created.
        bankResponse = getArguments().getParcelable("EOTT_BRANCH_OBJ");
        String selectedCity = getArguments().getString("EOTT_SELECTED_CITY");
        swiftCodeBanks = bankResponse.getSwiftCodeBanks();
        for (FetchBankNameResponse.CountryBankList countryList : swiftCodeBanks) {
            // An entry with a blank city is kept for every selected city. Otherwise the test is a
            // case-sensitive substring match, so choosing "Port" keeps "Port East" but not
            // "Newport".
            if (StringUtils4.isBlank(countryList.getCityName())) {
                branches.add(countryList);
            } else {
                if (countryList.getCityName().contains(selectedCity)) {
                    branches.add(countryList);
                }
            }
        }
        // Blank branch names sort last and the rest follow String order. Tracing "Beta", "",
        // "Alpha": compare("Beta", "") returns -1 because the second name is blank, so the result
        // is "Alpha", "Beta", "".
        Collections.sort(branches, new Comparator<FetchBankNameResponse.CountryBankList>() {
            @Override
            public int compare(FetchBankNameResponse.CountryBankList union, FetchBankNameResponse.CountryBankList alreadySelectedUnion) {

                if (StringUtils4.isBlank(alreadySelectedUnion.getBranchName())) {
                    return StringUtils4.isBlank(union.getBranchName()) ? 0 : -1;
                }
                if (StringUtils4.isBlank(union.getBranchName())) {
                    return 1;
                }
                return union.getBranchName().compareTo(alreadySelectedUnion.getBranchName());
            }
        });
        // The layout manager is set only here; later searches just swap adapters.
        mListCountryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EottBranchDetailsAdapter(branches);
        mListCountryList.setAdapter(adapter);
        setTitle(getString(2131886088));
    }

    public class EottBranchDetailsAdapter extends RecyclerView.Adapter<EottBranchDetailsAdapter.ViewHolder> {

        /**
         * Shadows the fragment's branches field, so binding and row clicks index into whichever
         * list, full or filtered, this adapter was built with.
         */
        private final List<FetchBankNameResponse.CountryBankList> branches;

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.dbid_text_branch_name)
            TextView mTextBranchName;
            @BindView(R.id.dbid_text_swift_code)
            TextView mTextSwiftCode;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


            @OnClick(R.id.dbid_linear_row_layout)
            public void OnClickViewAdapter(View view) {
                // A holder that is being removed or not yet laid out reports NO_POSITION, which
                // would break the list lookups below.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                selectedPosition = getAdapterPosition();
                // This is the fragment's own arguments bundle, so the values put into it below
                // stay there for any later reader of the same bundle.
                Bundle bankDataBundle = getArguments();
                String branchName = branches.get(selectedPosition).getBranchName();
                String bankName = branches.get(selectedPosition).getBankName();
                String swiftCode = branches.get(selectedPosition).getSwiftCode();
                trackEvents(getScreenName(), "row click",String.format(getString(2131887029), swiftCode), String.format(getString(2131891979), preferences2.getData("remitTransferFlowPayeeCurrencyCode")));
                bankDataBundle.putString("EOTT_BRANCH_NAME", branchName);
                bankDataBundle.putString("EOTT_SWIFT_CODE", swiftCode);
                bankDataBundle.putString("EOTT_BANK_NAME", bankName);
                bankDataBundle.putBoolean("EOTT_IS_COUNTRY_SELECTED", false);

                // The request carries the country code from RPM_ISO_CODE and the distinct field
                // "bankName", and is stored in the bundle under SWIFT_BANK_OBJ.
                SwiftCodeByCountryRequest getSwiftCodeByCountryRequest = new SwiftCodeByCountryRequest();
                getSwiftCodeByCountryRequest.setCountryCode(getArguments().getString("RPM_ISO_CODE"));
                getSwiftCodeByCountryRequest.setDistinctField("bankName");
                bankDataBundle.putParcelable("SWIFT_BANK_OBJ", getSwiftCodeByCountryRequest);
                removeFragment(3, getFragmentManager());
                // The same three values go back to the target fragment under its request code with
                // RESULT_OK; EottCityListFragment sets that target before opening this screen.
                Intent intent = new Intent();
                intent.putExtra("EOTT_BRANCH_NAME", branchName);
                intent.putExtra("EOTT_SWIFT_CODE",swiftCode);
                intent.putExtra("EOTT_BANK_NAME", bankName);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);


            }
        }

        @Override
        public int getItemCount() {
            return branches.size();
        }

        public EottBranchDetailsAdapter(List<FetchBankNameResponse.CountryBankList> countryItems) {
            branches = countryItems;
        }

        @Override
        public EottBranchDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with the parent for layout params but not attached, because
            // RecyclerView attaches it itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558734, parent, false);
            return new EottBranchDetailsAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull EottBranchDetailsAdapter.ViewHolder viewHolder, int position) {
            // Only the name and swift code are bound; the holder's click reads the same list by
            // adapter position.
            FetchBankNameResponse.CountryBankList countryItem = branches.get(position);
            viewHolder.mTextBranchName.setText(countryItem.getBranchName());
            viewHolder.mTextSwiftCode.setText(countryItem.getSwiftCode());
        }
    }
}
