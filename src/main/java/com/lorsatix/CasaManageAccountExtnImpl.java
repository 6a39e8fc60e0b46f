/*
 * Connects the account-management module's screens to the host activity's network calls, session
 * cache and navigation. A typical path runs from openAccountDetail, which stores an account key,
 * to loadFuturePayments, which caches the scheduled transfers, and then to openAccountDetails,
 * which clears the held state and launches the details screen. That screen then calls
 * getAccountDetails, which merges the deposit-account response with the cached party products and
 * future payments into one model posted on LiveData. Later actions read the fields these loads
 * fill, so alert updates need the account and deposit details, and PIN and block actions need the
 * card details stored by getDebitCardDetails. Each toggle call returns a LiveData that later gets
 * either the confirmed state or the reverted one.
 */
package com.lorsatix;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsDataModel;
import com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsFragment;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.CardReplacementHistoryDataModel;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.DebitCardDetailsResponse;
import com.lorsatix.casa_manageaccount_extn.CasaManageAccountExt;
import com.lorsatix.casa_manageaccount_extn.CasaManageAccountExtProvider;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcPermanentBlockFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.FuturePaymentsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.ViewReccuringTransactionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.retrieveaccountdetails.RetrieveDepositAccountDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.CardListInqResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.CardListResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.HandleIntCardUsageResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Every network call is registered on the activity presenter's disposables and uses its shared
 * error handler, so the calls live as long as that presenter does. The activity is held by a
 * strong reference for the life of this object.
 */
public class CasaManageAccountExtnImpl implements CasaManageAccountExtProvider {

    /**
     * Module entry point. It is built with this object as its provider, so the module's screens
     * call back into the methods below.
     */
    private final CasaManageAccountExt casaManageAccountExt;
    private final ApiClient repository;
    private final AppBaseActivity<BasePresenter> activity;
    private final LandingNavigator navigator;

    /**
     * Last model built by handleAccountDetails; onClickShare reads the user name from it, so
     * sharing needs the details to have loaded.
     */
    private AccountDetailsDataModel accountDetailsDataModel;
    private FuturePaymentsResponse futurePaymentsResponse;
    private RetrievePartyProductsLiteResponse partyProductsLiteResponse;
    private RetrieveDepositAccountDetailsResponse retrieveDepositAccountDetailsResponse;
    private RetrieveCardDetailsResponse retrieveCardDetailsResponse;
    /**
     * Primary savings product picked in handleAccountDetails. callUpdateAlertSettingService reads
     * its currency, product type and share ID, so it must not be null when an alert update is
     * sent.
     */
    private ProdInqResponse account;
    /**
     * The five non-final LiveData fields are replaced with fresh instances by resetStoredData, so
     * observers attached before a reset no longer receive values.
     */
    private MutableLiveData<AccountDetailsDataModel> accountDetailsLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> monitorBalanceEnableLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> notifyMonitorBalanceLive = new MutableLiveData<>();
    private MutableLiveData<DebitCardDetailsResponse> debitCardDetailsLive = new MutableLiveData<>();
    private MutableLiveData<List<CardReplacementHistoryDataModel>> cardReplacementHistoryLive = new MutableLiveData<>();
    /**
     * These two are final and are never replaced, so they keep their last value across resets.
     */
    private final MutableLiveData<Boolean> interNationalUseLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> temporaryBlockLive = new MutableLiveData<>();
    /**
     * The alert entry whose service type is "1039", found by prepareUpdateBalanceAlertRequest. It
     * stays set after that call and is cleared only by resetStoredData.
     */
    private RetrieveDepositAccountDetailsResponse.AlertSvcDetl balanceNotifyDetails = null;
    /**
     * Tells postMonitorBalanceResult which LiveData the outcome of an alert update belongs to:
     * true means the minimum-balance notify action, false means the monitor toggle.
     */
    private boolean isMinBalanceNotify = false;
    /**
     * Requested state of the monitor toggle, kept so a failed update can post its opposite.
     */
    private boolean isMonitorBalanceEnable = false;

    public CasaManageAccountExtnImpl(WeakReference<AppBaseActivity<BasePresenter>> activity, int containerId, AnalyticsBridge analyticsBridge, LandingNavigator navigator) {
        // The weak reference is read once, here. If it is already cleared, the next line throws a
        // NullPointerException.
        this.activity = activity.get();
        this.navigator = navigator;
        // The module gets its own AnalyticsBridge built over the activity, together with the
        // fragment container it should use.
        this.casaManageAccountExt = CasaManageAccountExt.getInstance(this.activity.getSupportFragmentManager(), containerId, this, new AnalyticsBridge(new WeakReference<>(this.activity)));
        this.repository = ServiceLocator.INSTANCE.getApiClient();
    }


    @Override
    public LiveData<AccountDetailsDataModel> getAccountDetails() {
        // Each call starts a new request. All calls return the same LiveData until the next reset,
        // which is then filled by handleAccountDetails.
        requestAccountDetails();
        return accountDetailsLive;
    }

    @Override
    public String getAccountDetailsHeader() {
        return getString(2131892579);
    }

    @Override
    public String getCurrencyUnit() {
        return "Rp";
    }

    @Override
    public String getFormattedMinBalance(String minBalance) {
        // Splits on a single space, so only input with exactly one space takes the two-part path
        // below. The whole string is also stripped by the same pattern as a fallback value.
        String[] minAmount = minBalance.split(" ");
        String flotingAmount = minBalance.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        String mainAmount;
        String decimalAmt;

        // Each part overrides the fallback only when it parses to more than zero. For example,
        // parts "12" and "05" give "1205", while parts "0" and "05" keep the whole-string strip
        // and add "05" to it. A part that fails to parse stops the remaining steps inside the try
        // block.
        if (minAmount.length == 2) {
            mainAmount = minAmount[0].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            decimalAmt = minAmount[1].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            try {
                if (Long.parseLong(mainAmount) > 0) {
                    flotingAmount = mainAmount;
                }
                if (Long.parseLong(decimalAmt) > 0) {
                    flotingAmount = flotingAmount + decimalAmt;
                }
            } catch (NumberFormatException ignored) {
            }
        }

        // An empty string, "0" or any value that parses to zero or less becomes "0". Otherwise
        // leading zeros are dropped, so "0050" becomes "50" before formatting.
        if (flotingAmount.length() == 0 || flotingAmount.equals("0") || Long.parseLong(flotingAmount) <= 0) {
            flotingAmount = "0";
        } else if (flotingAmount.length() > 1 && flotingAmount.charAt(0) == '0') {
            flotingAmount = flotingAmount.replaceFirst("^0+", "");
        }

        return AnalyticsTracker.formatRupiahNoPrefix(flotingAmount);
    }

    /**
     * Routes the update outcome to the LiveData of the action that started it. Success on the
     * toggle echoes the requested state. Failure on the toggle posts the opposite, so a requested
     * true that fails posts false and the switch goes back. The notify action simply gets true or
     * false.
     */
    private void postMonitorBalanceResult(boolean isSuccess) {
        if (isSuccess) {
            if (isMinBalanceNotify) {
                notifyMonitorBalanceLive.setValue(true);
            } else {
                monitorBalanceEnableLive.setValue(isMonitorBalanceEnable);
            }
        } else {
            if (isMinBalanceNotify) {
                notifyMonitorBalanceLive.setValue(false);
            } else {
                monitorBalanceEnableLive.setValue(!isMonitorBalanceEnable);
            }
        }
    }

    @Override
    public LiveData<Boolean> callInternationalUse(boolean enable) {
        callInternationalUseService(enable);
        return interNationalUseLive;
    }

    @Override
    public LiveData<Boolean> callMonitorBalanceRequest(boolean enable) {
        // Turning monitoring on or off sends a threshold of 0 and marks the result for
        // monitorBalanceEnableLive.
        isMinBalanceNotify = false;
        isMonitorBalanceEnable = enable;
        callUpdateAlertSettingService(enable, 0);
        return monitorBalanceEnableLive;
    }

    @Override
    public LiveData<Boolean> onClickMinBalanceNotify(String text) {
        // The text must parse as an int; if it does not, NumberFormatException is thrown before
        // any request is sent. The alert stays subscribed and uses that threshold.
        isMinBalanceNotify = true;
        callUpdateAlertSettingService(true, Integer.parseInt(text));
        return notifyMonitorBalanceLive;
    }

    @Override
    public void onClickShare(String text) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        sharingIntent.putExtra(Intent.EXTRA_TITLE, getString(2131892298));
        sharingIntent.setType("text/plain");
        // Reads the user name from accountDetailsDataModel, so this needs account details to have
        // been built since the last reset.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, String.format("%s %s", accountDetailsDataModel.getUserName(), activity.getResources().getString(2131892305)));
        try {
            // When no app can handle the chooser, the exception is logged and nothing else
            // happens.
            activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(2131892298)));
        } catch (ActivityNotFoundException ex) {
            Logger2.errorChunked("CasaManageAccountExtnImpl", "Failed with Exception - " + ex.getLocalizedMessage());
        }
    }

    public void loadFuturePayments() {
        // The request is always marked as a first-time call outside the payee and account flows.
        // The account key is added only when the session holds a non-empty one, as set by
        // openAccountDetail.
        FutureDatedTransferRequest request = new FutureDatedTransferRequest();
        request.setFirstTime(true);
        request.setPayeeFlow(false);
        request.setCasaFlow(false);
        if (StringUtils2.isNotEmpty(activity.sessionCache.getString("ACCOUNT_KEY", null))) {
            request.setAccountKey(activity.sessionCache.getString("ACCOUNT_KEY", null));
        }
        getCardService().addDisposable(repository.getFuturePayments(request).subscribe(new com.lorsatix.android.framework.data.network.rx.ApiResponseHandler<FuturePaymentsResponse>(
                true, request, FuturePaymentsResponse.class, getBaseActivity()) {
            // On a handled response the scheduled transfers are cached under
            // "retrieveFutureDatedFundTransfer", where handleAccountDetails reads them, and then
            // the details screen opens.
            @Override
            public void process(@NonNull FuturePaymentsResponse response) {
                getBaseActivity().sessionCache.putData("retrieveFutureDatedFundTransfer", response);
                openAccountDetails();
            }

            // A null response, or a status that is not valid, cool-off or elevation, clears the
            // cached transfers and still opens the details screen, so the screen opens whether or
            // not this call succeeds. Accepted statuses go straight to the base handler.
            @Override
            public void accept(FuturePaymentsResponse response) {
                if (response != null) {
                    if (isValid(response.getStatusCode()) || isCoolOff(response.getStatusCode()) || isElevation(response.getStatusCode())) {
                        super.accept(response);
                        return;
                    }
                }
                getBaseActivity().sessionCache.putData("retrieveFutureDatedFundTransfer", null);
                openAccountDetails();
                super.accept(response);
            }
        }, getRequestController()));
    }

    /**
     * Re-runs the whole load, which also reopens the details screen through openAccountDetails.
     */
    public void refreshFuturePayments() {
        loadFuturePayments();
    }

    public void openDebitCardDetails() {
        casaManageAccountExt.launchDebitCardDetails();
    }

    @Override
    public void onScheduleTransferClick() {
        Fragment fragment = ViewReccuringTransactionFragment.newInstance();
        // The transfer list gets the details fragment, found by its simple class name as tag, as
        // its target with request code 100, so results can flow back to it.
        fragment.setTargetFragment(activity.findFragmentByTag(activity.getSupportFragmentManager(), AccountDetailsFragment.class.getSimpleName()), 100);
        activity.addFragmentWithAnimation(R.id.content_frame, fragment, activity.getSupportFragmentManager(), true, false);
    }

    @Override
    public void launchDashboard() {
        // Does nothing when the dashboard is already the host. Otherwise it clears held state and
        // copies the selected tab (-1 if none) into DEFAULT_TAB before switching to tab 0.
        if (!(getBaseActivity() instanceof DashBoardActivity)) {
            resetStoredData();
            EventBus session = activity.sessionCache;
            session.putData("DEFAULT_TAB", session.getInteger("SELECTED_TAB", -1));
            activity.applyDefaultStatusBar();
            activity.navigateToTab(0);
        }
    }

    @Override
    public void onClickCardDetails(String cardNumber) {
        navigator.getNavigator().getCasaHistoryPresenter().navigateToDebitCardScreen();
    }

    @Override
    public void changeDebitCardPin() {
        Intent intent = new Intent(activity, DCPinChangeActivity.class);
        // Flow type 4 here and 5 in resetDebitCardPin select the PIN screen's mode. Both read the
        // card ID from retrieveCardDetailsResponse, which is set only by getDebitCardDetails and
        // cleared by resetStoredData.
        intent.putExtra("flowtype", 4);
        intent.putExtra("CARD_NUMBER", retrieveCardDetailsResponse.getCardId());
        activity.startActivity(intent);
    }

    @Override
    public void resetDebitCardPin() {
        Intent intent = new Intent(activity, DCPinChangeActivity.class);
        intent.putExtra("flowtype", 5);
        intent.putExtra("CARD_NUMBER", retrieveCardDetailsResponse.getCardId());
        activity.startActivity(intent);
    }

    @Override
    public void blockDebitCardPermanently() {
        DcPermanentBlockFragment fragment = DcPermanentBlockFragment.newInstance(1, "");
        activity.addFragmentSafely(R.id.content_frame, fragment, activity.getSupportFragmentManager(), true, false);
    }

    @Override
    public LiveData<Boolean> callTemporaryBlock(boolean enable) {
        checkTemporaryBlockDialog(enable);
        return temporaryBlockLive;
    }

    @Override
    public LiveData<DebitCardDetailsResponse> getDebitCardDetails() {
        // Posts a value only when the session holds "card_details_response". Otherwise the
        // LiveData keeps whatever it last held, which is nothing after a reset.
        if (activity.sessionCache.getData("card_details_response") != null) {
            retrieveCardDetailsResponse = (RetrieveCardDetailsResponse) activity.sessionCache.getData("card_details_response");
            DebitCardDetailsResponse item = new DebitCardDetailsResponse();
            // Shows the unmasked ID when the "2fa_success" flag is set and the masked ID
            // otherwise. Each "X" becomes a bullet after spacing is applied.
            item.setCardNumber(AnalyticsTracker.formatCardNumberSpace(activity.sessionCache.getBoolean("2fa_success", false) ?
                    retrieveCardDetailsResponse.getUnmaskedCardId() : retrieveCardDetailsResponse.getCardId()).replace("X", "\u2022"));
            item.setValidityDate(retrieveCardDetailsResponse.getCardExpiryDate());
            boolean isTemporaryBlock = false;
            // Status "13" counts as temporarily blocked, the same code prepareCardUsageRequest
            // sends as the update type for a block.
            if (StringUtils2.isNotEmpty(retrieveCardDetailsResponse.getCardStatus()) && retrieveCardDetailsResponse.getCardStatus().equalsIgnoreCase("13")) {
                isTemporaryBlock = true;
            }
            item.setTemporarilyBlocked(isTemporaryBlock);
            item.setTemporaryBlockInfoText(getTemporaryBlockInfoText(isTemporaryBlock));
            boolean isInternationUse = false;
            // An overseas status of "A", in any case, turns international use on.
            if (StringUtils2.isNotEmpty(retrieveCardDetailsResponse.getOverSeasActStatus()) && retrieveCardDetailsResponse.getOverSeasActStatus().equalsIgnoreCase("A")) {
                isInternationUse = true;
            }
            item.setInternationalUse(isInternationUse);
            item.setInterNationalUseInfoText(getInternationalUseInfoText(isInternationUse));
            debitCardDetailsLive.setValue(item);
        }
        return debitCardDetailsLive;
    }

    @Override
    public String getTemporaryBlockInfoText(boolean isTemporaryBlock) {
        // The blocked text is filled with the blocked days and the permanent-block days from
        // retrieveCardDetailsResponse, so getDebitCardDetails must have stored it first. The
        // unblocked text needs no card data.
        return isTemporaryBlock ?
                String.format(getString(2131888302), retrieveCardDetailsResponse.getBlockedDays(), retrieveCardDetailsResponse.getPermanentBlockDays()) :
                getString(2131888488);
    }

    @Override
    public String getInternationalUseInfoText(boolean isTemporaryBlock) {
        // The parameter chooses between the module's on and off info strings for international
        // use.
        return getString(isTemporaryBlock ? com.lorsatix.casa_manageaccount.R.string.casa_det_intr_use_on_info :
                com.lorsatix.casa_manageaccount.R.string.casa_det_intr_use_off_info);
    }

    @Override
    public LiveData<List<CardReplacementHistoryDataModel>> getCardReplacementHistory() {
        // Like getAccountDetails, each call starts a request and returns the same LiveData until a
        // reset.
        requestCardReplacementHistory();
        return cardReplacementHistoryLive;
    }

    @Override
    public Locale getLocale() {
        return AppConstants.indonesianLocale;
    }

    private void updateAlertSettings(UpdateAlertSettingRequest request) {
        getCardService().addDisposable(repository.updateAlertSetting(request).subscribe(new com.lorsatix.android.framework.data.network.rx.ApiResponseHandler<BaseResponse>(
                true, request, BaseResponse.class, getBaseActivity()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                // Only status "0" counts as success here, even though other accepted statuses also
                // reach this method.
                postMonitorBalanceResult(response.statusCode.equalsIgnoreCase("0"));
            }

            // Rejected or null responses post a failure, which reverts the toggle or fails the
            // notify action, before going to the base handler.
            @Override
            public void accept(BaseResponse response) {
                if (response != null) {
                    if (isValid(response.getStatusCode()) || isCoolOff(response.getStatusCode()) ||
                            isElevation(response.getStatusCode())) {
                        super.accept(response);
                        return;
                    }
                }
                postMonitorBalanceResult(false);
                super.accept(response);
            }
        }, getRequestController()));
    }

    /**
     * Clears every cached response and the shared account, and swaps in new LiveData for details,
     * monitor, notify, debit card and replacement history. Loaded data and old observers do not
     * carry into the next details session.
     */
    private void resetStoredData() {
        isMinBalanceNotify = false;
        isMonitorBalanceEnable = false;
        account = null;
        balanceNotifyDetails = null;
        retrieveDepositAccountDetailsResponse = null;
        partyProductsLiteResponse = null;
        futurePaymentsResponse = null;
        accountDetailsDataModel = null;
        monitorBalanceEnableLive = new MutableLiveData<>();
        notifyMonitorBalanceLive = new MutableLiveData<>();
        accountDetailsLive = new MutableLiveData<>();
        debitCardDetailsLive = new MutableLiveData<>();
        cardReplacementHistoryLive = new MutableLiveData<>();
        retrieveCardDetailsResponse = null;
    }

    public void openAccountDetails() {
        // The reset must come before the launch so the new screen observes the fresh LiveData
        // instances and not stale values.
        resetStoredData();
        DigibankUtils.setStatusBarColor2(new WeakReference<>(activity), com.lorsatix.fd_manage.R.color.black);
        casaManageAccountExt.launchAccountDetails();
    }

    private void requestAccountDetails() {
        DepositAccountDetailsRequest request = new DepositAccountDetailsRequest();
        // Asks for the savings product type with alert details included. handleAccountDetails
        // reads the alert list.
        request.setProdType("SA");
        request.setRetrieveAlert("1");
        getCardService().addDisposable(repository.retrieveDepositAccountDetails(request).subscribe(new com.lorsatix.android.framework.data.network.rx.ApiResponseHandler<RetrieveDepositAccountDetailsResponse>(
                true, request, RetrieveDepositAccountDetailsResponse.class, getBaseActivity()) {
            @Override
            public void process(@NonNull RetrieveDepositAccountDetailsResponse response) {
                handleAccountDetails(response);
            }

            @Override
            public void accept(RetrieveDepositAccountDetailsResponse response) {
                if (response != null) {
                    if (isValid(response.getStatusCode()) || isCoolOff(response.getStatusCode()) ||
                            isElevation(response.getStatusCode())) {
                        super.accept(response);
                        return;
                    }
                }
                // A rejected or null response still builds and posts a model, from cached data
                // only, so the screen always gets a value.
                handleAccountDetails(null);
                super.accept(response);
            }
        }, getRequestController()));
    }

    private void requestCardReplacementHistory() {
        CardListRequest rq = new CardListRequest();
        // The card list is always requested with the "in_ID" device locale.
        rq.setDeviceLocale("in_ID");
        getCardService().addDisposable(repository.getCardList(rq).subscribe(new com.lorsatix.android.framework.data.network.rx.ApiResponseHandler<CardListResponse>(
                true, rq, CardListResponse.class, getBaseActivity()) {
            @Override
            public void process(@NonNull CardListResponse response) {
                setCardReplacementHistory(response);
            }

            @Override
            public void accept(CardListResponse response) {
                if (response != null) {
                    if (isValid(response.getStatusCode())
                            || isCoolOff(response.getStatusCode())
                            || isElevation(response.getStatusCode())) {
                        super.accept(response);
                        return;
                    }
                }
                // Failure posts an empty list, the same as a response with no cards.
                setCardReplacementHistory(null);
                super.accept(response);
            }
        }, getRequestController()));
    }

    private void setCardReplacementHistory(CardListResponse cardListResponse) {
        List<CardReplacementHistoryDataModel> cardHistory = new ArrayList<>();
        // Each card becomes one history row: its issue date is reformatted and each "*" in the
        // masked ID becomes a bullet.
        if (cardListResponse != null && cardListResponse.getCardListInqResponses().size() > 0) {
            for (CardListInqResponse response : cardListResponse.getCardListInqResponses()) {
                CardReplacementHistoryDataModel data = new CardReplacementHistoryDataModel();
                data.setIssueDate(AnalyticsTracker.formatDateMonthYear(response.getIssueDate()));
                data.setMaskedCardId(response.getMaskedCardId().replace("*", "\u2022"));
                cardHistory.add(data);
            }
        }
        cardReplacementHistoryLive.setValue(cardHistory);
    }

    private void handleAccountDetails(RetrieveDepositAccountDetailsResponse retrieveDepositAccountDetailsResponse) {
        // The response, even null, replaces the held copy and the session copy.
        this.retrieveDepositAccountDetailsResponse = retrieveDepositAccountDetailsResponse;
        getBaseActivity().sessionCache.putData("retrieveDepositAccountDetails", retrieveDepositAccountDetailsResponse);
        // Future payments come from the session entry that loadFuturePayments wrote or cleared.
        if (activity.sessionCache.getData("retrieveFutureDatedFundTransfer") != null) {
            futurePaymentsResponse = (FuturePaymentsResponse) activity.sessionCache.getData("retrieveFutureDatedFundTransfer");
        } else {
            futurePaymentsResponse = null;
        }
        List<ProdInqResponse> prodInqResponses = fetchPartyProducts();
        accountDetailsDataModel = new AccountDetailsDataModel();
        // With no debit card number and a savings account among the products, the model gets the
        // first card label and button text.
        if ((partyProductsLiteResponse == null || StringUtils2.isEmptyOrNull(partyProductsLiteResponse.getDrCardNumber())) && AnalyticsTracker.hasSavingsAccount(prodInqResponses)) {
            accountDetailsDataModel.setDebitCardNum(getString(2131888828));
            accountDetailsDataModel.setDebitCardBtnTxt(getString(2131891788));
        } else if (partyProductsLiteResponse != null && !StringUtils2.isEmptyOrNull(partyProductsLiteResponse.getDrCardNumber())) {
            if (isPhysicalCardActive() || this.retrieveDepositAccountDetailsResponse != null)
                accountDetailsDataModel.setDebitCardNum(isPhysicalCardActive() ? getString(2131892588) :
                        AnalyticsTracker.formatCardNumberSpace(this.retrieveDepositAccountDetailsResponse.getDebitCardNumber()));
            accountDetailsDataModel.setDebitCardBtnTxt(getString(isPhysicalCardActive() ? 2131886629 : 2131892240));
        }
        if (futurePaymentsResponse != null)
            accountDetailsDataModel.setScheduleTransferCount(futurePaymentsResponse.getTransactionDetails().size());
        if (partyProductsLiteResponse != null) {
            // Sets the shared account that later alert updates and sharing depend on. It stays
            // null when the lite products are missing or no primary savings product is found.
            account = activity.presenter.findPrimarySavingsProduct(partyProductsLiteResponse);
            if (account != null) {
                accountDetailsDataModel.setUserName(account.getAcctName());
                // Bank name and code are fixed values and do not come from any response.
                accountDetailsDataModel.setBankName("Northwind Finance");
                accountDetailsDataModel.setBankCode("046");
                accountDetailsDataModel.setAccountNum(account.getAcctIDForShare());
            }
        }
        if (retrieveDepositAccountDetailsResponse != null) {
            accountDetailsDataModel.setAccountName(retrieveDepositAccountDetailsResponse.getSchemeName());
            boolean monitorBalanceInited = false;
            // Only the first alert entry is read, for both the checked state and the threshold, so
            // the list and its threshold list must hold at least one entry each.
            if (retrieveDepositAccountDetailsResponse.getAlertSvcDetl().get(0).getSubscribeInd().equalsIgnoreCase("true")) {
                monitorBalanceInited = true;
            }
            accountDetailsDataModel.setBalanceAlertChecked(monitorBalanceInited);
            accountDetailsDataModel.setMonitorBalance(DigibankUtils.formatRupiah(retrieveDepositAccountDetailsResponse.getAlertSvcDetl().get(0).getThresholdAmtDetl().get(0).getThresholdAmt()));
        }
        accountDetailsLive.setValue(accountDetailsDataModel);
    }

    // A physical card ("P") counts as active only while its status is "I".
    private boolean isPhysicalCardActive() {
        final String cardType = partyProductsLiteResponse.getCardType();
        final String cardStatus = partyProductsLiteResponse.getCardStatus();
        boolean hasPCard = cardType != null && cardStatus != null && cardType.equalsIgnoreCase("P") && (cardStatus.equalsIgnoreCase("I") || cardStatus.equalsIgnoreCase("B"));
        return hasPCard && cardStatus.equalsIgnoreCase("I");
    }

    /**
     * Also refreshes partyProductsLiteResponse as a side effect, which the card and account
     * branches of handleAccountDetails then test.
     */
    private List<ProdInqResponse> fetchPartyProducts() {
        partyProductsLiteResponse = (RetrievePartyProductsLiteResponse) activity.sessionCache.getData("retrievePartyProductsLite");
        // The party products fall back to the activity's full response when the cached lite
        // response is missing or its list is empty (the login response, as in AppBaseActivity). partyProductsLiteResponse keeps whatever the
        // cache returned, even null.
        return partyProductsLiteResponse != null && !CollectionUtils.isEmpty(partyProductsLiteResponse.getProdInqRec()) ? partyProductsLiteResponse.getProdInqRec() : activity.getLoginResponse().getProdInqRec();
    }

    // Builds the request from the contact modes of the balance alert (service type "1039").
    private UpdateAlertSettingRequest prepareUpdateBalanceAlertRequest() {
        JSONObject jsonObject = new JSONObject();
        // When several entries have type "1039", the last one wins.
        for (int i = 0; i < retrieveDepositAccountDetailsResponse.getAlertSvcDetl().size(); i++) {
            if (retrieveDepositAccountDetailsResponse.getAlertSvcDetl().get(i).getAlertSvcType() != null) {
                if (retrieveDepositAccountDetailsResponse.getAlertSvcDetl().get(i).getAlertSvcType().equals("1039")) {
                    balanceNotifyDetails = retrieveDepositAccountDetailsResponse.getAlertSvcDetl().get(i);
                }
            }
        }
        if (balanceNotifyDetails != null) {
            // Contact modes are numbered from 1, so two modes give contactMode1, prefContactMode1,
            // contactMode2 and prefContactMode2. Gson then maps these keys onto the request's
            // fields by name.
            for (int i = 0; i < balanceNotifyDetails.getContactModeDetl().size(); i++) {
                try {
                    jsonObject.put("contactMode" + (i + 1), balanceNotifyDetails.getContactModeDetl().get(i).getContactMode());
                    jsonObject.put("prefContactMode" + (i + 1), balanceNotifyDetails.getContactModeDetl().get(i).getPrefContactMode());
                } catch (Exception e) {
                    Logger2.printTrace(e);
                }
            }
        }
        jsonObject.toString();
        return new Gson().fromJson(jsonObject.toString(), UpdateAlertSettingRequest.class);
    }

    private void checkTemporaryBlockDialog(boolean block) {
        final String title, msg;
        // The block flag chooses both the title and the message, and the rest of the dialog is the
        // same for both actions.
        title = getString(block ? 2131888303 : 2131888300);
        msg = getString(block ? 2131888296 : 2131888299);
        activity.showDbsPopup(-1, getString(2131888298), title,
                msg, getString(2131888301), new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        // Confirming sends the block or unblock request, whose handler posts the
                        // resulting state.
                        if (block) {
                            blockTemporarily(block, retrieveCardDetailsResponse.getProductSubtype());
                        } else {
                            unblockTemporarily(block, retrieveCardDetailsResponse.getProductSubtype());
                        }
                    }

                    @Override
                    public void onNegativeClick() {
                        // Cancelling posts the opposite of the requested state, so a requested
                        // block of true posts false and the switch goes back.
                        temporaryBlockLive.setValue(!block);
                    }
                });
    }

    private CardBlockRequest prepareCardUsageRequest(boolean value) {
        CardBlockRequest baseRequestEntity;
        if (value) {
            baseRequestEntity = new TemporaryBlockRequest();
        } else {
            baseRequestEntity = new TemporaryUnblockRequest();
        }
        // Blocking sends update type "13" and unblocking sends "02", both for card type "PCARD"
        // with no upgrade in progress.
        baseRequestEntity.setUpdType(value ? "13" : "02");
        baseRequestEntity.setCardType("PCARD");
        baseRequestEntity.setIsUpgradeInProcess(false);
        return baseRequestEntity;
    }

    private void blockTemporarily(boolean value, String productSubType) {
        final CardBlockRequest baseRequestEntity = prepareCardUsageRequest(value);
        getCardService().addDisposable(repository.blockCardTemporarily(baseRequestEntity).subscribe(new com.lorsatix.android.framework.data.network.rx.ApiResponseHandler<CardBlockResponse>(
                true, baseRequestEntity, CardBlockResponse.class, getBaseActivity()) {
            @Override
            public void process(@NonNull CardBlockResponse response) {
                // Success posts true for blocked. A rejected response or a thrown error posts
                // false, so the switch shows unblocked.
                temporaryBlockLive.setValue(true);
            }

            @Override
            public void accept(CardBlockResponse response) {
                if (response != null) {
                    if (isValid(response.getStatusCode()) || isCoolOff(response.getStatusCode()) ||
                            isElevation(response.getStatusCode())) {
                        super.accept(response);
                        return;
                    }
                }
                temporaryBlockLive.setValue(false);
                super.accept(response);
            }
        }, new ApiErrorHandler(getBaseActivity()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                temporaryBlockLive.setValue(false);
            }
        }));
    }

    private void unblockTemporarily(boolean value, String productSubType) {
        final CardBlockRequest baseRequestEntity = prepareCardUsageRequest(value);
        getCardService().addDisposable(repository.unblockCardTemporarily(baseRequestEntity).subscribe(new com.lorsatix.android.framework.data.network.rx.ApiResponseHandler<CardBlockResponse>(
                baseRequestEntity, true, getBaseActivity()) {
            @Override
            public void process(@NonNull CardBlockResponse response) {
                // The reverse of blockTemporarily: success posts false, while a rejected response
                // or an error posts true, leaving the card shown as blocked.
                temporaryBlockLive.setValue(false);
            }

            @Override
            public void accept(CardBlockResponse response) {
                if (response != null) {
                    if (isValid(response.getStatusCode()) || isCoolOff(response.getStatusCode()) ||
                            isElevation(response.getStatusCode())) {
                        super.accept(response);
                        return;
                    }
                }
                temporaryBlockLive.setValue(true);
                super.accept(response);
            }
        }, new ApiErrorHandler(getBaseActivity()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                temporaryBlockLive.setValue(true);
            }
        }));
    }

    private void callInternationalUseService(boolean enable) {
        // Enabling builds an activation request with type "A" and disabling builds a deactivation
        // request with type "D". Both use org code "2004", product type "DRCARD" and request type
        // "01".
        if (enable) {
            ActivateCardRequest request = new ActivateCardRequest();
            request.setOrgCode("2004");
            request.setActivationType("A");
            request.setStartDate("2017-09-16");
            request.setProdType("DRCARD");
            request.setRqType("01");
            request.setOTPTitle("Secret Code Page");
            request.serviceID = "activateCardIntUsage";
            activateCardUsage(request);
        } else {
            DeactivateCardRequest request = new DeactivateCardRequest();
            request.setOrgCode("2004");
            request.setActivationType("D");
            request.setEndDate("2020-01-01");
            request.setProdType("DRCARD");
            request.setRqType("01");
            request.setOTPTitle("Secret Code Page");
            request.serviceID = "deactivateCardIntUsage";
            deactivateCardUsage(request);
        }
    }

    private void activateCardUsage(ActivateCardRequest request) {
        getCardService().addDisposable(repository.activateCard(request).subscribe(new com.lorsatix.android.framework.data.network.rx.ApiResponseHandler<HandleIntCardUsageResponse>(
                true, request, HandleIntCardUsageResponse.class, getBaseActivity()) {
            @Override
            public void process(@NonNull HandleIntCardUsageResponse response) {
                // Success posts true and opens the result fragment with mode 6; the deactivation
                // path uses mode 7.
                interNationalUseLive.setValue(true);
                activity.addFragmentSafely(R.id.content_frame, DcPermanentBlockFragment.newInstance(6, ""),
                        activity.getSupportFragmentManager(), true, false);
            }

            @Override
            public void accept(HandleIntCardUsageResponse response) {
                if (response != null) {
                    if (isValid(response.getStatusCode()) || isCoolOff(response.getStatusCode()) ||
                            isElevation(response.getStatusCode())) {
                        super.accept(response);
                        return;
                    }
                }
                // A rejected response posts false. A thrown error posts false and shows its
                // message, with an empty title when the message is null.
                interNationalUseLive.setValue(false);
                super.accept(response);
            }
        }, new ApiErrorHandler(activity) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                interNationalUseLive.setValue(false);
                activity.showMessage(throwable.getMessage() == null ? "" : throwable.getMessage(), throwable.getMessage());
            }
        }));
    }

    private void deactivateCardUsage(DeactivateCardRequest request) {
        getCardService().addDisposable(repository.activateCard(request).subscribe(new com.lorsatix.android.framework.data.network.rx.ApiResponseHandler<HandleIntCardUsageResponse>(
                true, request, HandleIntCardUsageResponse.class, getBaseActivity()) {
            @Override
            public void process(@NonNull HandleIntCardUsageResponse response) {
                // The deactivation result is the mirror case: success posts false, while a
                // rejected response or error posts true so international use still shows on.
                interNationalUseLive.setValue(false);
                activity.addFragmentSafely(R.id.content_frame, DcPermanentBlockFragment.newInstance(7, ""),
                        activity.getSupportFragmentManager(), true, false);
            }

            @Override
            public void accept(HandleIntCardUsageResponse response) {
                if (response != null) {
                    if (isValid(response.getStatusCode()) || isCoolOff(response.getStatusCode()) ||
                            isElevation(response.getStatusCode())) {
                        super.accept(response);
                        return;
                    }
                }
                interNationalUseLive.setValue(true);
                super.accept(response);
            }
        }, new ApiErrorHandler(getBaseActivity()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                interNationalUseLive.setValue(true);
                activity.showMessage(throwable.getMessage() == null ? "" : throwable.getMessage(), throwable.getMessage());
            }
        }));
    }

    private void callUpdateAlertSettingService(boolean subscribed, int minValue) {
        // Preconditions are that account and retrieveDepositAccountDetailsResponse were set by
        // handleAccountDetails. Otherwise this throws NullPointerException before any request is
        // sent.
        final UpdateAlertSettingRequest request = prepareUpdateBalanceAlertRequest();
        request.setUpdType("U");
        request.setThresholdAmt(minValue);
        request.setThresholdCur(account.getAcctCurrency());
        request.setProdType(account.getProductType());
        if (subscribed) {
            request.setSubscribeInd("true");
        } else {
            request.setSubscribeInd("false");
        }
        // The old threshold and service type come from the "1039" entry when one was found, or
        // else from the first alert entry. Either threshold must parse as an int.
        if (balanceNotifyDetails != null) {
            request.setAlertSvcType(balanceNotifyDetails.getAlertSvcType());
            request.setThresholdAmt_old(Integer.parseInt(balanceNotifyDetails.getThresholdAmtDetl().get(0).getThresholdAmt()));
        } else {
            request.setAlertSvcType(retrieveDepositAccountDetailsResponse.getAlertSvcDetl().get(0).getAlertSvcType());
            request.setThresholdAmt_old(Integer.parseInt(retrieveDepositAccountDetailsResponse.getAlertSvcDetl().get(0).getThresholdAmtDetl().get(0).getThresholdAmt()));
        }
        request.setAcctID(account.getAcctIDForShare());
        updateAlertSettings(request);
    }

    /**
     * Disposables are attached to the activity's presenter, so requests end with it.
     */
    private BasePresenter getCardService() {
        return activity.presenter;
    }

    private AppBaseActivity getBaseActivity() {
        return activity;
    }

    /**
     * The shared error handler is used for calls that need no custom failure handling. The block,
     * unblock and international-use calls supply their own handlers.
     */
    private ApiErrorHandler getRequestController() {
        return activity.presenter.errorHandler;
    }

    private String getString(int id) {
        return activity.getString(id);
    }

    /**
     * Opens the details of the given account, as the history screen's manage action does: only a
     * primary account passes its key to the future payments call.
     */
    public void openAccountDetail(com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse.AcctDetl account) {
        // A non-primary account stores null, so loadFuturePayments sends no account key for it.
        activity.sessionCache.putData("ACCOUNT_KEY", account.isPrimaryAcct() ? account.getAccountkey() : null);
        loadFuturePayments();
    }

    /**
     * A Maxi Saver account goes through the same path as any other account detail.
     */
    public void openMaxiSaverDetail(com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse.AcctDetl account) {
        openAccountDetail(account);
    }
    /**
     * Opens the Maxi Saver account's details after a lien change. The details screen reloads the
     * account, so a terminated lien shows from the fresh data; nothing here reads the flag itself.
     */
    public void launchMaxiSaverDetails(com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse.AcctDetl account, boolean terminated) {
        openMaxiSaverDetail(account);
    }

    /** The Maxi Pocket account opens on the same details screen as a Maxi Saver account. */
    public void launchMaxiPocketDetails(com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse.AcctDetl account) {
        openMaxiSaverDetail(account);
    }
}
