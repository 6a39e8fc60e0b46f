/*
 * Shows an account number passed in the arguments and offers three actions: close to the
 * dashboard, add money, or view account details. Both add actions call
 * presenter.fetchOtherAccounts, and the fetched data comes back through onData.
 * awaitingAccountDetails is set before each fetch and read in onData to pick the path. If set,
 * onData picks a savings account and opens it through the coordinator's CASA history presenter; if
 * not, it replaces the content frame with a fund transfer screen. The view fields and click
 * methods are wired by the matching view binding class.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.MaxiAccountDetailsPresenter;
import com.lorsatix.MaxiAccountDetailsView;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.NavigatorBinding;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class MaxiSavingsSuccessFragment extends AppBaseFragment<NavigatorBinding> implements MaxiAccountDetailsView
{

    /**
     * Filled by the view binding and set to null on unbind, so it is unusable after that.
     */
    @BindView(2131366437)
    DBSTextView mAccountNumber;
    @BindView(com.lorsatix.fd_create_extn.R.id.btn_close)
    ImageView mImageClose;

    @Inject
    MaxiAccountDetailsPresenter presenter;

    @Inject
    MfeCoordinator fundTransferManager;

    // Set when the accounts are fetched to show account details instead of opening a transfer
    boolean awaitingAccountDetails;
    /**
     * Last account chosen by findSavingsAccount; null when nothing in the list matched.
     */
    private OtherAccountsResponse.AcctDetl selectedSavingsAccount;

    /**
     * The extras become the arguments; populateAccountNumber reads their "accountNumber" key.
     */
    public static MaxiSavingsSuccessFragment newInstance(Bundle extras)
    {
        MaxiSavingsSuccessFragment fragment = new MaxiSavingsSuccessFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public int layoutId()
    {
        return 2131558999;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view)
    {
        populateAccountNumber();
    }


    @OnClick
    public void addAccountDetails()
    {
        trackEvents(getScreenName(), "button click", getString(2131890261));
        // Set before the fetch so the response, when it reaches onData, opens account details.
        awaitingAccountDetails = true;
        presenter.fetchOtherAccounts();
    }

    @OnClick
    public void addMoneyToMaxiAccount()
    {
        trackEvents(getScreenName(), "button click", getString(2131890259));
        // Cleared before the fetch so the response opens the transfer screen rather than
        // account details.
        awaitingAccountDetails = false;
        presenter.fetchOtherAccounts();
    }

    @Override
    public void showMaxiAccountDetails(MaxiAccountDetailsResponse response)
    {

    }

    @Override
    public void onData(Object data)
    {
        // Data of any other type is ignored.
        if (data instanceof OtherAccountsResponse) {
            if (awaitingAccountDetails) {
                // Reset so a later response without a new click takes the transfer path.
                awaitingAccountDetails = false;
                // If no account matches, null is passed on to openSavingsAccount.
                selectedSavingsAccount = findSavingsAccount(((OtherAccountsResponse) data).getAcctDetl());
                fundTransferManager.getCasaHistoryPresenter().openSavingsAccount(selectedSavingsAccount, true);
            } else {
                // The bundle passed to FundTransferLandingFragment.newInstance carries a
                // transfer-type string and an entry flag.
                Bundle bundle = new Bundle();
                bundle.putString("MAXI_SAVING_TRANSFER_TYPE", "TRANSFER_TO_MAXI_SAVINGS");
                bundle.putBoolean("MAXI_SUCCESS_TRANSFER_ENTRY", true);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FundTransferLandingFragment.newInstance(bundle), getFragmentManager(), true, false);
            }
        }
    }

    /**
     * Returns the first account whose product type is "SA" and account type is "DBHRS", both
     * compared ignoring case. For example, prodType "sa" with acctType "dbhrs" matches. A null
     * prodType is skipped, and an empty list returns null.
     */
    public static OtherAccountsResponse.AcctDetl findSavingsAccount(ArrayList<OtherAccountsResponse.AcctDetl> acctDetails)
    {
        for (OtherAccountsResponse.AcctDetl acctDetail : acctDetails) {
            if (acctDetail.getProdType() != null && acctDetail.getProdType().equalsIgnoreCase("SA")) {
                if (acctDetail.getAcctType().equalsIgnoreCase("DBHRS")) {
                    return acctDetail;
                }
            }
        }
        return null;
    }

    @OnClick
    public void doCloseButtonAction()
    {
        trackEvents(getScreenName(), "button click", getString(2131890260));
        // The hosting activity is finished after navigating, which takes it off the back stack.
        navigateTo(DashBoardActivity.class);
        getActivity().finish();
    }

    public void populateAccountNumber()
    {
        final Bundle bundle = getArguments();
        // With no arguments the text stays as it is; a missing key sets null text.
        if (bundle != null) {
            final String accountNumber = bundle.getString("accountNumber");
            mAccountNumber.setText(accountNumber);
        }
    }
}
