/*
 * Drives a landing screen for top-ups and bill payments inside the host activity, turning server
 * responses into fragment navigation. getDashboardState gates a recent top-up transaction fetch
 * behind a two-factor check. That fetch then loads the biller catalogue and refreshes the unread
 * notification badge. Account flags read once in the constructor decide where selectAccount routes
 * a tapped category. A past transaction is rebuilt by onTopupHistoryLoaded into a confirmation
 * screen. State is shared through the activity's eventBus, the presenter's sessionStore and the
 * fields selectedTopup, comingFrom and saveTransaction, and the biller lists stay null until
 * applyBillersComposite has run.
 */
package com.lorsatix;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveTopupTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionsnewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ConfirmMobileTopUpFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EMoneyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeInputDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargePlansListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RetrieveRechargePlansRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RetrieveAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DigistoreLandingPresenter implements DashboardContract, NotificationFragment.BackActionListener {
    /**
     * Per-category biller lists, null until applyBillersComposite runs, which replaces each with
     * either the server list or a new empty list; selectTopupBiller always takes the first entry
     * of the matching list.
     */
    List<BillerDeltResponse> mobileBillers;
    List<BillerDeltResponse> electricityBillers;
    List<BillerDeltResponse> walletBillers;
    List<BillerDeltResponse> cinemaBillers;
    List<BillerDeltResponse> gameVoucherBillers;
    List<BillerDeltResponse> internetVoucherBillers;
    List<BillerDeltResponse> onlineTransportBillers;
    List<BillerDeltResponse> dataBillers;
    List<BillerDeltResponse> emoneyBillers;
    /**
     * Per-category top-up items built fresh in selectTopupBiller from the first biller of a list;
     * each is then assigned to selectedTopup before the input screen opens.
     */
    TopupTransactionResponse mobileTopup;
    TopupTransactionResponse electricityTopup;
    TopupTransactionResponse cinemaTopup;
    TopupTransactionResponse walletTopup;
    TopupTransactionResponse dataTopup;
    TopupTransactionResponse emoneyTopup;
    /**
     * Both flags are read once in the constructor and never refreshed, so they decide routing in
     * selectAccount and applyBillersComposite for this presenter's whole lifetime.
     */
    boolean hasPrimaryAccount;
    boolean hasSavingAccount;
    BillerDeltResponse selectedBiller;
    /**
     * Error handler used only by reload; other requests use the presenter-wide handler from
     * getErrorHandler.
     */
    private final ApiErrorHandler errorHandler;
    private final ChatManager navigator;
    private final ApiClient requestHelper;
    private final AppBaseActivity<BasePresenter> activity;
    /**
     * Starts as an empty item so openRechargeInputDetails has a non-null parcelable even before a
     * category is chosen.
     */
    TopupTransactionResponse selectedTopup;
    /**
     * Flow tag such as MOBILERECHARGE or ELECTRICITY passed to the next fragment as
     * IS_COMING_FROM; for repeat transactions it is the biller type of the history item.
     */
    String comingFrom;
    /**
     * Set by onTopupHistoryLoaded to true when the repeated item has a biller nickname, and
     * forwarded as SAVE_TRANSACTION to the confirmation screen.
     */
    Boolean saveTransaction;
    /**
     * One LiveData instance returned by every getUnreadCount call, so observers stay attached
     * while each recount posts a new value into it.
     */
    MediatorLiveData<Integer> notificationCount = new MediatorLiveData<>();
    private Fragment billFragment;

    /**
     * The weak reference is dereferenced immediately and the strong activity is kept, so the
     * referent must still exist when the presenter is built. hasPrimaryAccount needs a non-null
     * Boolean stored under its key. hasSavingAccount parses a string with Boolean.valueOf, so only
     * a case-insensitive "true" gives true and a missing value gives false.
     */
    public DigistoreLandingPresenter(WeakReference<AppBaseActivity<BasePresenter>> activityWR, int layoutId) {
        activity = activityWR.get();
        navigator = ChatManager.init(activity.getSupportFragmentManager(), layoutId, this, new AnalyticsBridge(new WeakReference<>(activity)));
        requestHelper = ServiceLocator.INSTANCE.getApiClient();
        selectedTopup = new TopupTransactionResponse();
        hasPrimaryAccount = activity.eventBus.getData("userHasPrimaryAccount") != null &&
                (boolean)activity.eventBus.getData("userHasPrimaryAccount");
        hasSavingAccount = Boolean.valueOf((String)activity.eventBus.getData("userHasSavingAccount"));
        // On failure this handler hides the progress indicator and shows a dialog built from
        // string resources, passing 9 as the dialog's last argument.
        errorHandler = new ApiErrorHandler(activity) {
            @Override
            public void accept(Throwable throwable) {
                activity.hideProgress();
                activity.showDialog(activity.getString(2131888982), activity.getString(2131889471), activity.getResources().getString(2131888988), 9);
            }
        };
    }

    private String getStringById(int id) {
        return activity.getString(id);
    }

    /**
     * Recounts from the notification response cached under retrieveInappCorrespondenceNewList by
     * reload. With no cached response nothing is posted and the previous badge value stays.
     * Example: cards ALERT/NEW, ALERTS/n, DEAL/READ and deals/N give 2 alerts plus 1 deal, so 3 is
     * posted.
     */
    @Override
    public LiveData<Integer> getUnreadCount() {
        NotificationFragmentResponse notificationFragmentResponse = (NotificationFragmentResponse)activity.eventBus.getData("retrieveInappCorrespondenceNewList");
        if (notificationFragmentResponse != null) {
            int num = countAlertNotifications(notificationFragmentResponse);
            int count = countDealNotifications(notificationFragmentResponse);
            // postValue rather than setValue, because this method is also called from network
            // response callbacks.
            notificationCount.postValue(num + count);
        }

        return notificationCount;
    }

    /**
     * Counts cards whose category is ALERT or ALERTS and whose status is NEW or N, all compared
     * ignoring case; a null response or an empty card list gives 0.
     */
    private int countAlertNotifications(NotificationFragmentResponse response) {
        int count = 0;
        if (response != null && !CollectionUtils.isEmpty(response.getCardList())) {
            for(NotificationFragmentResponse.CardList card : response.getCardList()) {
                if ((card.getCategory().equalsIgnoreCase("ALERT") || card.getCategory().equalsIgnoreCase("ALERTS")) && (card.getStatus().equalsIgnoreCase("NEW") || card.getStatus().equalsIgnoreCase("N"))) {
                    ++count;
                }
            }
        }
        return count;
    }


    /**
     * Requests the first page of notifications (cursor "1", at most 20 records, type ALL). On
     * success it caches the response under the key getUnreadCount reads, then opens the
     * notification screen.
     */
    @Override
    public void reload() {
        NotificationQuery request = new NotificationQuery();
        request.setCursor("1");
        request.setMaxRec("20");
        request.setType("ALL");

        activity.presenter.addSubscription(requestHelper.getNotificationFragment(request)
                .subscribe(new ApiResponseHandler<NotificationFragmentResponse>(true, request,NotificationFragmentResponse.class,activity) {
                    @Override
                    public void process(@NonNull NotificationFragmentResponse notificationFragmentResponse) {
                        activity.eventBus.putData("retrieveInappCorrespondenceNewList", notificationFragmentResponse);
                        NotificationFragment notificationFragment = NotificationFragment.newInstance(new Bundle());
                        // When the user leaves the notification screen, onBackAction recounts from
                        // the response cached just above, so the badge reflects what was viewed.
                        notificationFragment.setBackActionListener(DigistoreLandingPresenter.this::onBackAction);
                        activity.addFragmentSafely(R.id.content_frame, notificationFragment, activity.getSupportFragmentManager(), true, false);
                    }
                }, errorHandler));
    }

    /**
     * Same rules as countAlertNotifications but for the DEAL and DEALS categories; its result is
     * added to the alert count in getUnreadCount.
     */
    private int countDealNotifications(NotificationFragmentResponse response) {
        int count = 0;
        if (response != null && !CollectionUtils.isEmpty(response.getCardList())) {
            for(NotificationFragmentResponse.CardList card : response.getCardList()) {
                if ((card.getCategory().equalsIgnoreCase("DEAL") || card.getCategory().equalsIgnoreCase("DEALS")) && (card.getStatus().equalsIgnoreCase("NEW") || card.getStatus().equalsIgnoreCase("N"))) {
                    ++count;
                }
            }
        }
        return count;
    }

    @Override
    public boolean hasPendingUpdates() {
        return AnalyticsTracker.isTxnDisputeChatBotEnabled();
    }

    @Override
    public LiveData<Boolean> chatUnreadIndicator() {
        return ChatMfeLauncher.observeChatBotEnabled();
    }

    @Override
    public EventBus3 getCurrentAccount() {
        return EventBus3.getInstance();
    }

    /**
     * Returns an empty LiveData at once. It is filled only after the two-factor check emits and
     * fetchTopupTransactions gets a non-empty list. A failed check or an empty list means it never
     * emits. The observer is bound to the activity's lifecycle.
     */
    @Override
    public LiveData<TopupTransactionListResponse> getDashboardState() {
        MutableLiveData<TopupTransactionListResponse> livedata = new MutableLiveData<>();
        ensureTwoFactorVerified().observe(activity, verified -> {
            fetchTopupTransactions(livedata, verified);
        });
        return livedata;
    }

    /**
     * Routes a category tap by the two account flags. With neither flag the savings-account
     * landing screen opens and GBL_CCLSA_FLOW is set first. With both, eligible accounts are
     * fetched. With only the primary flag, transaction limits are fetched and then the biller for
     * type is chosen.
     */
    @Override
    public void selectAccount(String type) {
        if (!hasPrimaryAccount && !hasSavingAccount) {
            Bundle bundle = new Bundle();
            bundle.putString("fromScreen", "fromDigistore");
            activity.eventBus.putData("GBL_CCLSA_FLOW", "HBM");
            Fragment digibankSavingsAccountLandingScreenFragment = DigibankSavingsAccountLandingScreenFragment.newInstance();
            digibankSavingsAccountLandingScreenFragment.setArguments(bundle);
            activity.addFragmentSafely(R.id.content_frame, digibankSavingsAccountLandingScreenFragment, activity.getSupportFragmentManager(), true, false);
        } else {
            if ((hasPrimaryAccount) && (hasSavingAccount)) {
                fetchEligibleAccounts();
            } else if ((hasPrimaryAccount) && (!hasSavingAccount)) {
                fetchTransactionLimits().observe(activity, limit -> {
                    selectTopupBiller(type, limit);
                });
            }
        }
    }

    /**
     * The 2fa_success eventBus entry acts as a session cache: when present, true is set
     * synchronously with no request. Otherwise the request runs and stores the flag on success so
     * later calls skip the network. On failure the shared error handler runs and the returned
     * LiveData never emits.
     */
    private LiveData<Boolean> ensureTwoFactorVerified() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        Object fa2 = this.activity.eventBus.getData("2fa_success");
        if (fa2 == null) {
            RechargeFlowRequest rechargeFlowRequest = new RechargeFlowRequest();
            getAppService().addSubscription(getRequestService().submitTwoFactorRequest(rechargeFlowRequest)
                    .subscribe(new ApiResponseHandler<BaseResponse>(true,rechargeFlowRequest,
                            BaseResponse.class,activity) {
                        @Override
                        public void process(@NonNull BaseResponse baseResponse) {
                            activity.eventBus.putData("2fa_success", true);
                            result.postValue(true);
                        }
                    }, getErrorHandler()));
        } else {
            result.setValue(true);
        }
        return result;
    }

    /**
     * On a response it hides progress and filters the transaction list. It posts a JSON-converted
     * copy, then always calls fetchBillersComposite and getUnreadCount. This is the path by which
     * the biller lists and the badge get loaded.
     */
    private void fetchTopupTransactions(
            MutableLiveData<TopupTransactionListResponse> livedata, Boolean verified) {
        MBBaseRequest topupTransactionRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveTopupTransactions";
            }
        };

        getAppService().addSubscription(requestHelper.getTopupTransactions(topupTransactionRequest)
                .subscribe(new ApiResponseHandler<RetrieveTopupTransactionsResponse>(true,topupTransactionRequest,
                        RetrieveTopupTransactionsResponse.class,activity) {
                    @Override
                    public void process(RetrieveTopupTransactionsResponse response) {
                        Logger2.debug("retrieveTopupTransactions:: response %s", response.toString());
                        activity.hideProgress();
                        if (response.getTopupTransactionsnew() != null && !response.getTopupTransactionsnew().isEmpty()) {
                            List<TopupTransactionsnewResponse> list = new ArrayList<>();
                            for (TopupTransactionsnewResponse txn : response.getTopupTransactionsnew()) {
                                // Drops game voucher and e-Money entries ignoring case, so types
                                // MOBILERECHARGE, GAMEVOUCHERS and E-MONEY leave only the first;
                                // everything else passes through.
                                if (!"GAMEVOUCHERS".equalsIgnoreCase(txn.getTransactionType())
                                        && !"e-Money".equalsIgnoreCase(txn.getTransactionType())) {
                                    list.add(txn);
                                }
                            }
                            response.setTopupTransactionsnew(list);
                            // Round-trips through Gson to turn the response into
                            // TopupTransactionListResponse, which the LiveData type requires;
                            // fields are matched by their JSON names.
                            String topupResponse = activity.gson.toJson(response);
                            livedata.postValue(activity.gson.fromJson(topupResponse, TopupTransactionListResponse.class));
                            fetchBillersComposite();
                        } else {
                            fetchBillersComposite();
                        }
                        getUnreadCount();
                    }
                }, getErrorHandler()));
    }

    /**
     * Runs when both account flags are set. The anonymous request supplies its service id, and the
     * header helper is given the same id plus a flag from AnalyticsTracker.
     */
    private void fetchEligibleAccounts() {
        RetrieveEligibleAccountsRequest request = new RetrieveEligibleAccountsRequest() {
            @Override
            public String setServiceID() {
                return "retrieveEligibleAccounts";
            }
        };
        getAppService().addSubscription(requestHelper.getRetrieveAccounts(request, ApiHeaders.optionalActionHeaders("retrieveEligibleAccounts", AnalyticsTracker.isScoresEnabled()))
                .subscribe(new ApiResponseHandler<RetrieveAccountsResponse>(true,request,
                        RetrieveAccountsResponse.class,activity) {
                    @Override
                    public void process(@NonNull RetrieveAccountsResponse retrieveAccountsResponse) {
                        onEligibleAccounts(retrieveAccountsResponse);
                    }
                }, getErrorHandler()));
    }

    /**
     * Each biller case opens the input screen using only the first biller of its list. If
     * applyBillersComposite has not run yet, every list is null or empty and nothing opens. Unlike
     * the other cases, mobile does not update selectedBiller. Unknown types fall to the default
     * and do nothing.
     */
    private void selectTopupBiller(String type, TransactionsLimitsResponse transactionLimits) {
        switch (type) {
            case "mobile":
                if (mobileBillers == null) {
                    return;
                }else if (!isEmptyList(mobileBillers) && !mobileBillers.isEmpty()) {
                    comingFrom = "MOBILERECHARGE";
                    mobileTopup = new TopupTransactionResponse();
                    mobileTopup.setIssuerName(mobileBillers.get(0).getBillerName());
                    mobileTopup.setBillerId(mobileBillers.get(0).getBillerId());
                    mobileTopup.setBillerType(mobileBillers.get(0).getBillerType());
                    selectedTopup = mobileTopup;
                    openRechargeInputDetails();
                }
                break;
            case "electricity":
                if (!isEmptyList(electricityBillers) && !electricityBillers.isEmpty()) {
                    comingFrom = "ELECTRICITY";
                    selectedBiller = electricityBillers.get(0);
                    electricityTopup = new TopupTransactionResponse();
                    electricityTopup.setIssuerName(selectedBiller.getBillerName());
                    electricityTopup.setBillerId(selectedBiller.getBillerId());
                    electricityTopup.setBillerType(selectedBiller.getBillerType());
                    selectedTopup = electricityTopup;
                    openRechargeInputDetails();
                }
                break;
            case "topup":
                if (!isEmptyList(walletBillers) && !walletBillers.isEmpty()) {
                    comingFrom = "WALLETTOPUP";
                    selectedBiller = walletBillers.get(0);
                    walletTopup = new TopupTransactionResponse();
                    walletTopup.setIssuerName(selectedBiller.getBillerName());
                    walletTopup.setBillerId(selectedBiller.getBillerId());
                    walletTopup.setBillerType(selectedBiller.getBillerType());
                    selectedTopup = walletTopup;
                    openRechargeInputDetails();
                }
                break;
            case "cinema":
                if (!isEmptyList(cinemaBillers) && !cinemaBillers.isEmpty()) {
                    comingFrom = "CINEMATOPUP";
                    selectedBiller = cinemaBillers.get(0);
                    cinemaTopup = new TopupTransactionResponse();
                    cinemaTopup.setIssuerName(selectedBiller.getBillerName());
                    cinemaTopup.setBillerId(selectedBiller.getBillerId());
                    cinemaTopup.setBillerType(selectedBiller.getBillerType());
                    selectedTopup = cinemaTopup;
                    openRechargeInputDetails();
                }
                break;
            case "data":
                if (!isEmptyList(dataBillers) && !dataBillers.isEmpty()) {
                    comingFrom = "DATAPACKAGE";
                    selectedBiller = dataBillers.get(0);
                    dataTopup = new TopupTransactionResponse();
                    dataTopup.setIssuerName(selectedBiller.getBillerName());
                    dataTopup.setBillerId(selectedBiller.getBillerId());
                    dataTopup.setBillerType(selectedBiller.getBillerType());
                    selectedTopup = dataTopup;
                    openRechargeInputDetails();
                }
                break;
            case "billpay":
                fetchOtherAccounts();
                break;
            case "emoney":
                // A null NFC adapter sends e-money through the generic input screen with the first
                // e-money biller. A device with an adapter opens the e-money screen with the
                // current NFC enabled state instead.
                if (activity.getNfcAdapter() == null) {
                    if (!isEmptyList(emoneyBillers) && !emoneyBillers.isEmpty()) {
                        comingFrom = "e-Money";
                        selectedBiller = emoneyBillers.get(0);
                        emoneyTopup = new TopupTransactionResponse();
                        emoneyTopup.setIssuerName(selectedBiller.getBillerName());
                        emoneyTopup.setBillerId(selectedBiller.getBillerId());
                        emoneyTopup.setBillerType(selectedBiller.getBillerType());
                        selectedTopup = emoneyTopup;
                        openRechargeInputDetails();
                    }
                } else {
                    openEMoney(activity.isNfcEnabled());
                }
                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * Caches the accounts response under viewOtherAccounts before routing, and getAccountDetails
     * later reads it back from there.
     */
    private void fetchOtherAccounts() {
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "viewOtherAccounts";
            }
        };
        getAppService().addSubscription(requestHelper.getOtherAccounts(request)
                .subscribe(new ApiResponseHandler<OtherAccountsResponse>(true, request,
                        OtherAccountsResponse.class, activity) {
                    @Override
                    public void process(@NonNull final OtherAccountsResponse otherAccountsResponse) {
                        activity.eventBus.putData("viewOtherAccounts", otherAccountsResponse);
                        onOtherAccounts(otherAccountsResponse);
                    }
                }, getErrorHandler()));
    }

    /**
     * Reads selectedTopup and comingFrom at call time, so callers must assign both first;
     * IS_REPEAT_TRANSACTION is false because this is a new top-up, not a repeat.
     */
    private void openRechargeInputDetails() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", selectedTopup);
        bundle.putString("IS_COMING_FROM", comingFrom);
        bundle.putBoolean("IS_REPEAT_TRANSACTION", false);
        Fragment fragment = RechargeInputDetailsFragment.newInstance(bundle);
        activity.addFragmentSafely(R.id.content_frame, fragment,
                activity.getSupportFragmentManager(), true, false);
    }

    /**
     * Opens the bill payment screen in non-menu mode, the same fragment and arguments used by
     * onOtherAccounts when eligible accounts exist.
     */
    @Override
    public void setBannerMessage(String message) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MENU", false);
        activity.addFragmentSafely(R.id.content_frame,
                BillPaymentFragment.newInstance(bundle),
                activity.getSupportFragmentManager(), true, false);
    }

    /**
     * Returns null until fetchOtherAccounts has cached viewOtherAccounts. Otherwise it serialises
     * the cached accounts with jsonHelper and parses the JSON as AccountListResponse, reusing
     * matching field names, then returns its account detail list.
     */
    @Override
    public ArrayList<AccountListResponse.AccountDetail> getAccountDetails() {
        if (activity.eventBus.getData("viewOtherAccounts") != null) {
            OtherAccountsResponse accountDetails = (OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts");
            String json = getAppService().jsonHelper.toJson(accountDetails);
            AccountListResponse response = activity.gson.fromJson(json, AccountListResponse.class);
            ArrayList<AccountListResponse.AccountDetail> accountListResponses = response.getAcctDetl();
            return accountListResponses;
        } else {
            return null;
        }
    }

    /**
     * Rebuilds a history item as a TopupTransactionResponse through JSON. This local selectedTopup
     * shadows the field, so the field is not changed. Mobile recharge, game vouchers and the "CGV
     * PAY" issuer fetch recharge plans and go through onRechargePlans. All other items are
     * re-evaluated with the server and go through onRechargeWithPlan.
     */
    @Override
    public void onTopupHistoryLoaded(final com.lorsatix.paypurchase_dashboard.ui.landing.txhistory.TopupTransactionsnewResponse itemData) {
        String json = getAppService().jsonHelper.toJson(itemData);
        final TopupTransactionResponse selectedTopup = getAppService().jsonHelper.fromJson(json, TopupTransactionResponse.class);
        comingFrom = selectedTopup.getBillerType();
        saveTransaction = !StringUtils2.isEmptyOrNull(selectedTopup.getBillerNickName());
        if ("MOBILERECHARGE".equals(comingFrom) ||
                "GAMEVOUCHERS".equals(comingFrom) ||
                selectedTopup.getIssuerName().equals("CGV PAY")) {
            RetrieveRechargePlansRequest request = new RetrieveRechargePlansRequest();
            request.setBillerId(selectedTopup.getBillerId());
            request.setDeviceLocale("in_ID");
            request.setIsNovCR(true);
            getAppService().addSubscription(requestHelper.getRechargePlans(request)
                    .subscribe(new ApiResponseHandler<RechargePlansListResponse>(request,true,
                            activity) {
                        @Override
                        public void process(final RechargePlansListResponse rechargePlansListResponse) {
                            Logger2.debug("retrieveRechargePlans:: response %s", rechargePlansListResponse.toString());
                            onRechargePlans(rechargePlansListResponse, selectedTopup);
                        }
                    }, getErrorHandler()));
        } else {
            // The request's currency comes from the activity's app init response, so that response
            // must already be loaded when this branch runs.
            AppInitResponse appInitResponse = activity.getAppInitResponse();
            EvaluatePaymentDetailsRequest2 request = new EvaluatePaymentDetailsRequest2();
            request.setOpType(selectedTopup.getBillerType());
            request.setBillerId(selectedTopup.getBillerId());
            request.setBillerName(selectedTopup.getBillerName());
            request.setMobileFieldId1("1");
            request.setMobileFieldId1Name("Subscriber ID");
            request.setMobileFieldId1value(selectedTopup.getMeternumber());
            request.setCurrency(appInitResponse.getCurrencyConfigValue());
            request.setProdType("SA");
            request.setDiscountedPrice(selectedTopup.getDiscountedprice());
            // This second setBillerName runs after the first, so the request carries the issuer
            // name rather than the biller name.
            request.setBillerName(selectedTopup.getIssuerName());
            request.setIsNovCR(true);
            request.setDeviceLocale("in_ID");

            if (saveTransaction) {
                request.setBillerNickName(selectedTopup.getBillerNickName());
            } else {
                request.setBillerNickName("");
            }
            request.setPlanvalue(selectedTopup.getPlanValue());
            request.setAmount(selectedTopup.getAmount());

            // Chooses the amount in order: discounted price, then pricing, then the plain amount,
            // skipping empty values and "0". Example: discounted "0", pricing "52500" and amount
            // "50000" send "52500".
            if (!StringUtils2.isEmptyOrNull(selectedTopup.getDiscountedprice()) && !selectedTopup.getDiscountedprice().equals("0")) {
                request.setAmount(selectedTopup.getDiscountedprice());
            } else if (!StringUtils2.isEmptyOrNull(selectedTopup.getPricing()) && !selectedTopup.getPricing().equals("0")) {
                request.setAmount(selectedTopup.getPricing());
            } else {
                request.setAmount(selectedTopup.getAmount());
            }

            getAppService().addSubscription(requestHelper.evaluatePaymentDetails(request)
                    .subscribe(new ApiResponseHandler<TopupTransactionResponse>(request,true,
                            activity) {
                        @Override
                        public void process(TopupTransactionResponse rechargePlanswithevaluate) {
                            Logger2.debug("rechargePlanswithevaluate:: response %s", rechargePlanswithevaluate.toString());
                            onRechargeWithPlan(rechargePlanswithevaluate, selectedTopup);
                        }
                    }, getErrorHandler()));
        }
    }

    /**
     * Marks the next chat launch as a transaction dispute, then follows the same login-dependent
     * sequence as launchKasisto.
     */
    @Override
    public void refreshAccounts() {
        Logger2.infoFormat(DigistoreLandingPresenter.class.getSimpleName(), "launchKasistoTransDispute called");
        KasistoManager.getInstance().setKasistoLaunchedScreen(this.getClass().getSimpleName());
        KasistoSdkBridge.appContext = activity;
        KasistoKonyListener.setDisputeTransaction(true, null);
        // A logged-in user only gets configuration and an encryption request from the presenter
        // here. Otherwise the launch call runs, preceded by the same setup when IS_NTBCC_FLOW is
        // true.
        if (KasistoManager.getInstance().isGblUserLoggedIn()) {
            KasistoKonyListener.initConfig();
            getAppService().requestKasistoEncryption();
        } else {
            if (activity.eventBus.getBoolean("IS_NTBCC_FLOW", false)) {
                KasistoKonyListener.initConfig();
                getAppService().requestKasistoEncryption();
            }
            KasistoKonyListener.launchKasisto();
        }
    }

    /**
     * The RequiresApi annotation marks this for API level 19 and above; it is reached from
     * selectTopupBiller only when the device reports an NFC adapter.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    void openEMoney(Boolean nfcStatus) {
        Bundle data = new Bundle();
        data.putBoolean("IS_NFC_ENABLED", nfcStatus);
        Fragment fragment = EMoneyFragment.newInstance(data);
        activity.addFragmentSafely(R.id.content_frame, fragment,
                activity.getSupportFragmentManager(), true, false);
    }

    //Checking for eligible accounts to filter accounts
    public ArrayList<OtherAccountsResponse.AcctDetl> filterEligibleAccounts(ArrayList<OtherAccountsResponse.AcctDetl> list) {
        // Keeps accounts whose two eligibility strings equal "true" exactly (case-sensitive). An
        // account with "true" and "TRUE" is dropped, and an empty input gives an empty list.
        ArrayList<OtherAccountsResponse.AcctDetl> eligibleAccountList = new ArrayList<>();
        for (OtherAccountsResponse.AcctDetl acctdetl : list) {
            if (acctdetl.getIsEligibleForFT().equals("true") && acctdetl.getIsEligibleForTransferOut().equals("true")) {
                eligibleAccountList.add(acctdetl);
            }
        }
        return eligibleAccountList;
    }


    /**
     * Opens bill payment when AnalyticsTracker finds a primary savings account or at least one
     * account passes filterEligibleAccounts. Otherwise it shows a popup built from drawable and
     * string resources. A response of any other type is ignored.
     */
    private void onOtherAccounts(Object response) {
        if (response instanceof OtherAccountsResponse) {
            OtherAccountsResponse accountResponse = (OtherAccountsResponse) response;
            ArrayList<OtherAccountsResponse.AcctDetl> final_list = filterEligibleAccounts(accountResponse.getAcctDetl());
            if (AnalyticsTracker.findPrimarySavingsAccount(accountResponse.getAcctDetl()) != null || !final_list.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_MENU", false);
                activity.addFragmentSafely(R.id.content_frame,
                        BillPaymentFragment.newInstance(bundle),
                        activity.getSupportFragmentManager(), true, false);
            } else {
                activity.showDbsPopup(2131232206,
                        getStringById(2131889444),
                        getStringById(2131890763),
                        getStringById(2131890925), null, null);
            }
        }
    }

    /**
     * Stores the eligible accounts in the eventBus before adding the registration instruction
     * fragment, so the data is in place when that fragment is created.
     */
    private void onEligibleAccounts(RetrieveAccountsResponse response) {

        activity.eventBus.putData("retrieveEligibleAccounts", response);

        activity.addFragmentSafely(R.id.content_frame, RegistrationInstructionFragment.newInstance(), activity.getSupportFragmentManager(), true, true);
    }

    /**
     * Expects at least one entry in the recharge plans list, since fields of the first entry are
     * read directly. Each empty value becomes "0". Example: plan value "50000", charge "" and
     * discounted charge "50000" give pricing "0", which becomes "50000". That matches the
     * discount, so the discount is reset to "0".
     */
    private void onRechargeWithPlan(TopupTransactionResponse rechargePlanswithevaluate,
                                    TopupTransactionResponse selectedTopup) {
        boolean isEmpyOrNull = StringUtils2.isEmptyOrNull(rechargePlanswithevaluate.getRechargePlansList().get(0).getPlanValue());
        selectedTopup.setAmount(isEmpyOrNull ? "0" : rechargePlanswithevaluate.getRechargePlansList().get(0).getPlanValue());

        isEmpyOrNull = StringUtils2.isEmptyOrNull(rechargePlanswithevaluate.getRechargePlansList().get(0).getChargeToCustomer());
        selectedTopup.setPricing(isEmpyOrNull ? "0" : rechargePlanswithevaluate.getRechargePlansList().get(0).getChargeToCustomer());

        isEmpyOrNull = StringUtils2.isEmptyOrNull(rechargePlanswithevaluate.getRechargePlansList().get(0).getChargeToCustomerAfterDiscount());
        selectedTopup.setDiscountedprice(isEmpyOrNull ? "0" : rechargePlanswithevaluate.getRechargePlansList().get(0).getChargeToCustomerAfterDiscount());

        // A zero pricing falls back to the amount, and a discount equal to pricing is cleared, so
        // the confirmation screen only sees a real discount.
        if (selectedTopup.getPricing().equals("0")) {
            selectedTopup.setPricing(selectedTopup.getAmount());
        }
        if (selectedTopup.getPricing().equals(selectedTopup.getDiscountedprice())) {
            selectedTopup.setDiscountedprice("0");
        }

        selectedTopup.setCustomername(rechargePlanswithevaluate.getCustomername());
        selectedTopup.setCustomerid(rechargePlanswithevaluate.getCustomerid());
        selectedTopup.setMeterno(rechargePlanswithevaluate.getMeterno());
        // Admin charge depends on the biller. An issuer name matching a string resource takes the
        // bank admin charge. Biller id "1018" also copies the token and reference number. All
        // others take the bank admin value.
        if (getStringById(2131890207).equalsIgnoreCase(selectedTopup.getIssuerName())) {
            selectedTopup.setAdmincharge(rechargePlanswithevaluate.getBankAdminCharge());
        } else if (selectedTopup.getBillerId().equals("1018")) {
            selectedTopup.setRpstroomtoken(rechargePlanswithevaluate.getRpstroomtoken());
            selectedTopup.setAdmincharge(rechargePlanswithevaluate.getAdmincharge());
            selectedTopup.setBankAdminCharge(rechargePlanswithevaluate.getAdmincharge());
            selectedTopup.setRefno(rechargePlanswithevaluate.getReffNo());
        } else {
            selectedTopup.setAdmincharge(rechargePlanswithevaluate.getBankAdmin());
        }

        // Runs after the branch above, so bankAdminCharge always ends as the response's bank admin
        // charge or "0", including in the "1018" case.
        isEmpyOrNull = StringUtils2.isEmptyOrNull(rechargePlanswithevaluate.getBankAdminCharge());
        selectedTopup.setBankAdminCharge(isEmpyOrNull ? "0" : rechargePlanswithevaluate.getBankAdminCharge());
        selectedTopup.setBaseprice((!isEmptyList(rechargePlanswithevaluate.getRechargePlansList()) && rechargePlanswithevaluate.getRechargePlansList() != null
                && !StringUtils2.isEmptyOrNull(rechargePlanswithevaluate.getRechargePlansList().get(0).getPricing()))
                ? rechargePlanswithevaluate.getRechargePlansList().get(0).getPricing() : "0");

        isEmpyOrNull = StringUtils2.isEmptyOrNull(rechargePlanswithevaluate.getTarif());
        selectedTopup.setTarif(isEmpyOrNull ? "0" : rechargePlanswithevaluate.getTarif());

        isEmpyOrNull = StringUtils2.isEmptyOrNull(rechargePlanswithevaluate.getDaya());
        selectedTopup.setDaya(isEmpyOrNull ? "0" : rechargePlanswithevaluate.getDaya());

        isEmpyOrNull = StringUtils2.isEmptyOrNull(rechargePlanswithevaluate.getTranRef());
        selectedTopup.setTranref(!isEmpyOrNull ? rechargePlanswithevaluate.getTranRef() : "0");
        selectedTopup.setBillerNVDetails(rechargePlanswithevaluate.getBillerNVDetails());
        Bundle data3 = new Bundle();
        data3.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", selectedTopup);
        data3.putString("IS_COMING_FROM", comingFrom);
        data3.putBoolean("IS_REPEAT_TRANSACTION", true);
        data3.putBoolean("SAVE_TRANSACTION", saveTransaction);
        // Removes any earlier confirmation screen from the back stack before replacing with a new
        // one tagged by its class name, so repeated attempts do not stack copies.
        activity.clearBackStackByName(ConfirmMobileTopUpFragment.class.getSimpleName(), activity.getSupportFragmentManager());
        ConfirmMobileTopUpFragment confirmMobileTopUpFragment = ConfirmMobileTopUpFragment.newInstance(data3);
        activity.replaceFragment(R.id.content_frame, confirmMobileTopUpFragment,
                activity.getSupportFragmentManager(), true, false,
                confirmMobileTopUpFragment.getClass().getSimpleName());
    }

    /**
     * Resets the bill reference and biller detail list before forwarding the repeated item to the
     * confirmation screen with IS_REPEAT_TRANSACTION true.
     */
    private void onRechargePlans(RechargePlansListResponse rechargePlansListResponse,
                                 TopupTransactionResponse selectedTopup) {
        selectedTopup.setBillRef("");
        selectedTopup.setBillerNVDetails(new ArrayList<>());
        Bundle data3 = new Bundle();
        try {
            // Derives a missing bank admin charge as charge to customer minus plan value, e.g.
            // "52500" minus "50000" gives "2500". A non-numeric or missing value throws, which is
            // logged, and the charge is left as it was.
            if (StringUtils2.isEmptyOrNull(selectedTopup.getBankAdminCharge())) {
                selectedTopup.setBankAdminCharge(String.valueOf(Integer.parseInt(selectedTopup.getChargeToCustomer()) - Integer.parseInt(selectedTopup.getPlanValue())));
            }
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
        data3.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", selectedTopup);
        data3.putString("IS_COMING_FROM", comingFrom);
        data3.putBoolean("SAVE_TRANSACTION", saveTransaction);

        data3.putBoolean("IS_REPEAT_TRANSACTION", true);
        activity.clearBackStackByName(ConfirmMobileTopUpFragment.class.getSimpleName(), activity.getSupportFragmentManager());
        ConfirmMobileTopUpFragment confirmMobileTopUpFragment = ConfirmMobileTopUpFragment.newInstance(data3);
        activity.replaceFragment(R.id.content_frame, confirmMobileTopUpFragment,
                activity.getSupportFragmentManager(), true, false,confirmMobileTopUpFragment.getClass().getSimpleName());
    }

    /**
     * These three helpers reach into the activity's presenter for its subscriptions, API service
     * and shared error handler.
     */
    private BasePresenter getAppService() {
        return activity.presenter;
    }

    private ApiClient getRequestService() {
        return activity.presenter.apiService;
    }

    private ApiErrorHandler getErrorHandler() {
        return activity.presenter.errorHandler;
    }

    /**
     * Asks the navigator for its fragment only once and then returns the cached instance on later
     * calls.
     */
    public Fragment getBillFragment() {
        if (billFragment == null) {
            billFragment = navigator.getFragment();
        }
        return billFragment;
    }

    /**
     * Called when the notification screen goes back; recounts the badge from the cached
     * notification response.
     */
    @Override
    public void onBackAction() {
        getUnreadCount();
    }

    @Override
    public boolean isDormantFeatureFlagEnabled() {
        // Guards against a null activity before asking it for the dormant-account flag.
        return activity != null && activity.isDormantAccountEnabled();
    }

    @Override
    public void resetDashboard() {
        // FROM_DIGISTORE tells the dispute screen it was opened from this landing screen.
        Bundle bundle = new Bundle();
        bundle.putBoolean("FROM_DIGISTORE",true);
        activity.addFragmentSafely(R.id.content_frame, DisputeTransactionFragment.newInstance(bundle), activity.getSupportFragmentManager(), true, false);
    }

    /**
     * Same sequence as refreshAccounts without the dispute flag. The launched-screen name and app
     * context are set before either branch, so the chat code can read them.
     */
    @Override
    public void launchKasisto() {
        KasistoManager.getInstance().setKasistoLaunchedScreen(this.getClass().getSimpleName());
        KasistoSdkBridge.appContext = activity;
        if (KasistoManager.getInstance().isGblUserLoggedIn()) {
            KasistoKonyListener.initConfig();
            getAppService().requestKasistoEncryption();
        } else {
            if (activity.eventBus.getBoolean("IS_NTBCC_FLOW", false)) {
                KasistoKonyListener.initConfig();
                getAppService().requestKasistoEncryption();
            }
            KasistoKonyListener.launchKasisto();
        }
    }

    //Empty List Validation
    boolean isEmptyList(List list) {
        // Treats null the same as empty, so callers can test biller lists before
        // applyBillersComposite has ever filled them.
        return list == null ||
                list.isEmpty();
    }

    /**
     * The biller catalogue is cached in sessionStore under getBillersComposite. A hit applies it
     * synchronously. A miss fetches it, caches it and then applies it, so later calls avoid the
     * network. The anonymous error handler only delegates to its base.
     */
    public void fetchBillersComposite() {
        // First check in the session store
        GetBillersCompositeResponse response = (GetBillersCompositeResponse) getAppService().sessionStore.getData("getBillersComposite");

        // If not present in session store, make the API call
        if (response == null) {
            GetBillersCompositeRequest request = new GetBillersCompositeRequest();
            getAppService().addSubscription(requestHelper.getBillersComposite(request)
                    .subscribe(new ApiResponseHandler<GetBillersCompositeResponse>(true,request,
                            GetBillersCompositeResponse.class,activity) {
                        @Override
                        public void process(GetBillersCompositeResponse getBillersCompositeResponse) {
                            Logger2.debug("getBillersComposite:: response %s", getBillersCompositeResponse.toString());
                            getAppService().sessionStore.putData("getBillersComposite", getBillersCompositeResponse);
                            applyBillersComposite(getBillersCompositeResponse);
                        }
                    }, new ApiErrorHandler(activity) {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                        }
                    }));
        } else {
            // Else, extract the biller response from session store
            applyBillersComposite(response);
        }
    }

    /**
     * Method to extract the required billers from Response of getBillersComposite and call balance limit API
     */
    private void applyBillersComposite(GetBillersCompositeResponse response) {
        // Starts the balance-limit request first when only the primary flag is set; that call is
        // asynchronous and does not delay the list assignments below. Each list ends non-null,
        // either the server list or a new empty list.
        if (hasPrimaryAccount && !hasSavingAccount) {
            fetchBalanceLimits();
        }
        mobileBillers = response.getBillersList();
        mobileBillers = isEmptyList(response.getBillersList()) ? new ArrayList<>() : response.getBillersList();
        electricityBillers = isEmptyList(response.getPLNDetails()) ? new ArrayList<>() : response.getPLNDetails();
        walletBillers = isEmptyList(response.getWalletissuers()) ? new ArrayList<>() : response.getWalletissuers();
        cinemaBillers = isEmptyList(response.getCGVCinemas()) ? new ArrayList<>() : response.getCGVCinemas();
        gameVoucherBillers = isEmptyList(response.getGamevouchers()) ? new ArrayList<>() : response.getGamevouchers();
        internetVoucherBillers = isEmptyList(response.getInternetVouchers()) ? new ArrayList<>() : response.getInternetVouchers();
        onlineTransportBillers = isEmptyList(response.getOnlineTransport()) ? new ArrayList<>() : response.getOnlineTransport();
        dataBillers = isEmptyList(response.getDataRechargeSet()) ? new ArrayList<>() : response.getDataRechargeSet();
        emoneyBillers = isEmptyList(response.getEmoneyDataSet()) ? new ArrayList<>() : response.getEmoneyDataSet();
    }

    /**
     * Requests top-up limits with the TOPUP marker and passes the response to storeBalanceLimits,
     * which writes the values into sessionStore.
     */
    public void fetchBalanceLimits() {
        TopUpRequest request = new TopUpRequest();
        request.setTopUP("TOPUP");
        getAppService().addSubscription(requestHelper.getTransactionsLimits(request)
                .subscribe(new ApiResponseHandler<TransactionsLimitsResponse>(true,request,
                        TransactionsLimitsResponse.class,activity) {
                    @Override
                    public void process(@NonNull TransactionsLimitsResponse transactionsLimitsResponse) {
                        Logger2.debug("retrieveTransactionLimits:: response %s", transactionsLimitsResponse.toString());
                        storeBalanceLimits(transactionsLimitsResponse);
                    }
                }, getErrorHandler()));
    }


    public void storeBalanceLimits(TransactionsLimitsResponse transactionsLimitsResponse) {
        // Falls back to a response cached in sessionStore under retrieveTransactionLimits when
        // this response has no balance, so that entry must exist in that case. The per-transaction
        // limit comes from the first limit entry, and null becomes "".
        String balanceAmount = transactionsLimitsResponse.getAvailBalAmt() != null ? transactionsLimitsResponse.getAvailBalAmt() : ((TransactionsLimitsResponse) getAppService().sessionStore.getData("retrieveTransactionLimits")).getAvailBalAmt();
        String perTransactionLimit = transactionsLimitsResponse.getTransactionLimit().get(0).getPerTranRechargeAmnt();
        perTransactionLimit = perTransactionLimit == null || perTransactionLimit.isEmpty() ? "" : perTransactionLimit;

        // storing the available balance as an attribute
        getAppService().sessionStore.putData("balanceAmount", balanceAmount);

        // storing the per transaction limit as an attribute
        getAppService().sessionStore.putData("perTransactionLimit", perTransactionLimit);
    }

    /**
     * Same request as fetchBalanceLimits, but the result goes to the caller through LiveData. It
     * is posted as a JSON copy only when the limit list is non-empty, otherwise it never emits and
     * selectAccount's follow-up never runs.
     */
    public LiveData<TransactionsLimitsResponse> fetchTransactionLimits() {
        MutableLiveData<TransactionsLimitsResponse> livedata = new MutableLiveData<>();
        TopUpRequest request = new TopUpRequest();
        request.setTopUP("TOPUP");

            getAppService().addSubscription(requestHelper.getTransactionsLimits(request)
                    .subscribe(new ApiResponseHandler<TransactionsLimitsResponse>(true,request,
                            TransactionsLimitsResponse.class,activity) {
                        @Override
                        public void process(TransactionsLimitsResponse transactionsLimitsResponse) {
                            Logger2.debug("retrieveTransactionsLimit:: response %s", transactionsLimitsResponse.toString());
                            activity.hideProgress();
                            if (transactionsLimitsResponse.getTransactionLimit() != null && !transactionsLimitsResponse.getTransactionLimit().isEmpty()) {
                                String json = activity.gson.toJson(transactionsLimitsResponse);
                                livedata.postValue(activity.gson.fromJson(json, TransactionsLimitsResponse.class));
                            }
                        }
                    }, getErrorHandler()));

        return livedata;
    }
}
