/*
 * Shows the success screen after a savings pocket is created. setUpFragmentUI shows the pocket
 * name and number from the arguments, then asks the presenter to fetch the other accounts. onData
 * looks up the account whose id matches the stored number in the cached account list and remembers
 * it. The check and close buttons open that account, and only if it was found. The fund-in button
 * opens the transfer landing screen with the pocket number. accountNumber must be set before the
 * fetch result arrives, or the lookup matches nothing.
 */
package com.lorsatix.id.dbsdigibank.ui.multimaxipocket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DigibankUtils;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.NicknameValidationPresenter;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

public class MultiMaxiSuccessPocketFragment extends AppBaseFragment<ValueCallback2> {
    /**
     * Injected through MultiMaxiSuccessPocketMembersInjector. It provides the presenter that opens
     * the savings account.
     */
    @Inject
    MfeCoordinator accountManager;
    @Inject
    NicknameValidationPresenter presenter;
    @BindView(com.lorsatix.fd_create_extn.R.id.multimaxi_pocket_name)
    DBSTextView mPocketName;
    @BindView(com.lorsatix.fd_create_extn.R.id.multimaxi_pocket_number)
    DBSTextView mAccountNumber;
    @BindView(com.lorsatix.fd_create_extn.R.id.btn_fund_transfer)
    DBSButton mFundtTransfer;
    @BindView(com.lorsatix.fd_create_extn.R.id.btn_check_previous_pockets)
    DBSButton mCheckPocketsDetails;
    @BindView(com.lorsatix.fd_create_extn.R.id.btn_close)
    ImageButton btn_close;
    /**
     * These hold the argument values. The empty-string defaults keep setText and the lookup away
     * from null when no arguments are given.
     */
    private boolean deepLinkOrMoreMenuEntry = false;
    private String accountNumber = "";
    private String accountName = "";
    /**
     * Stays null until onData finds a match. While it is null, checkPocketDetails only records
     * analytics.
     */
    private OtherAccountsResponse.AcctDetl selectedAccount;


    public MultiMaxiSuccessPocketFragment() {
        // Required empty public constructor
    }

    public static MultiMaxiSuccessPocketFragment newInstance(Bundle bundle) {
        MultiMaxiSuccessPocketFragment multiMaxiSuccessPocketFragment = new MultiMaxiSuccessPocketFragment();
        multiMaxiSuccessPocketFragment.setArguments(bundle);
        return multiMaxiSuccessPocketFragment;
    }

    /**
     * Linear scan returning the first account whose id matches, ignoring case, or null if none
     * does. accountId must not be null; accountNumber never is, because of its default.
     */
    private OtherAccountsResponse.AcctDetl findAccount(final ArrayList<OtherAccountsResponse.AcctDetl> AccountList, final String accountId) {
        for (OtherAccountsResponse.AcctDetl accDetails : AccountList) {
            if (accountId.equalsIgnoreCase(accDetails.getAcctId())) {
                return accDetails;
            }
        }
        return null;
    }

    @Override
    public void onData(Object data) {
        // The list comes from preferences under viewOtherAccounts, not from the data object
        // itself. The object only signals that the fetch has finished.
        if (data instanceof OtherAccountsResponse) {
            OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) preferences.get("viewOtherAccounts");
            selectedAccount = findAccount(otherAccountsResponse.getAcctDetl(), accountNumber);
        }
    }

    @OnClick
    public void checkPocketDetails(View view) {
        // Both buttons share this handler, and the clicked view's id picks the analytics event.
        // Any other id tracks nothing but still continues below.
        if (view.getId() == com.lorsatix.fd_create_extn.R.id.btn_check_previous_pockets) {
            trackEvents(getScreenName(), "", "btnCheckYourNewPocket");
        } else if (view.getId() == com.lorsatix.fd_create_extn.R.id.btn_close) {
            trackEvents(getScreenName(), "", "btnClose");
        }
        if (selectedAccount != null) {
            // For deep-link or more-menu entry, showFragments runs on the fragment manager before
            // the account is opened.
            if (deepLinkOrMoreMenuEntry) {
                showFragments(getFragmentManager());
            }
            // The new pocket's id is saved under RECENTLY_CREATED_MAXI_POCKET_ID before the
            // account screen opens, so it is in place when that screen starts.
            preferences.put("RECENTLY_CREATED_MAXI_POCKET_ID", selectedAccount.getAcctId());
            accountManager.getCasaHistoryPresenter().openSavingsAccount(selectedAccount, true);
        }
    }

    @OnClick
    public void doAccountCreation() {
        trackEvents(getScreenName(), "", "btnFundIn");
        // The bundle marks the transfer as going to the maxi pocket and as entered from this
        // screen. It passes the pocket number so the transfer screen can use it as the
        // destination.
        Bundle bundle = new Bundle();
        bundle.putString("MAXI_SAVING_TRANSFER_TYPE", "TRANSFER_TO_MAXI_POCKET_SAVINGS");
        bundle.putBoolean("MAXI_SUCCESS_TRANSFER_ENTRY", true);
        bundle.putString("accountNumber", accountNumber);
        // Replaces the content instead of adding on top of it, unlike the intro screen's
        // navigation.
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FundTransferLandingFragment.newInstance(bundle), getFragmentManager(), true, false);
    }


    @Override
    public int layoutId() {
        return 2131558996;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
        // Registers the injected presenter with the base fragment before the UI setup calls
        // fetchOtherAccounts.
        setPresenters(presenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        trackAdobeAnalytic(getScreenName());
        // Arguments are read before the text views are filled and before the fetch, so onData
        // compares against the real number.
        if (getArguments() != null) {
            accountNumber = getArguments().getString("accountNumber", "");
            accountName = getArguments().getString("accountName", "");
            deepLinkOrMoreMenuEntry = getArguments().getBoolean("ISDEEPLINK_OR_MOREMENU_ENTRY", false);
        }
        mPocketName.setText(accountName);
        mAccountNumber.setText(accountNumber);
        presenter.fetchOtherAccounts();
    }
}
