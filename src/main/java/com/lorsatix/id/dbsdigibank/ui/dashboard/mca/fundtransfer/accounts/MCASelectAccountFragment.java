/*
 * Account picker screen for multi-currency transfers. setUpFragmentUI reads the launch arguments,
 * may stop with a dialog when no local MCA account is valid, and otherwise asks the presenter to
 * build the list model. onPrepareSelectAccountModel receives that model, creates the adapter and
 * expands the MCA group. Taps on childless account groups and on child rows go to
 * onAccountSelected. That method blocks certain status and signal codes with a dialog; otherwise
 * it clears fragments, logs analytics and returns the account to the target fragment as RESULT_OK.
 * accountType decides which signal codes block selection and which analytics screen names are
 * used.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.AccountFilters;
import com.lorsatix.AccountListItem;
import com.lorsatix.AccountSelectionCallback;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.Constants3;
import com.lorsatix.DialogCallback;
import com.lorsatix.StringUtils4;
import com.lorsatix.TransferAccountsView;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;

import java.util.ArrayList;
import java.util.List;

public class MCASelectAccountFragment extends AppBaseFragment<TransferAccountsView>
        implements AccountSelectionCallback,
        ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnChildClickListener {

    /**
     * Bound by MCASelectAccountFragment_ViewBinding and cleared again on unbind.
     */
    @BindView(R.id.dbid_list_accounts) ExpandableListView mListAccounts;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview) DBSTextView mTextTitle;

    private List<AccountListItem> accountGroups;
    private MCAAccountsAdapter accountAdapter;
    /**
     * Set in setUpFragmentUI and used as a format string for back-press analytics and as the
     * screen title.
     */
    private String screenTitleFormat;
    /**
     * Holds the "others" argument; it is null when the argument is absent, and that null is what
     * enables the screen names in transform.
     */
    private String othersType;
    private int accountType;
    private OtherAccountsResponse.AcctDetl selectedOtherAccount;
    private OtherAccountsResponse.AcctDetl selectedCurrentAccount;
    private ArrayList<OtherAccountsResponse.AcctDetl> validAccountDetails;

    /**
     * The checks run in order: status "11" first, then signal "14" for any accountType, "02" only
     * for accountType 0, and "13" only for accountType 1. Each blocking case shows a dialog and
     * returns without sending any result back.
     */
    private void onAccountSelected(OtherAccountsResponse.AcctDetl acctDetl, int position) {
        if (StringUtils4.isNotEmpty(acctDetl.getAcctStatus()) && acctDetl.getAcctStatus().equalsIgnoreCase("11")) {
            showConfirmDialog(getString(R.string.mca_limit_error_title),
                    String.format(getString(R.string.mca_signal_warning_msg), acctDetl.getAcctCur()),
                    getString(R.string.ok));
            return;
        }
        if (StringUtils4.isNotEmpty(acctDetl.getAccountSignal())) {
            if (acctDetl.getAccountSignal().equalsIgnoreCase("14")) {
                showConfirmDialog(getString(R.string.mca_limit_error_title),
                        String.format(getString(R.string.error_account_selected_credit), acctDetl.getAcctCur()),
                        getString(accountType == 0 ? R.string.cancel : R.string.confirm_yes));
                return;
            } else if (accountType == 0 && acctDetl.getAccountSignal().equalsIgnoreCase("02")) {
                showConfirmDialog(getString(R.string.mca_limit_error_title),
                        String.format(getString(R.string.error_account_selected_credit), acctDetl.getAcctCur()),
                        getString(R.string.cancel));
                return;
            } else if (accountType == 1 && acctDetl.getAccountSignal().equalsIgnoreCase("13")) {
                showConfirmDialog(getString(R.string.mca_limit_error_title),
                        String.format(getString(R.string.error_account_selected_credit), acctDetl.getAcctCur()),
                        getString(R.string.confirm_yes));
                return;
            }
        }
            // clear fragment state
            clearFragments(getFragmentManager());

            // Only the "SecondaryBonds" and "FromRedeem" flows log an extra event; position is the
            // child index for child taps and the group index for group taps.
            if (StringUtils4.isNotEmpty(othersType) && (othersType.equals("SecondaryBonds"))) {
                trackEvents(getScreenName(), "button click", getString(2131886771));
            } else if (StringUtils4.isNotEmpty(othersType) && othersType.equals("FromRedeem")) {
                trackEvents(getScreenName(), "row click", String.format(getString(R.string.accNo_rowposition_access), position));
            }
            // The account goes straight to the target fragment's onActivityResult with its request
            // code, so the caller must have set a target fragment.
            getTargetFragment().onActivityResult(
                    getTargetRequestCode(),
                    Activity.RESULT_OK,
                    new Intent().putExtra("selectedAccount", acctDetl));
    }

    /**
     * The bundle must carry "title", "accountType", "validAccountDetail", "selectedOtherAccount"
     * and "selectedCurrentAccount", and may carry "others"; setUpFragmentUI reads all of them.
     */
    public static MCASelectAccountFragment newInstance(Bundle bundle) {
        MCASelectAccountFragment fragment = new MCASelectAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handleBackPressed() {
        super.handleBackPressed();
        // This depends on screenTitleFormat having been set in setUpFragmentUI.
        trackEvents(getScreenName(), "button click", String.format(screenTitleFormat, getString(R.string.back)));
    }

    @Override
    public AnalyticsEvent transform(final AnalyticsEvent analyticsEvent) {
        // Screen info is filled only outside the "others" flows and only for accountType 0 or 1;
        // any other value leaves the event unchanged.
        if (othersType == null) {
            if (accountType == 0) {
                analyticsEvent.setAppScreeninfoName(getString(R.string.scrName_choose_currency_source));
                analyticsEvent.setAppScreeninfoHierarchy(getString(R.string.app_scrHierarchy_choose_currency_source));
            } else if (accountType == 1) {
                analyticsEvent.setAppScreeninfoName(getString(R.string.scrName_choose_currency_destination));
                analyticsEvent.setAppScreeninfoHierarchy(getString(R.string.app_scrHierarchy_choose_currency_destination));
            }
        }
        return analyticsEvent;
    }

    @Override
    public int getNavigationType() {
        return 0;
    }

    @Override
    public String getPageType() {
        return getArguments() != null ? (getArguments().getString("others") != null ? getArguments().getString("others") : "") : "";
    }

    public String getScreenTitle() {
        return screenTitleFormat;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_select_account;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPrepareSelectAccountModel(List<AccountListItem> accountModelList) {
        this.accountGroups = accountModelList;
        // The currency-name map is built from the arr_currency resource and the flag labels; the
        // tick follows selectedCurrentAccount, not selectedOtherAccount.
        accountAdapter = new MCAAccountsAdapter(getContext(), this.accountGroups,
                presenter.buildAccountMap(getResources().getStringArray(R.array.arr_currency), Constants3.CurrencyFlags.currencyFlagLabels),
                selectedCurrentAccount);
        mListAccounts.setAdapter(accountAdapter);
        mListAccounts.setOnChildClickListener(this);
        mListAccounts.setOnGroupClickListener(this);
        // The parent MCA group is expanded up front so its currency sub-accounts are visible;
        // nothing is expanded when no such group exists.
        int groupCount = accountAdapter.findMcaGroupIndex();
        if (groupCount > -1) {
            mListAccounts.expandGroup(groupCount);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        String title = getArguments().getString("title");
        accountType = getArguments().getInt("accountType");
        validAccountDetails = getArguments().getParcelableArrayList("validAccountDetail");
        selectedOtherAccount = getArguments().getParcelable("selectedOtherAccount");
        selectedCurrentAccount = getArguments().getParcelable("selectedCurrentAccount");
        mTextTitle.setText(title);

        // othersType is assigned inside this condition. The redeem, invest, "SecondaryBonds" and
        // "PrimaryBonds" flows skip the local MCA check and use the back-to-dashboard title.
        if (StringUtils4.isNotEmpty(othersType = getArguments().getString("others")) && (othersType.equals(getString(R.string.investments_icon_card_tag_redeem))
                || (othersType.equals(getString(R.string.investments_icon_card_tag_invest))
                || (othersType.equals("SecondaryBonds")
                || (othersType.equals("PrimaryBonds")))))) {
            screenTitleFormat = getString(R.string.cta_back_to_dash);
        } else {
            screenTitleFormat = getString(R.string.mca_go_to_dashbaord_with_backtext);
            // When no local MCA account is among the valid details, a dialog is shown and the
            // method returns before the presenter is asked to build the list.
            if (!AccountFilters.hasLocalMcaAccount(validAccountDetails)) {
                showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.mca_no_valid_account_msg), getString(R.string.button_ok), 2);
                return;
            }
        }
        presenter.onAccountSelected(validAccountDetails, selectedOtherAccount, accountType, AccountFilters.getStringArrayResource(getActivity()));
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        AccountListItem accountListItem = accountGroups.get(groupPosition);
        // Header rows are ignored, and a group with children is not selected itself. Returning
        // false leaves the click unconsumed, so ExpandableListView still expands or collapses the
        // group.
        if (!accountListItem.isHeader()) {
            if (accountListItem.getChildAccountList().size() == 0) {
                onAccountSelected(accountGroups.get(groupPosition).getAccountDetail(), groupPosition);
            }
        }
        return false;
    }

    public void showConfirmDialog(String title, String message, String screenName) {
        showDialogWithCallbackId(DialogInterface.BUTTON_POSITIVE, title, message,
                screenName, null,
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        // Both buttons clear fragments and log the same event format; they differ
                        // only in the label string passed in.
                        clearFragments(getFragmentManagerSafe());
                        trackEvents(getScreenName(), "button click", String.format(getString(R.string.mca_go_to_dashbaord_with_backtext), getString(R.string.no)));
                    }

                    @Override
                    public void onNegativeClick() {
                        clearFragments(getFragmentManagerSafe());
                        trackEvents(getScreenName(), "button click", String.format(getString(R.string.mca_go_to_dashbaord_with_backtext), getString(2131886802)));
                    }
                });
        // The screen view is tracked when the dialog is shown, not when a button is pressed.
        trackAdobeAnalytic(getScreenName());
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        OtherAccountsResponse.AcctDetl detl = accountGroups.get(groupPosition).getChildAccountList().get(childPosition);
        // The chosen child position is stored on the group and the list is refreshed before the
        // selection checks run, so the choice is recorded even when a dialog then blocks it.
        accountGroups.get(groupPosition).setSelectedChildPosition(childPosition);
        accountAdapter.notifyDataSetChanged();
        onAccountSelected(detl, childPosition);
        return false;
    }
}
