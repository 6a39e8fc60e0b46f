/*
 * Runs the transfer tab's navigation. Each public entry point checks cached accounts or
 * eligibility, then calls a backend service through an Rx subscription handed to the host
 * presenter. On success it caches the response in the activity's eventBus or the presenter's
 * sessionStore under a service key, then adds the next fragment to R.id.content_frame or shows the
 * error popup. Remittance flows chain several calls: the landing rates feed a rate picker, the
 * picked rate feeds an overseas-limit request, and that result opens either country selection or
 * the remittance transfer screen. The shared bundle and remitRequest fields carry state between
 * these steps.
 */
package com.lorsatix;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RateDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.CountryCcyResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitcountrylist.RemitSelectCountryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.GetRemittanceHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.RemitPayeeTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.OverSeasTransferLimitCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.FuturePaymentsResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Serves the chat/accounts contract used by the transfer landing UI. It also acts as the
 * notification screen's back listener, so the badge count is recomputed on return. Every request,
 * cache lookup and fragment transaction goes through the activity captured at construction and
 * that activity's presenter.
 */
public class TransferPresenter implements ChatAccountsContract, NotificationFragment.BackActionListener {
    /**
     * Strong reference taken from the constructor's weak reference, so this presenter keeps the
     * activity reachable for as long as the presenter itself lives.
     */
    private final AppBaseActivity<BasePresenter> activity;
    /**
     * One instance shared across calls. openCountrySelection and openRemittanceLanding both write
     * into it and pass it as fragment arguments, so a key set by one flow is still present when
     * the other runs later.
     */
    Bundle bundle = new Bundle();
    /**
     * Entered directly or at the end of the dismissPromo chain through checkRemitLimit. A cool-off
     * state stops here with the logout dialog. Otherwise remitRequest is replaced by a fresh
     * request flagged for adding a payee within the transfer flow, which drops any payee fields
     * written earlier by buildRemitPayeeRequest. Then the country and currency list is fetched
     * before the selection screen opens.
     */
    public void openCountrySelection() {
        if (DigibankUtils.isCoolOffTrue(activity.eventBus)) {
            getPresenter().showLogoutDialog(null);
        } else {
            bundle.putBoolean("false", true);
            remitRequest = new RemittanceCommonRequest();
            remitRequest.setAddPayee(true);
            remitRequest.setTransferFlow(true);
            CountryCurrencyRequest requestcountry = new CountryCurrencyRequest();
            // The country list is written to the eventBus under countryCcy before the fragment
            // transaction, so the cache is filled by the time RemitSelectCountryFragment is
            // created with the shared bundle.
            getPresenter().subscribe(dataRepository.getCountryCcy(requestcountry).subscribe(new ApiResponseHandler<CountryCcyResponse>(true, requestcountry, CountryCcyResponse.class, activity) {
                @Override
                public void process(@NonNull CountryCcyResponse countryCcyResponse) {
                    TransferPresenter.this.activity.eventBus.putData("countryCcy", countryCcyResponse);
                    TransferPresenter.this.activity.addFragmentWithAnimation(R.id.content_frame, RemitSelectCountryFragment.newInstance(TransferPresenter.this.bundle), TransferPresenter.this.activity.getSupportFragmentManager(), true, false);

                }
            }, getErrorHandler()));
        }
    }

    /**
     * Reached from handleOtherAccounts once the user has an eligible account and no primary active
     * account. The request is an anonymous MBBaseRequest whose only customization is its service
     * ID.
     */
    public void openBankSelection() {
        MBBaseRequest bankListRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveBankDetails";
            }
        };
        getPresenter().subscribe(dataRepository.getBankDetails(bankListRequest).subscribe(new ApiResponseHandler<RetrieveBankDetailsResponse>(false, bankListRequest, RetrieveBankDetailsResponse.class, activity) {
            @Override
            public void process(@NonNull RetrieveBankDetailsResponse retrieveBankDetailsResponse) {
                // The bank list is cached under the same key as the service ID. A local bundle
                // carries CASHLINE false and an empty title extra, which leaves the shared bundle
                // field untouched.
                TransferPresenter.this.activity.eventBus.putData("retrieveBankDetails", retrieveBankDetailsResponse);
                Bundle bundle = new Bundle();
                bundle.putBoolean("CASHLINE", false);
                bundle.putString("extraTitle", "");
                TransferPresenter.this.activity.addFragmentSafely(R.id.content_frame, SelectBankFragment.newInstance(bundle), TransferPresenter.this.activity.getSupportFragmentManager(), true, false);
            }
        }, getErrorHandler()));

    }

    /**
     * Chooses the transfer tab's root fragment. With no eligible transfer account it shows the
     * savings-account landing screen in transfer-tab mode. Otherwise it returns the fragment built
     * by the landing router.
     */
    public Fragment getTransferFragment() {
        Fragment fragment;
        if (getPresenter().findEligibleTransferAccount() == null) {
            fragment = DigibankSavingsAccountLandingScreenFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putBoolean("TRANSFER_TAB", true);
            String productCode = activity.getProductCode();
            // TRANSFER_TAB_HIDE is true only for one product code, compared ignoring case. An
            // empty or null code gives false before any comparison is made.
            bundle.putBoolean("TRANSFER_TAB_HIDE", StringUtils2.isNotEmpty(productCode) && "UT541PN785".equalsIgnoreCase(productCode));
            fragment.setArguments(bundle);
        } else {
            fragment = getLandingFragment();
        }
        return fragment;
    }

    /**
     * Navigator source used only by loadAccounts.
     */
    private final LandingNavigator appServices;
    /**
     * Built in the constructor from the fragment container ID and the config JSON;
     * getLandingFragment returns its fragment.
     */
    private final BankingFragmentFacade landingRouter;
    /**
     * Client from the service locator, used for most calls. getAccountsLiveData and the
     * remittance-payee branch of setAccountFilter use the presenter's apiService through
     * getPayeeRepo instead.
     */
    private final ApiClient dataRepository;
    /**
     * Own handler that shows one fixed dialog for any failure. Only reloadAccounts uses it; every
     * other call in this class passes getErrorHandler().
     */
    private final ApiErrorHandler errorHandler;
    /**
     * Remittance payee details shared between steps: openCountrySelection replaces it,
     * buildRemitPayeeRequest fills it, and openRemittanceTransfer forwards it as commonRequest. It
     * is null until one of the first two has run.
     */
    private RemittanceCommonRequest remitRequest;

    private BasePresenter getPresenter() {
        return activity.presenter;
    }

    /**
     * Same presenter as getPresenter(), but its apiService rather than dataRepository.
     */
    private ApiClient getPayeeRepo() {
        return activity.presenter.apiService;
    }

    private ApiErrorHandler getErrorHandler() {
        return activity.presenter.errorHandler;
    }

    /**
     * The same LiveData instance is returned by every getBadgeCount call, so existing observers
     * keep receiving each recomputed count.
     */
    MediatorLiveData<Integer> badgeCount = new MediatorLiveData<>();

    @Override
    public LiveData<Integer> getBadgeCount() {
        // Recomputes the badge from the notification list that reloadAccounts caches. When nothing
        // is cached, no value is posted and observers keep the last posted count. Example: cards
        // ALERT/NEW, deals/N and ALERT/READ give 1 alert plus 1 deal, so 2 is posted.
        NotificationFragmentResponse fragmentResponse = (NotificationFragmentResponse) activity.eventBus.getData("retrieveInappCorrespondenceNewList");

        if (fragmentResponse != null) {
            int alerts = countAlerts(fragmentResponse);
            int deals = countDeals(fragmentResponse);

            // postValue lets this run from any thread; LiveData delivers the value to observers on
            // the main thread.
            badgeCount.postValue(alerts + deals);
        }

        return badgeCount;
    }


    /**
     * Counts cards whose category is ALERT or ALERTS and whose status is NEW or N, all compared
     * ignoring case. A null response or an empty card list gives 0.
     */
    private int countAlerts(NotificationFragmentResponse fragmentResponse) {
        int alertCount = 0;
        if (fragmentResponse != null && !CollectionUtils.isEmpty(fragmentResponse.getCardList())) {
            for (NotificationFragmentResponse.CardList cardList : fragmentResponse.getCardList()) {
                if ((cardList.getCategory().equalsIgnoreCase("ALERT") || cardList.getCategory().equalsIgnoreCase("ALERTS")) && (cardList.getStatus().equalsIgnoreCase("NEW") || cardList.getStatus().equalsIgnoreCase("N"))) {
                    alertCount = alertCount + 1;
                }
            }
        }

        return alertCount;
    }

    /**
     * Same rule as countAlerts but for category DEAL or DEALS; the local named alertCount holds
     * the deal count here.
     */
    private int countDeals(NotificationFragmentResponse fragmentResponse) {
        int alertCount = 0;
        if (fragmentResponse != null && !CollectionUtils.isEmpty(fragmentResponse.getCardList())) {
            for (NotificationFragmentResponse.CardList cardList : fragmentResponse.getCardList()) {
                if ((cardList.getCategory().equalsIgnoreCase("DEAL") || cardList.getCategory().equalsIgnoreCase("DEALS")) && (cardList.getStatus().equalsIgnoreCase("NEW") || cardList.getStatus().equalsIgnoreCase("N"))) {
                    alertCount = alertCount + 1;
                }
            }
        }

        return alertCount;
    }

    /**
     * Delegates to the router built in the constructor; getTransferFragment uses this when an
     * eligible transfer account exists.
     */
    public Fragment getLandingFragment() {
        return landingRouter.getFragment();
    }

    /**
     * The weak reference must still hold the activity at this point, because it is dereferenced
     * right away for the fragment manager. The same object is stored twice, as activity and as
     * hostActivity.
     */
    public TransferPresenter(WeakReference<AppBaseActivity<BasePresenter>> wfa, @IdRes int fragmentContainerId, LandingNavigator appServices) {
        this.activity = wfa.get();
        this.hostActivity = wfa.get();
        this.appServices = appServices;
        // activity is assigned before this line because buildConfigString and is2faSuccess read
        // through it. The router receives this instance and the config JSON.
        this.landingRouter = BankingFragmentFacade.init(activity.getSupportFragmentManager(), fragmentContainerId, this, buildConfigString());
        // The analytics bridge is given a fresh weak reference to the activity rather than the
        // constructor's one.
        landingRouter.setListenerRef(new AnalyticsBridge(new WeakReference<>(activity)));
        this.dataRepository = ServiceLocator.INSTANCE.getApiClient();
        // Shows one fixed dialog whatever the throwable is; the throwable itself is never
        // inspected.
        this.errorHandler = new ApiErrorHandler(activity) {
            @Override
            public void accept(Throwable throwable) {
                TransferPresenter.this.activity.showDialog(TransferPresenter.this.activity.getString(2131888982), TransferPresenter.this.activity.getString(2131889471), TransferPresenter.this.activity.getResources().getString(2131888988), 9);
            }
        };
    }

    /**
     * Shorthand for resolving a string resource through the activity.
     */
    private String getText(int stringResId) {
        return activity.getString(stringResId);
    }

    /**
     * Serializes two flags into JSON for the landing router, for example
     * {"is2faSuccess":true,"isMcaAccountEnable":false}. If building the JSON throws, the error is
     * logged and the initial empty config is returned unchanged.
     */
    private String buildConfigString() {
        AppInitResponse appInitResponse = activity.getAppInitResponse();
        String config = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("is2faSuccess", is2faSuccess());
            jsonObject.put("isMcaAccountEnable", AccountFilters.isMcaEnabled(appInitResponse));
            config = jsonObject.toString();
        } catch (Exception exception) {
            Logger2.debugFormat("configString", exception.getLocalizedMessage());
        }
        return config;
    }

    @Override
    public void reloadAccounts() {
        // Fetches the first page of notifications (cursor 1, up to 20 records, all types), caches
        // it and opens NotificationFragment.
        NotificationQuery notificationRequest = new NotificationQuery();
        notificationRequest.setCursor("1");
        notificationRequest.setMaxRec("20");
        notificationRequest.setType("ALL");
        // Uses the errorHandler field rather than the presenter's handler, so a failure here shows
        // that field's fixed dialog.
        activity.presenter.subscribe(dataRepository.getNotificationFragment(notificationRequest).subscribe(new ApiResponseHandler<NotificationFragmentResponse>(true, notificationRequest, NotificationFragmentResponse.class, activity) {
            @Override
            public void process(@NonNull NotificationFragmentResponse response) {
                // getBadgeCount counts this cached list. The back listener set below calls
                // onBackAction, which recounts when the user leaves the notification screen.
                TransferPresenter.this.activity.eventBus.putData("retrieveInappCorrespondenceNewList", response);
                Bundle bundle = new Bundle();
                TransferPresenter.this.activity.eventBus.putData("retrieveInappCorrespondenceNewList", response);
                NotificationFragment fragment = NotificationFragment.newInstance(bundle);
                fragment.setBackActionListener(TransferPresenter.this::onBackAction);
                TransferPresenter.this.activity.addFragmentSafely(R.id.content_frame, fragment, TransferPresenter.this.activity.getSupportFragmentManager(), true, false);
            }
        }, errorHandler));
    }

    @Override
    public Boolean isChatAvailable() {
        return AnalyticsTracker.isTxnDisputeChatBotEnabled();
    }

    @Override
    public LiveData<Boolean> chatUnreadIndicator() {
        // Returns the chat library's LiveData directly, without keeping any state in this
        // presenter.
        return ChatMfeLauncher.observeChatBotEnabled();

    }

    @Override
    public LiveData<PayeeListResponse> getAccountsLiveData() {
        // Each call creates a new LiveData and starts a fresh payee-list fetch. The caller
        // observes the returned instance, which receives either the converted list or an empty
        // PayeeListResponse.
        MutableLiveData<PayeeListResponse> liveData = new MutableLiveData<>();
        RetrievePayeeListRequest requestq = new RetrievePayeeListRequest();
        requestq.setRetrievePayeeImage(false);
        getPresenter().subscribe(getPayeeRepo().getPayeesList(requestq).subscribe(new ApiResponseHandler<PayeesListResponse>(true, requestq, PayeesListResponse.class, activity) {
                    @Override
                    public void accept(PayeesListResponse payeesListResponse) {
                        // Checked before the base handler runs. A null response, or one that is
                        // neither valid nor an elevation case by status or message code, hides
                        // progress and posts an empty PayeeListResponse, so observers still get a
                        // value. Any other response goes on to the base handler's accept.
                        if (payeesListResponse == null || (!isValid(payeesListResponse) && !isElevation(payeesListResponse.getStatusCode()) && !isElevation(payeesListResponse.getMessageCode()))) {
                            TransferPresenter.this.activity.hideProgress();
                            liveData.postValue(new PayeeListResponse());
                            return;
                        }
                        super.accept(payeesListResponse);
                    }

                    @Override
                    public void process(@NonNull PayeesListResponse payeesListResponse) {
                        TransferPresenter.this.activity.hideProgress();
                        // The raw backend list is cached before conversion, under
                        // retrieveAllPayeesList.
                        TransferPresenter.this.activity.eventBus.putData("retrieveAllPayeesList", payeesListResponse);
                        // A Gson round trip turns PayeesListResponse into PayeeListResponse:
                        // fields with matching JSON names are copied and the others keep their
                        // defaults.
                        String json = TransferPresenter.this.activity.gson.toJson(payeesListResponse);
                        liveData.postValue(TransferPresenter.this.activity.gson.fromJson(json, PayeeListResponse.class));
                    }
                }
                , getErrorHandler()));
        return liveData;
    }

    @Override
    public void setAccountSort(PayeeListResponse.Payee model) {
        // Records two analytics screen events, then asks for confirmation to delete the given
        // remittance payee. Only the positive button sends the delete, and both buttons record a
        // click event. findScreenData must return an event for these keys, since the result is
        // used without a null check.
        AdobeAnalyticsTracker3 screenDataStore = AnalyticsManager.Companion.getTracker();
        AnalyticsEvent analyticsEvent = screenDataStore.findScreenData(getText(2131891982));
        analyticsEvent.setAppUserAccounttype(activity.getAccountType());
        activity.trackWithVbOnly(getText(2131891982), analyticsEvent);

        AnalyticsEvent dialogEvent = screenDataStore.findScreenData(getText(2131892022));
        dialogEvent.setAppUserAccounttype(activity.getAccountType());
        dialogEvent.setAppCtaName(getText(2131892045));
        activity.trackWithVbOnly(getText(2131892022), dialogEvent);

        activity.showPopup(0, getText(2131891995),
                getText(2131891992), getText(2131891994),
                getText(2131891993), new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        TransferPresenter.this.activity.trackEvents(TransferPresenter.this.getText(2131892042), "button click", TransferPresenter.this.getText(2131892043));
                        DeleteRemittancePayeeRequest deleteRemitPayeeRequest = new DeleteRemittancePayeeRequest();

                        // The delete is keyed by the remittance payee ID and the customer ID, not
                        // the general payee ID.
                        deleteRemitPayeeRequest.setPayeeId(model.getRemitPayeeId());
                        deleteRemitPayeeRequest.setCustomerId(model.getCustomerId());
                        TransferPresenter.this.removePayeeRequest(deleteRemitPayeeRequest);
                    }

                    @Override
                    public void onNegativeClick() {
                        TransferPresenter.this.activity.trackEvents(TransferPresenter.this.getText(2131892042), "button click", TransferPresenter.this.getText(2131892041));
                    }
                });
    }

    @Override
    public void loadAccounts() {
        // Only starts observeQrisLaunch through the navigator; no account data is fetched here.
        this.appServices.getNavigator().getQrisExtScreenHandler().observeQrisLaunch();
    }

    @Override
    public void setViewFilter(PayeeListResponse.Payee model) {
        // Turns the UI payee model into the backend PayeeList with a Gson round trip, then
        // branches. Remittance payees load their remittance history and open the remittance
        // transaction history screen. Other payees go through fetchFuturePayments, which then
        // fetches the personal-finance history before PayeeHistoryFragment opens.
        Gson gson = new Gson();
        String json = gson.toJson(model);
        PayeesListResponse.PayeeList selectedPayee = gson.fromJson(json, PayeesListResponse.PayeeList.class);
        if (selectedPayee.isRemittancePayee()) {
            RemittanceHistoryRequest remitHistoryRequest = new RemittanceHistoryRequest();
            remitHistoryRequest.setPayeeId(selectedPayee.getRemitPayeeId());
            getPresenter().subscribe(dataRepository.getRemittanceHistory(remitHistoryRequest).subscribe(new ApiResponseHandler<GetRemittanceHistoryResponse>(true, remitHistoryRequest, GetRemittanceHistoryResponse.class, activity) {
                @Override
                public void process(@NonNull GetRemittanceHistoryResponse response) {
                    // Cached before the history fragment is added; the selected payee and an
                    // activation label travel in the fragment's arguments.
                    TransferPresenter.this.activity.eventBus.putData("getRemittanceHistoryByPayeeId", response);
                    Bundle bundle = new Bundle();

                    bundle.putParcelable("selectedRemitPayee", selectedPayee);
                    bundle.putString("Activation", TransferPresenter.this.getText(2131891031));
                    TransferPresenter.this.activity.addFragmentSafely(R.id.content_frame, RemitPayeeTransactionHistoryFragment.newInstance(bundle), TransferPresenter.this.activity.getSupportFragmentManager(), true, false);

                }
            }, getErrorHandler()));
        } else {
            // First-time, payee-flow request scoped to this payee's ID. fetchFuturePayments caches
            // its result before the history call starts.
            FutureDatedTransferRequest requestRevamp = new FutureDatedTransferRequest();
            requestRevamp.setFirstTime(true);
            requestRevamp.setPayeeFlow(true);
            requestRevamp.setPayeeId(selectedPayee.getPayeeId());
            fetchFuturePayments(requestRevamp, selectedPayee);
        }
    }

    @Override
    public void setAccountFilter(PayeeListResponse.Payee model) {
        // Opens a transfer to a saved payee. A remittance payee is blocked with the error popup
        // when the presenter reports a primary active account. Otherwise its details go into
        // remitRequest and the chain runs: landing, then checkOverseasLimit, then
        // fetchOverseasLimit, then openRemittanceTransfer. A domestic payee needs at least one
        // eligible account and no primary active account.
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("TRANSFER_TAB", true);
        Gson gson = getPresenter().gson;
        String json = gson.toJson(model);
        PayeesListResponse.PayeeList selectedPayee = gson.fromJson(json, PayeesListResponse.PayeeList.class);
        // Read from sessionStore first, then eventBus. It must already be cached in one of them,
        // because the non-remittance branch dereferences it.
        OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) getPresenter().sessionStore.getData("viewOtherAccounts");
        if (otherAccountsResponse == null) {
            otherAccountsResponse = (OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts");
        }
        if (selectedPayee.isRemittancePayee()) {
            if (getPresenter().hasPrimaryActiveAccount()) {
                showErrorDialog(2131232206, getText(2131889850), getText(2131889851), getText(2131890925), null, null);
            } else {
                buildRemitPayeeRequest(selectedPayee);
                bundle1.putSerializable("commonRequest", remitRequest);
                RemittanceLandingRequest payload = new RemittanceLandingRequest();
                getPresenter().subscribe(getPayeeRepo().getRemittanceLanding(payload).subscribe(new ApiResponseHandler<RemittanceLandingResponse>(true, payload, RemittanceLandingResponse.class, activity) {
                    @Override
                    public void process(@NonNull RemittanceLandingResponse response) {
                        // Stored in sessionStore, not the eventBus, because openRemittanceTransfer
                        // reads it from sessionStore at the end of this chain.
                        TransferPresenter.this.getPresenter().sessionStore.putData("TransferOverseasComposite", response);
                        TransferPresenter.this.checkOverseasLimit(response);
                    }
                }, getErrorHandler()));
            }
        } else {

            // Unlike showPromo and openFundTransferIfAccounts, two or more eligible accounts do
            // not lift the primary-account block here.
            if (!((ArrayList) getPresenter().filterEligibleAccounts(otherAccountsResponse.getAcctDetl())).isEmpty() && !getPresenter().hasPrimaryActiveAccount()) {
                bundle1.putParcelable("selectedPayee", selectedPayee);
                activity.addFragmentSafely(R.id.content_frame, FundTransferLandingFragment.newInstance(bundle1), activity.getSupportFragmentManager(), true, false);
            } else {
                showErrorDialog(2131232206, getText(2131889850), getText(2131889851), getText(2131890925), null, null);
            }
        }
    }

    @Override
    public void onSessionStart() {
        // Opens the remittance landing screen only when there is no primary active account. The
        // landing response is stored in sessionStore before openRemittanceLanding checks its
        // rates.
        if (getPresenter().hasPrimaryActiveAccount()) {
            showErrorDialog(2131232206, getText(2131889850), getText(2131889851), getText(2131890925), null, null);
        } else {
            RemittanceLandingRequest payload = new RemittanceLandingRequest();
            getPresenter().subscribe(dataRepository.getRemittanceLanding(payload).subscribe(new ApiResponseHandler<RemittanceLandingResponse>(true, payload, RemittanceLandingResponse.class, activity) {
                @Override
                public void process(@NonNull RemittanceLandingResponse response) {
                    TransferPresenter.this.getPresenter().sessionStore.putData("TransferOverseasComposite", response);
                    TransferPresenter.this.openRemittanceLanding(response);
                }
            }, getErrorHandler()));
        }
    }

    /**
     * Needs some IDR-quoted rate: a null from findRateOrDefault shows a dialog instead of the
     * landing screen. IS_MENU goes into the shared bundle field, so it stays set for any later
     * openCountrySelection call.
     */
    private void openRemittanceLanding(RemittanceLandingResponse response) {
        boolean isMenu = true;
        RateDetlResponse rateDetlResponse = findRateOrDefault(response);
        if (rateDetlResponse != null) {
            bundle.putBoolean("IS_MENU", isMenu);
            activity.addFragmentSafely(R.id.content_frame, RemittenceLandingFragment.newInstance(bundle), activity.getSupportFragmentManager(), true, false);
        } else {
            activity.showDialog(getText(2131892009), getText(2131891977), getText(2131890925), 2);
        }
    }

    /**
     * Tries the USD-based IDR rate first, then falls back to findRateFor with an empty currency.
     * Rates are written base/quote. Example: [SGD/IDR, AUD/IDR] has no USD base, so the second
     * lookup returns AUD/IDR.
     */
    private RateDetlResponse findRateOrDefault(RemittanceLandingResponse response) {
        RateDetlResponse rateDetlResponse = findRateFor(response, "USD");
        if (rateDetlResponse == null) {
            rateDetlResponse = findRateFor(response, "");
        }
        return rateDetlResponse;
    }


    /**
     * Returns the first IDR-quoted rate with a USD base. Failing that, it returns the first
     * IDR-quoted rate seen, or null when the list is null, empty or has no IDR quote. Example:
     * [SGD/IDR, USD/EUR, USD/IDR] returns USD/IDR, while [SGD/IDR, AUD/IDR] returns SGD/IDR.
     */
    private RateDetlResponse findPreferredRate(RemittanceLandingResponse response) {

        RateDetlResponse fallbackRate = null;

        if (response.getRateDetlNew() != null && !response.getRateDetlNew().isEmpty()) {
            List<RateDetlResponse> rateDetails = response.getRateDetlNew();
            for (RateDetlResponse item : rateDetails) {
                if (item.getQuoteCurrency().equalsIgnoreCase("IDR")) {
                    if (item.getBaseCurrency().equalsIgnoreCase("USD")) {
                        return item;
                    }

                    // Only the first IDR match is kept as the fallback, whereas findRateFor with
                    // an empty currency keeps overwriting it.
                    if (fallbackRate == null) {
                        fallbackRate = item;
                    }
                }
            }
        }
        return fallbackRate;
    }


    /**
     * Same selection as findPreferredRate: the USD-based IDR rate if present, else the first
     * IDR-quoted rate. checkRemitLimit uses it.
     */
    private RateDetlResponse findIdrRate(RemittanceLandingResponse response) {
        RateDetlResponse fallbackRate = null;
        if (response.getRateDetlNew() != null && !response.getRateDetlNew().isEmpty()) {
            List<RateDetlResponse> rateDetails = response.getRateDetlNew();
            for (RateDetlResponse item : rateDetails) {
                if (item.getQuoteCurrency().equalsIgnoreCase("IDR")) {
                    if (item.getBaseCurrency().equalsIgnoreCase("USD")) {
                        return item;
                    }

                    if (fallbackRate == null) {
                        fallbackRate = item;
                    }
                }
            }
        }
        return fallbackRate;
    }

    // An empty currency takes the last IDR rate in the list.
    private RateDetlResponse findRateFor(RemittanceLandingResponse response, String rate) {
        // Compares the base currency with rate ignoring case and returns on the first IDR-quoted
        // match. A non-empty rate never records a fallback, so a miss returns null.
        RateDetlResponse fallbackRate = null;
        if (response.getRateDetlNew() != null && !response.getRateDetlNew().isEmpty()) {
            List<RateDetlResponse> rateDetails = response.getRateDetlNew();
            for (RateDetlResponse item : rateDetails) {
                // The literal is the receiver, so an entry with a null quote currency is skipped
                // rather than dereferenced.
                if ("IDR".equalsIgnoreCase(item.getQuoteCurrency())) {
                    if (item.getBaseCurrency().equalsIgnoreCase(rate)) {
                        return item;
                    }
                    if (rate.isEmpty()) {
                        fallbackRate = item;
                    }
                }
            }
        }
        return fallbackRate;
    }

    /**
     * Builds the limit request from the preferred rate's base currency, with IDR as quote and
     * fixed account, customer and rate types. With no usable rate it shows the same dialog as
     * openRemittanceLanding.
     */
    private void checkOverseasLimit(RemittanceLandingResponse response) {
        RateDetlResponse rateLimit = findPreferredRate(response);
        if (rateLimit != null) {
            OverseasTransferLimitRequest overseasTransferLimitRequest = new OverseasTransferLimitRequest();
            overseasTransferLimitRequest.setAccountType("SINGLE");
            overseasTransferLimitRequest.setBaseCurrency(rateLimit.getBaseCurrency());
            overseasTransferLimitRequest.setQuoteCurrency("IDR");
            overseasTransferLimitRequest.setCustomerType("MB");
            overseasTransferLimitRequest.setRateType("BIM");
            fetchOverseasLimit(overseasTransferLimitRequest);
        } else {
            activity.showDialog(getText(2131892009), getText(2131891977), getText(2131890925), 2);
        }
    }

    /**
     * True when the 2fa_success key was never stored; otherwise the stored boolean, defaulting to
     * false. So an absent key gives true and a stored false gives false.
     */
    private boolean is2faSuccess() {
        return activity.eventBus.getData("2fa_success") == null || activity.eventBus.getBoolean("2fa_success", false);
    }

    private LiveData<OtherAccountsResponse> fetchOtherAccounts() {
        // Fetches the other-accounts list and posts it to a new LiveData after hiding progress.
        // Nothing is cached here; getViewOtherAccounts caches through postOtherAccounts, while
        // showPromo only routes on the result.
        MutableLiveData<OtherAccountsResponse> liveData = new MutableLiveData<>();
        MBBaseRequest otherAccountsRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "viewOtherAccounts";
            }
        };
        getPresenter().subscribe(dataRepository.getOtherAccounts(otherAccountsRequest).subscribe(new ApiResponseHandler<OtherAccountsResponse>(true, otherAccountsRequest, OtherAccountsResponse.class, activity) {
            @Override
            public void process(@NonNull OtherAccountsResponse response) {
                TransferPresenter.this.activity.hideProgress();
                liveData.postValue(response);
            }
        }, getErrorHandler()));
        return liveData;
    }

    private void postOtherAccounts(MutableLiveData<AccountList> result, OtherAccountsResponse response) {
        // Caches the raw response in the eventBus, so a later getViewOtherAccounts finds it there.
        // It is then converted to AccountList with the same Gson round trip as the cached branch.
        activity.eventBus.putData("viewOtherAccounts", response);
        String json = activity.gson.toJson(response);
        AccountList data = activity.gson.fromJson(json, AccountList.class);
        result.postValue(data);
    }

    @Override
    public LiveData<AccountList> getViewOtherAccounts() {
        // Serves the accounts list from the eventBus cache when present; otherwise it fetches the
        // list and converts it on arrival. A new LiveData is returned on each call.
        MutableLiveData<AccountList> result = new MutableLiveData<>();
        Object data = activity.eventBus.getData("viewOtherAccounts");
        if (data != null) {
            OtherAccountsResponse response = (OtherAccountsResponse) data;
            String json = activity.gson.toJson(response);
            AccountList model = activity.gson.fromJson(json, AccountList.class);
            result.postValue(model);
        } else {
            // Observed with the activity as lifecycle owner, so the callback runs only while the
            // activity is at least started and is removed once it is destroyed.
            fetchOtherAccounts().observe(activity, resp -> postOtherAccounts(result, resp));
        }
        return result;
    }

    private void openFundTransferIfAccounts(Bundle args, OtherAccountsResponse accountsResponse) {
        // Eligibility rule shared with showPromo and with the primary and DBHRS branches of
        // setOtherAccountsFilter: at least one eligible account, and either two or more of them or
        // no primary active account. Example: one eligible account plus a primary active account
        // shows the error popup, while two eligible accounts open the landing. The cast expects
        // filterEligibleAccounts to return an ArrayList.
        ArrayList<OtherAccountsResponse.AcctDetl> activeAccounts = (ArrayList<OtherAccountsResponse.AcctDetl>) getPresenter().filterEligibleAccounts(accountsResponse.getAcctDetl());
        if (!activeAccounts.isEmpty() && (activeAccounts.size() >= 2 || !getPresenter().hasPrimaryActiveAccount())) {
            activity.addFragmentSafely(R.id.content_frame, FundTransferLandingFragment.newInstance(args), activity.getSupportFragmentManager(), true, false);
        } else {
            showErrorDialog(2131232206, getText(2131889850), getText(2131889851), getText(2131890925), null, null);
        }
    }

    private void handleOtherAccounts(OtherAccountsResponse response) {
        // An empty or null account list leaves activeAccounts empty without calling the filter.
        // Cool-off is checked first, then eligibility: an eligible account with no primary active
        // account opens bank selection, and anything else shows the error popup.
        ArrayList<OtherAccountsResponse.AcctDetl> activeAccounts = new ArrayList<>();
        if (!CommonUtils.collectionIsEmpty(response.getAcctDetl())) {
            activeAccounts = (ArrayList<OtherAccountsResponse.AcctDetl>) getPresenter().filterEligibleAccounts(response.getAcctDetl());
        }
        if (DigibankUtils.isCoolOffTrue(activity.eventBus)) {
            getPresenter().showLogoutDialog(null);
        } else if (!CommonUtils.collectionIsEmpty(activeAccounts) && !getPresenter().hasPrimaryActiveAccount()) {
            openBankSelection();
        } else {
            showErrorDialog(2131232206, getText(2131889850), getText(2131889851), getText(2131890925), null, null);
        }
    }

    @Override
    public void dismissPromo() {
        // Starts the add-overseas-payee path. Accounts are read only from sessionStore, and
        // nothing is fetched when they are absent, so activeAccounts stays empty and the error
        // popup follows unless cool-off applies. On success the chain goes through the remittance
        // landing into checkRemitLimit.
        ArrayList<OtherAccountsResponse.AcctDetl> activeAccounts = new ArrayList<>();
        if (getPresenter().sessionStore.getData("viewOtherAccounts") != null) {
            OtherAccountsResponse accountsResponse = (OtherAccountsResponse) getPresenter().sessionStore.getData("viewOtherAccounts");
            activeAccounts = (ArrayList<OtherAccountsResponse.AcctDetl>) getPresenter().filterEligibleAccounts(accountsResponse.getAcctDetl());
        }
        if (DigibankUtils.isCoolOffTrue(activity.eventBus)) {
            getPresenter().showLogoutDialog(null);
        } else if (!CommonUtils.collectionIsEmpty(activeAccounts) && !getPresenter().hasPrimaryActiveAccount()) {
            RemittanceLandingRequest payload = new RemittanceLandingRequest();
            getPresenter().subscribe(dataRepository.getRemittanceLanding(payload).subscribe(new ApiResponseHandler<RemittanceLandingResponse>(true, payload, RemittanceLandingResponse.class, activity) {
                @Override
                public void process(@NonNull RemittanceLandingResponse response) {
                    // Stored in the eventBus here, whereas setAccountFilter and onSessionStart use
                    // sessionStore. checkRemitLimit gets the response as an argument and never
                    // reads this copy back.
                    TransferPresenter.this.activity.eventBus.putData("TransferOverseasComposite", response);
                    TransferPresenter.this.checkRemitLimit(response);
                }
            }, getErrorHandler()));
        } else {
            showErrorDialog(2131232206, getText(2131889850), getText(2131889851), getText(2131890925), null, null);
        }
    }

    /**
     * Same request shape as checkOverseasLimit. Here the limit is cached in the eventBus and the
     * flow goes on to openCountrySelection rather than the remittance transfer screen.
     */
    public void checkRemitLimit(RemittanceLandingResponse response) {
        RateDetlResponse rateLimit = findIdrRate(response);
        if (rateLimit != null) {
            OverseasTransferLimitRequest overseasTransferLimitRequest = new OverseasTransferLimitRequest();
            overseasTransferLimitRequest.setAccountType("SINGLE");
            overseasTransferLimitRequest.setBaseCurrency(rateLimit.getBaseCurrency());
            overseasTransferLimitRequest.setQuoteCurrency("IDR");
            overseasTransferLimitRequest.setCustomerType("MB");
            overseasTransferLimitRequest.setRateType("BIM");
            getPresenter().subscribe(dataRepository.getOverSeasTransferLimit(overseasTransferLimitRequest).subscribe(new ApiResponseHandler<OverSeasTransferLimitCompositeResponse>(true, overseasTransferLimitRequest, OverSeasTransferLimitCompositeResponse.class, activity) {
                @Override
                public void process(@NonNull OverSeasTransferLimitCompositeResponse overSeasTransferLimitCompositeResponse) {
                    TransferPresenter.this.activity.eventBus.putData("OverseasTransferLimitComposite", overSeasTransferLimitCompositeResponse);
                    // openCountrySelection checks cool-off again and replaces remitRequest before
                    // fetching countries.
                    TransferPresenter.this.openCountrySelection();
                }
            }, getErrorHandler()));
        } else {
            activity.showDialog(getText(2131892009), getText(2131891977), getText(2131890925), 2);
        }
    }

    /**
     * Pass-through to the activity's popup. Every caller in this class passes the same image and
     * texts, with no cancel button and no callback.
     */
    private void showErrorDialog(int drawable, String title, String desc, String okButtonTitle, String cancelButtonTitle, DialogCallback buttonCaller) {
        activity.showDbsPopup(drawable, title, desc, okButtonTitle, cancelButtonTitle, buttonCaller);
    }

    @Override
    public void openOffers() {

        if (activity.eventBus.getData("viewOtherAccounts") == null) {
            MBBaseRequest otherAccountsRequest = new MBBaseRequest() {
                @Override
                public String setServiceID() {
                    return "viewOtherAccounts";
                }
            };

            getPresenter().subscribe(dataRepository.getOtherAccounts(otherAccountsRequest).subscribe(new ApiResponseHandler<OtherAccountsResponse>(true, otherAccountsRequest, OtherAccountsResponse.class, activity) {
                @Override
                public void process(@NonNull OtherAccountsResponse accountsResponse) {
                    TransferPresenter.this.activity.eventBus.putData("viewOtherAccounts", accountsResponse);
                    TransferPresenter.this.handleOtherAccounts(accountsResponse);
                }
            }, getErrorHandler()));
        } else {
            OtherAccountsResponse accountsResponse = (OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts");
            handleOtherAccounts(accountsResponse);
        }
    }

    /**
     * Caches the limit in sessionStore and opens the transfer screen with it. There the rate is
     * looked up again from the stored landing response.
     */
    private void fetchOverseasLimit(OverseasTransferLimitRequest overseasTransferLimitRequest) {
        getPresenter().subscribe(dataRepository.getOverSeasTransferLimit(overseasTransferLimitRequest).subscribe(new ApiResponseHandler<OverSeasTransferLimitCompositeResponse>(true, overseasTransferLimitRequest, OverSeasTransferLimitCompositeResponse.class, activity) {
            @Override
            public void process(@NonNull OverSeasTransferLimitCompositeResponse overSeasTransferLimitCompositeResponse) {
                TransferPresenter.this.getPresenter().sessionStore.putData("OverseasTransferLimitComposite", overSeasTransferLimitCompositeResponse);
                TransferPresenter.this.openRemittanceTransfer(overSeasTransferLimitCompositeResponse);
            }
        }, getErrorHandler()));
    }

    void openRemittanceTransfer(OverSeasTransferLimitCompositeResponse overSeasTransferLimitCompositeResponse) {
        // The landing response must already be in sessionStore under TransferOverseasComposite, as
        // setAccountFilter stores it before this chain runs. findPreferredRate dereferences it.
        RemittanceLandingResponse rateDetailsResponse = (RemittanceLandingResponse) getPresenter().sessionStore.getData("TransferOverseasComposite");

        // Recomputed with findPreferredRate, so it matches what checkOverseasLimit used as long as
        // the stored response has not been replaced in between.
        RateDetlResponse rateLimit = findPreferredRate(rateDetailsResponse);
        Bundle bundle = new Bundle();
        bundle.putParcelable("selected_rate", rateLimit);
        bundle.putParcelable("RMT_FT_REMAINING_DAILY_LIMIT", overSeasTransferLimitCompositeResponse);
        // In the setAccountFilter path this carries the payee details written by
        // buildRemitPayeeRequest.
        bundle.putSerializable("commonRequest", remitRequest);
        // The USD board rate is added only for a USD base. A non-USD fallback rate, or no rate at
        // all, leaves the key absent while selected_rate may be null.
        if (rateLimit != null && rateLimit.getBaseCurrency().equalsIgnoreCase("USD")) {
            bundle.putString("REMIT_USD_BOARDRATE", rateLimit.getSellRate());
        }
        activity.addFragmentSafely(R.id.content_frame, RemittanceFundTransferFragment.newInstance(bundle), activity.getSupportFragmentManager(), true, true);
    }

    @Override
    public void showPromo() {
        // Opens the domestic fund transfer landing when the shared eligibility rule holds. It uses
        // the sessionStore accounts if they are cached, or a fresh fetch handled by
        // openFundTransferIfAccounts otherwise.
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("TRANSFER_TAB", true);

        if (getPresenter().sessionStore.getData("viewOtherAccounts") != null) {
            OtherAccountsResponse accountsResponse = (OtherAccountsResponse) getPresenter().sessionStore.getData("viewOtherAccounts");
            ArrayList<OtherAccountsResponse.AcctDetl> activeAccounts = (ArrayList<OtherAccountsResponse.AcctDetl>) getPresenter().filterEligibleAccounts(accountsResponse.getAcctDetl());
            if (!activeAccounts.isEmpty() && (activeAccounts.size() >= 2 || !getPresenter().hasPrimaryActiveAccount())) {
                activity.addFragmentSafely(R.id.content_frame, FundTransferLandingFragment.newInstance(bundle1), activity.getSupportFragmentManager(), true, false);
            } else {
                showErrorDialog(2131232206, getText(2131889850), getText(2131889851), getText(2131890925), null, null);
            }
        } else {
            fetchOtherAccounts().observe(activity, r -> openFundTransferIfAccounts(bundle1, r));
        }
    }

    @Override
    public void setOtherAccountsFilter(AccountList.AccountDetail model) {

        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("from_transfer_mfe", true);
        bundle1.putBoolean("TRANSFER_TAB", true);
        OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) getPresenter().sessionStore.getData("viewOtherAccounts");
        if (otherAccountsResponse == null) {
            // Falls back to the eventBus copy. One of the two stores must hold the list, because
            // its account details are filtered below without a null check.
            otherAccountsResponse = (OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts");
        }
        Gson gson = getPresenter().gson;
        String json = gson.toJson(model);
        // A Gson round trip turns the UI account model into the backend AcctDetl so its primary
        // flag and type fields can be read.
        OtherAccountsResponse.AcctDetl selectedAccount = gson.fromJson(json, OtherAccountsResponse.AcctDetl.class);
        ArrayList<OtherAccountsResponse.AcctDetl> activeAccounts = (ArrayList<OtherAccountsResponse.AcctDetl>) getPresenter().filterEligibleAccounts(otherAccountsResponse.getAcctDetl());

        // Primary accounts and, below, DBHRS accounts both go through the shared eligibility rule
        // before the domestic landing opens.
        if (selectedAccount.isPrimaryAcct()) {
            if (!activeAccounts.isEmpty() && (activeAccounts.size() >= 2 || !getPresenter().hasPrimaryActiveAccount())) {
                activity.addFragmentSafely(R.id.content_frame, FundTransferLandingFragment.newInstance(bundle1), activity.getSupportFragmentManager(), true, false);
            } else {
                showErrorDialog(2131232206, getText(2131889850), getText(2131889851), getText(2131890925), null, null);
            }
        } else {

            if (selectedAccount.getAcctType().equalsIgnoreCase("DBHRS")) {
                if (!activeAccounts.isEmpty() && (activeAccounts.size() >= 2 || !getPresenter().hasPrimaryActiveAccount())) {
                    activity.addFragmentSafely(R.id.content_frame, FundTransferLandingFragment.newInstance(bundle1), activity.getSupportFragmentManager(), true, false);
                } else {
                    showErrorDialog(2131232206, getText(2131889850), getText(2131889851), getText(2131890925), null, null);
                }
            } else {
                // SA or CA accounts in IDR open the domestic landing directly, without the
                // eligibility rule.
                if ((selectedAccount.getProdType().equalsIgnoreCase("SA") || selectedAccount.getProdType().equalsIgnoreCase("CA")) && StringUtils2.isNotEmpty(selectedAccount.getAcctCur()) && selectedAccount.getAcctCur().equalsIgnoreCase("IDR")) {
                    activity.addFragmentSafely(R.id.content_frame, FundTransferLandingFragment.newInstance(bundle1), activity.getSupportFragmentManager(), true, false);
                } else if ((selectedAccount.getProdType().equalsIgnoreCase("SA") || selectedAccount.getProdType().equalsIgnoreCase("CA")) && StringUtils2.isNotEmpty(selectedAccount.getAcctCur()) && !selectedAccount.getAcctCur().equalsIgnoreCase("IDR")) {
                    if (AccountFilters.hasNonLocalMcaAccount(otherAccountsResponse.getAcctDetl())) {
                        openMcaFundTransfer(selectedAccount, bundle1);
                    }
                } else if (selectedAccount.getAcctType().equalsIgnoreCase("DBMCA")) {
                    openMcaFundTransfer(selectedAccount, bundle1);
                } else {
                    // Every other account, including SA or CA with an empty currency, opens the
                    // domestic landing.
                    activity.addFragmentSafely(R.id.content_frame, FundTransferLandingFragment.newInstance(bundle1), activity.getSupportFragmentManager(), true, false);
                }
            }
        }
    }

    private void openMcaFundTransfer(OtherAccountsResponse.AcctDetl selectedAccount, Bundle bundle1) {
        // accountDetailFrom is pre-filled only for a primary account with a non-empty available
        // balance other than the exact string "0". For example, "0.00" still passes because the
        // comparison is textual. A null account opens the MCA landing without it.
        if (selectedAccount != null) {
            if (selectedAccount.isPrimaryAcct() && StringUtils2.isNotEmpty(selectedAccount.getAvailBal()) && !selectedAccount.getAvailBal().equalsIgnoreCase("0")) {
                bundle1.putParcelable("accountDetailFrom", selectedAccount);
            }
        }
        activity.addFragmentSafely(R.id.content_frame, MCAFundTransferLandingFragment.newInstance(bundle1), activity.getSupportFragmentManager(), true, false);
    }


    @Override
    public void launchKasisto() {
        // Records this class as the launching screen and hands the activity to the bridge before
        // either branch.
        KasistoManager.getInstance().setKasistoLaunchedScreen(this.getClass().getSimpleName());
        KasistoSdkBridge.appContext = activity;
        // A logged-in user gets config init and an encryption request only. Otherwise
        // launchKasisto runs, preceded by the same init and encryption request when IS_NTBCC_FLOW
        // is set.
        if (KasistoManager.getInstance().isGblUserLoggedIn()) {
            KasistoKonyListener.initConfig();
            getPresenter().requestKasistoEncryption();
        } else {
            if (activity.eventBus.getBoolean("IS_NTBCC_FLOW", false)) {
                KasistoKonyListener.initConfig();
                getPresenter().requestKasistoEncryption();
            }
            KasistoKonyListener.launchKasisto();
        }
    }

    @Override
    public void retryLoad() {
        // Same launch sequence as launchKasisto, except that the dispute-transaction flag is set
        // with a null second argument before either branch runs.
        final String TAG = TransferPresenter.class.getSimpleName();
        Logger2.infoFormat(TAG, "launchKasistoForGcDisputeTransaction called");
        KasistoManager.getInstance().setKasistoLaunchedScreen(this.getClass().getSimpleName());
        KasistoSdkBridge.appContext = activity;
        KasistoKonyListener.setDisputeTransaction(true, null);
        if (KasistoManager.getInstance().isGblUserLoggedIn()) {
            KasistoKonyListener.initConfig();
            getPresenter().requestKasistoEncryption();
        } else {
            if (activity.eventBus.getBoolean("IS_NTBCC_FLOW", false)) {
                KasistoKonyListener.initConfig();
                getPresenter().requestKasistoEncryption();
            }
            KasistoKonyListener.launchKasisto();
        }
    }

    @Override
    public boolean isEnabledForMaxiPocket() {
        // Delegates to a static feature flag.
        return AnalyticsTracker.isMaxiPocketEnabled();
    }

    /**
     * Same object as activity, held with the raw type; removePayeeRequest uses it for the
     * DashBoardActivity type check.
     */
    private final AppBaseActivity hostActivity;

    private void removePayeeRequest(DeleteRemittancePayeeRequest requestDeleteRemittancePayee) {
        // After a successful delete, the only action is to re-track the investment fragment's page
        // display when the host is DashBoardActivity and that fragment exists. The payee list is
        // not refetched here.
        getPresenter().subscribe(dataRepository.deleteRemittancePayee(requestDeleteRemittancePayee).subscribe(new ApiResponseHandler<DashboardRefreshEvent>(true, requestDeleteRemittancePayee, DashboardRefreshEvent.class, activity) {
            @Override
            public void process(@NonNull DashboardRefreshEvent refreshEvent) {
                if (TransferPresenter.this.hostActivity instanceof DashBoardActivity) {
                    DashBoardActivity dashboardActivity = (DashBoardActivity) TransferPresenter.this.hostActivity;
                    if (dashboardActivity.getInvestmentFragment() != null) {
                        dashboardActivity.getInvestmentFragment().trackPageDisplay();
                    }
                }
            }
        }, getErrorHandler()));
    }


    private void fetchPayeeHistory(PayeesListResponse.PayeeList selectedPayee) {
        // Payee-scoped search keyed by the payee ID. Amount search is off (range 0 to 0,
        // isAmtSearch false) and isLookingForMoreRecords is false.
        RetrievePersonalFinanceTransRequest retrievePersonalFinanceTransRequest = new RetrievePersonalFinanceTransRequest();
        retrievePersonalFinanceTransRequest.setAmtFrom(String.valueOf(0));
        retrievePersonalFinanceTransRequest.setAmtTo(String.valueOf(0));
        retrievePersonalFinanceTransRequest.setIsAmtSearch("false");
        retrievePersonalFinanceTransRequest.setIsLookingForMoreRecords("false");
        retrievePersonalFinanceTransRequest.setIsPayeeSearch("true");
        retrievePersonalFinanceTransRequest.setRelatedRecId(selectedPayee.getPayeeId());
        retrievePersonalFinanceTransRequest.setOTPTitle("SECRET CODE PAGE");
        getPresenter().subscribe(dataRepository.getPersonalFinanceTransactions(retrievePersonalFinanceTransRequest).subscribe(new ApiResponseHandler<RetrievePersonalFinanceTransactionsResponse>(true, retrievePersonalFinanceTransRequest, RetrievePersonalFinanceTransactionsResponse.class, activity) {
            @Override
            public void process(@NonNull RetrievePersonalFinanceTransactionsResponse response) {
                // Cached before PayeeHistoryFragment opens with the payee and an activation label
                // in its arguments.
                TransferPresenter.this.activity.eventBus.putData("retrievePersonalFinanceTrans", response);
                Bundle bundle = new Bundle();

                bundle.putParcelable("selectedPayee", selectedPayee);
                bundle.putString("Activation", TransferPresenter.this.getText(2131889914));
                TransferPresenter.this.activity.addFragmentSafely(R.id.content_frame, PayeeHistoryFragment.newInstance(bundle), TransferPresenter.this.activity.getSupportFragmentManager(), true, false);
            }
        }, getErrorHandler()));
    }

    private void fetchFuturePayments(FutureDatedTransferRequest request, PayeesListResponse.PayeeList selectedPayee) {
        // First step of the domestic payee history chain. Future-dated transfers are cached before
        // fetchPayeeHistory starts, so both caches are filled by the time the history screen
        // opens.
        getPresenter().subscribe(dataRepository.getFuturePayments(request).subscribe(new ApiResponseHandler<FuturePaymentsResponse>(true, request, FuturePaymentsResponse.class, activity) {
            @Override
            public void process(@NonNull FuturePaymentsResponse response) {
                TransferPresenter.this.activity.eventBus.putData("retrieveFutureDatedFundTransfer", response);
                TransferPresenter.this.fetchPayeeHistory(selectedPayee);
            }
        }, getErrorHandler()));
    }

    private RemittanceCommonRequest buildRemitPayeeRequest(PayeesListResponse.PayeeList payee) {
        // Fills remitRequest in place from the payee and its beneficiary bank details. An existing
        // instance is reused, so flags set earlier, such as addPayee and transferFlow from
        // openCountrySelection, stay. getBeneficiaryBankDtl() must be non-null, since each bank
        // field dereferences it.
        if (remitRequest == null) {
            remitRequest = new RemittanceCommonRequest();
        }
        remitRequest.setFullName(payee.getFullName());
        remitRequest.setCurrency(payee.getBeneficiaryBankDtl().getCurrency());
        remitRequest.setBankName(payee.getBeneficiaryBankDtl().getBankName());
        remitRequest.setCountry(payee.getBeneficiaryBankDtl().getCountry());
        remitRequest.setPayeeType(payee.getPayeeType());
        remitRequest.setCountryIsoCode(payee.getCountryIsoCode());
        remitRequest.setFullName(payee.getFullName());
        remitRequest.setAccountNumber(payee.getAccountNumber());
        remitRequest.setBeneficiaryCategory(payee.getBeneficiaryCategory());
        remitRequest.setResidencyStatus(payee.getResidencyStatus());
        remitRequest.setRelationshipType(payee.getRelationshipType());
        remitRequest.setFirstName(payee.getFirstName());
        remitRequest.setIban(payee.getBeneficiaryBankDtl().getIban());
        remitRequest.setSwiftCode(payee.getBeneficiaryBankDtl().getSwiftCode());
        remitRequest.setBsbCode(payee.getBeneficiaryBankDtl().getBsbCode());
        remitRequest.setBankCode(payee.getBeneficiaryBankDtl().getBankCode());
        remitRequest.setTransitNumber(payee.getBeneficiaryBankDtl().getTransitNumber());
        remitRequest.setClearingCode(payee.getBeneficiaryBankDtl().getClearingCode());
        remitRequest.setSortCode(payee.getBeneficiaryBankDtl().getSortCode());
        remitRequest.setAccountType(payee.getBeneficiaryBankDtl().getAccountType());
        remitRequest.setRoutingNumber(payee.getBeneficiaryBankDtl().getRoutingNumber());
        remitRequest.setBranch(payee.getBeneficiaryBankDtl().getBranch());
        remitRequest.setBranchLocation(payee.getBeneficiaryBankDtl().getBranchLocation());
        remitRequest.setRemitPayeeId(payee.getRemitPayeeId());
        return remitRequest;
    }

    @Override
    public void onSessionEnd() {
        // Opens the MCA transfer landing with the presenter's eligible transfer account as the
        // source candidate. A null account opens it without accountDetailFrom.
        Bundle bundle = new Bundle();
        bundle.putBoolean("TRANSFER_TAB", true);
        openMcaFundTransfer(activity.presenter.findEligibleTransferAccount(), bundle);
    }

    @Override
    public void onBackAction() {
        // The recount reaches observers through the shared badgeCount LiveData, so the returned
        // value is not needed here.
        getBadgeCount();

    }

    @Override
    public Boolean isPendingAction() {

        // Boolean.parseBoolean yields true only for "true" ignoring case, so a missing enable_qris
        // value or any other text gives false.
        return Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("enable_qris"));
    }

    @Override
    public Locale getLocale()
    {
        // Always returns the same Indonesian locale constant.
        return AppConstants.indonesianLocale;
    }
}
