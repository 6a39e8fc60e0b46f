/*
 * Shows a searchable list of bank branches with their codes for one payee, and hands the chosen
 * branch back to the fragment that opened it. setUpFragmentUI reads the code type and payee
 * details from the arguments, builds branches from one of three responses stored in preferences2
 * according to that type, sorts them by branch name and shows them. Each change to the search text
 * rebuilds the adapter over either the full list or a filtered, sorted copy, and switches between
 * the list and an empty-state group. Tapping a row calls removeFragment, records analytics and
 * passes bank name, code and branch name to the target fragment's onActivityResult.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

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

import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.BankCodeView;
import com.lorsatix.ExtendedContract;
import com.lorsatix.Logger2;
import com.lorsatix.StringUtils2;
import com.lorsatix.ut_landing_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PayeeCorriderSwiftCodeBranchFragment extends AppBaseFragment<RemittenceView> implements
        BankCodeView, ExtendedContract {
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
    DBSEditText searchText;
    @BindView(com.lorsatix.ut_landing_extn.R.id.group_empty_view)
    Group groupEmpty;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dashboard_financial_activity_table_list)
    RecyclerView mListCountryList;
    /**
     * Replaced on setup and on every search change; rows and clicks read from whichever list it
     * was built with.
     */
    private SearchCodeBranchListAdapter adapter;
    /**
     * Adapter position of the last tapped row, -1 until a tap. It indexes the current adapter's
     * list, which after a search is the filtered copy, not branches.
     */
    private int selectedPosition = -1;
    private AddRemittancePayeeRequest payeeDetails;
    /**
     * Full list, filled only in setUpFragmentUI; searches read it but never change it.
     */
    List<BankBranch> branches = new ArrayList<>();
    /**
     * Code type read from the RMT_SELECTED_BANKCODE argument; it picks which stored response feeds
     * the list.
     */
    String bankCode;

    /**
     * The bundle must carry RMT_SELECTED_BANKCODE and REMIT_PAYEE_DETAILS, because setUpFragmentUI
     * reads both from the arguments.
     */
    public static PayeeCorriderSwiftCodeBranchFragment newInstance(Bundle bundle) {
        PayeeCorriderSwiftCodeBranchFragment fragment = new PayeeCorriderSwiftCodeBranchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows no dialog: it builds an analytics event titled with this screen's page title, formats
     * the payee code into the screen name and hierarchy strings, and sends it through
     * trackWithVbOnly.
     */
    private void showErrorDialog(String payeeCode) {
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(R.string.remittance_payee_corrider_page_title));
        analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.remittance_payee_corrider_screen_desc), payeeCode));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.remittance_payee_corrider_screen_event_desc), payeeCode));
        analyticsEvent.setAppScreeninfoSubsubcategory(payeeCode);
        analyticsEvent.setAccountType(getAccountType3());
        trackWithVbOnly(getString(R.string.remittance_payee_corrider_page_title), analyticsEvent);
    }

    @Override
    public boolean isSearchBarEnabled() {
        return true;
    }

    @Override
    public void showError(String text) {

    }

    /**
     * Runs on each text change. With no branches at all the empty state always shows. An empty
     * query restores the full list. Otherwise it keeps branches whose name contains the query,
     * ignoring case, so "cen" keeps "Central Park" and "Downtown Center" and shows them in that
     * order. Branches with blank names never match.
     */
    @OnTextChanged
    public void doOnTextChangedAction(CharSequence inputValue,
                                      int dummy1,
                                      int dummy2,
                                      int dummy3) {

        if (branches.isEmpty()) {
            mListCountryList.setVisibility(View.GONE);
            groupEmpty.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(inputValue)) {
                groupEmpty.setVisibility(View.GONE);
                adapter = new SearchCodeBranchListAdapter(branches);
                mListCountryList.setAdapter(adapter);
                groupEmpty.setVisibility(View.GONE);
                mListCountryList.setVisibility(View.VISIBLE);
            } else {

                // A new list on each change keeps branches in its original contents and order.
                List<BankBranch> tempList = new ArrayList<>();
                for (BankBranch item : branches) {
                    if (!StringUtils2.isBlank(item.getBranchName())) {
                        if (item.getBranchName().toLowerCase().contains(inputValue.toString().toLowerCase())) {
                            tempList.add(item);
                        }
                    }
                }

                if (tempList.size() > 0) {
                    groupEmpty.setVisibility(View.GONE);
                    mListCountryList.setVisibility(View.VISIBLE);
                    // The adapter keeps this same list reference, so the sort below still decides
                    // the order it shows.
                    adapter = new SearchCodeBranchListAdapter(tempList);
                    Collections.sort(tempList, new Comparator<BankBranch>() {
                        @Override
                        public int compare(BankBranch lhs, BankBranch rhs) {
                            if (StringUtils2.isBlank(rhs.getBranchName())) {
                                return lhs.getBranchName() == null ? 0 : -1;
                            } else if (StringUtils2.isBlank(lhs.getBranchName())) {
                                return 1;
                            } else {
                                return lhs.getBranchName().compareTo(rhs.getBranchName());
                            }
                        }
                    });

                    mListCountryList.setAdapter(adapter);
                } else {
                    mListCountryList.setVisibility(View.GONE);
                    groupEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public int layoutId() {
        return R.layout.remittance_payee_select_country_screen_template;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Sends the screen-view event with the stored payee currency code before the list is
        // built.
        showErrorDialog((String) preferences2.getData("remitTransferFlowPayeeCurrencyCode"));
        searchText.setHint(getString(R.string.remittance_payee_corrider_search_bank_screen_desc));
        bankCode = getArguments().getString("RMT_SELECTED_BANKCODE");

  payeeDetails = getArguments().getParcelable("REMIT_PAYEE_DETAILS");
  // The payee's city; the transit and default paths keep only entries whose city contains it,
  // while the sort-code path does not use it.
  String sCity = payeeDetails.getCity();

        mListCountryList.setLayoutManager(new LinearLayoutManager(getActivity()));

        //handle wrt Corridors


        if(bankCode.equalsIgnoreCase("Kode SORT")){
            FetchSortCodeResponse sortCodeResponse=null;
            sortCodeResponse = (FetchSortCodeResponse) preferences2.getData("sort");
            List<FetchSortCodeResponse.SortCodeBank> sBankList= sortCodeResponse.getSortCodeBanks();

            if(sBankList!=null && sBankList.size()>0) {
                for (FetchSortCodeResponse.SortCodeBank bList : sBankList) {
                    BankBranch bList1 = new BankBranch();
                    bList1.setSwiftCode(bList.getSortCode());
                    bList1.setBranchName(bList.getBranchTitle());
                    bList1.setBankName(bList.getBankName());
                    branches.add(bList1);
                }
            }
            Logger2.log(this.getClass().getSimpleName(),"branchList--->"+branches.size());
            if (!branches.isEmpty()) {
                Logger2.log(this.getClass().getSimpleName(),"branchList--->"+branches.get(0).getSwiftCode());
            }

        }
        else if (bankCode.equalsIgnoreCase("transit")){
            RetrieveTransitCodeBanksResponse retrieveTransitCodeBanks = (RetrieveTransitCodeBanksResponse) preferences2.getData("countryBanks");
            List<RetrieveTransitCodeBanksResponse.CountryBank> transitBankList= retrieveTransitCodeBanks.getCountryBanks();
            Logger2.log(this.getClass().getSimpleName(),"countryList-->"+transitBankList.size());
            for(RetrieveTransitCodeBanksResponse.CountryBank bList : transitBankList ){
                if(!StringUtils2.isBlank(bList.getCity())) {
                    if (bList.getCity().contains(sCity)) {
                        BankBranch bList1 = new BankBranch();
                        bList1.setSwiftCode(bList.getTransitNumber());
                        bList1.setBranchName(bList.getAddress());
                        bList1.setBankName(bList.getBankName());
                        branches.add(bList1);

                    }
                }
            }
        }else {
            FetchBankNameResponse fetchBankNameResponse = (FetchBankNameResponse) preferences2.getData("getSwiftCodeByCountry");

            List<FetchBankNameResponse.CountryBankList> sBankList = fetchBankNameResponse.getSwiftCodeBanks();
            for (FetchBankNameResponse.CountryBankList bList : sBankList) {
                if (!StringUtils2.isBlank(bList.getCityName())) {
                    if (bList.getCityName().contains(sCity)) {
                        BankBranch bList1 = new BankBranch();
                        bList1.setSwiftCode(bList.getSwiftCode());
                        bList1.setBranchName(bList.getBranchName());
                        bList1.setBankName(bList.getBankName());
                        branches.add(bList1);
                    }

                }
            }
        }


        // Blank or null names sink to the end and two blank names tie; other names use
        // case-sensitive String.compareTo.
        Collections.sort(branches, new Comparator<BankBranch>() {
            @Override
            public int compare(BankBranch lhs, BankBranch rhs) {
                if(StringUtils2.isBlank(rhs.getBranchName())){
                    return  StringUtils2.isBlank(lhs.getBranchName())?0:-1;
                }else  if(StringUtils2.isBlank(lhs.getBranchName())){
                    return 1;
                }else{
                    return lhs.getBranchName().compareTo(rhs.getBranchName());
                }
            }
        });


        // Setup never changes the empty-state group's visibility; only a search change does.
        adapter = new SearchCodeBranchListAdapter(branches);
        mListCountryList.setAdapter(adapter);
    }

    /**
     * Stores the list it is given rather than a copy, so sorting that list after construction
     * changes what it shows.
     */
    public class SearchCodeBranchListAdapter extends RecyclerView.Adapter<SearchCodeBranchListAdapter.ViewHolder> {

        private final List<BankBranch> bankCodeBranch;

        public SearchCodeBranchListAdapter(List<BankBranch> bankCodeBranch) {
            this.bankCodeBranch = bankCodeBranch;
        }

        @Override
        public int getItemCount() {
            return bankCodeBranch.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The position indexes this adapter's own list, which may be a filtered copy.
            final BankBranch item = bankCodeBranch.get(position);
            holder.mTextBranchName.setText(item.getBranchName());
            holder.mTextSwiftCode.setText(item.getSwiftCode());

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches each row itself.
            View mApplePayView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.remittance_select_bank_code_branch_list_item, parent, false);

            return new ViewHolder(mApplePayView);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.text_branch_name)
            TextView mTextBranchName;
            @BindView(R.id.text_swift_code)
            TextView mTextSwiftCode;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds both text views and the row click to OnClickViewAdapter through the
                // matching ViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);
            }

            @OnClick
            public void OnClickViewAdapter(View view) {
                // The position is read at tap time, so it matches the row as currently laid out.
                PayeeCorriderSwiftCodeBranchFragment.this.selectedPosition = getAdapterPosition();

                    // Reads the code type again from the arguments; "Kode SORT" passes 2 to
                    // removeFragment and every other type passes 3.
                    String  corrider=getArguments().getString("RMT_SELECTED_BANKCODE");
                    if(corrider.equalsIgnoreCase("Kode SORT")){
                        PayeeCorriderSwiftCodeBranchFragment.this.removeFragment(2, PayeeCorriderSwiftCodeBranchFragment.this.getFragmentManager());
                    }
                    else{
                        PayeeCorriderSwiftCodeBranchFragment.this.removeFragment(3, PayeeCorriderSwiftCodeBranchFragment.this.getFragmentManager());
                    }

                // The extras are read from this adapter's list, so a tap in a filtered list
                // reports the branch that was shown.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("RMT_CORRIDER_SELECTED_BANK",bankCodeBranch.get(PayeeCorriderSwiftCodeBranchFragment.this.selectedPosition).getBankName());
                returnIntent.putExtra("RMT_CORRIDER_SELECTED_CODE", bankCodeBranch.get(PayeeCorriderSwiftCodeBranchFragment.this.selectedPosition).getSwiftCode());
                returnIntent.putExtra("RMT_CORRIDER_SELECTED_BRANCH",bankCodeBranch.get(PayeeCorriderSwiftCodeBranchFragment.this.selectedPosition).getBranchName());

                PayeeCorriderSwiftCodeBranchFragment.this.trackEvents(PayeeCorriderSwiftCodeBranchFragment.this.getScreenName(), "row click",
                        String.format(PayeeCorriderSwiftCodeBranchFragment.this.getString(R.string.remittance_change_fx_row_click), bankCodeBranch.get(PayeeCorriderSwiftCodeBranchFragment.this.selectedPosition).getSwiftCode()),
                        String.format(PayeeCorriderSwiftCodeBranchFragment.this.getString(R.string.remittance_payee_corrider_screen_desc),
                                PayeeCorriderSwiftCodeBranchFragment.this.preferences2.getData("remitTransferFlowPayeeCurrencyCode")));

                // getTargetFragment must be non-null; the result is delivered by calling its
                // onActivityResult directly with RESULT_OK and the target request code.
                PayeeCorriderSwiftCodeBranchFragment.this.getTargetFragment().onActivityResult(PayeeCorriderSwiftCodeBranchFragment.this.getTargetRequestCode(), Activity.RESULT_OK, returnIntent);


            }
        }

    }
    /**
     * Holds one list row. swiftCode carries whichever code the source provides: a SWIFT code, a
     * sort code or a transit number.
     */
    private class BankBranch {
        String swiftCode;
        String bankName;
        String branchName;

        public String getSwiftCode() {
            return swiftCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBranchName() {
            return branchName;
        }


        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

    }
}
