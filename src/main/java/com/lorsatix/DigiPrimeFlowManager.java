/*
 * Drives the DigiPrime module from a host activity. It registers the module's injector, starts a
 * session timer and launches the module, then handles the result the module returns through its
 * init callback. Module callbacks and network handlers reach the manager through one static
 * instance: create sets it and release clears it, so create has to run before startPrimeFlow. The
 * class also answers the module's data requests, turning each API reply into an AsyncResult stream
 * that emits Loading first. It forwards analytics events and passes session timer alerts to the
 * module as alert names in a LiveData.
 */
package com.lorsatix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.model.EApiRequestModel;
import com.lorsatix.digiprime.model.EApiResponseModelDgPrime;
import com.lorsatix.digiprime.model.WhyUpgradedUIModelDgPrime;
import com.lorsatix.digiprime.ui.DigiPrimeEvents;
import com.lorsatix.digiprime.utils.PreferencesUtils;
import com.lorsatix.digiprime_extn.DigiPrimeExtnProvider;
import com.lorsatix.digiprime_extn.DigiprimeExtnAnalyticsContract;
import com.lorsatix.digiprime_extn.DigiprimeMFEExt;
import com.lorsatix.digiprime_extn.converter.PrimeUIModelConverter;
import com.lorsatix.digiprime_extn.network.model.response.CongratsPromptResponse;
import com.lorsatix.digiprime_extn.network.model.response.EApiResponse;
import com.lorsatix.digiprime_extn.network.model.response.WhyUpgradedResponse;
import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.lorsatix.id.dbsdigibank.mfeextn.digiprime.CongratsPromptCommonResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.mfecore.network.rx.AsyncResult;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import io.reactivex.Observable;

public class DigiPrimeFlowManager implements DigiprimeExtnAnalyticsContract, DigiPrimeExtnProvider,
        SessionAlertListener {

    /**
     * Shared instance read through getInstance by callbacks and response handlers; create replaces
     * it and release sets it back to null.
     */
    private static DigiPrimeFlowManager instance;
    /**
     * The weak reference is dereferenced once in the constructor and not kept, so this field holds
     * the activity for as long as the manager lives.
     */
    private final AppBaseActivity<BasePresenter> activity;
    private final BasePresenter component;
    private final Context context;
    private final DBIDApplication application;
    /**
     * Module entry point; it is registered with the application as an injector in the constructor
     * and unregistered in release.
     */
    private final DigiprimeMFEExt digiPrimeMfe;
    private final String baseUrl;
    private final PrimeUIModelConverter uiModelConverter;
    private final AnalyticsBridge analyticsTracker;
    /**
     * Flow-level timer; launchPrimeMfe2 starts it, continueSession resets it when the server
     * extends the session, and it is stopped when a result is handled or the session is not
     * extended.
     */
    private final AuthInterceptor sessionTimer;
    /**
     * Holds the current session alert name: empty after shouldShowSessionAlert, then IDLE_TIMEOUT,
     * PRE_FORCE_LOGOUT or FORCE_LOGOUT as the listener methods below are called.
     */
    private final MutableLiveData<String> sessionAlertLiveData = new MutableLiveData<>();

    /**
     * The activity behind the weak reference has to still be alive here, because its context and
     * application are read from it right away and a null would throw.
     */
    public DigiPrimeFlowManager(WeakReference<AppBaseActivity<BasePresenter>> activity, BasePresenter component) {
        this.activity = activity.get();
        this.component = component;
        this.context = this.activity.getContext2();
        this.application = (DBIDApplication) this.activity.getApplication();
        this.application.getServiceComponent().setLocale("in", "ID");
        this.digiPrimeMfe = new DigiprimeMFEExt();
        // Registration makes the module's dependencies injectable; release undoes it, so each
        // create should be paired with a later release.
        this.application.registerInjector(this.digiPrimeMfe);
        // A setting points the app at another server, such as the local backend stand-in for runs and tests.
        String configured = System.getProperty("dbid.backend.url");
        // The regex removes one trailing slash, so a configured value ending in "x/" becomes "x"
        // and each endpoint path such as "/id-dgcongrats" is joined with exactly one slash.
        this.baseUrl = configured != null && !configured.isEmpty() ? configured.replaceFirst("/$", "") : "https://links.bank.example";
        // The converter comes from the module's own repository and is shared by every response
        // mapping method below.
        this.uiModelConverter = this.digiPrimeMfe.getDigiPrimeRepositoryImpl().getPromptUIModelConverter();
        // Each manager gets its own timer, which does not start until launchPrimeMfe2.
        this.sessionTimer = new AuthInterceptor();
        this.analyticsTracker = new AnalyticsBridge(activity);
    }

    /**
     * A converter exception thrown inside map becomes a stream error, which onErrorReturn in
     * lookAlikeFeature turns into a Failure.
     */
    private AsyncResult<EApiResponseModelDgPrime> toEApiResult(final EApiResponse response) throws Exception {
        return new AsyncResult.Success<>(this.uiModelConverter.setEApiData(response));
    }

    /**
     * Ends the flow once the module reports a result. CONGRATS_FROM_DASHBOARD restarts the idle
     * monitor that launchPrimeMfe2 paused, and refreshes the header only for a tutorial run whose
     * tour flag is still false. CONGRATS_FROM_DEEPLINK opens the dashboard in a cleared task with
     * the result bundle. Any other sub-flow type only stops the timer and releases.
     */
    private void handleCongratsResult(Bundle bundle, String subFlowType) {
        // This is reached through instance, so it must run before the release call at the end
        // clears it.
        instance.getSessionTimer().stop();
        // The empty default keeps updateDashboardHeader from receiving null when the key is
        // absent.
        String sourceScreen = bundle.getString("PRIME_SUB_FLOW_TYPE", "");
        if (subFlowType.equalsIgnoreCase("CONGRATS_FROM_DASHBOARD")) {
            String digiPrimeFlowType = bundle.getString("PRIME_FLOW_TYPE");
            // Both conditions must hold: the flow type is TUTORIAL_FLOW, compared without case,
            // and the tour preference is false or unset.
            if (StringUtils4.isNotEmpty(digiPrimeFlowType) && digiPrimeFlowType.equalsIgnoreCase("TUTORIAL_FLOW") && !PreferencesUtils.getBoolean(context, "POST_LOGIN_DIGI_PRIME_WHATS_NEW_TOUR_SCREENS_SHOWN", false)) {
                instance.getActivity().updateDashboardHeader(sourceScreen);
            }
            instance.getActivity().startIdleMonitor();
        } else if (subFlowType.equalsIgnoreCase("CONGRATS_FROM_DEEPLINK")) {
            Intent intent = new Intent(instance.getActivity(), DashBoardActivity.class);
            instance.getActivity().getIntent().getExtras();
            // NEW_TASK together with CLEAR_TASK drops the current back stack, so the dashboard
            // becomes the only activity in the new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtras(bundle);
            instance.getActivity().startActivity(intent);
        }
        // After this, getInstance returns null until create runs again.
        release();
    }

    /**
     * Starts the timer, registers the result callback and launches the module with a filled
     * bundle. The lambda captures subFlowType, so onPrimeMfeResult knows which way to close the
     * flow. A null bundle is replaced by an empty one. USER_NAME and PRIME_FLOW_TYPE overwrite any
     * values the caller already put in the bundle.
     */
    private void launchPrimeMfe2(String flowType, String userName, String subFlowType, Bundle bundle) {
        startSessionTimer();
        if (subFlowType.equalsIgnoreCase("CONGRATS_FROM_DASHBOARD")) {
            // The activity's own idle monitor is paused only for the dashboard sub-flow;
            // handleCongratsResult restarts it for that same sub-flow.
            instance.getActivity().stopIdleMonitor();
        }
        instance.getDigiPrimeMfe().init((resultCode, data) ->
                onPrimeMfeResult(subFlowType, resultCode, data)

        );
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("USER_NAME", userName);
        bundle.putString("PRIME_FLOW_TYPE", flowType);
        // Setting this as provider sends the module's data requests to the getters below.
        instance.getDigiPrimeMfe().setDigiPrimeExtnProvider(this);
        instance.getDigiPrimeMfe().launchPrimeMfe(context, bundle, this);
    }

    /**
     * Used for both idle and forced logout. For FROM_ETB_NO_CARD the congrats flag is saved before
     * logout runs. The comparison ignores case, and a null flow type just skips the flag.
     */
    private void logoutAfterPrompt(String flowType) {
        if ("FROM_ETB_NO_CARD".equalsIgnoreCase(flowType)) {
            PreferencesUtils.putBoolean(context, "CONGRATS_PROMPT_SHOWN", true);
        }
        instance.getActivity().logout();
    }

    /**
     * Acts on the user's answer to a module session alert. IDLE_TIMEOUT logs out on a positive
     * click and otherwise asks the server to extend the session. FORCE_LOGOUT always logs out. Any
     * other type, PRE_FORCE_LOGOUT included, does nothing.
     */
    private void handleSessionAlert(Bundle bundle) {
        String actionType = bundle.getString("SESSION_ALERT_TYPE");
        // A missing key reads as false, so an idle alert without it continues the session.
        boolean isLogoutClicked = bundle.getBoolean("IS_POSITIVE_CLICK");
        String digiPrimeFlowType = bundle.getString("PRIME_FLOW_TYPE");
        switch (actionType) {
            case "IDLE_TIMEOUT":
                if (isLogoutClicked) {
                    logoutAfterPrompt(digiPrimeFlowType);
                } else {
                    continueSession();
                }
                break;
            case "FORCE_LOGOUT":
                logoutAfterPrompt(digiPrimeFlowType);
                break;
            default:
                break;
        }
    }

    /**
     * Reads four timeout values from the app-init response, parsing each string as a whole number;
     * for example "15" gives 15. All four stay zero when there is no init response, and the timer
     * is then started with zeros. A null or non-numeric value makes Long.parseLong throw
     * NumberFormatException.
     */
    private void startSessionTimer() {
        long idleTimeoutInMin = 0;
        long popupTimeoutInSec = 0;
        long preForceLogoutInMin = 0;
        long forceLogoutInMin = 0;

        AppInitResponse initResponse = instance.getActivity().getAppInitResponse();
        if (initResponse != null) {
            idleTimeoutInMin = Long.parseLong(initResponse.getIdleTimeOutValueInMinute());
            popupTimeoutInSec = Long.parseLong(initResponse.getPopUpTimerInSeconds());
            preForceLogoutInMin = Long.parseLong(initResponse.getPreForceLogOutValueInMinute());
            forceLogoutInMin = Long.parseLong(initResponse.getForceLogOutValueInMinute());
        }
        // This manager is passed as the SessionAlertListener for the timer.
        instance.getSessionTimer().start(idleTimeoutInMin, popupTimeoutInSec, preForceLogoutInMin, forceLogoutInMin, this);
    }

    /**
     * Returns null before the first create and after each release.
     */
    public static DigiPrimeFlowManager getInstance() {
        return instance;
    }

    /**
     * Replaces any earlier instance without calling release on it.
     */
    public static DigiPrimeFlowManager create(WeakReference<AppBaseActivity<BasePresenter>> activity, BasePresenter component) {
        instance = new DigiPrimeFlowManager(activity, component);
        return instance;
    }

    /**
     * Asks the server to extend the HTTP session after the user chooses to stay on an idle alert.
     * process resets the timer. In accept, an OTP error status stops the timer, releases the flow
     * and posts SESSION_NOT_EXTENDED on the default EventBus.
     */
    private void continueSession() {
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "continueHTTPSession";
            }
        };

        DigiPrimeFlowManager.getInstance().getComponent().addDisposable(component.apiService.continueHttpSession(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, activity) {
                    @Override
                    public void process(@NonNull BaseResponse BaseResponse) {
                        DigiPrimeFlowManager.getInstance().getSessionTimer().reset();
                    }

                    @Override
                    public void accept(BaseResponse baseResponse) {
                        // Progress is hidden before the status check, so it is cleared on every
                        // reply that reaches accept.
                        DigiPrimeFlowManager.getInstance().getActivity().hideProgress();
                        // The timer stop and release both happen before the event is posted.
                        if (AuthConstants.otpErrorCodes.contains(baseResponse.getStatusCode())) {
                            DigiPrimeFlowManager.getInstance().getSessionTimer().stop();
                            release();
                            org.greenrobot.eventbus.EventBus.getDefault().post(new DigiPrimeEvents.SessionEvents("SESSION_NOT_EXTENDED"));
                        }
                        // The base handler still receives every reply, including one that
                        // triggered the release above.
                        super.accept(baseResponse);
                    }
                }, component.errorHandler));
    }

    /**
     * Entry point for a flow. FROM_NO_ADD_MONEY and FROM_ADD_MONEY continue only for segments 0101
     * or 0001, and any other segment gets an error dialog without a launch. For those two segments
     * the module launches at once if the stored 2FA flag is set; otherwise the recharge request is
     * submitted first. Every other flow type launches directly.
     */
    public void startPrimeFlow(final String flowType, final String userName, final String subFlowType, final Bundle bundle) {
        if ("FROM_NO_ADD_MONEY".equalsIgnoreCase(flowType) || "FROM_ADD_MONEY".equalsIgnoreCase(flowType)) {
            final LoginResponse customerDetails = activity.getLoginResponse();
            if ("0101".equalsIgnoreCase(customerDetails.getCustSegment()) || "0001".equalsIgnoreCase(customerDetails.getCustSegment())) {
                // Add-money flows start only after the 2FA call has succeeded
                if (activity.storage.getBoolean("2fa_success", false)) {
                    launchPrimeMfe2(flowType, userName, subFlowType, bundle);
                } else {
                    RechargeFlowRequest request = new RechargeFlowRequest();
                    getComponent().addDisposable(component.apiService.submitRechargeFlowRequest(request)
                            .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, activity) {
                                @Override
                                public void process(@NonNull BaseResponse BaseResponse) {
                                    // Storing the flag makes the next add-money launch skip this
                                    // request.
                                    activity.storage.put("2fa_success", true);
                                    launchPrimeMfe2(flowType, userName, subFlowType, bundle);
                                }
                            }, component.errorHandler));
                }
            } else {
                // The dialog texts come from string resources, and the module is not started in
                // this branch.
                activity.showTernaryErrorDialog("", getStringRes(2131890157),
                        getStringRes(2131890156), 9);
            }
        } else {
            launchPrimeMfe2(flowType, userName, subFlowType, bundle);
        }
    }

    private String getStringRes(int resId) {
        return activity.getString(resId);
    }

    /**
     * Unregisters the module and clears the shared instance. It does not stop the session timer,
     * so both callers stop it first.
     */
    public void release() {
        application.unregisterInjector(digiPrimeMfe);
        instance = null;
    }

    @Override
    public void trackEventsAnalytic(String flowName, String subFlowName, String buttonName) {
        // subFlowName is not forwarded. The second value is empty and the button name gets a "btn"
        // prefix, so "Close" is sent as "btnClose".
        analyticsTracker.trackEventsWithParams(flowName, "", "btn" + buttonName);
    }

    @Override
    public void trackAdobeAnalytic(String eventName, Map<String, String> contextDataMap) {

    }

    @Override
    public void trackEventAnalytic(String event) {
        analyticsTracker.trackEvent(event);
    }

    @Override
    public void trackAdobeAnalyticSpecificAnalytic(String eventName, String eventKey) {

    }

    @Override
    public void updateBaseAppAccountUpgraded() {
        // This writes the same preference key that onPrimeMfeResult and logoutAfterPrompt write.
        PreferencesUtils.putBoolean(context, "CONGRATS_PROMPT_SHOWN", true);
    }

    @Override
    public void callMatLogForAddMoneyFlow() {
        // Builds an event of type DP01 with fixed field values, serialises it with the activity's
        // Gson and sends it to the event logging service.
        MatEvent event = new MatEvent();
        event.setEventType("DP01");
        ArrayList<MatEvent.MatField> matFields = new ArrayList<>();
        matFields.add(new MatEvent.MatField("serviceId", "Customer Segment Change"));
        matFields.add(new MatEvent.MatField("failureReason", null));
        matFields.add(new MatEvent.MatField("status", "SUCCESS"));
        matFields.add(new MatEvent.MatField("details1", "2.15.01"));
        matFields.add(new MatEvent.MatField("details2", "Need TopUp"));
        matFields.add(new MatEvent.MatField("details3", "Y"));
        event.setMatFields(matFields);
        MatEventRequest request = new MatEventRequest();
        request.setMatEventRequestBody(activity.gson.toJson(event));
        // The response of the logging call is ignored
        instance.getComponent().addDisposable(component.apiService.submitMatEvent(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, activity) {
                    // Overriding accept with an empty body and no super call means the base
                    // handler does none of its own reply handling.
                    @Override
                    public void accept(BaseResponse baseResponse) {
                    }

                    @Override
                    public void process(@NonNull BaseResponse BaseResponse) {
                    }
                }, component.errorHandler));
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getCongratsPromptData() {
        // Every content getter has the same shape: a request to a path under baseUrl whose reply
        // maps to Success. An error becomes Failure, and a Loading item is emitted before either.
        return instance.getComponent().apiService.getCongratsPrompt(baseUrl + "/id-dgcongrats")
                .toObservable()
                .map(this::toCongratsResult)
                .onErrorReturn(AsyncResult.Failure::new)
                .startWith(new AsyncResult.Loading());
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getETBTermsConditionsData() {
        // This uses the same service call as the congrats prompt with a different path;
        // toTermsResult rewrites one link before conversion.
        return instance.getComponent().apiService.getCongratsPrompt(baseUrl + "/id-dgprimetnc")
                .toObservable()
                .map(this::toTermsResult)
                .onErrorReturn(AsyncResult.Failure::new)
                .startWith(new AsyncResult.Loading());
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getLookALikeCongratsPromptData() {
        // The look-alike and top-up getters use different service methods but share the same
        // converter call.
        return instance.getComponent().apiService.getCongratsPromptDetails(baseUrl + "/id-dgprimellbenef")
                .toObservable()
                .map(this::toLookAlikeResult)
                .onErrorReturn(AsyncResult.Failure::new)
                .startWith(new AsyncResult.Loading());
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getLookAlikeTopUpInstructionsData() {
        return instance.getComponent().apiService.getCongratsPromptInfo(baseUrl + "/id-dgprimelladdfund")
                .toObservable()
                .map(this::toTopUpResult)
                .onErrorReturn(AsyncResult.Failure::new)
                .startWith(new AsyncResult.Loading());
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getTresCongratsPromptData() {
        // The reply here is a common response type, converted in toTresResult by a JSON round trip
        // instead of the converter.
        return instance.getComponent().apiService.getCongratsPromptCommon(baseUrl + "/id-1clickjs")
                .toObservable()
                .map(this::toTresResult)
                .onErrorReturn(AsyncResult.Failure::new)
                .startWith(new AsyncResult.Loading());
    }

    @Override
    public Observable<AsyncResult<WhyUpgradedUIModelDgPrime>> getWhyUpgradedData(String flowType) {
        // flowType is not sent, so every flow type receives the same content.
        return instance.getComponent().apiService.getWhyUpgraded(baseUrl + "/id-dgwhymiup")
                .toObservable()
                .map(this::toWhyUpgradedResult)
                .onErrorReturn(AsyncResult.Failure::new)
                .startWith(new AsyncResult.Loading());
    }

    @Override
    public MutableLiveData<String> shouldShowSessionAlert() {
        // Setting an empty value first means an observer that subscribes now sees "" rather than
        // an alert left over from earlier. LiveData.setValue must be called on the main thread.
        sessionAlertLiveData.setValue("");
        return sessionAlertLiveData;
    }

    @Override
    public Observable<AsyncResult<EApiResponseModelDgPrime>> lookAlikeFeature(String flowType, EApiRequestModel eApiRequest) {
        LoginResponse customerDetails = activity.getLoginResponse();
        if (customerDetails != null) {
            // When a login response exists, the caller's request must already hold a non-null
            // segment class, because its setters are called directly.
            EApiRequestModel.SegmentClass segmentClass = eApiRequest.getSegmentClass();
            segmentClass.setSegmentCode(customerDetails.getCustSegment());
            segmentClass.setSubSegmentCode(customerDetails.getCustSubSegment());
            eApiRequest.setSegmentClass(segmentClass);
        }
        LookAlikeRequest request = new LookAlikeRequest();
        // A fresh Gson is used here, so no settings on the activity's Gson apply to this body.
        request.setLookAlikeRequestBody(new Gson().toJson(eApiRequest));
        return instance.getComponent().apiService.getEApiResponse(request)
                .toObservable()
                .map(this::toEApiResult)
                .onErrorReturn(AsyncResult.Failure::new)
                .startWith(new AsyncResult.Loading());
    }

    @Override
    public void onSessionEnd() {

    }

    @Override
    public void onIdleTimeout() {
        // These alert names match the cases handleSessionAlert switches on when the module reports
        // the user's answer.
        sessionAlertLiveData.setValue("IDLE_TIMEOUT");
    }

    @Override
    public void onForceLogout() {
        sessionAlertLiveData.setValue("FORCE_LOGOUT");
    }

    @Override
    public void onPreForceLogout() {
        sessionAlertLiveData.setValue("PRE_FORCE_LOGOUT");
    }

    private AsyncResult<CongratsPromptUIModelDgPrime> toCongratsResult(final CongratsPromptResponse response) throws Exception {
        return new AsyncResult.Success<>(this.uiModelConverter.setCongratsPromptData(response));
    }

    private AsyncResult<CongratsPromptUIModelDgPrime> toTermsResult(final CongratsPromptResponse response) throws Exception {
        // Before conversion, this replaces the more-details link of the first section in the first
        // container with a fixed address. A non-null container list must hold at least one
        // element, because get(0) is called without a size check. Missing sections or details
        // leave the reply unchanged.
        if (response.getDigiPrimeWishContainer() != null) {
            if (response.getDigiPrimeWishContainer().get(0).getSections() != null
                    && response.getDigiPrimeWishContainer().get(0).getSections().size() > 0
                    && response.getDigiPrimeWishContainer().get(0).getSections().get(0).getMoreDetails() != null) {

                response.getDigiPrimeWishContainer().get(0).getSections().get(0)
                        .getMoreDetails().setLink("https://links.bank.example/id-digiprimeapps");
            }
        }
        return new AsyncResult.Success<>(this.uiModelConverter.setCongratsPromptData(response));
    }

    private AsyncResult<CongratsPromptUIModelDgPrime> toLookAlikeResult(final CongratsPromptResponse response) throws Exception {
        return new AsyncResult.Success<>(this.uiModelConverter.setCongratsPromptData(response));
    }

    private AsyncResult<CongratsPromptUIModelDgPrime> toTopUpResult(final CongratsPromptResponse response) throws Exception {
        return new AsyncResult.Success<>(this.uiModelConverter.setCongratsPromptData(response));
    }

    /**
     * Serialising and reading back fills only fields whose JSON names match between the two
     * classes; the rest keep their defaults.
     */
    private AsyncResult<CongratsPromptUIModelDgPrime> toTresResult(final CongratsPromptCommonResponse response) throws Exception {
        Gson gson = activity.gson;
        return new AsyncResult.Success<>(gson.fromJson(gson.toJson(response), CongratsPromptUIModelDgPrime.class));
    }

    private AsyncResult<WhyUpgradedUIModelDgPrime> toWhyUpgradedResult(final WhyUpgradedResponse response) throws Exception {
        return new AsyncResult.Success<>(this.uiModelConverter.setWhyUpgradedUIModelData(response));
    }

    /**
     * Code 1 is a completed congrats flow. Code 2 is either the answer to a session alert, when
     * SESSION_ALERT_TYPE is set, or any other close. All other codes are ignored, which leaves the
     * timer running and the instance set.
     */
    private void onPrimeMfeResult(String subFlowType, int resultCode, Bundle data) {
        if (resultCode == 1) {
            handleCongratsResult(data, subFlowType);
        } else if (resultCode == 2) {
            if (StringUtils4.isNotEmpty(data.getString("SESSION_ALERT_TYPE"))) {
                handleSessionAlert(data);
            } else {
                // The flag is stored as the inverse. A close-button exit or the error-screen flow
                // stores false, and a close with neither stores true.
                boolean shouldShowPrompt = "ERROR_SCREEN_FLOW".equalsIgnoreCase(data.getString("LOOKALIKE_ERROR_FLOW"))
                        || data.getBoolean("PRIME_CLOSE_BUTTON");
                PreferencesUtils.putBoolean(context, "CONGRATS_PROMPT_SHOWN", !shouldShowPrompt);
                handleCongratsResult(data, subFlowType);
            }
        }
    }

    /**
     * These accessors are used by callbacks and handlers that reach the manager through
     * getInstance.
     */
    public AppBaseActivity<BasePresenter> getActivity() {
        return activity;
    }

    public BasePresenter getComponent() {
        return component;
    }

    public DigiprimeMFEExt getDigiPrimeMfe() {
        return digiPrimeMfe;
    }

    public AuthInterceptor getSessionTimer() {
        return sessionTimer;
    }
}
