/*
 * Drives an account transaction-history screen. Each load method resets state, chains API calls,
 * turns the responses into TransactionHistoryItem rows in transactionList and publishes that list
 * through transactionListLiveData; the same object also answers the screen's queries and opens
 * other fragments. Responses pass between the chained calls through activity.eventBus under string
 * keys such as "retrieveTransactionHistory" and "retrieveFutureDatedFundTransfer". The
 * loadingMore, refreshing and moreRecordsAvailable flags decide whether a page replaces or extends
 * the list. Primary accounts run periodic balance, personal finance, pending transactions, then
 * future payments; CASA accounts run future payments then statement; MCA accounts run account
 * sequence, statement, then future payments.
 */
package com.lorsatix;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.casa_transactionhistory.model.McaWalletModel;
import com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;
import com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment;
import com.lorsatix.casa_transactionhistory_extn.CasaHistoryExt;
import com.lorsatix.casa_transactionhistory_extn.providers.CasaHistoryExtProvider;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.mfeextn.maxilien.RetrieveMaxiLienResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DCVerifyCVVFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCCreatePinFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.RequestNewCardDialog;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaEstatementFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement.EStatementResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.FutureTransactionsListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiAccountDetailLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard.AccountDetailLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard.McaAccountSequenceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RateDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePendingTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePeriodicBalanceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.FuturePaymentsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails.TransactionDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.viewotheraccount.ViewOtherSAResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiAddPocketFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model.LienInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardNameSelectionFragment;
import com.lorsatix.ui.components.MenuItem;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the CasaHistoryExtProvider behind the history screen and is also passed as the
 * DialogCallback of its own popups, whose onPositiveClick and onNegativeClick here do nothing.
 */
public class CasaHistoryPresenter implements CasaHistoryExtProvider, AppLifecycleListener, DialogCallback {
    // Flow codes passed to requestStatement and dispatched in handleHistoryResponse
    private static final int HISTORY_FLOW_NONE = -1;
    /**
     * Routes a statement page to handleTransactionsResponse; savings loads and savings load-more
     * pages use it, and with showPocketDetail set it also triggers an interest-rate request.
     */
    private static final int HISTORY_FLOW_TRANSACTIONS = 1;
    /**
     * Used by requestAccountStatement after future transfers are fetched; appendFutureTransactions
     * also compares flowType with it to choose the currency label of future rows.
     */
    private static final int HISTORY_FLOW_FUTURE = 2;
    /**
     * Used by loadMcaTransactions; the response is stored in eventBus and followed either by a
     * future-payments request (first page) or a direct list rebuild (load-more).
     */
    private static final int HISTORY_FLOW_CASA = 3;

    /**
     * ApiClient from ServiceLocator, used by most requests; requestStatement, the lien-amount call
     * and the two-factor checks go through getBankingApi instead, which reads the activity
     * presenter's apiService.
     */
    private final ApiClient repository;
    private final LandingNavigator navigator;
    /**
     * Obtained once in the constructor; resetAccountFlags calls its launchLandingFragment and
     * moveToPocketDetail its launchPocketDetail.
     */
    private final CasaHistoryExt casaHistoryExt;
    /**
     * Count of pending future transfers as text: the size of the transfer list on success, "0"
     * when the future-payments call is rejected, null after resetState.
     */
    private final MutableLiveData<String> pendingCount = new MutableLiveData<>();
    /**
     * Shared row list that the handlers clear, append to or prepend to and then post to
     * transactionListLiveData as the same instance; it is not final because resetState swaps in a
     * new list, so anyone holding the old reference keeps the emptied one.
     */
    private List<TransactionHistoryItem> transactionList = new ArrayList<>();
    /**
     * Gates loadMoreRecords; set from the last page's acctId and status code, or from the
     * personal-finance flag, and forced to false for CASA histories.
     */
    private boolean moreRecordsAvailable = false;
    private final MutableLiveData<List<TransactionHistoryItem>> transactionListLiveData = new MutableLiveData<>();
    /**
     * Set by loadMoreRecords and cleared once the page is processed; while true, handlers append
     * to the existing rows and keep transactionDates instead of rebuilding.
     */
    private boolean loadingMore = false;
    /**
     * Formatted dates already present in transactionList; the first row of each new date is marked
     * with setGroupFirstElement(true), so two rows on the same day give one header and only the
     * first row is flagged.
     */
    private final List<String> transactionDates = new ArrayList<>();
    /**
     * Set at the end of refreshDataForSelectedAccount; while true, the response handlers skip
     * resetAccountFlags so the landing fragment is not relaunched, and most of them clear it once
     * they run.
     */
    private boolean refreshing = false;
    /**
     * Strong reference taken out of the constructor's WeakReference once and held for the
     * presenter's life.
     */
    private final AppBaseActivity<BasePresenter> activity;
    private final DateUtils2 dateFormatter = new DateUtils2();
    /**
     * Together with dateFormatter, turns server dates in "yyyy-MM-dd" into day-name labels in
     * "EEEE, dd MMM yyyy" form in the Indonesian locale.
     */
    private final Locale indonesianLocale = new Locale("id", "ID");
    private boolean progressing = false;
    private final MutableLiveData<String> maxiLienAmount = new MutableLiveData<>();
    /**
     * Account whose history is shown. resetState nulls it, so every load method assigns it again
     * after resetting; many navigation methods dereference it without a null check.
     */
    private OtherAccountsResponse.AcctDetl selectedAccount;
    /**
     * Footer text picked from a string resource by each load method for its account type and
     * returned by getEmptyAndTxnFooterString; empty after resetState.
     */
    private String emptyFooterText = "";
    private EStatementRequest eStatementRequest;
    /**
     * Row whose details were requested; openTransactionDetailsScreen reads its description and
     * title when the details response arrives.
     */
    private TransactionHistoryItem selectedTransaction;
    /**
     * Raw datasets of the last statement built by appendDatasets; passed to prepareFromHistory,
     * where each row's txnSeqNum is its index into this list.
     */
    private List<ViewOtherSAResponse.Datasets> datasets = new ArrayList<>();
    /**
     * Cached forex response; once set, getExchangeBoardRates answers from it without another
     * request. resetState clears it.
     */
    private ForexRateResponse exchangeRateResponse;
    /**
     * Latest formatted rate for the requested currency, "na" when the currency is not listed;
     * resetState replaces the object, so observers must fetch it again through getExchangeRate.
     */
    private MutableLiveData<String> exchangeRateLiveData = new MutableLiveData<>();
    /**
     * Decides whether launchDashboard and onNavTabSelected go back to the dashboard or to a tab;
     * resetState does not touch it.
     */
    private boolean launchedFromDashboard = false;
    /**
     * True while a single maxi pocket's history is shown; survives resetState, so callers set it
     * before the load methods run.
     */
    private boolean showPocketDetail = false;
    private LoginResponse loginResponse;
    private MutableLiveData<String> interestRateLiveData = new MutableLiveData<>();
    /**
     * Foreign-currency accounts sorted by the default currency order, built by loadMcaAccount;
     * null when no "viewOtherAccounts" data is stored.
     */
    private ArrayList<OtherAccountsResponse.AcctDetl> accountList;
    /**
     * currentAccount is the MCA wallet whose history is shown; fromAccount is a copy of
     * selectedAccount taken by the transfer checks; primaryAccount is found by
     * handleMcaAccountSequence and used as the default source in navigateToMcaAddFunds.
     */
    private OtherAccountsResponse.AcctDetl currentAccount, fromAccount, primaryAccount;
    OtherAccountsResponse otherAccounts;
    /**
     * Last flow code passed to handleHistoryResponse; HISTORY_FLOW_NONE after resetState.
     */
    private int flowType;

    /**
     * The weak reference must still hold the activity, because its value is dereferenced at once
     * for the fragment manager. The analyticsBridge parameter is not passed on; a new
     * AnalyticsBridge wrapping the activity is built for casaHistoryExt instead.
     */
    public CasaHistoryPresenter(WeakReference<AppBaseActivity<BasePresenter>> activityRef,
                                int historyTabPlaceholder,
                                AnalyticsBridge analyticsBridge,
                                LandingNavigator navigator) {
        this.activity = activityRef.get();
        this.navigator = navigator;
        this.casaHistoryExt = CasaHistoryExt.getInstance(this.activity.getSupportFragmentManager(),
                historyTabPlaceholder, this,
                new AnalyticsBridge(new WeakReference<>(this.activity)));
        this.repository = ServiceLocator.INSTANCE.getApiClient();
    }

    @Override
    public void moveToMCAManage() {
        activity.addFragmentSafely(R.id.content_frame, AccountDetailLandingFragment.newInstance(currentAccount), activity.getSupportFragmentManager(), true, false);
    }

    @Override
    public void moveToMCATransfer() {
        if (!"IDR".equalsIgnoreCase(currentAccount.getAcctCur())) {
            if (StringUtils2.isEmptyOrNull(exchangeRateLiveData.getValue()) || "na".equalsIgnoreCase(exchangeRateLiveData.getValue())) {
                return;
            }
        }
        fromAccount = selectedAccount;
        String atsStatus = currentAccount.getAccountSignal();
        if (atsStatus != null && (atsStatus.equals("14") || atsStatus.equals("02"))) {
            activity.showDbsPopup(-1, getStringRes(2131890374),
                    String.format(getStringRes(2131890375), currentAccount.getAcctCur()),
                    getStringRes(2131890925), null, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {

                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
        } else if (fromAccount.getAcctStatus().equals("11")) {
            activity.showDbsPopup(-1, getStringRes(2131890415), getStringRes(2131890414),
                    getStringRes(2131890925), null, this);
        } else if (currentAccount.getAcctStatus().equals("11")) {
            activity.showDbsPopup(-1, getStringRes(2131890374),
                    String.format(getStringRes(2131890373), currentAccount.getAcctCur()),
                    getStringRes(2131890925), null, this);
        } else {
            Bundle bundle = new Bundle();
            // The balance is compared as text, so only an empty value or the exact string "0"
            // leaves the source account unset in the bundle.
            if (StringUtils2.isNotEmpty(currentAccount.getAvailBal()) && !currentAccount.getAvailBal().equals("0")) {
                bundle.putParcelable("accountDetailFrom", currentAccount);
            }
            activity.addFragmentSafely(R.id.content_frame,
                    MCAFundTransferLandingFragment.newInstance(bundle),
                    activity.getSupportFragmentManager(), true, false);
        }
    }

    /**
     * Entry for primary accounts: after the reset, a null account returns to the dashboard;
     * otherwise the chain starts with fetchPeriodicBalance and ends in refreshPrimaryTransactions.
     */
    public void selectAccount(OtherAccountsResponse.AcctDetl account) {
        resetState();
        if (account == null) {
            launchDashboard();
            return;
        }
        emptyFooterText = getStringRes(2131888946);
        this.selectedAccount = account;
        fetchPeriodicBalance();
    }

    @Override
    public void prepareTabLayout(TabLayout tabLayout) {
        AnalyticsTracker.setupTabs(new WeakReference<>(activity), tabLayout);
    }

    /**
     * flowType is recorded before dispatch because appendFutureTransactions reads it while the
     * rows are built. requestStatement also calls this with a null response and historyFound false
     * when a reply is rejected.
     */
    private void handleHistoryResponse(ViewOtherSAResponse otherResponse, boolean historyFound, int flowCode) {
        this.flowType = flowCode;
        switch (flowCode) {
            case HISTORY_FLOW_TRANSACTIONS:
                handleTransactionsResponse(otherResponse, historyFound);
                // The interest rate is requested only after the pocket's rows are built, using the
                // account that loadSavingsAccount set.
                if (showPocketDetail) {
                    requestInterestRate(selectedAccount.getAcctId(), selectedAccount.getAcctCur(), selectedAccount.getAcctNickName());
                }
                break;
            case HISTORY_FLOW_FUTURE:
                handleFutureHistory(otherResponse, historyFound);
                break;
            case HISTORY_FLOW_CASA:
                // Stored even when null, so appendViewDatasets and the next loadMcaTransactions
                // page read this response; a null here makes the next page start again from the
                // resource lastTranRef.
                activity.eventBus.putData("retrieveTransactionHistory", otherResponse);
                // A first page goes on to fetch future transfers, which then rebuild the list; a
                // load-more page rebuilds at once so the future rows are not fetched and added
                // again.
                if (!loadingMore) {
                    requestCurrentAccountHistory();
                } else {
                    refreshHistoryList();
                }
                break;
        }
    }

    /**
     * Builds statement rows for savings accounts. On a first page (loadingMore false) the list and
     * dates are cleared before adding; on a load-more page rows are appended and the known dates
     * are kept, so a day split across pages gets only one header.
     */
    private void handleTransactionsResponse(ViewOtherSAResponse otherResponse,
                                            boolean historyFound) {
        // resetAccountFlags relaunches the landing fragment; during a refresh that relaunch is
        // skipped.
        if (!refreshing) {
            resetAccountFlags();
        }
        if (historyFound) {
            if (!loadingMore) {
                transactionDates.clear();
                transactionList.clear();
            }
            // The stored response is replaced on every page, and loadSavingsStatement reads its
            // acctId and lastTranRef from that entry.
            activity.eventBus.putData("retrieveTransactionHistory", otherResponse);
            // More pages exist only when the response carries an acctId and its status code equals
            // "S100" ignoring case; any other status ends paging.
            moreRecordsAvailable = StringUtils2.isNotEmpty(otherResponse.getAcctId())
                    && "S100".equalsIgnoreCase(otherResponse.getStatusCode());
            loadingMore = false;
            for (ViewOtherSAResponse.Datasets dataSet : otherResponse.getDatasets()) {
                TransactionHistoryItem historyItem = new TransactionHistoryItem();
                final String date = dateFormatter.formatDate(dataSet.getTrandate(), "yyyy-MM-dd", "EEEE, dd MMM yyyy", indonesianLocale);
                historyItem.setTxnDate(date);
                // IDR amounts show "Rp"; any other currency shows its code unchanged.
                historyItem.setTranAmtCur("IDR".equalsIgnoreCase(dataSet.getTransbalAmtCurr()) ? "Rp" : dataSet.getTransbalAmtCurr());
                // Debit rows with tran code "DBLCM" get fixed title and description strings; every
                // other row gets a generic title and the server's code description.
                if ("DR".equalsIgnoreCase(dataSet.getCrDr()) && "DBLCM".equalsIgnoreCase(dataSet.getTranCode())) {
                    historyItem.setTxnTitle(getStringRes(2131892564));
                    historyItem.setTxnDescription(getStringRes(2131890258));
                } else {
                    historyItem.setTxnTitle(getStringRes(2131892669));
                    historyItem.setTxnDescription(dataSet.getTranCodeDesc());
                }
                // Only "CR" (any case) counts as credit; every other value, including "DR", fills
                // the debit amount.
                if (dataSet.getCrDr().equalsIgnoreCase("CR")) {
                    historyItem.setCreditAmt(dataSet.getTransbalAmtFormated());
                } else {
                    historyItem.setDebitAmt(dataSet.getTransbalAmtFormated());
                }
                if (!transactionDates.contains(date)) {
                    transactionDates.add(date);
                    historyItem.setGroupFirstElement(true);
                }
                historyItem.setClickable(false);
                transactionList.add(historyItem);
            }
            transactionListLiveData.setValue(transactionList);
        } else if (!loadingMore) {
            transactionListLiveData.setValue(new ArrayList<>());
        }
        setProgressing(false);
    }

    /**
     * Needs a non-empty account sequence and a selected account. It reads "viewOtherAccounts" from
     * eventBus, marks its first account as selected, records the primary account for later
     * add-funds transfers, and then loads the first sequence account, which is the IDR one
     * whenever sortDeptAccounts found one. Otherwise the list is cleared and a generic error
     * dialog appears.
     */
    private void handleMcaAccountSequence(McaAccountSequenceResponse otherResponse) {
        List<McaAccountSequenceResponse.DeptAcctList> deptAccountList = sortDeptAccounts(otherResponse);
        if (!CollectionUtils.isEmpty(deptAccountList) &&
                selectedAccount != null) {
            otherAccounts = (OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts");
            otherAccounts.getAcctDetl().get(0).setSelectedItem(true);
            ArrayList<OtherAccountsResponse.AcctDetl> mcaAccountList = new ArrayList<>();
            for (int k = 0; k < otherAccounts.getAcctDetl().size(); k++) {
                OtherAccountsResponse.AcctDetl otherAccount = otherAccounts.getAcctDetl().get(k);
                if (otherAccount.isPrimaryAcct()) {
                    primaryAccount = otherAccount;
                }
                if (otherAccount.getAcctType().equalsIgnoreCase("DBMCA") && otherAccount.getAcctCur() != null)
                    mcaAccountList.add(otherAccount);
            }
            loadMcaTransactions(deptAccountList.get(0).getAcctId(), selectedAccount.getProdType());
        } else {
            clearTransactions();
            activity.showDialog(getStringRes(R.string.generic_error_title),
                    getStringRes(2131889471),
                    getStringRes(2131888988), 2);
        }
    }

    // Moves the IDR account, if any, to the front of the list
    public List<McaAccountSequenceResponse.DeptAcctList> sortDeptAccounts(McaAccountSequenceResponse response) {
        // Returns null for a null response and the list unchanged when it is empty. Only the first
        // IDR entry (any case) moves and the rest keep their order, e.g. USD, SGD, IDR becomes
        // IDR, USD, SGD; the list is reordered in place.
        List<McaAccountSequenceResponse.DeptAcctList> deptAccountArrayList = null;
        if (response != null) {
            deptAccountArrayList = response.getDeptAcctList();
            if (!CollectionUtils.isEmpty(deptAccountArrayList)) {
                McaAccountSequenceResponse.DeptAcctList idrAccount = null;
                for (McaAccountSequenceResponse.DeptAcctList each : deptAccountArrayList)
                    if (each.getAcctCurrency().equalsIgnoreCase("IDR")) {
                        idrAccount = each;
                        break;
                    }
                if (idrAccount != null) {
                    deptAccountArrayList.remove(idrAccount);
                    deptAccountArrayList.add(0, idrAccount);
                }
            }
        }
        return deptAccountArrayList;
    }

    @Override
    public LiveData<String> getMaxiLienAmount() {
        return maxiLienAmount;
    }

    @Override
    public boolean isEnabledForMaxiPocket() {
        return AnalyticsTracker.isMaxiPocketEnabled();
    }

    @Override
    public void loadMoreRecords(AccountDetailsModel selectedAccount) {
        if (!moreRecordsAvailable) return;

        loadingMore = true;
        setProgressing(true);
        if (selectedAccount.isPrimaryAcct()) {
            fetchPersonalFinance("true");
        } else if ("DBHRS".equalsIgnoreCase(selectedAccount.getAcctType())
                && "SA".equalsIgnoreCase(selectedAccount.getProdType())) {
            loadSavingsStatement(toAcctDetl(selectedAccount));
        } else if ("DBMCA".equalsIgnoreCase(selectedAccount.getAcctType()) && selectedAccount.getAcctType() != null) {
            loadMcaTransactions(currentAccount.getAcctId(), currentAccount.getProdType());
        }
    }

    /**
     * Requests the next savings page. It needs the previous page stored under
     * "retrieveTransactionHistory", since the account id and lastTranRef are read from that
     * response rather than from the passed account.
     */
    public void loadSavingsStatement(OtherAccountsResponse.AcctDetl account) {
        if (account == null) {
            launchDashboard();
            return;
        }
        this.selectedAccount = account;
        ViewOtherSAResponse otherSAResponse = (ViewOtherSAResponse) activity.eventBus.getData("retrieveTransactionHistory");
        TransactionHistoryRequest activityLookupRequest = new TransactionHistoryRequest();
        activityLookupRequest.setAcctId(otherSAResponse.getAcctId());
        activityLookupRequest.setProdType(account.getProdType());
        activityLookupRequest.setLastTranRef(otherSAResponse.getLastTranRef());
        activityLookupRequest.setIsMCAFlow("true");
        activityLookupRequest.setTranDateTimeSeq(getStringRes(2131886110));
        requestStatement(activityLookupRequest, HISTORY_FLOW_TRANSACTIONS);
    }

    /**
     * A first page starts from the lastTranRef string resource. A load-more page continues from
     * the stored response's lastTranRef and falls back to the resource value when no response is
     * stored.
     */
    public void loadMcaTransactions(String accountId, String prodType) {
        TransactionHistoryRequest currentAccountSelectionRequest = new TransactionHistoryRequest();
        emptyFooterText = getStringRes(2131888945);
        currentAccountSelectionRequest.setAcctId(accountId);
        currentAccountSelectionRequest.setProdType(prodType);
        if (!loadingMore) {
            currentAccountSelectionRequest.setLastTranRef(activity.getString(2131893698));
        } else {
            ViewOtherSAResponse response = (ViewOtherSAResponse) activity.eventBus.getData("retrieveTransactionHistory");
            currentAccountSelectionRequest.setLastTranRef(response == null ? activity.getString(2131893698) : response.getLastTranRef());
        }
        currentAccountSelectionRequest.setTranDateTimeSeq(activity.getString(2131886110));
        currentAccountSelectionRequest.setIsMCAFlow("true");
        requestStatement(currentAccountSelectionRequest, HISTORY_FLOW_CASA);
    }

    /**
     * Sends one statement request and routes the result by flowCode. For a null response, or one
     * whose status is neither valid, cool-off nor elevation, the failure is dispatched with
     * historyFound false before super.accept still receives the response. The subscription goes
     * into the activity presenter's disposables.
     */
    private void requestStatement(TransactionHistoryRequest request, int flowCode) {
        getService().addDisposable(getBankingApi().getTransactionHistory(request)
                .subscribe(new ApiResponseHandler<ViewOtherSAResponse>(true, request, ViewOtherSAResponse.class, activity) {
                    @Override
                    public void accept(ViewOtherSAResponse response) {
                        if (response == null || (!isValid(response.getStatusCode())
                                && !isCoolOff(response.getStatusCode()) && !isElevation(response.getStatusCode()))) {
                            handleHistoryResponse(null, false, flowCode);
                        }
                        super.accept(response);
                    }

                    @Override
                    public void process(@NonNull ViewOtherSAResponse response) {
                        handleHistoryResponse(response, true, flowCode);
                    }
                }, getErrorHandler()));
    }

    /**
     * Fetches future transfers for the current MCA wallet after its first page. Both outcomes end
     * in refreshHistoryList; a rejected reply stores null, so addFutureTransactions adds no rows.
     */
    private void requestCurrentAccountHistory() {
        FutureDatedTransferRequest futureDatedTransferRequest = new FutureDatedTransferRequest();
        futureDatedTransferRequest.setFirstTime(true);
        futureDatedTransferRequest.setPayeeFlow(false);
        futureDatedTransferRequest.setCasaFlow(true);
        futureDatedTransferRequest.setAccountKey(currentAccount.getAccountkey());
        getService().addDisposable(repository.getFuturePayments(futureDatedTransferRequest)
                .subscribe(new ApiResponseHandler<FuturePaymentsResponse>(true, futureDatedTransferRequest, FuturePaymentsResponse.class, getActivity()) {
                    @Override
                    public void accept(FuturePaymentsResponse futureResponse) {
                        if (futureResponse == null || (!isValid(futureResponse.getStatusCode())
                                && !isCoolOff(futureResponse.getStatusCode()) && !isElevation(futureResponse.getStatusCode()))) {
                            activity.eventBus.putData("retrieveFutureDatedFundTransfer", null);
                            refreshHistoryList();
                        }
                        super.accept(futureResponse);
                    }

                    @Override
                    public void process(@NonNull FuturePaymentsResponse response) {
                        activity.eventBus.putData("retrieveFutureDatedFundTransfer", response);
                        refreshHistoryList();
                    }
                }, getErrorHandler()));

    }

    /**
     * Entry for CASA accounts: after the reset, future transfers are fetched first and
     * requestAccountStatement runs after them, so handleFutureHistory can place future rows above
     * the statement.
     */
    public void loadCasaAccount(OtherAccountsResponse.AcctDetl account) {
        resetState();
        if (account == null) {
            launchDashboard();
            return;
        }
        this.selectedAccount = account;
        emptyFooterText = getStringRes(2131888944);
        requestFutureTransfers();
    }

    /**
     * Entry for MCA accounts. The wallet list comes from the stored accounts, filtered to
     * foreign-currency ones and sorted by the default currency order, and currentAccount starts at
     * its first entry, so the list must not be empty. The account-sequence request then decides
     * which wallet loads.
     */
    public void loadMcaAccount(OtherAccountsResponse.AcctDetl account) {
        resetState();
        if (account == null) {
            launchDashboard();
            return;
        }
        emptyFooterText = getStringRes(2131888945);
        this.selectedAccount = account;
        OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts");
        if (otherAccountsResponse != null) {
            accountList = AccountFilters.sortByCurrencyOrder(AccountFilters.getDefaultCurrencyOrder(activity),
                    AccountFilters.filterFcyAccounts(otherAccountsResponse.getAcctDetl()));
            currentAccount = accountList.get(0);
        } else {
            accountList = null;
        }
        loadMcaAccountSequence();
    }

    /**
     * Asks for the account sequence with prodType "SBA" and the selected account's type and id. An
     * accepted reply is stored under "retrieveMcaAccountsList", which getMcaCurrencyList reads
     * later. Otherwise the history of currentAccount loads when a wallet list exists, or the list
     * is cleared and the response is handed to activity.handleResponse.
     */
    private void loadMcaAccountSequence() {
        McaAccountsListRequest accountsListRequest = new McaAccountsListRequest();
        accountsListRequest.setProdType("SBA");
        accountsListRequest.setSchemaType(selectedAccount.getAcctType());
        accountsListRequest.setAcctId(selectedAccount.getAcctId());
        activity.presenter.addDisposable(
                repository.getMcaAccountSequence(accountsListRequest).subscribe(new ApiResponseHandler<McaAccountSequenceResponse>(true, accountsListRequest, McaAccountSequenceResponse.class, activity) {
                    @Override
                    public void accept(McaAccountSequenceResponse mcaAccountSequenceResponse) {
                        if (mcaAccountSequenceResponse != null && (isValid(mcaAccountSequenceResponse.getStatusCode()) || isCoolOff(mcaAccountSequenceResponse.getStatusCode()) || isElevation(mcaAccountSequenceResponse.getStatusCode()))) {
                            super.accept(mcaAccountSequenceResponse);
                        } else {
                            if (!CollectionUtils.isEmpty(accountList) && currentAccount != null) {
                                loadMcaTransactions(currentAccount.getAcctId(), currentAccount.getProdType());
                            } else {
                                clearTransactions();
                                activity.handleResponse(mcaAccountSequenceResponse);
                            }
                        }
                    }

                    @Override
                    public void process(@NonNull McaAccountSequenceResponse response) {
                        activity.eventBus.putData("retrieveMcaAccountsList", response);
                        handleMcaAccountSequence(response);
                    }
                }, getErrorHandler()));
    }

    /**
     * With maxi pockets enabled and no single pocket open, it shows the pocket list from stored
     * data and fetches lien details behind a two-factor check only when none are stored. Otherwise
     * it requests a statement from account opening to maturity; an open pocket gets its own
     * footer, and a plain savings account also fetches its lien amount.
     */
    public void loadSavingsAccount(OtherAccountsResponse.AcctDetl account) {
        resetState();
        if (account == null) {
            launchDashboard();
            return;
        }
        this.selectedAccount = account;
        if (isEnabledForMaxiPocket() && !showPocketDetail) {
            emptyFooterText = getStringRes(2131890254);
            loadLienHistory();
            // Called here without checking refreshing, so the landing fragment is relaunched on
            // every pocket-list load.
            resetAccountFlags();
            setProgressing(false);
            if (activity.eventBus.getData("banking/retrieveLienDetails") == null) {
                observeTwoFactor();
            }
        } else {
            if (showPocketDetail) {
                emptyFooterText = getStringRes(2131890255);
            } else {
                emptyFooterText = getStringRes(2131888945);
                requestMaxiLienAmount(account.getAcctId());
            }
            TransactionHistoryRequest activityLookupRequest = new TransactionHistoryRequest();
            activityLookupRequest.setAcctId(account.getAcctId());
            activityLookupRequest.setProdType(account.getProdType());
            activityLookupRequest.setStartDate(account.getAcctOpenDate());
            activityLookupRequest.setEndDate(account.getMaturityDate());
            activityLookupRequest.setLastTranRef(getStringRes(2131893698));
            activityLookupRequest.setIsMCAFlow("false");
            activityLookupRequest.setTranDateTimeSeq(getStringRes(2131886110));
            requestStatement(activityLookupRequest, HISTORY_FLOW_TRANSACTIONS);
        }
    }

    /**
     * Records the origin before loading, because resetState inside loadSavingsAccount does not
     * reset launchedFromDashboard.
     */
    public void openSavingsAccount(OtherAccountsResponse.AcctDetl account, boolean fromDashboard) {
        launchedFromDashboard = fromDashboard;
        loadSavingsAccount(account);
    }

    /**
     * An account tapped on the dashboard: its history loads the way refreshDataForSelectedAccount
     * picks it by account type, and leaving the history returns to the dashboard.
     */
    public void openFromDashboard(OtherAccountsResponse.AcctDetl account) {
        launchedFromDashboard = true;
        // Unlike refreshDataForSelectedAccount, this leaves showPocketDetail and refreshing as
        // they are.
        if (account.isPrimaryAcct()) {
            selectAccount(account);
        } else if ("DBHRS".equalsIgnoreCase(account.getAcctType()) && "SA".equalsIgnoreCase(account.getProdType())) {
            loadSavingsAccount(account);
        } else if ("DBMCA".equalsIgnoreCase(account.getAcctType())) {
            loadMcaAccount(account);
        } else {
            loadCasaAccount(account);
        }
    }

    /**
     * Only the process override continues to requestAccountStatement; there is no accept override
     * that goes on after a rejected reply, unlike requestCurrentAccountHistory.
     */
    private void requestFutureTransfers() {
        FutureDatedTransferRequest futureDatedTransferRequest = new FutureDatedTransferRequest();
        futureDatedTransferRequest.setFirstTime(true);
        futureDatedTransferRequest.setPayeeFlow(false);
        futureDatedTransferRequest.setCasaFlow(true);
        futureDatedTransferRequest.setAccountKey(selectedAccount.getAccountkey());
        getService().addDisposable(repository.getFuturePayments(futureDatedTransferRequest)
                .subscribe(new ApiResponseHandler<FuturePaymentsResponse>(true, futureDatedTransferRequest, FuturePaymentsResponse.class, getActivity()) {
                    @Override
                    public void process(@NonNull FuturePaymentsResponse response) {
                        activity.eventBus.putData("retrieveFutureDatedFundTransfer", response);
                        requestAccountStatement();
                    }
                }, getErrorHandler()));
    }

    /**
     * Requests the whole CASA statement from account opening to maturity, starting from the
     * resource lastTranRef, with the result routed to handleFutureHistory.
     */
    private void requestAccountStatement() {
        TransactionHistoryRequest lookupRequest = new TransactionHistoryRequest();
        lookupRequest.setAcctId(selectedAccount.getAcctId());
        lookupRequest.setProdType(selectedAccount.getProdType());
        lookupRequest.setStartDate(selectedAccount.getAcctOpenDate());
        lookupRequest.setEndDate(selectedAccount.getMaturityDate());
        lookupRequest.setLastTranRef(getStringRes(2131893698));
        lookupRequest.setIsMCAFlow("false");
        lookupRequest.setTranDateTimeSeq(getStringRes(2131886110));
        requestStatement(lookupRequest, HISTORY_FLOW_FUTURE);
    }

    /**
     * Loads the account list before a transfer. An accepted reply goes to openFundTransfer; any
     * other reply only hides the progress indicator.
     */
    public void loadAccountList(MBBaseRequest otherAccountsRequest) {
        getService().addDisposable(
                repository.getOtherAccounts(otherAccountsRequest)
                        .subscribe(new ApiResponseHandler<OtherAccountsResponse>(true, otherAccountsRequest, OtherAccountsResponse.class,
                                activity) {
                            @Override
                            public void process(@NonNull OtherAccountsResponse response) {
                                openFundTransfer(response);
                            }

                            @Override
                            public void accept(OtherAccountsResponse o) {
                                if (o != null && (isValid(o.getStatusCode()) || isCoolOff(o.getStatusCode()) || isElevation(o.getStatusCode())))
                                    super.accept(o);
                                else
                                    activity.hideProgress();
                            }
                        }, getErrorHandler())
        );
    }

    /**
     * Shows the information popup when no account can transfer or when hasPrimaryActiveAccount
     * returns true; otherwise it opens the fund-transfer screen with an empty bundle.
     */
    public void openFundTransfer(OtherAccountsResponse response) {
        if (filterTransferable(response.getAcctDetl()).isEmpty() ||
                getService().hasPrimaryActiveAccount()
        ) {
            activity.showDbsPopup(2131232206, getStringRes(2131889850), getStringRes(2131889851), getStringRes(2131890925), null, null);
        } else {
            Bundle fundTransferBundle = new Bundle();
            FundTransferLandingFragment fundTransfer = FundTransferLandingFragment.newInstance(fundTransferBundle);
            activity.addFragmentSafely(R.id.content_frame, fundTransfer, activity.getSupportFragmentManager(), true, false);
        }
    }

    /**
     * Keeps accounts whose two eligibility flags both equal "true" exactly (case-sensitive); e.g.
     * "true"/"false" or "TRUE"/"true" is dropped.
     */
    public List<OtherAccountsResponse.AcctDetl> filterTransferable(List<OtherAccountsResponse.AcctDetl> accounts) {
        List<OtherAccountsResponse.AcctDetl> transferableAccounts = new ArrayList<>();
        for (OtherAccountsResponse.AcctDetl account : accounts) {
            if (account.getIsEligibleForFT().equals("true") && account.getIsEligibleForTransferOut().equals("true"))
                transferableAccounts.add(account);
        }
        return transferableAccounts;
    }

    /**
     * transactionList and its known dates are cleared before the rows are added, so a reload
     * rebuilds the list from the start.
     */
    private void handleFutureHistory(ViewOtherSAResponse otherResponse, boolean historyFound) {
        if (!refreshing) {
            resetAccountFlags();
        }
        // Cleared here because the statement response ends the CASA refresh chain.
        refreshing = false;
        transactionList.clear();
        transactionDates.clear();
        // Future transfers are added first, so they sit above the statement rows.
        FuturePaymentsResponse futureResponse = (FuturePaymentsResponse) getActivity().eventBus.getData("retrieveFutureDatedFundTransfer");
        appendFutureTransactions(transactionList, futureResponse);
        appendDatasets(otherResponse, historyFound);
        // CASA histories come as one page, so load-more is turned off whatever the response says.
        moreRecordsAvailable = false;
        transactionListLiveData.setValue(transactionList);
    }

    /**
     * Rebuilds primary-account rows from stored responses. A load-more page that is not a refresh
     * appends only the new personal-finance rows; otherwise the list restarts with future
     * transfers followed by personal-finance rows. A personal-finance response must be stored,
     * because appendPersonalFinanceTransactions dereferences it.
     */
    private void refreshPrimaryTransactions() {
        FuturePaymentsResponse futureResponse = (FuturePaymentsResponse) getActivity().eventBus.getData("retrieveFutureDatedFundTransfer");
        RetrievePersonalFinanceTransactionsResponse financeResponse = (RetrievePersonalFinanceTransactionsResponse) getActivity().eventBus
                .getData("retrievePersonalFinanceTrans");
        if (loadingMore && !refreshing) {
            appendPersonalFinanceTransactions(transactionList, financeResponse);
            loadingMore = false;
        } else {
            refreshing = false;
            transactionList.clear();
            appendFutureTransactions(transactionList, futureResponse);
            appendPersonalFinanceTransactions(transactionList, financeResponse);
        }
        transactionListLiveData.setValue(transactionList);
    }

    /**
     * Sets moreRecordsAvailable from the response's flag, labels every amount "Rp", and gives each
     * row its tranSeqNum and makes it clickable, which is what loadTransactionDetails sends back
     * for details.
     */
    private List<TransactionHistoryItem> appendPersonalFinanceTransactions(List<TransactionHistoryItem> transactionItems,
                                                                           RetrievePersonalFinanceTransactionsResponse financeResponse) {
        List<RetrievePersonalFinanceTransactionsResponse.Transaction> transactions = financeResponse.getTransactionList();
        moreRecordsAvailable = financeResponse.isMoreRecordsAvailble();
        for (RetrievePersonalFinanceTransactionsResponse.Transaction transaction : transactions) {
            TransactionHistoryItem historyItem = new TransactionHistoryItem();
            final String date = dateFormatter.formatDate(transaction.getTrandate(), "yyyy-MM-dd", "EEEE, dd MMM yyyy", indonesianLocale);
            historyItem.setTxnDate(date);
            historyItem.setTxnTitle(transaction.getDescriptionLine1());
            historyItem.setTxnDescription(transaction.getTranCodeDesc());
            historyItem.setTranAmtCur("Rp");
            if (transaction.getCrDr().equalsIgnoreCase("CR")) {
                historyItem.setCreditAmt(transaction.getTransbalAmtFormated());
            } else {
                historyItem.setDebitAmt(transaction.getTransbalAmtFormated());
            }
            if (!transactionDates.contains(date)) {
                transactionDates.add(date);
                historyItem.setGroupFirstElement(true);
            }
            historyItem.setTxnSeqNum(transaction.getTranSeqNum());
            historyItem.setClickable(true);
            transactionItems.add(historyItem);
        }
        return transactionItems;
    }

    /**
     * Adds future transfers for MCA histories directly into transactionList. Only cross-currency
     * transfers are kept. Every row gets the same date label from one string resource and only the
     * first is flagged as group start, so they form one group. The currency is the debit code
     * unchanged and the amount uses formatAmountNoRp.
     */
    private void addFutureTransactions() {
        FuturePaymentsResponse futureResponse = (FuturePaymentsResponse) getActivity().eventBus.getData("retrieveFutureDatedFundTransfer");
        if (futureResponse != null && futureResponse.getTransactionDetails() != null) {
            boolean first = true;
            List<FuturePaymentsResponse.TransactionDetail> transactionDetails = filterForeignFutureTransactions(futureResponse.getTransactionDetails());
            for (FuturePaymentsResponse.TransactionDetail futureItem : transactionDetails) {
                TransactionHistoryItem historyItem = new TransactionHistoryItem();
                historyItem.setTxnDate(getActivity().getResources().getString(2131891121));
                historyItem.setTranAmtCur(futureItem.getDrCur());
                historyItem.setTxnTitle(getActivity().getResources().getString(2131889458));
                // The credit account id is cut at its first non-digit, e.g. "0012/ab" gives
                // "0012"; an id starting with a non-digit yields an empty first part.
                String[] splitted = futureItem.getCreditAcctId().split("[^0-9]");
                String creditAcctId = splitted[0];
                historyItem.setTxnDescription(String.format("%s %s %s", getActivity().getResources().getString(2131891122), creditAcctId, futureItem.getCrCur()));
                historyItem.setDebitAmt(AnalyticsTracker.formatAmountNoRp(futureItem.getDrAmt()));
                historyItem.setClickable(false);
                if (first) {
                    historyItem.setGroupFirstElement(first);
                    first = false;
                }
                transactionList.add(historyItem);
            }
        }
    }

    /**
     * Same row shape as addFutureTransactions, but it appends to the passed list and returns it.
     * In the future flow IDR shows "Rp" and other codes stay; every other flow labels rows "Rp".
     * Amounts use formatRupiahNoPrefix.
     */
    private List<TransactionHistoryItem> appendFutureTransactions(List<TransactionHistoryItem> transactionItems, FuturePaymentsResponse futureResponse) {
        if (futureResponse != null && futureResponse.getTransactionDetails() != null) {
            boolean first = true;
            List<FuturePaymentsResponse.TransactionDetail> transactionDetails = filterForeignFutureTransactions(futureResponse.getTransactionDetails());
            for (FuturePaymentsResponse.TransactionDetail futureItem : transactionDetails) {
                TransactionHistoryItem historyItem = new TransactionHistoryItem();
                historyItem.setTxnDate(getActivity().getResources().getString(2131891121));
                if (flowType == HISTORY_FLOW_FUTURE) {
                    historyItem.setTranAmtCur("IDR".equalsIgnoreCase(futureItem.getDrCur()) ? "Rp" : futureItem.getDrCur());
                } else {
                    historyItem.setTranAmtCur("Rp");
                }
                historyItem.setTxnTitle(getActivity().getResources().getString(2131889458));
                String[] splitted = futureItem.getCreditAcctId().split("[^0-9]");
                String creditAcctId = splitted[0];
                historyItem.setTxnDescription(String.format("%s %s %s", getActivity().getResources().getString(2131891122), creditAcctId, futureItem.getCrCur()));
                historyItem.setDebitAmt(AnalyticsTracker.formatRupiahNoPrefix(futureItem.getDrAmt()));
                historyItem.setClickable(false);
                if (first) {
                    historyItem.setGroupFirstElement(first);
                    first = false;
                }
                transactionItems.add(historyItem);
            }
        }
        return transactionItems;
    }

    /**
     * Keeps only transfers whose credit and debit currencies differ ignoring case, e.g. IDR to USD
     * is kept and IDR to idr is dropped.
     */
    private List<FuturePaymentsResponse.TransactionDetail> filterForeignFutureTransactions(List<FuturePaymentsResponse.TransactionDetail> transactionDetails) {
        List<FuturePaymentsResponse.TransactionDetail> filteredTransactions = new ArrayList<>();
        for (FuturePaymentsResponse.TransactionDetail transactionDetail : transactionDetails) {
            if (!transactionDetail.getCrCur().equalsIgnoreCase(transactionDetail.getDrCur())) {
                filteredTransactions.add(transactionDetail);
            }
        }
        return filteredTransactions;
    }

    /**
     * Adds statement rows only when the response exists and has history, and saves its datasets
     * for detail navigation. Each row's txnSeqNum is its position in those datasets, starting at
     * 0. Both list and dates are cleared earlier by handleFutureHistory.
     */
    private void appendDatasets(ViewOtherSAResponse otherResponse, boolean historyFound) {
        if (otherResponse != null && historyFound) {
            this.datasets = otherResponse.getDatasets();
            int index = 0;
            for (ViewOtherSAResponse.Datasets dataSet : otherResponse.getDatasets()) {
                TransactionHistoryItem historyItem = new TransactionHistoryItem();
                final String date = dateFormatter.formatDate(dataSet.getTrandate(), "yyyy-MM-dd", "EEEE, dd MMM yyyy", indonesianLocale);
                historyItem.setTxnDate(date);
                historyItem.setTxnTitle(dataSet.getTranCodeDesc());
                historyItem.setTxnDescription(dataSet.getDescriptionLine1MCA());
                String transbalAmtFormated;
                // Exact-case "IDR" shows "Rp" with rupiah formatting; JPY shows its code with the
                // same rupiah formatting; every other currency shows its code with
                // formatAmountNoRp.
                if ("IDR".equals(selectedAccount.getAcctCur())) {
                    historyItem.setTranAmtCur("Rp");
                    transbalAmtFormated = AnalyticsTracker.formatRupiahNoPrefix(dataSet.getTransAmt());
                } else {
                    historyItem.setTranAmtCur(selectedAccount.getAcctCur());
                    if ("JPY".equalsIgnoreCase(selectedAccount.getAcctCur())) {
                        transbalAmtFormated = AnalyticsTracker.formatRupiahNoPrefix(dataSet.getTransAmt());
                    } else {
                        transbalAmtFormated = AnalyticsTracker.formatAmountNoRp(dataSet.getTransAmt());
                    }
                }
                if (dataSet.getCrDr().equalsIgnoreCase("CR")) {
                    historyItem.setCreditAmt(transbalAmtFormated);
                } else {
                    historyItem.setDebitAmt(transbalAmtFormated);
                }
                if (!transactionDates.contains(date)) {
                    transactionDates.add(date);
                    historyItem.setGroupFirstElement(true);
                }
                historyItem.setTxnSeqNum(String.valueOf(index));
                historyItem.setClickable(true);
                transactionList.add(historyItem);
                index++;
            }
        }
    }

    /**
     * Rebuilds MCA rows after the statement and, for a first page, the future-transfer fetch. A
     * first page restarts the list with future transfers on top; a load-more page keeps the rows
     * and appends the new page.
     */
    private void refreshHistoryList() {
        if (!refreshing) {
            resetAccountFlags();
        }
        refreshing = false;

        if (!loadingMore) {
            transactionList.clear();
            addFutureTransactions();
        }
        appendViewDatasets();
        // loadingMore is cleared after appendViewDatasets runs, so that method keeps the known
        // dates on a load-more page.
        loadingMore = false;
        transactionListLiveData.setValue(transactionList);
        setProgressing(false);
    }

    /**
     * Builds MCA statement rows from the response stored under "retrieveTransactionHistory";
     * nothing is added when none is stored. The paging rule matches handleTransactionsResponse: an
     * acctId plus status "S100" means more pages. Rows show the raw currency code and are not
     * clickable.
     */
    private void appendViewDatasets() {
        ViewOtherSAResponse otherResponse = (ViewOtherSAResponse) activity.eventBus.getData("retrieveTransactionHistory");
        if (otherResponse != null) {
            if (!loadingMore) {
                transactionDates.clear();
            }
            moreRecordsAvailable = StringUtils2.isNotEmpty(otherResponse.getAcctId())
                    && "S100".equalsIgnoreCase(otherResponse.getStatusCode());
            loadingMore = false;
            for (ViewOtherSAResponse.Datasets dataSet : otherResponse.getDatasets()) {
                TransactionHistoryItem historyItem = new TransactionHistoryItem();
                final String date = dateFormatter.formatDate(dataSet.getTrandate(), "yyyy-MM-dd",
                        "EEEE, dd MMM yyyy", indonesianLocale);
                historyItem.setTxnDate(date);
                historyItem.setTranAmtCur(dataSet.getTransbalAmtCurr());
                historyItem.setTxnDescription(dataSet.getTranCodeDesc());
                historyItem.setTxnTitle(dataSet.getDescriptionLine1MCA());
                if (dataSet.getCrDr().equalsIgnoreCase("CR")) {
                    historyItem.setCreditAmt(
                            AnalyticsTracker.formatAmountNoRp(dataSet.getTransAmt()));
                } else {
                    historyItem.setDebitAmt(
                            AnalyticsTracker.formatAmountNoRp(dataSet.getTransAmt()));
                }
                if (!transactionDates.contains(date)) {
                    transactionDates.add(date);
                    historyItem.setGroupFirstElement(true);
                }
                historyItem.setClickable(false);
                transactionList.add(historyItem);
            }
        }
    }

    @Override
    public void movetoAddMoneyScreen() {
        if (activity.eventBus.getData("viewOtherAccounts") != null) {
            ArrayList<OtherAccountsResponse.AcctDetl> otherFTAccountList =
                    (ArrayList<OtherAccountsResponse.AcctDetl>) filterTransferable(((OtherAccountsResponse)
                            activity.eventBus.getData("viewOtherAccounts")).getAcctDetl());
            if (!otherFTAccountList.isEmpty() && (otherFTAccountList.size() >= 2 || !getService().hasPrimaryActiveAccount())) {
                Bundle bundle = new Bundle();
                if (AnalyticsTracker.isDbhrsSaAccount(selectedAccount)) {
                    bundle.putString("MAXI_SAVING_TRANSFER_TYPE", "TRANSFER_TO_MAXI_POCKET_SAVINGS");
                    bundle.putString("accountNumber", selectedAccount.getAcctId());
                } else {
                    bundle.putString("MAXI_SAVING_TRANSFER_TYPE", "TRANSFER_TO_MAXI_SAVINGS");
                }
                activity.addFragmentSafely(R.id.content_frame, FundTransferLandingFragment.newInstance(bundle), activity.getSupportFragmentManager(), true, false);
            } else {
                activity.showDbsPopup(2131232206,
                        getStringRes(2131889850),
                        getStringRes(2131889851),
                        getStringRes(2131890925), null, null);
            }
        }
    }

    @Override
    public List<TransactionHistoryItem> getTransactionList() {
        return transactionList;
    }

    /**
     * Returns the presenter to its empty state before any account loads. The old list is cleared
     * before being replaced, so a holder of the previous instance, such as the LiveData's last
     * value, sees it empty. The rate and interest LiveData objects are replaced, so their old
     * observers get no more updates. showPocketDetail, launchedFromDashboard, datasets,
     * primaryAccount and fromAccount are kept.
     */
    private void resetState() {
        maxiLienAmount.setValue(null);
        transactionList.clear();
        pendingCount.setValue(null);
        selectedAccount = null;
        moreRecordsAvailable = false;
        loadingMore = false;
        transactionDates.clear();
        refreshing = false;
        selectedTransaction = null;
        progressing = false;
        emptyFooterText = "";
        transactionList = new ArrayList<>();
        exchangeRateResponse = null;
        exchangeRateLiveData = new MutableLiveData<>();
        accountList = null;
        currentAccount = null;
        flowType = HISTORY_FLOW_NONE;
        interestRateLiveData = new MutableLiveData<>();
    }

    /**
     * Used when leaving the screen: besides resetting fields it drops the stored history, lien and
     * future-transfer responses and restores the default status bar.
     */
    private void clearSessionData() {
        resetState();
        activity.eventBus.removeData("retrieveTransactionHistory");
        activity.eventBus.removeData("retrieveMaxiLien");
        activity.eventBus.removeData("retrieveFutureDatedFundTransfer");
        activity.applyDefaultStatusBar();
    }

    /**
     * Empties the current list and posts it, so the screen shows no rows.
     */
    private void clearTransactions() {
        transactionList.clear();
        transactionListLiveData.setValue(transactionList);
    }

    /**
     * Restores the default status bar, paints it black and relaunches the landing fragment.
     */
    public void resetAccountFlags() {
        activity.applyDefaultStatusBar();
        DigibankUtils.setStatusBarColor2(new WeakReference<>(activity), com.lorsatix.fd_manage.R.color.black);
        casaHistoryExt.launchLandingFragment();
    }

    /**
     * The activity's presenter, which also holds each subscription made here.
     */
    private BasePresenter getService() {
        return activity.presenter;
    }

    private AppBaseActivity getActivity() {
        return activity;
    }

    private ApiClient getBankingApi() {
        return activity.presenter.apiService;
    }

    private ApiErrorHandler getErrorHandler() {
        return activity.presenter.errorHandler;
    }

    /**
     * Applies a new nickname to the selected account and refreshes the landing fragment found by
     * its class name tag; that fragment is expected to be present.
     */
    public void updateAccountNickname(String nickname) {
        if (selectedAccount != null) {
            selectedAccount.setAcctNickName(nickname);
            TransactionHistoryLandingFragment fragment = (TransactionHistoryLandingFragment)
                    activity.getSupportFragmentManager().findFragmentByTag(TransactionHistoryLandingFragment.class.getSimpleName());
            fragment.onRefreshFragment(fragment.getArguments());
        }
    }

    @Override
    public void movetoSettingScreen() {
        if (isEnabledForMaxiPocket()) {
            Bundle bundle = new Bundle();
            bundle.putString("accountNumber", selectedAccount.getAcctId());
            bundle.putString("bankName", getBankName());
            bundle.putString("bankCode", getBankCode());
            bundle.putString("pocketName", selectedAccount.getAcctNickName());
            bundle.putString("title", getStringRes(2131892287));
            bundle.putStringArray("existingPocketNames", AnalyticsTracker.getMaxiPocketNicknames(activity.eventBus));
            activity.addFragmentSafely(R.id.content_frame, MaxiPocketSettingWebViewFragment.newInstance(bundle, this),
                    activity.getSupportFragmentManager(), true, false);
        } else {
            OtherAccountsResponse.AcctDetl maxiSaverDetail = getMaxiSaverDetail();
            if (maxiSaverDetail == null) {
                showGenericError();
                return;
            }
            activity.addFragmentSafely(R.id.content_frame, MaxiAccountDetailLandingFragment.newInstance(
                    maxiSaverDetail.getAcctId(),
                    maxiSaverDetail.getAcctName(),
                    maxiSaverDetail.getAvailBal()),
                    activity.getSupportFragmentManager(), true, false);
        }
    }

    /**
     * Returns null when no account list is stored; otherwise the list's maxi saver account, which
     * may itself be null.
     */
    private OtherAccountsResponse.AcctDetl getMaxiSaverDetail() {
        if (activity.eventBus.getData("viewOtherAccounts") == null) {
            return null;
        } else {
            return ((OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts")).getMaxiSaverAccount();
        }
    }

    @Override
    public void movetoWithdrawScreen() {
        Bundle bundle = new Bundle();
        if (AnalyticsTracker.isDbhrsSaAccount(selectedAccount))
            bundle.putString("accountNumber", selectedAccount.getAcctId());
        bundle.putString("MAXI_SAVING_TRANSFER_TYPE", "TRANSFER_FROM_MAXI_SAVINGS");
        activity.addFragmentSafely(R.id.content_frame, FundTransferLandingFragment.newInstance(bundle), activity.getSupportFragmentManager(), true, false);
    }

    @Override
    public void launchHistoryDetails(TransactionHistoryItem transactionItem) {
        if (selectedAccount.isPrimaryAcct()) {
            loadTransactionDetails(transactionItem, selectedAccount);
        } else {
            navigateToHistoryDetail(transactionItem);
        }
    }

    private void navigateToHistoryDetail(TransactionHistoryItem item) {
        navigator.getNavigator().getHistoryNavigator().prepareFromHistory(item, datasets, selectedAccount);
    }

    /**
     * selectedTransaction is stored before the request because the response handler reads its
     * title and description.
     */
    private void loadTransactionDetails(final TransactionHistoryItem historyItem,
                                        final OtherAccountsResponse.AcctDetl account) {
        this.selectedTransaction = historyItem;
        TransactionDetailsRequest transactionDetailRequest = new TransactionDetailsRequest();
        transactionDetailRequest.setTranSeqNum(historyItem.getTxnSeqNum());
        getService().addDisposable(repository.getTransactionDetails(transactionDetailRequest).subscribe(new ApiResponseHandler<TransactionDetailsResponse>(true, transactionDetailRequest, TransactionDetailsResponse.class, getActivity()) {
            @Override
            public void process(@NonNull TransactionDetailsResponse response) {
                activity.eventBus.putData("retrieveTransactionDetails", response);
                openTransactionDetailsScreen(response, account);
            }
        }, getErrorHandler()));
    }

    /**
     * The navigator receives the response, the account and the row's title.
     */
    private void openTransactionDetailsScreen(TransactionDetailsResponse response,
                                              OtherAccountsResponse.AcctDetl account) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("retrieveTransactionDetails", response);
        bundle.putString("description1", selectedTransaction.getTxnDescription());
        bundle.putString("ACCOUNT_KEY", account.getAccountkey());
        navigator.getNavigator().getHistoryNavigator().prepareFromDetails(response, account, selectedTransaction.getTxnTitle());
    }

    /**
     * Requests the lien for one account with reason code "DBMLN". An accepted reply is stored and
     * either opens scheduled transfers (pockets enabled) or posts the lien amount. A rejected
     * reply hides progress, stores null and, only with pockets disabled, posts a null amount.
     */
    private void requestMaxiLienAmount(String accountId) {
        RetrieveMaxiLienRequest maxiLienRequest = new RetrieveMaxiLienRequest();
        maxiLienRequest.setAccountId(accountId);
        maxiLienRequest.setReasonCode("DBMLN");
        getService().addDisposable(
                getBankingApi().getMaxiLien(maxiLienRequest).subscribe(
                        new ApiResponseHandler<RetrieveMaxiLienResponse>(true, maxiLienRequest,
                                RetrieveMaxiLienResponse.class, activity) {
                            @Override
                            public void accept(RetrieveMaxiLienResponse response) {
                                if (response != null && (isValid(response.getStatusCode())
                                        || isCoolOff(response.getStatusCode())
                                        || isElevation(response.getStatusCode()))) {
                                    super.accept(response);
                                } else {
                                    activity.hideProgress();
                                    activity.eventBus.putData("retrieveMaxiLien", null);
                                    if (!isEnabledForMaxiPocket()) {
                                        maxiLienAmount.setValue(null);
                                    }
                                }
                            }

                            @Override
                            public void process(@NonNull RetrieveMaxiLienResponse response) {
                                activity.eventBus.putData("retrieveMaxiLien", response);
                                if (isEnabledForMaxiPocket()) {
                                    navigator.getNavigator().getScheduleNavigator().onScheduleTransferClick();
                                } else {
                                    maxiLienAmount.setValue(response.getLienAmount());
                                }
                            }
                        }, getErrorHandler()));
    }


    @Override
    public LiveData<String> getPendingCount() {
        return pendingCount;
    }

    /**
     * Converts selectedAccount into the screen's model by a Gson round trip, so each call returns
     * a new object and changes to it do not reach selectedAccount.
     */
    @Override
    public AccountDetailsModel getSelectedAccount() {
        return activity.gson.fromJson(activity.gson.toJson(selectedAccount), new TypeToken<AccountDetailsModel>() {
        }.getType());
    }

    /**
     * Returns null until the dashboard account list is stored. With pockets enabled and an account
     * selected, the list is the pocket list when a DBHRS savings pocket is open, otherwise the
     * combined CASA and pocket list; else the dashboard list. The choice is converted through
     * Gson.
     */
    @Override
    public List<AccountDetailsModel> getAccountList() {
        if (activity.eventBus.getData("DASHBOARD_ACCOUNTS_LIST") == null) {
            return null;
        }
        ArrayList accounts;
        if (isEnabledForMaxiPocket() && selectedAccount != null) {
            accounts = AnalyticsTracker.isDbhrsSaAccount(selectedAccount) && showPocketDetail
                    ? AnalyticsTracker.buildPocketAccountList(activity.eventBus)
                    : (ArrayList) activity.eventBus.getData("CASA_AND_POCKET_ACCOUNTS_LIST");
        } else {
            accounts = (ArrayList) activity.eventBus.getData("DASHBOARD_ACCOUNTS_LIST");
        }
        return activity.gson.fromJson(activity.gson.toJson(accounts), new TypeToken<List<AccountDetailsModel>>() {
        }.getType());
    }

    @Override
    public List<McaWalletModel> getWalletCurrencyList() {
        ArrayList<OtherAccountsResponse.AcctDetl> mcaAccounts = new ArrayList<>();
        if (activity.eventBus.getData("viewOtherAccounts") != null) {
            for (OtherAccountsResponse.AcctDetl account : ((OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts"))
                    .getAcctDetl()) {
                if (account.getAcctType().equalsIgnoreCase("DBMCA") && account.getAcctCur() != null) {
                    mcaAccounts.add(account);
                }
            }
        }
        List<McaWalletModel> wallets = new ArrayList<>((Collection<McaWalletModel>) activity.gson
                .fromJson(activity.gson.toJson(orderWalletAccounts(mcaAccounts)), new TypeToken<List<McaWalletModel>>() {
                }.getType()));
        for (int i = 0; i < wallets.size(); i++) {
            wallets.get(i).setCurrencyName(wallets.get(i).getAcctCur());
            wallets.get(i).setCurrencyFlag(AnalyticsTracker.getCurrencyFlag(wallets.get(i).getAcctCur()));
        }
        return wallets;
    }

    /**
     * Orders wallets by the stored account-sequence currencies, falling back to the default
     * currency order when no sequence is stored or it is empty.
     */
    private ArrayList<OtherAccountsResponse.AcctDetl> orderWalletAccounts(ArrayList<OtherAccountsResponse.AcctDetl> accounts) {
        ArrayList<String> currencies = getMcaCurrencyList();
        return AccountFilters.sortByCurrencyOrder(CollectionUtils.isEmpty(currencies)
                ? AccountFilters.getDefaultCurrencyOrder(activity) : currencies, accounts);
    }

    /**
     * Reads the currencies of the stored account sequence in sorted order, IDR first; empty when
     * no sequence is stored.
     */
    private ArrayList<String> getMcaCurrencyList() {
        ArrayList<String> currencies = new ArrayList<>();
        List<McaAccountSequenceResponse.DeptAcctList> deptAccounts =
                sortDeptAccounts((McaAccountSequenceResponse) activity.eventBus.getData("retrieveMcaAccountsList"));
        if (!CollectionUtils.isEmpty(deptAccounts)) {
            for (McaAccountSequenceResponse.DeptAcctList deptAccount : deptAccounts) {
                currencies.add(deptAccount.getAcctCurrency());
            }
        }
        return currencies;
    }

    @Override
    public void getMcaTransactionHistory(McaWalletModel mcaWalletModel) {
        currentAccount = toAcctDetl(mcaWalletModel);
        loadMcaTransactions(currentAccount.getAcctId(), currentAccount.getProdType());
    }

    @Override
    public String getAccountName() {
        if (activity.getLoginResponse() != null)
            return activity.getLoginResponse().getFullName();
        else
            return "";
    }

    @Override
    public Locale getLocale() {
        return AppConstants.indonesianLocale;
    }

    @Override
    public boolean isProgressing() {
        return progressing;
    }

    @Override
    public boolean isMoreRecordsAvailable() {
        return moreRecordsAvailable;
    }

    @Override
    public MutableLiveData<List<TransactionHistoryItem>> getTransactionListLiveData() {
        return transactionListLiveData;
    }

    @Override
    public boolean isDormantFeatureFlagEnabled() {
        return activity != null && activity.isDormantAccountEnabled();
    }

    @Override
    public void launchKasisto() {
        navigator.onLaunchKasisto();
    }

    @Override
    public void launchDashboard() {
        clearSessionData();
        if (launchedFromDashboard) {
            activity.navigateToDashboard();
        } else {
            int selectedTab = activity.eventBus.getInt("SELECTED_TAB", 0);
            activity.navigateToTab(selectedTab);
        }
    }

    @Override
    public void onNavTabSelected(int tab) {
        activity.eventBus.putData("DEFAULT_TAB", tab);
        activity.eventBus.putData("SELECTED_TAB", tab);
        clearSessionData();
        if (launchedFromDashboard) {
            activity.navigateToDashboard();
        } else {
            activity.navigateToTab(tab);
        }
    }

    @Override
    public boolean hideBottomBar() {
        return false;
    }

    /**
     * An accepted reply opens the statement screen. A rejected reply hides progress and still
     * opens the screen when its status is "0999"; any other rejection shows nothing more.
     */
    public void requestEStatementList(EStatementRequest eStatementRequest) {
        activity.presenter.addDisposable(repository.getEStatement(eStatementRequest)
                .subscribe(new ApiResponseHandler<EStatementResponse>(true, eStatementRequest, EStatementResponse.class, activity) {
                    @Override
                    public void accept(EStatementResponse o) {
                        if (o != null && (isValid(o.getStatusCode()) || isCoolOff(o.getStatusCode()) || isElevation(o.getStatusCode())))
                            super.accept(o);
                        else {
                            activity.hideProgress();
                            if (o != null && "0999".equalsIgnoreCase(o.getStatusCode())) {
                                showEStatementScreen(o);
                            }
                        }
                    }

                    @Override
                    public void process(@NonNull EStatementResponse response) {
                        showEStatement(response);
                    }
                }, activity.presenter.errorHandler));
    }

    public void showEStatement(EStatementResponse response) {
        showEStatementScreen(response);
    }

    public void showEStatementScreen(EStatementResponse eStatementResponse) {
        CasaEstatementFragment feStatementLandingFragment = CasaEstatementFragment.newInstance(eStatementResponse);
        activity.addFragmentSafely(R.id.content_frame, feStatementLandingFragment, activity.getSupportFragmentManager(), true, false);
    }

    @Override
    public int[] getTabTitles() {
        return AnalyticsTracker.getTabTitleIds();
    }

    @Override
    public int[] getTabIcons() {
        return AnalyticsTracker.getLoadingIconIds();
    }

    @Override
    public void refreshDataForSelectedAccount(AccountDetailsModel selectedAccount) {
        // refreshing is set after the load methods run, because selectAccount and the other load
        // methods call resetState, which sets it back to false.
        this.maxiLienAmount.setValue(null);
        // Set before dispatch so the branch can use it, though each load method resets and assigns
        // it again.
        this.selectedAccount = toAcctDetl(selectedAccount);
        if (selectedAccount.isPrimaryAcct()) {
            selectAccount(this.selectedAccount);
        } else if ("DBHRS".equalsIgnoreCase(selectedAccount.getAcctType())
                && "SA".equalsIgnoreCase(selectedAccount.getProdType())) {
            // resetState does not touch showPocketDetail, so it is set first; with pockets enabled
            // a savings refresh therefore takes the statement branch of loadSavingsAccount instead
            // of the pocket list.
            setShowPocketDetail(isEnabledForMaxiPocket());
            loadSavingsAccount(this.selectedAccount);
        } else if ("DBMCA".equalsIgnoreCase(selectedAccount.getAcctType()) && selectedAccount.getAcctType() != null) {
            loadMcaAccount(this.selectedAccount);
        } else {
            loadCasaAccount(this.selectedAccount);
        }
        this.refreshing = true;
    }

    @Override
    public void setProgressing(boolean progressing) {
        this.progressing = progressing;
    }

    @Override
    public void setShowPocketDetail(boolean showPocketDetail) {
        this.showPocketDetail = showPocketDetail;
    }

    @Override
    public void showDormantPopUp(AccountDetailsModel selectedAccount) {
        if ("11".equalsIgnoreCase(selectedAccount.getAcctStatus())) {
            activity.trackEvents(AnalyticsTracker.getTransactionHistoryFragmentName(selectedAccount),
                    "", getStringRes(2131886284) + getStringRes(2131886267));
        }
        if ("02".equalsIgnoreCase(selectedAccount.getAcctStatus())) {
            activity.trackEvents(AnalyticsTracker.getTransactionHistoryFragmentName(selectedAccount), "", getStringRes(2131886284) + getStringRes(2131886268));
        }
        activity.showDormantAccountPopup(2131231540, activity.getString(2131888841),
                activity.getString(2131888839),
                activity.getString(2131888838),
                activity.getString(2131888840),
                activity.getResources().getColor(R.color.dormant_snippet_border_color),
                new DormantPopupClickListener(selectedAccount));
    }

    @Override
    public boolean showPocketDetail() {
        return showPocketDetail;
    }

    @Override
    public void moveToAddMaxiPocket() {
        if (getService().findPrimarySavingsProduct((RetrievePartyProductsLiteResponse) activity.eventBus.getData("retrievePartyProductsLite")) == null) {
            activity.addFragmentSafely(R.id.content_frame,
                    DigibankSavingsAccountLandingScreenFragment.newInstance(),
                    activity.getSupportFragmentManager(), true, false);
        } else {
            OtherAccountsResponse otherResponse = (OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts");
            if (AnalyticsTracker.getCenturyPrefix() != null &&
                    AnalyticsTracker.countSavingsMaxi(otherResponse.getAcctDetl()) >= Integer.parseInt(AnalyticsTracker.getCenturyPrefix())) {
                activity.showSimplePopup(getStringRes(2131890683), getStringRes(2131890684), getStringRes(2131890682));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("FLOW_TYPE", "multimaxi_without_deeplink_flow");
                MultiMaxiAddPocketFragment multiMaxiAddPocketFragment =
                        MultiMaxiAddPocketFragment.newInstance(bundle);
                activity.addFragmentWithAnimation(R.id.content_frame, multiMaxiAddPocketFragment,
                        activity.getSupportFragmentManager(), true, false);
            }
        }
    }

    @Override
    public LiveData<String> getInterestRate() {
        return interestRateLiveData;
    }

    @Override
    public void hidePocketDetail() {
        this.showPocketDetail = false;
        TransactionHistoryLandingFragment fragment = (TransactionHistoryLandingFragment)
                activity.getSupportFragmentManager().findFragmentByTag(TransactionHistoryLandingFragment.class.getSimpleName());
        if (fragment != null && fragment.isVisible()) {
            loadLienHistory();
            if (selectedAccount != null) {
                fragment.onRefreshFragment(fragment.getArguments());
            }
        } else {
            activity.eventBus.putData("banking/retrieveLienDetails", null);
        }
    }

    private void observeTwoFactor() {
        // Observed with the activity as lifecycle owner; the LiveData already holds false, and
        // onTwoFactorChecked ignores that value until true arrives.
        checkTwoFactorSession().observe(activity, this::onTwoFactorChecked);
    }

    /**
     * Rebuilds the pocket list from stored data and posts it; when lien details are stored, a lien
     * row is put at the top and the list is posted again.
     */
    private void loadLienHistory() {
        transactionList.clear();
        transactionList.addAll(AnalyticsTracker.buildMaxiPocketItems(activity.eventBus));
        transactionListLiveData.setValue(transactionList);
        if (activity.eventBus.getData("banking/retrieveLienDetails") != null) {
            LienInquiryResponse lienInquiryResponse = (LienInquiryResponse) activity.eventBus.getData("banking/retrieveLienDetails");
            TransactionHistoryItem item = new TransactionHistoryItem();
            item.setLien(true);
            item.setGroupFirstElement(true);
            item.setPocketAcctId(lienInquiryResponse.getLienId());
            // The lien amount's display balance is turned into text and formatted without a
            // currency prefix.
            item.setMaxiPocketBalance(AnalyticsTracker.formatRupiahNoPrefix(String.valueOf(lienInquiryResponse.getLienAmount().getDisplayBalance())));
            transactionList.add(0, item);
            transactionListLiveData.setValue(transactionList);
        }
    }

    /**
     * Returns a LiveData that starts at false. A stored "2fa_success" flag sets true at once;
     * otherwise the check is requested and its success stores the flag and sets true, so later
     * calls skip the request.
     */
    private LiveData<Boolean> checkTwoFactorSession() {
        MutableLiveData<Boolean> authResult = new MutableLiveData<>();
        authResult.setValue(false);
        if (activity.eventBus.getData("2fa_success") == null) {
            RechargeFlowRequest rechargeFlowRequest = new RechargeFlowRequest();
            getService().addDisposable(getBankingApi().checkTwoFactor(rechargeFlowRequest)
                    .subscribe(new ApiResponseHandler<BaseResponse>(true, rechargeFlowRequest,
                            BaseResponse.class, activity) {
                        @Override
                        public void process(@NonNull BaseResponse response) {
                            activity.eventBus.putData("2fa_success", true);
                            authResult.setValue(true);
                        }
                    }, getErrorHandler()));
        } else {
            authResult.setValue(true);
        }
        return authResult;
    }

    /**
     * Runs the DBHRS lien inquiry only for a true result. Success stores the response and puts a
     * lien row at the top of the list. A failed reply or an error stores null and hides progress;
     * the custom error handler replaces the shared one for this call.
     */
    private void onTwoFactorChecked(Boolean verified) {
        if (verified != null && verified) {
            LienInquiryRequest lienInquiryRequest = new LienInquiryRequest();
            lienInquiryRequest.setSchemeCode("DBHRS");
            getService().addDisposable(repository.getLienDetails(lienInquiryRequest, ApiHeaders.dummyHeaders(activity.getAccessToken()))
                    .subscribe(new ApiResponseHandler<LienInquiryResponse>(true, lienInquiryRequest,
                            LienInquiryResponse.class, getActivity()) {
                        @Override
                        public void accept(LienInquiryResponse response) {
                            if (response != null && response.isHttpCodeSuccess()) {
                                super.accept(response);
                            } else {
                                activity.hideProgress();
                                activity.eventBus.putData("banking/retrieveLienDetails", null);
                            }
                        }

                        @Override
                        public void process(@NonNull LienInquiryResponse response) {
                            activity.eventBus.putData("banking/retrieveLienDetails", response);
                            TransactionHistoryItem item = new TransactionHistoryItem();
                            item.setLien(true);
                            item.setGroupFirstElement(true);
                            item.setPocketAcctId(response.getLienId());
                            item.setMaxiPocketBalance(AnalyticsTracker.formatRupiahNoPrefix(String.valueOf(response.getLienAmount().getDisplayBalance())));
                            transactionList.add(0, item);
                            transactionListLiveData.setValue(transactionList);
                        }
                    }, new ApiErrorHandler(activity) {
                        @Override
                        public void accept(Throwable e) {
                            activity.hideProgress();
                            activity.eventBus.putData("banking/retrieveLienDetails", null);
                        }
                    }));
        }
    }

    /**
     * Stores the card details and opens the debit card screen.
     */
    public void handleCardDetails(RetrieveCardDetailsResponse responseCard) {
        activity.eventBus.putData("card_details_response", responseCard);
        navigator.getNavigator().getAccountNavigator().openDebitCardDetails();
    }

    /**
     * A null response is ignored. Status "01" shows the success dialog tagged "SUCCESS_DORMANT";
     * any other status shows the generic error.
     */
    private void handleDormantResponse(BaseResponse baseResponse) {
        if (baseResponse != null) {
            if (StringUtils2.isNotEmpty(baseResponse.getStatusCode()) &&
                    "01".equalsIgnoreCase(baseResponse.statusCode)) {
                activity.showSuccessDialog(getStringRes(2131888845), getStringRes(2131888844), "", getStringRes(2131887542), 16, "SUCCESS_DORMANT");
            } else {
                showGenericError();
            }
        }
    }

    @Override
    public String getBankName() {
        return "Northwind Financial";
    }

    @Override
    public String getBankCode() {
        return "046";
    }

    @Override
    public String getBankSwiftCode() {
        return "NWFNXXXX";
    }

    @Override
    public String getCurrencyUnit() {
        return "Rp";
    }

    @Override
    public String getEmptyAndTxnFooterString() {
        return emptyFooterText;
    }

    @Override
    public String formatCurrency(String amount) {
        return AnalyticsTracker.formatAmountNoRp(amount);
    }

    @Override
    public List<MenuItem> fetchQuickLinkList(String primaryAccountType) {
        List<MenuItem> quickLinkList = new ArrayList<>();
        if (primaryAccountType.equalsIgnoreCase("DigiPrimary")) {
            quickLinkList.add(createMenuItem(1, 2131232607,
                    getStringRes(2131892665)));
            quickLinkList.add(createMenuItem(2, 2131231150,
                    getStringRes(2131892578)));
            quickLinkList.add(createMenuItem(3, 2131231148,
                    getStringRes(2131892498)));
            quickLinkList.add(createMenuItem(4, 2131231153,
                    getStringRes(2131892287)));
        } else if (primaryAccountType.equalsIgnoreCase("DBHRS")) {
            if (isEnabledForMaxiPocket()) {
                if (showPocketDetail) {
                    quickLinkList.add(createMenuItem(5, 2131231149,
                            getStringRes(2131886638)));
                    quickLinkList.add(createMenuItem(6, 2131231157,
                            getStringRes(2131890257)));

                    quickLinkList.add(createMenuItem(8, 2131231153,
                            getStringRes(2131892287)));
                } else {
                    quickLinkList.add(createMenuItem(11, 2131231149,
                            getStringRes(2131890252)));
                    quickLinkList.add(createMenuItem(7, 2131231150,
                            getStringRes(2131892578)));
                }
            } else {
                quickLinkList.add(createMenuItem(5, 2131231149,
                        getStringRes(2131886638)));
                quickLinkList.add(createMenuItem(6, 2131231157,
                        getStringRes(2131890612)));
                quickLinkList.add(createMenuItem(7, 2131231150,
                        getStringRes(2131892578)));
                quickLinkList.add(createMenuItem(8, 2131231153,
                        getStringRes(2131892287)));
            }
        } else if (primaryAccountType.equalsIgnoreCase("DBMCA")) {
            quickLinkList.add(createMenuItem(9, 2131232607,
                    getStringRes(2131890423)));
            quickLinkList.add(createMenuItem(10, 2131231153,
                    getStringRes(2131888596)));
        }
        return quickLinkList;
    }

    /**
     * Every quick link gets the same background drawable.
     */
    private MenuItem createMenuItem(int actionCode, int iconResId, String title) {
        MenuItem item = new MenuItem(actionCode, iconResId, title);
        item.setBackgroundResId(2131231022);
        return item;
    }

    @Override
    public String getAvailableBalance() {
        if (showPocketDetail) {
            return AnalyticsTracker.formatRupiahNoPrefix(selectedAccount.getAvailBal());
        } else {
            BigInteger maxiPocketAccumulatedAmount = new BigInteger("0");
            List<TransactionHistoryItem> mMaxiPocketList = AnalyticsTracker.buildMaxiPocketItems(activity.eventBus);
            for (TransactionHistoryItem item : mMaxiPocketList) {
                if (!item.isLien()) {
                    maxiPocketAccumulatedAmount = maxiPocketAccumulatedAmount.add
                            (new BigInteger(AnalyticsTracker.removeDotsReplaceComma(item.getMaxiPocketBalance())));
                }
            }
            return AnalyticsTracker.formatRupiahNoPrefix(String.valueOf(maxiPocketAccumulatedAmount));
        }
    }

    @Override
    public String getExchangeBoardRates(String currencyUnit) {
        if (exchangeRateResponse != null) {
            exchangeRateLiveData.setValue(findRate(currencyUnit, exchangeRateResponse.getRateDetl()));
            return findRate(currencyUnit, exchangeRateResponse.getRateDetl());
        } else {
            BaseRequest2 request = new BaseRequest2();
            request.setQuoteCurrency("IDR");
            Object object = activity.eventBus.getData("digiSTLogin");
            if (object instanceof LoginResponse) {
                LoginResponse loginResponse = (LoginResponse) object;
                if (StringUtils2.isNotEmpty(loginResponse.getCustSegment()) && ("0001".equals(loginResponse.getCustSegment()) || "0101".equals(loginResponse.getCustSegment())))
                    request.setRateIndicator("D2");
                else
                    request.setRateIndicator("D3");
            }
            getService().addDisposable(repository.getForexRate(request)
                    .subscribe(new ApiResponseHandler<ForexRateResponse>(true, request, ForexRateResponse.class, activity) {
                        @Override
                        public void process(@NonNull ForexRateResponse response) {
                            applyExchangeRates(response, currencyUnit);
                        }
                    }, getErrorHandler()));
        }
        return exchangeRateLiveData.getValue();
    }

    @Override
    public MutableLiveData<String> getExchangeRate() {
        return exchangeRateLiveData;
    }

    /**
     * Caches the response so later calls skip the network, then posts the rate for the requested
     * currency.
     */
    private void applyExchangeRates(ForexRateResponse forexRateResponse, String currencyUnit) {
        this.exchangeRateResponse = forexRateResponse;
        List<RateDetlResponse> rates = forexRateResponse.getRateDetl();
        exchangeRateLiveData.setValue(findRate(currencyUnit, rates));
    }

    /**
     * Returns the first entry whose currency matches ignoring case, formatted; lowercase "na" when
     * none matches, which moveToMCATransfer treats as no rate.
     */
    private String findRate(String currencyUnit, List<RateDetlResponse> rates) {
        for (RateDetlResponse each : rates) {
            if (each.getCurrency().equalsIgnoreCase(currencyUnit)) {
                String rate = each.getRate();
                return formatRate(rate);
            }
        }
        return "na";
    }

    /**
     * Only the exact string "NA" passes through unformatted. A value with a dot goes to the
     * two-decimal formatter; a whole number goes to the rupiah formatter.
     */
    private String formatRate(String r) {
        if (!"NA".equals(r)) {
            if (r.contains(".")) {
                r = AnalyticsTracker.formatDecimalTwoPlaces(r);
            } else {
                r = AnalyticsTracker.formatRupiahNoPrefix(r);
            }
        }
        return r;
    }

    @Override
    public void onPositiveClick() {

    }

    @Override
    public void onNegativeClick() {

    }

    /**
     * Handles the positive button of the popup from showDormantPopUp for one account. With an
     * active savings maxi, reactivation runs after a two-factor check that is skipped when
     * "2fa_success" is already stored; without one, the account id is stored and the ReKYC flow
     * opens.
     */
    private class DormantPopupClickListener implements DialogCallback {
        private final AccountDetailsModel selectedAccount;

        DormantPopupClickListener(AccountDetailsModel selectedAccount) {
            this.selectedAccount = selectedAccount;
        }

        @Override
        public void onPositiveClick() {
            activity.trackEvents("Dormant_Account_PopUp", "", getStringRes(2131886285));
            if (AnalyticsTracker.hasActiveSavingsMaxi(activity.eventBus)) {
                if (activity.eventBus.getData("2fa_success") != null) {
                    requestGlobalAccountStatus(selectedAccount.getAcctId());
                    activity.showProgress("");
                } else {
                    RechargeFlowRequest rechargeFlowRequest = new RechargeFlowRequest();
                    getService().addDisposable(getBankingApi().checkTwoFactor(rechargeFlowRequest)
                            .subscribe(new TwoFactorAuthCallback(true,
                                    rechargeFlowRequest, BaseResponse.class, activity),
                                    getErrorHandler()));
                }
            } else {
                activity.eventBus.putData("GLOBAL_ACCOUNTID", selectedAccount.getAcctId());
                Bundle bundle = new Bundle();
                bundle.putString("flowType", "POPUP_DORMANT_ACCOUNT");
                activity.addFragmentSafely(R.id.content_frame,
                        ReKYCFragment.newInstanceWithBundle(bundle),
                        activity.getSupportFragmentManager(), true, true);
            }
        }

        @Override
        public void onNegativeClick() {

        }

        /**
         * Finishes the two-factor step: stores the flag so later attempts skip it, then requests
         * reactivation for the popup's account.
         */
        private class TwoFactorAuthCallback extends ApiResponseHandler<BaseResponse> {

            TwoFactorAuthCallback(boolean pushSynchronously, MBBaseRequest request, Class aClass, BaseView viewContainer) {
                super(pushSynchronously, request, aClass, viewContainer);
            }

            @Override
            public void process(@NonNull BaseResponse response) {
                activity.eventBus.putData("2fa_success", Boolean.TRUE);
                requestGlobalAccountStatus(selectedAccount.getAcctId());
                activity.showProgress("");
            }
        }
    }

    /**
     * Requests reactivation for the account with the access token as adobe id. Success hides
     * progress and lets handleDormantResponse pick the dialog. An error first goes to the base
     * handler, then progress hides and the generic error shows.
     */
    private void requestGlobalAccountStatus(String accountId) {
        DepositAccountsRequest depositAccountsRequest = new DepositAccountsRequest();
        depositAccountsRequest.setGlobalAccountId(accountId);
        depositAccountsRequest.setAdobeId(activity.getAccessToken());
        getService().addDisposable(repository.reactivateDormantAccount(depositAccountsRequest)
                .subscribe(new ApiResponseHandler<BaseResponse>(true,
                        depositAccountsRequest, BaseResponse.class, activity) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        activity.hideProgress();
                        handleDormantResponse(response);
                    }
                }, new ApiErrorHandler(activity) {
                    @Override
                    public void accept(Throwable mbError) throws Exception {
                        super.accept(mbError);
                        activity.hideProgress();
                        showGenericError();
                    }
                }));
    }

    @Override
    public void navigateToTransferScreen() {
        if (activity.getAppInitResponse().getAppConfig().getCorridorCUR() == null)
            return;

        MBBaseRequest otherAccountsRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "viewOtherAccounts";
            }
        };
        loadAccountList(otherAccountsRequest);
    }

    @Override
    public void navigateToMcaAddFunds(McaWalletModel mcaWalletModel) {
        final OtherAccountsResponse.AcctDetl acctDetl = toAcctDetl(mcaWalletModel);
        String atsStatus = acctDetl.getAccountSignal();
        fromAccount = selectedAccount;
        if (atsStatus != null && (atsStatus.equals("14") || atsStatus.equals("13"))) {
            activity.showDbsPopup(-1, getStringRes(2131890374),
                    String.format(getStringRes(2131890375), acctDetl.getAcctCur()),
                    getStringRes(2131890925), null, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {

                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
            activity.trackAdobeAnalytic(getStringRes(2131887069));
        } else if (fromAccount.getAcctStatus().equals("11")) {
            activity.showDbsPopup(-1, getStringRes(2131890415), getStringRes(2131890414),
                    getStringRes(2131890925), null, this);
            activity.trackAdobeAnalytic(getStringRes(2131887066));

        } else if (acctDetl.getAcctStatus().equals("11")) {
            activity.showDbsPopup(-1, getStringRes(2131890374), String.format(getStringRes(2131890373), acctDetl.getAcctCur()),
                    getStringRes(2131890925), null, this);
            activity.trackAdobeAnalytic(getStringRes(2131887066));

        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("accountDetailTo", acctDetl);
            if (primaryAccount != null && StringUtils2.isNotEmpty(primaryAccount.getAvailBal()) && !primaryAccount.getAvailBal().equalsIgnoreCase("0")) {
                bundle.putParcelable("accountDetailFrom", primaryAccount);
            }
            activity.addFragmentSafely(R.id.content_frame,
                    MCAFundTransferLandingFragment.newInstance(bundle),
                    activity.getSupportFragmentManager(), true, false);
            if (acctDetl.getAcctCur() != null) {
                activity.trackEvents(activity.getTrackingScreenName(), "button click",
                        String.format(getStringRes(2131886706), acctDetl.getAcctCur().toLowerCase()));
            }
        }
    }

    @Override
    public void navigateToDebitCardScreen() {
        loginResponse = activity.getLoginResponse();
        RetrievePartyProductsLiteResponse response = (RetrievePartyProductsLiteResponse) activity.eventBus.getData("retrievePartyProductsLite");
        boolean hasSavings = response != null && !CollectionUtils.isEmpty(response.getProdInqRec()) ? AnalyticsTracker.hasSavingsAccount(response.getProdInqRec()) : AnalyticsTracker.hasSavingsAccount(loginResponse.getProdInqRec());
        if (response != null && response.getDrCardNumber() == null && hasSavings) {
            activity.eventBus.putData("dc_req_post_login", Boolean.TRUE);
            activity.addFragmentSafely(R.id.content_frame, DebitCardNameSelectionFragment.newInstance(null), activity.getSupportFragmentManager(), true, false);
        } else {
            String cardType;
            String cardStatus;
            if (response != null && response.getCardType() != null) {
                cardType = response.getCardType();
            } else {
                cardType = loginResponse.getCardType();
            }
            if (response != null && response.getCardStatus() != null) {
                cardStatus = response.getCardStatus();
            } else {
                cardStatus = loginResponse.getCardStatus();
            }
            if (cardType != null && cardStatus != null) {

                if ((cardStatus.equalsIgnoreCase("A") && cardType.equalsIgnoreCase("P")) ||
                        (cardStatus.equalsIgnoreCase("TB") || cardStatus.equalsIgnoreCase("N"))
                                && (cardType.equalsIgnoreCase("V") || cardType.equalsIgnoreCase("P"))) {
                    this.requestCardDetails();
                } else if (cardType.equalsIgnoreCase("P") && cardStatus.equalsIgnoreCase("I")) {
                    this.requestCardElevation();
                } else if (cardType.equalsIgnoreCase("P") && cardStatus.equalsIgnoreCase("B")) {
                    // Same fields as requestCardDetails, but the reply goes to fetchCardCount and
                    // the new-card dialog.
                    RetrieveCardDetailsRequest cardRequest = new RetrieveCardDetailsRequest();
                    cardRequest.setDeviceLocale("in_ID");
                    cardRequest.setCardId("1234123412341234");
                    cardRequest.setProdType("DRCARD");
                    cardRequest.setProductSubType("P");
                    cardRequest.setIsUpgradeInProcess("false");
                    cardRequest.setLookingForCount("false");
                    this.fetchCardCount(cardRequest);
                }
            } else {
                activity.logout();
            }
        }
    }

    /**
     * Builds the fixed card request and fetches its details.
     */
    public void requestCardDetails() {
        RetrieveCardDetailsRequest cardRequest = new RetrieveCardDetailsRequest();
        cardRequest.setDeviceLocale("in_ID");
        cardRequest.setCardId("1234123412341234");
        cardRequest.setProdType("DRCARD");
        cardRequest.setProductSubType("P");
        cardRequest.setIsUpgradeInProcess("false");
        cardRequest.setLookingForCount("false");
        this.fetchCardDetails(cardRequest);
    }

    @Override
    public void navigateToEstatementsScreen() {
        eStatementRequest = new EStatementRequest();
        requestEStatementList(eStatementRequest);
    }

    @Override
    public void navigateScheduleTransfer() {
        if ("DBHRS".equalsIgnoreCase(selectedAccount.getAcctType())
                && "SA".equalsIgnoreCase(selectedAccount.getProdType())) {
            navigator.getNavigator().getScheduleNavigator().onScheduleTransferClick();
        } else {
            FutureTransactionsListFragment future = FutureTransactionsListFragment.newInstance();
            activity.addFragmentSafely(R.id.content_frame, future, activity.getSupportFragmentManager(), true, false);
        }
    }

    @Override
    public void navigateToManageScreen() {
        activity.eventBus.putData("ACCOUNT_KEY",
                selectedAccount.isPrimaryAcct() ? selectedAccount.getAccountkey() : null);
        navigator.getNavigator().getAccountNavigator().openAccountDetails();
    }

    /**
     * Stores the response, then hands it to handleCardDetails, which stores it again and opens the
     * card screen.
     */
    public void fetchCardDetails(RetrieveCardDetailsRequest request) {
        activity.presenter.addDisposable(repository.getCardDetails(request).subscribe(new ApiResponseHandler<RetrieveCardDetailsResponse>(true, request, RetrieveCardDetailsResponse.class, activity) {
            @Override
            public void process(RetrieveCardDetailsResponse response) {
                activity.eventBus.putData("card_details_response", response);
                handleCardDetails(response);
            }
        }, activity.presenter.errorHandler));
    }

    public void fetchCardCount(RetrieveCardDetailsRequest request) {
        activity.presenter.addDisposable(repository.getCardDetails(request).subscribe(new ApiResponseHandler<RetrieveCardDetailsResponse>(true, request, RetrieveCardDetailsResponse.class, activity) {
            @Override
            public void process(@NonNull RetrieveCardDetailsResponse response) {
                handleCardRequest(response);
            }
        }, activity.presenter.errorHandler));
    }

    /**
     * The response is stored first because openFlowByCode reads it back by key for code 9.
     */
    public void handleCardRequest(RetrieveCardDetailsResponse response) {
        activity.eventBus.putData("request_card_resp", response);
        openFlowByCode(9);
    }

    // 10: update PIN, 8: debit card screen, 9: request new card
    private void openFlowByCode(int code) {
        if (code == 10) {
            Bundle bundle = new Bundle();
            bundle.putInt("flow_type", 10);
            DCVerifyCVVFragment verifyCVVFragment = DCVerifyCVVFragment.newInstance(bundle);
            // CVV verification runs first, with PIN creation set as the fragment that follows it.
            verifyCVVFragment.setNextFragment(DCCreatePinFragment.newInstance());
            activity.addFragmentSafely(R.id.content_frame, verifyCVVFragment, activity.getSupportFragmentManager(), true, false);
        } else if (code == 8) {
            navigateToDebitCardScreen();
        } else if (code == 9) {
            RetrieveCardDetailsResponse response = (RetrieveCardDetailsResponse) activity.eventBus.getData("request_card_resp");
            // The new-card dialog shows only when the stored response's status is "0".
            if (response.getStatusCode().equals("0")) {
                showNewCardDialog(response);
            }
        }
    }

    /**
     * The message depends on the reissue count, which must parse as an integer: "2" gives the
     * first message, "3" or more the second. The dialog cannot be cancelled.
     */
    private void showNewCardDialog(RetrieveCardDetailsResponse response) {
        Bundle bundle = new Bundle();
        bundle.putString("newCardTitle", activity.getResources().getString(2131888297));
        if (Integer.parseInt(response.getCardReissuedCount()) < 3) {
            bundle.putString("newCardMsg", activity.getResources().getString(2131887658));
        } else {
            bundle.putString("newCardMsg", activity.getResources().getString(2131887659));
        }
        bundle.putString("okBtn", activity.getResources().getString(2131889848));
        bundle.putString("cancelBtn", activity.getResources().getString(com.lorsatix.qris.R.string.ok));
        DialogFragment requestNewCardDialog = RequestNewCardDialog.newInstance(bundle);
        requestNewCardDialog.setCancelable(false);
        requestNewCardDialog.show(activity.getSupportFragmentManager(), RequestNewCardDialog.class.getSimpleName());
    }

    /**
     * Requests an elevated session and, on success, opens CVV verification followed by PIN
     * creation.
     */
    public void requestCardElevation() {
        MBBaseRequest elevationRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "getCommonElevation";
            }
        };
        activity.presenter.addDisposable(repository.getCommonElevation(elevationRequest)
                .subscribe(new ApiResponseHandler<ElevatedSessionResponse>(true, elevationRequest, ElevatedSessionResponse.class, activity) {
                    @Override
                    public void process(@NonNull ElevatedSessionResponse response) {
                        openCardVerification();
                    }
                }, activity.presenter.errorHandler));
    }

    public void openCardVerification() {
        openFlowByCode(10);
    }

    /**
     * Shared error dialog, also used by handleMcaAccountSequence with the same strings.
     */
    public void showGenericError() {
        activity.showDialog(getStringRes(R.string.generic_error_title),
                getStringRes(2131889471),
                getStringRes(2131888988), 2);
    }

    private String getStringRes(int resId) {
        return activity.getString(resId);
    }

    /**
     * Requests the rate for one pocket. On success the rate is put into a string resource and
     * every "." in the result becomes ",", e.g. 3.5 shows as 3,5. A failed reply or an error hides
     * progress and posts null.
     */
    private void requestInterestRate(String accountId, String accountCurrency, String pocketName) {
        DepositAccountRequest request = new DepositAccountRequest();
        request.setAccountNumber(accountId);
        request.setAccountCurrency(accountCurrency);
        request.setPocketName(pocketName);
        getService().addDisposable(repository.getPocketInterestRate(request, ApiHeaders.interestHeaders(activity.getAccessToken()))
                .subscribe(new ApiResponseHandler<InterestRateResponse>(true, request, InterestRateResponse.class, getActivity()) {
                    @Override
                    public void accept(InterestRateResponse o) {
                        if (o != null && o.isHttpCodeSuccess()) {
                            super.accept(o);
                        } else {
                            activity.hideProgress();
                            interestRateLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void process(@NonNull InterestRateResponse response) {
                        interestRateLiveData.setValue(activity.getString(2131890256, String.valueOf(response.getInterestRate())).replace(".", ","));
                    }
                }, new ApiErrorHandler(activity) {
                    @Override
                    public void accept(Throwable e) {
                        activity.hideProgress();
                        interestRateLiveData.setValue(null);
                    }
                }));
    }

    /**
     * Stores pending transactions, then continues to the future-transfer fetch that finishes the
     * primary chain.
     */
    public void fetchPendingTransactions() {
        RetrievePendingTransactionsRequest request = new RetrievePendingTransactionsRequest();
        getService().addDisposable(repository.getPendingTransactions(request)
                .subscribe(new ApiResponseHandler<RetrievePendingTransactionsResponse>(true, request,
                        RetrievePendingTransactionsResponse.class, getActivity()) {
                    @Override
                    public void process(@NonNull RetrievePendingTransactionsResponse response) {
                        activity.eventBus.putData("retrievePendingTransactions", response);
                        AppLogger.debug("invokeRetrievePendingTransactions:: response %s", response.toString());
                        requestPendingFutureTransfers();
                    }
                }, getErrorHandler()));
    }

    public void requestPendingFutureTransfers() {
        // Runs only with a selected account, and sends its key only when non-empty. Here
        // super.accept runs before the failure check; a rejected reply stores null, sets the count
        // to "0" and still rebuilds the list. Success sets the count to the number of transfers
        // when a list exists, then rebuilds.
        if (selectedAccount != null) {
            FutureDatedTransferRequest futureDatedTransferRequest = new FutureDatedTransferRequest();
            futureDatedTransferRequest.setFirstTime(true);
            futureDatedTransferRequest.setPayeeFlow(false);
            futureDatedTransferRequest.setCasaFlow(true);
            if (!StringUtils2.isEmptyOrNull(selectedAccount.getAccountkey())) {
                futureDatedTransferRequest.setAccountKey(selectedAccount.getAccountkey());
            }
            getService().addDisposable(repository.getFuturePayments(futureDatedTransferRequest)
                    .subscribe(new ApiResponseHandler<FuturePaymentsResponse>(true, futureDatedTransferRequest,
                            FuturePaymentsResponse.class, getActivity()) {
                        @Override
                        public void accept(FuturePaymentsResponse futureResponse) {
                            super.accept(futureResponse);
                            if (futureResponse == null || (!isValid(futureResponse.getStatusCode())
                                    && !isCoolOff(futureResponse.getStatusCode()) && !isElevation(futureResponse.getStatusCode()))) {
                                activity.eventBus.putData("retrieveFutureDatedFundTransfer", null);
                                pendingCount.setValue("0");
                                refreshPrimaryTransactions();
                            }
                        }

                        @Override
                        public void process(@NonNull FuturePaymentsResponse response) {
                            activity.eventBus.putData("retrieveFutureDatedFundTransfer", response);
                            if (response.getTransactionDetails() != null) {
                                pendingCount.setValue(Integer.toString(response.getTransactionDetails().size()));
                            }
                            refreshPrimaryTransactions();
                        }
                    }, getErrorHandler()));
        }
    }

    /**
     * Stores the periodic balance, then asks for the first personal-finance page.
     */
    public void fetchPeriodicBalance() {
        PeriodicBalanceRequest request = new PeriodicBalanceRequest();
        getService().addDisposable(repository.getPeriodicBalance(request)
                .subscribe(new ApiResponseHandler<RetrievePeriodicBalanceResponse>(true, request,
                        RetrievePeriodicBalanceResponse.class, getActivity()) {
                    @Override
                    public void process(@NonNull RetrievePeriodicBalanceResponse response) {
                        activity.eventBus.putData("retrievePeriodicBalance", response);
                        fetchPersonalFinance("false");
                    }
                }, getErrorHandler()));
    }

    /**
     * Sends fixed search values with no amount or payee filter, passing the paging flag as text. A
     * load-more page hides progress and appends rows. A first page relaunches the landing fragment
     * unless refreshing, then fetches pending transactions.
     */
    public void fetchPersonalFinance(String isLookingForMoreRecords) {
        RetrievePersonalFinanceTransRequest request = new RetrievePersonalFinanceTransRequest();
        request.setIsAmtSearch("false");
        request.setAmtFrom("0");
        request.setAmtTo("0");
        request.setIsLookingForMoreRecords(isLookingForMoreRecords);
        request.setIsPayeeSearch("false");
        request.setRelatedRecId("");
        getService().addDisposable(repository.getPersonalFinanceTransactions(request)
                .subscribe(new ApiResponseHandler<RetrievePersonalFinanceTransactionsResponse>(true,
                        request, RetrievePersonalFinanceTransactionsResponse.class, getActivity()) {
                    @Override
                    public void process(@NonNull RetrievePersonalFinanceTransactionsResponse response) {
                        activity.eventBus.putData("retrievePersonalFinanceTrans", response);
                        if (loadingMore) {
                            setProgressing(false);
                            refreshPrimaryTransactions();
                        } else {
                            if (!refreshing) {
                                resetAccountFlags();
                            }
                            fetchPendingTransactions();
                        }
                    }
                }, getErrorHandler()));
    }

    @Override
    public void appInBackground() {

    }

    @Override
    public void appInForeground() {

    }

    @Override
    public void moveToPocketDetail(TransactionHistoryItem historyItem) {
        if (!historyItem.isLien()) {
            this.showPocketDetail = true;
            casaHistoryExt.launchPocketDetail(historyItem);

            OtherAccountsResponse casa = (OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts");
            OtherAccountsResponse.AcctDetl maxiPocketAccount = new OtherAccountsResponse.AcctDetl();
            if (casa != null && casa.getAcctDetl() != null) {
                for (OtherAccountsResponse.AcctDetl accounts : casa.getAcctDetl()) {
                    if (historyItem.getPocketAcctId().equalsIgnoreCase(accounts.getAcctId())) {
                        maxiPocketAccount = accounts;
                        break;
                    }
                }
            }
            loadSavingsAccount(maxiPocketAccount);
        } else {
            requestMaxiLienAmount(historyItem.getPocketAcctId());
        }
    }

    /**
     * Converts the screen's model into an account by a Gson round trip, so fields map by their
     * JSON names and the result is a new object.
     */
    private OtherAccountsResponse.AcctDetl toAcctDetl(AccountDetailsModel accountDetailsModel) {
        return activity.gson.fromJson(activity.gson.toJson(accountDetailsModel), new TypeToken<OtherAccountsResponse.AcctDetl>() {
        }.getType());
    }

    /**
     * Reloads the account's future transfers and then its statement, after one of them was
     * edited or deleted.
     */
    public void refresh() {
        requestFutureTransfers();
    }
}
