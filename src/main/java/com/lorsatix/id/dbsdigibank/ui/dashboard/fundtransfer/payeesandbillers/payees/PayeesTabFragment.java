/*
 * Shows the customer's saved payees as a list tab and sends each tap or add action to the matching
 * history or add-payee screen. The list is read from the cached "retrieveAllPayeesList" entry in
 * preferences2, not fetched. It is loaded from setUpFragmentUI, onResume or setUserVisibleHint,
 * and only while the tab is visible. setUpFragmentUI has to run first because it fills
 * customerSegment and cashLineCards, which decide whether anything loads, which empty-state text
 * appears and whether confirm or back clears the whole stack. Payee taps start presenter requests
 * whose results come back through onTransactionsLoaded, onData or handleResponse, and those
 * replace this screen with a history fragment for selectedPayee.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AuthConstants;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.TransactionDataListener;
import com.lorsatix.RetrieveBankDetailsCallback;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.FutureDatedTransferRequest;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.CountryCcyResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottSearchBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.FetchBankNameResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitcountrylist.RemitSelectCountryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.GetRemittanceHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.RemitPayeeTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.FuturePaymentsResponse;
import com.lorsatix.DialogCallback;
import com.lorsatix.StringUtils4;
import com.lorsatix.BankCodeView;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.DeleteRemittancePayeeRequest;
import com.lorsatix.RetrievePersonalFinanceTransRequest;
import com.lorsatix.DashboardRefreshEvent;
import com.lorsatix.RemittanceHistoryRequest;
import com.lorsatix.PayeeListContract;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements several callback interfaces so both presenters, the list adapter and the bank-code
 * lookup all report back into this one fragment.
 */
public class PayeesTabFragment extends AppBaseFragment<PayeeListContract> implements TransactionDataListener, RetrieveBankDetailsCallback, PayeeListAdapter.PayeeActionListener, BankCodeView {


    /**
     * These views are filled in by the binding class and set back to null on unbind, so they can
     * only be touched while the view exists.
     */
    @BindView(R.id.rv_payees_list)
    public RecyclerView payeesListView;
    @BindView(R.id.ll_payees_list_parent)
    LinearLayout payeesListViewParent;
    @BindView(R.id.empty_results)
    View emptyResults;
    @BindView(R.id.text_error)
    DBSTextView errorMessage;
    @BindView(R.id.alt_ll_add_payee)
    View newPayeeView;
    @BindView(R.id.dbid_text_new)
    DBSTextView newPayeeText;

    /**
     * Used only to fetch bank details before the add-payee flow; the result arrives in
     * onBankDetailsRetrieved.
     */
    @Inject
    FundTransferPresenter addPayeePresenter;

    @Inject
    RemittancePresenter payeeManager;
    /**
     * The payee tapped most recently; it is stored before each history request so the response
     * handlers know which payee to pass on, and it stays null until the first tap.
     */
    private PayeesListResponse.PayeeList selectedPayee;
    /**
     * Created in setUpFragmentUI and handed to the country and bank search screens; onData writes
     * the RPM_FLOW key into it before opening the country screen.
     */
    Bundle flowArguments;
    String payeeFlowKey = "FROM_PAYEES_AND_BILLERS";
    /**
     * Records which add action the user picked, as a string resource value; this class only ever
     * writes it.
     */
    private String pendingAction;
    private LoginResponse loginResponse;
    /**
     * Account ID of the savings product found in the login response, or null; a non-blank value is
     * treated as the customer having that product.
     */
    private String customerSegment;
    /**
     * Cash line cards the presenter judged eligible; together with customerSegment it decides
     * whether the payee list is shown at all.
     */
    private List<RetrievePartyProductsLiteResponse.CashLineCardDetl> cashLineCards;
    private RetrievePartyProductsLiteResponse partyProducts;

    /**
     * Does nothing unless the customer has a savings product or at least one eligible cash line
     * card. If the cache returns null, showPayees falls back to the empty state.
     */
    private void loadPayees() {
        if (!AnalyticsTracker.isBlankString(customerSegment) || !AnalyticsTracker.isCashLineListEmpty(cashLineCards)) {
            PayeesListResponse response = (PayeesListResponse) preferences2.getData("retrieveAllPayeesList");
            showPayees(response);
        }
    }

    /**
     * Passes a fixed mode value of 2 to showDialog so callers only supply the header, content and
     * button texts.
     */
    private void showAlert(String header, String content, String button) {
        showDialog(header, content, button, 2);
    }

    public static PayeesTabFragment newInstance() {
        PayeesTabFragment fragment = new PayeesTabFragment();
        return fragment;
    }

    /**
     * Sends an analytics event first, then asks for confirmation; only the positive button builds
     * the delete request from the payee's remittance payee ID and customer ID and sends it through
     * payeeManager. Both buttons log their own click event.
     */
    private void showDeletePayeeDialog(final PayeesListResponse.PayeeList payee) {
        showProgress4(getString(2131891982));
        showDialogWithCallbackAlt(0, getString(2131891995), getString(2131891992), getString(2131891994), getString(2131891993), new DialogCallback() {

            @Override
            public void onPositiveClick() {
                trackEvents(getString(2131892042), "button click", getString(2131892043));
                DeleteRemittancePayeeRequest request = new DeleteRemittancePayeeRequest();
                request.setPayeeId(payee.getRemitPayeeId());
                request.setCustomerId(payee.getCustomerId());
                payeeManager.deleteRemittancePayee(request);
            }

            @Override
            public void onNegativeClick() {
                trackEvents(getString(2131892042), "button click", getString(2131892041));
            }
        });
    }

    /**
     * Hides the list and the add row first, then shows the add row again only for customers with a
     * savings product. Example: blank customerSegment and one cash line card, so the add row stays
     * hidden and the cash-line message is shown. With neither, the error text is left as it was.
     */
    private void showEmptyState() {
        newPayeeView.setVisibility(View.GONE);
        payeesListViewParent.setVisibility(View.GONE);
        emptyResults.setVisibility(View.VISIBLE);
        if (!AnalyticsTracker.isBlankString(customerSegment)) {
            newPayeeView.setVisibility(View.VISIBLE);
            errorMessage.setText(getString(2131890765));
        } else if (AnalyticsTracker.isBlankString(customerSegment) && !AnalyticsTracker.isCashLineListEmpty(cashLineCards)) {
            errorMessage.setText(getString(2131890769));
        }
    }

    /**
     * Builds an analytics event for the given category, tags it with the user's account type and
     * sends it through trackWithVbOnly; nothing visible changes.
     */
    private void showProgress4(String eventCategory) {
        AnalyticsEvent event = AnalyticsManager.INSTANCE.createEvent(eventCategory);
        event.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(eventCategory, event);

    }

    @Override
    public void onCountChanged(int changedCount) {

    }

    /**
     * The response itself is not read; any bank-details result opens the bank selection screen on
     * top of this one, with a back-stack entry.
     */
    @Override
    public void onBankDetailsRetrieved(RetrieveBankDetailsResponse response) {
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, SelectBankFragment.newInstance(null), getFragmentManager(), true, false);
    }

    /**
     * Three branches. CAD corridor payees get the delete dialog. Remittance payees request
     * remittance history only when their payee type matches one of two string resources; for any
     * other type, only the analytics event is sent. All other payees request personal finance
     * transactions, and the flow continues in onTransactionsLoaded.
     */
    @Override
    public void onPayeeSelected(PayeesListResponse.PayeeList payee) {
        if (payee.isCADCorridorPayee()) {
            showDeletePayeeDialog(payee);
        } else if (payee.isRemittancePayee()) {
            selectedPayee = payee;
            trackEvents(getString(2131886508), "row click", String.format(getString(2131887029),
                    selectedPayee.getFullName().toLowerCase()));
            // equalsIgnoreCase makes the type match case-insensitive.
            if (payee.getPayeeType().equalsIgnoreCase(getString(2131892057))
                    || payee.getPayeeType().equalsIgnoreCase(getString(2131888973))) {
                RemittanceHistoryRequest request = new RemittanceHistoryRequest();
                request.setPayeeId(selectedPayee.getRemitPayeeId());
                presenter.retrieveRemittanceHistory(request);
            }

        } else {
            selectedPayee = payee;
            RetrievePersonalFinanceTransRequest request = new RetrievePersonalFinanceTransRequest();
            // With amount search off, the query is narrowed by payee: isPayeeSearch is true and
            // the related record ID is this payee's ID.
            request.setIsAmtSearch("false");
            request.setAmtFrom("0");
            request.setAmtTo("0");
            request.setIsLookingForMoreRecords("false");
            request.setIsPayeeSearch("true");
            request.setRelatedRecId(payee.getPayeeId());
            request.setOTPTitle("SECRET CODE PAGE");
            presenter.retrievePersonalFinanceTransactions(request);
        }

    }

    /**
     * Customers with neither a savings product nor an eligible cash line card see an empty tab, so
     * confirming clears every fragment instead of using the base handling; onBack follows the same
     * rule.
     */
    @Override
    public void onConfirm(int requestCode, int resultCode) {
        if (AnalyticsTracker.isBlankString(customerSegment) && AnalyticsTracker.isCashLineListEmpty(cashLineCards)) {
            clearFragments(getFragmentManager());
        } else {
            super.onConfirm(requestCode, resultCode);
        }
    }


    @Override
    public void onBack(int requestCode, int resultCode) {
        if (AnalyticsTracker.isBlankString(customerSegment) && AnalyticsTracker.isCashLineListEmpty(cashLineCards)) {
            clearFragments(getFragmentManager());
        } else {
            super.onBack(requestCode, resultCode);
        }
    }

    /**
     * Responses with a blocked status code go to the base handler and stop here. A
     * remittance-history response opens the same screen as the GetRemittanceHistoryResponse branch
     * in onData. Any other response, including null, shows a generic alert.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        if (response != null && !StringUtils4.isEmptyOrNull(response.getStatusCode()) && AuthConstants.blockedCodes.contains(response.getStatusCode())) {
            super.handleResponse(response);
            return;
        }
        if (response != null && "getRemittanceHistoryByPayeeId".equalsIgnoreCase(response.getServiceId())) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("selectedRemitPayee", selectedPayee);
            bundle.putString("Activation", getString(2131891031));
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RemitPayeeTransactionHistoryFragment.newInstance(bundle), getFragmentManager(), true, false);
        } else {
            showAlert(getString(2131888220), getString(2131892531), getString(2131890925));
        }
    }

    /**
     * Fills fixed screen-info fields; the passed event is changed in place and also returned.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent data) {
        data.setAppScreeninfoName("id:bhs:db:funds transfer:manage payee:list of payees");
        data.setAppScreeninfoCategory("funds transfer");
        data.setAppScreeninfoSubcategory("manage payee");
        data.setAppScreeninfoHierarchy("id|bhs|db|funds transfer|manage payee|list of payees");
        data.setAppScreeninfoPagetype("content info");
        return data;
    }

    /**
     * Called through the binding's debounced click listener. Without remittance, the bank-details
     * lookup starts at once; with remittance, the user first chooses from a bottom sheet.
     */
    @OnClick(R.id.alt_ll_add_payee)
    public void addNewPayeeClick() {
        if (presenter.isRemittanceEnabled()) {
            showAccountChoice();
        } else {
            pendingAction = getString(2131892511);
            addPayeePresenter.retrieveBankDetails();
        }
    }

    /**
     * Dispatches on the runtime type of the data and ignores any other type. A dashboard refresh
     * pops back to DashboardFragment. Country and bank-name results open selection screens that
     * reuse flowArguments. History results replace this screen with the history of selectedPayee.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof DashboardRefreshEvent) {
            clearFragmentsTillName(DashboardFragment.class.getSimpleName(), getFragmentManager());
        } else if (data instanceof CountryCcyResponse) {
            // putString overwrites the same key, so repeated visits do not pile up values.
            flowArguments.putString("RPM_FLOW", payeeFlowKey);
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, RemitSelectCountryFragment.newInstance(flowArguments), getFragmentManager(), true, false);
        } else if (data instanceof FetchBankNameResponse) {
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, EottSearchBankFragment.newInstance(flowArguments), getFragmentManager(), true, false);
        } else if (data instanceof GetRemittanceHistoryResponse) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("selectedRemitPayee", selectedPayee);
            bundle.putString("Activation", getString(2131891031));
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RemitPayeeTransactionHistoryFragment.newInstance(bundle), getFragmentManager(), true, false);
        } else if (data instanceof FuturePaymentsResponse) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("selectedPayee", selectedPayee);
            bundle.putString("Activation", getString(2131889914));
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PayeeHistoryFragment.newInstance(bundle), getFragmentManager(), true, false);
        }
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void onRemittanceLandingLoaded(RemittanceLandingResponse response) {
    }

    /**
     * The transactions themselves are not used here. Their arrival triggers a future-payments
     * request for the same selectedPayee, and that result reaches onData as a
     * FuturePaymentsResponse, which opens PayeeHistoryFragment.
     */
    @Override
    public void onTransactionsLoaded(RetrievePersonalFinanceTransactionsResponse response) {
        FutureDatedTransferRequest request = new FutureDatedTransferRequest();
        request.setFirstTime(true);
        request.setPayeeFlow(true);
        request.setPayeeId(selectedPayee.getPayeeId());
        presenter.retrieveFuturePayments(request);
    }

    /**
     * The presenter builds the display list from the response and payeeManager. A non-empty list
     * gets a fresh adapter on each call, replacing the previous one. A null response or an empty
     * list shows the empty state.
     */
    public void showPayees(PayeesListResponse response) {
        if (response == null) {
            showEmptyState();
            return;
        }
        List<PayeesListResponse.PayeeList> payeeList = presenter.getPayeeList(response, payeeManager);
        if (!CollectionUtils.isEmpty(payeeList)) {
            newPayeeView.setVisibility(View.VISIBLE);
            PayeeListAdapter adapter = new PayeeListAdapter(getActivity(), payeeList, this);
            payeesListView.setAdapter(adapter);
            emptyResults.setVisibility(View.GONE);
            payeesListViewParent.setVisibility(View.VISIBLE);
        } else {
            showEmptyState();
        }
    }

    @Override
    public int layoutId() {
        return 2131559040;
    }

    /**
     * Reads the cached other accounts, filters the eligible ones, and opens a bottom sheet whose
     * options come from a string array.
     */
    public void showAccountChoice() {
        trackAdobeAnalytic(getString(2131891755));
        OtherAccountsResponse otherAccounts = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        // The listener below captures this list, so the checks use the accounts as they were when
        // the sheet opened, not when an option is clicked.
        ArrayList eligibleAccounts = (ArrayList) presenter.filterEligibleAccounts(otherAccounts.getAcctDetl());
        DBSBottomSheetDialog sheetDialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(2130903122));
        sheetDialog.setTitle(getResources().getString(2131886655));
        sheetDialog.setCancelButtonText(getResources().getString(2131888301));
        sheetDialog.setListener(new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
            @Override
            public void optionClicked(String option, int position) {
                // position is the index of the chosen option. Options 0 and 1 share the same
                // guards: cool-off shows an error, and no eligible accounts or a primary active
                // account shows an info dialog. Past those guards, 0 fetches bank details and 1
                // starts the new-payee flow. Option 2 only sets pendingAction.
                switch (position) {
                    case 0:
                        trackEvents(getString(2131891755), "button click",
                                getString(2131886405));
                        pendingAction = getString(2131892511);
                        if (AnalyticsTracker.isCoolOffTrue(preferences2))
                            showError3(null);
                        else if (eligibleAccounts.isEmpty() || presenter.hasPrimaryActiveAccount()) {
                            showDialogWithCallbackId(2131232206, getString(2131889850),
                                    getString(2131889851), getString(2131890925), null, null);
                        } else {
                            addPayeePresenter.retrieveBankDetails();
                        }
                        break;
                    case 1:
                        trackEvents(getString(2131891755), "button click",
                                getString(2131886438));
                        pendingAction = getString(2131892494);
                        if (AnalyticsTracker.isCoolOffTrue(preferences2))
                            showError3(null);
                        else if (eligibleAccounts.isEmpty() || presenter.hasPrimaryActiveAccount()) {
                            showDialogWithCallbackId(2131232206, getString(2131889850),
                                    getString(2131889851), getString(2131890925), null, null);
                        } else {
                            presenter.startNewPayeeFlow();
                        }
                        break;
                    case 2:
                        pendingAction = getString(com.lorsatix.qris.R.string.ok);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void cancelButtonClicked() {

            }
        });
        sheetDialog.show();
    }

    /**
     * Both injected presenters are handed to the base class here, so they have to be injected
     * before onCreate runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(addPayeePresenter, payeeManager);
    }

    @Override
    public void onResume() {
        // Paired with setUserVisibleHint so the list loads when the tab is both resumed and
        // visible, whichever of the two happens last.
        super.onResume();
        if (getUserVisibleHint())
            loadPayees();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // flowArguments must exist before onData can write to it, and it is created only here.
        flowArguments = new Bundle();
        payeesListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        payeesListView.setNestedScrollingEnabled(false);
        newPayeeText.setText(getString(2131886083));
        // Party products are read only when login data is cached; otherwise both fields stay null
        // and neither customerSegment nor cashLineCards is filled.
        if (preferences2 != null && preferences2.getData("digiSTLogin") != null) {
            loginResponse = (LoginResponse) preferences2.getData("digiSTLogin");
            partyProducts = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
        }
        if (loginResponse != null) {
            ProdInqResponse productInquiry = presenter.findSavingsProduct(loginResponse);
            customerSegment = (productInquiry == null) ? null : productInquiry.getAcctID();
        }
        if (partyProducts != null)
            cashLineCards = presenter.filterEligibleCashLineCards(partyProducts.getCashLineCardDetls());
        if (getUserVisibleHint())
            loadPayees();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers a tab that becomes visible after it was already resumed; onResume covers the
        // opposite order.
        if (isVisibleToUser && isResumed())
            loadPayees();
    }
}
