/*
 * Shows one payee's transaction history. It reads the cached transactions response and the
 * future-dated transfers from preferences2, then uses the activation string to pick one of two
 * payee kinds and fills the header, the list and the future-transfer banner. Tapping a row fetches
 * that transaction's details through presenter19, and the reply is handed, with the stored
 * description, to transactionDetailsService's handler. A transfer tap requests other accounts, and
 * onData then shows a dialog or opens a landing screen. A profile tap sends a payee details
 * request, and onResponse opens PayeeDetailsFragment. activation must be set before populateView,
 * doTransferAction or onResponse runs.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.OtherAccountsView;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.TransactionDetailsPresenter;
import com.lorsatix.PayeeDetailsRequest;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse.Transaction;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.TransactionHistoryAdapter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.FuturePaymentsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails.TransactionDetailsResponse;
import com.lorsatix.Model;
import com.lorsatix.StringUtils2;
import com.lorsatix.ChartViewContract;
import com.lorsatix.ResponseCallback4;
import com.lorsatix.TransactionDetailsListener;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PayeeHistoryFragment extends AppBaseFragment<ChartViewContract> implements ResponseCallback4,
        TransactionDetailsListener, OnItemClickListener2 {
    /**
     * Compared with string resource 2131887820 in five places to choose the clPayeeItem path over
     * the payeeListItem path; set by setUpFragmentUI or setPayeeData, and the methods that call
     * equals on it need it non-null.
     */
    private String activation;

    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_transfer)
    RoundedTextView btnTransfer;

    @BindView(com.lorsatix.ut_landing_extn.R.id.layoutRecyclerView)
    LinearLayout llRecyclerView;

    @BindView(com.lorsatix.ut_landing_extn.R.id.layoutFutureTransactions)
    ConstraintLayout mLayoutFuture;

    @BindView(com.lorsatix.ut_landing_extn.R.id.futureTrans)
    DBSTextView mTextFutureTran;

    @Inject
    Model transactionDetailsService;

    @Inject
    com.lorsatix.TransactionDetailsPresenter presenter19;

    @BindView(com.lorsatix.ut_landing_extn.R.id.emptyTransactionsMessage)
    DBSTextView emptyTransactionsMessage;

    @BindView(com.lorsatix.ut_landing_extn.R.id.emptyResults)
    View emptyResults;
    @BindView(com.lorsatix.ut_landing_extn.R.id.payeesListView)
    RecyclerView payeesListView;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payeeNameTV)
    DBSTextView payeeName;

    @BindView(com.lorsatix.ut_landing_extn.R.id.profile_text)
    DBSButton profile_text;

    @BindView(com.lorsatix.fd_create.R.id.separator)
    View separator;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView toolBarTitle;


    private String payeeId;
    /**
     * Formatted dates already given a header; rebuilt on each populateView, and List.contains
     * makes the header pass quadratic in the number of transactions.
     */
    private ArrayList<String> transactionDateHeaders;

    /**
     * Holds the same objects, in the same order, as the adapter's data, so onItemClick can index
     * it directly with the adapter position.
     */
    List<Transaction> transactions;

    private String payeeDisplayName;
    private RetrievePersonalFinanceTransactionsResponse transactionsResponse;
    private PayeesListResponse.PayeeList payeeListItem;
    /**
     * Filled in doTransferAction and read in onData after the accounts reply arrives, so
     * navigation uses whatever payee the last tap stored.
     */
    private Bundle transferArguments;
    private PayeesListResponse.CLList clPayeeItem;


    /**
     * For a non-empty url, sets both height and width to dimen_64 converted to pixels; for an
     * empty url the button keeps its layout size.
     */
    private void resizeProfileImage(String url) {
        if (StringUtils2.isNotEmpty(url)) {
            int imageSize = AnalyticsTracker.dpToPixels(getContext(), com.lorsatix.changepin.R.dimen.dimen_64);
            ViewGroup.LayoutParams layoutParams = profile_text.getLayoutParams();
            layoutParams.height = imageSize;
            layoutParams.width = imageSize;
            profile_text.setLayoutParams(layoutParams);
        }
    }

    public static PayeeHistoryFragment newInstance(Bundle bundle) {
        PayeeHistoryFragment fragment = new PayeeHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets payeeDisplayName to "" first, so a missing payee item leaves the name view blank;
     * transactionsResponse must already be loaded because its status code is read without a null
     * check.
     */
    private void populateView() {
        emptyResults.setVisibility(View.GONE);
        payeeDisplayName = "";
        if (activation.equals(getString(2131887820))) {
            btnTransfer.setText(getString(2131888304));
            if (clPayeeItem != null) {
                payeeDisplayName = clPayeeItem.getPayeeNickName();
                payeeId = clPayeeItem.getPayeeId();
                AnalyticsTracker.setProfileButton(getContext(), clPayeeItem.getPayeeImage(), profile_text, payeeDisplayName);
                resizeProfileImage(clPayeeItem.getPayeeImage());
            }
        } else {
            btnTransfer.setText(getString(2131891074));
            if (payeeListItem != null) {
                payeeDisplayName = payeeListItem.getPayeeNickName();
                payeeId = payeeListItem.getPayeeId();
                // Prefers the nickname and falls back to the full name only when the nickname is
                // null; an empty nickname is still used.
                payeeDisplayName = payeeListItem.getPayeeNickName() != null ? payeeListItem.getPayeeNickName() : payeeListItem.getFullName();
                AnalyticsTracker.setProfileButton(getContext(), payeeListItem.getPayeeImage(), profile_text, payeeDisplayName);
                resizeProfileImage(payeeListItem.getPayeeImage());
            }
        }
        payeeName.setText(payeeDisplayName);
        // Status 999 without datasets: show the empty state instead of the list
        if (transactionsResponse.getStatusCode().equals("999") && transactionsResponse.getDatasetsSize() == 0) {
            emptyResults.setVisibility(View.VISIBLE);
            separator.setVisibility(View.GONE);
            llRecyclerView.setVisibility(View.GONE);
        } else {
            llRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

            payeesListView.setLayoutManager(layoutManager);
            payeesListView.setItemAnimator(new DefaultItemAnimator());
            // A change duration of zero stops rows from cross-fading when their item changes.
            payeesListView.getItemAnimator().setChangeDuration(0);
            transactionDateHeaders = new ArrayList<>();
            transactions = new ArrayList<>();
            List<Transaction> transactionList = transactionsResponse.getTransactionList();
            if (!CollectionUtils.isEmpty(transactionList)) {
                for (int i = 0; i < transactionList.size(); i++) {
                    Transaction transaction = transactionList.get(i);

                    // Only the first transaction of each date carries the date header
                    if (!transactionDateHeaders.contains(AnalyticsTracker.formatDateDdMMM(transactionList.get(i).getTrandate()))) {
                        transactionDateHeaders.add(AnalyticsTracker.formatDateDdMMM(transactionList.get(i).getTrandate()));
                        transaction.setHeader(AnalyticsTracker.formatDateDdMMM(transactionList.get(i).getTrandate()));
                    } else {
                        transaction.setHeader("");
                    }
                    transactions.add(transaction);
                }
            }

            TransactionHistoryAdapter transactionHistoryAdapter = new TransactionHistoryAdapter(getContext());
            transactionHistoryAdapter.setData(transactions);
            // Registering this fragment as listener routes row taps to onItemClick with the
            // adapter position.
            transactionHistoryAdapter.setClickListener(this);
            payeesListView.setAdapter(transactionHistoryAdapter);

        }
        FuturePaymentsResponse response = (FuturePaymentsResponse) preferences2.getData("retrieveFutureDatedFundTransfer");
        // The banner is hidden when no cached response exists or its list is empty; otherwise it
        // shows the count, e.g. 3 entries show "3".
        if (response == null || response.getTransactionDetails().isEmpty()) {
            mLayoutFuture.setVisibility(View.GONE);
        } else {
            mLayoutFuture.setVisibility(View.VISIBLE);
            mTextFutureTran.setText(response.getTransactionDetails().size() + "");
        }


    }

    /**
     * Set in onItemClick before the details request and read back in onTransactionDetails when the
     * reply arrives.
     */
    private String selectedDescription;

    @Override
    public void onTransactionDetails(TransactionDetailsResponse transactionDetails) {
        transactionDetailsService.getTransactionDetailsHandler().prepareFromPayeeAndBillers(transactionDetails, selectedDescription);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        if (activation.equals(getString(2131887820))) {
            bundle.putParcelable("SELECTED_ROW", clPayeeItem);
        } else {
            bundle.putParcelable("SELECTED_ROW", payeeListItem);
        }
        bundle.putString("Activation", activation);
        replaceFragmentInternal(R.id.content_frame, PayeeDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        onResponse(baseResponse);
    }

    @Override
    public void onData(Object object) {
        // Only an OtherAccountsResponse is handled. If the host activity's filtered account list
        // is empty, or hasPrimaryActiveAccount returns true, a dialog is shown and no navigation
        // happens; otherwise activation chooses the disbursement or fund-transfer landing screen.
        // The host must be a DashBoardActivity whose presenter is an OtherAccountsView, or the
        // casts throw.
        if (object instanceof OtherAccountsResponse) {
            OtherAccountsResponse response = (OtherAccountsResponse) object;
            if (((OtherAccountsView) ((DashBoardActivity) getActivity()).presenter).filterAccounts(response.getAcctDetl()).isEmpty()
                    || (presenter.hasPrimaryActiveAccount())) {
                showDialogWithCallbackId(2131232206, getString(2131889850),
                        getString(2131889851), getString(2131890925), null, null);
                return;
            }
            if (activation.equals(getString(2131887820))) {
                replaceFragmentInternal(R.id.content_frame, DisbursementLandingFragment.newInstance(transferArguments), getFragmentManager(), true, false);
            } else {
                replaceFragmentInternal(R.id.content_frame, FundTransferLandingFragment.newInstance(transferArguments), getFragmentManager(), true, false);
            }


        }
    }


    @OnClick
    public void doTransactionviewAction() {
        // Adds the future transactions list on the back stack instead of replacing this screen, so
        // back returns here.
        addFragmentWithBackStack(R.id.content_frame, FutureTransactionsListFragment.newInstance(), getFragmentManager(), true, false);
    }

    @OnClick
    public void doTransferAction() {
        // A fresh bundle is made on every tap; in the second branch a remittance payee makes no
        // request, so the tap only records the click.
        transferArguments = new Bundle();
        trackButtonClick(getClass().getSimpleName() + "_btn_transfer");
        if (activation.equals(getString(2131887820))) {
            transferArguments.putParcelable("selectedClPayee", clPayeeItem);
            presenter.requestOtherAccounts();
        } else if (!payeeListItem.isRemittancePayee()) {
            transferArguments.putParcelable("selectedPayee", payeeListItem);
            presenter.requestOtherAccounts();
        }
    }

    /**
     * Casts object according to activation, so a mismatched type throws ClassCastException; calls
     * populateView at once, which needs bound views and a loaded transactionsResponse.
     */
    public void setPayeeData(Object object, String activation) {
        this.activation = activation;
        if (activation.equals(getString(2131887820))) {
            clPayeeItem = (PayeesListResponse.CLList) object;
        } else {
            payeeListItem = (PayeesListResponse.PayeeList) object;
        }
        populateView();
    }

    @Override
    public int layoutId() {
        return 2131558825;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers presenter19 with the base fragment right after creation, before the view is
        // set up.
        setPresenters(presenter19);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick
    public void payeeDetailsClick() {
        PayeeDetailsRequest payeeDetailsRequest = new PayeeDetailsRequest();
        // payeeId comes from populateView and stays null when no payee item was set.
        payeeDetailsRequest.setPayeeId(payeeId);
        presenter.setChartRenderer(payeeDetailsRequest);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Without arguments it returns after setting the title, leaving the list and header
        // unfilled. An activation matching neither resource leaves both payee items null, so
        // populateView shows a blank name.
        toolBarTitle.setText(2131892658);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        transactionsResponse = (RetrievePersonalFinanceTransactionsResponse) preferences2.getData("retrievePersonalFinanceTrans");
        emptyTransactionsMessage.setText(2131891615);
        activation = bundle.getString("Activation", "");
        if (activation.equals(getString(2131887820))) {
            clPayeeItem = bundle.getParcelable("selectedPayee");
        } else if (activation.equals(getString(2131889914))) {
            payeeListItem = bundle.getParcelable("selectedPayee");
        }
        populateView();

    }

    @Override
    public void onItemClick(View view, int position) {
        // The description is kept in selectedDescription so the asynchronous details reply can be
        // paired with it later.
        selectedDescription = transactions.get(position).getDescriptionLine1();
        presenter19.fetchTransactionDetails(selectedDescription, transactions.get(position).getTranSeqNum());
    }
}
