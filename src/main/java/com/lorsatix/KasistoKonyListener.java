/*
 * Connects a chat assistant's callbacks to app-wide session state, all held as static members and
 * the KasistoManager singleton. launchKasisto fills the server config, then either starts a
 * session straight away or, for a logged-in user, first calls the encryption API; that response
 * comes back through processEncryptionAuth, which usually calls startSession. startSession
 * resolves a context id from the launched screen and flow, creates a new bridge, and then either
 * opens the chat MFE or configures the SDK, sends an auth event, starts the activity and starts a
 * repeating audit timer. Later callbacks such as handleEvent, onMinimized, onMaximized and
 * onPasswordVerified use the stored view, so startSession must run before them.
 */
package com.lorsatix;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.models.KasistoEncryptionAuthResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.digirm.BaseDigiRMActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Handles Kasisto SDK callbacks and keeps the Kasisto session state in sync.
 **/
public class KasistoKonyListener {

    /**
     * Router notified on navigation cancel and after responses; it may be null, so each use checks
     * it first, and setListener replaces it.
     */
    public static Router listener;

    /**
     * Single KasistoManager instance taken at class load. Every flag, token, context id and the
     * cached context map is read from and written to this object.
     */
    private static final KasistoManager session = KasistoManager.getInstance();

    /**
     * Bridge to the chat SDK, replaced on each startSession call. It stays null until the first
     * startSession, yet terminateIfStarted, onMaximized, handleEvent and onPasswordVerified call
     * it without that guard.
     */
    private static KasistoSdkBridge view;

    /**
     * Created with the no-argument constructor during class initialization, so it binds to the
     * Looper of the thread that first loads this class; that thread must have a Looper.
     */
    private static final Handler handler = new Handler();

    /**
     * Pending one-shot idle timer from startIdleTimer. It is kept so cancelIdleTimer can drop it,
     * and it stays null until the first timer is started.
     */
    private static Subscription idleTimerSubscription;

    /**
     * Read again on every repost of refreshRunnable, so a new value takes effect from the next
     * scheduled run; 300000 ms is five minutes.
     */
    public static long refreshIntervalMillis = 300000L; // every 5 miniutes

    /**
     * Self-rescheduling audit task: each run reports the current context id as "displayed" and
     * posts itself again. removeCallbacks in stopRefreshTimer removes every pending post of this
     * one instance.
     */
    private static final Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            Logger2.errorChunked("KasistoKonySDKListener", "KasistoSession runnable");
            // The context id is read when the task runs, not when it was scheduled, so a later
            // resolveContext changes what the next audit reports.
            sendAuditStatus(session.getContext_id(), "displayed");
            // Reposting at the end keeps the chain going until stopRefreshTimer removes the
            // pending post.
            getHandler().postDelayed(this, refreshIntervalMillis);
        }
    };

    /**
     * Package-private accessors to the shared handler, session and current bridge; the view
     * accessor returns null before the first startSession.
     */
    static Handler getHandler() {
        return handler;
    }

    static KasistoManager getSession() {
        return session;
    }

    static KasistoSdkBridge getView() {
        return view;
    }

    /**
     * Thin entry point to postAudit, which picks the service id and sends the audit request
     * asynchronously.
     */
    static void sendAuditStatus(String context, String status) {
        postAudit(context, status);
    }

    /**
     * Does nothing unless the started flag is set; otherwise closes the view and clears the
     * started, minimized and maximized flags together, so a later launch begins from a clean
     * state.
     */
    public static void terminateIfStarted() {
        Logger2.debugLog("KasistoKonySDKListener", "is kasisto started -->" + session.isGblKasistoStarted());
        if (session.isGblKasistoStarted()) {
            view.dismissKonyView();
            session.setGblKasistoMinimized(false);
            session.setGblKasistoMaximized(false);
            session.setGblKasistoStarted(false);
        }
    }

    /**
     * Refreshes the SDK session only when it is both started and maximized; a minimized or stopped
     * session is left unchanged.
     */
    public static void refreshSessionIfMaximized() {
        Logger2.debugLog("KasistoKonySDKListener", "is kasisto started -->" + session.isGblKasistoStarted());
        Logger2.debugLog("KasistoKonySDKListener", "is kasisto maximized -->" + session.isGblKasistoMaximized());
        if (session.isGblKasistoStarted() && session.isGblKasistoMaximized()) {
            view.refreshSession();
        }
    }

    /**
     * Fills the license key and server URL used by setServerConfig2, but only while each is blank.
     * Once set they persist in AppConstants2, so later changes to the session values have no
     * effect. If the session holds no value either, a fixed default is used.
     */
    public static void initConfig() {
        if (StringUtils.isBlankString(AppConstants2.cacheKey)) {
            if (!StringUtils.isBlankString(session.getGblKasistoLic())) {
                Logger2.debugLog("KasistoKonySDKListener", "KasistoLic exists");
                AppConstants2.cacheKey = session.getGblKasistoLic();
            } else {
                Logger2.debugLog("KasistoKonySDKListener", "Kasisto Lic is not existing");
                AppConstants2.cacheKey = "YOUR_KASISTO_LICENSE_KEY";
            }
        }

        if (StringUtils.isBlankString(AppConstants2.cacheValue)) {
            if (!StringUtils.isBlankString(session.getGblKasistoKAIVPAUrl())) {
                Logger2.debugLog("KasistoKonySDKListener", "KasistoURL exists");
                Logger2.debugLog("KasistoKonySDKListener", session.getGblKasistoKAIVPAUrl());
                AppConstants2.cacheValue = session.getGblKasistoKAIVPAUrl();
            } else {
                Logger2.debugLog("KasistoKonySDKListener", "Kasisto URL is not existing");
                AppConstants2.cacheValue = "https://uat-assistant.bank.example/kai/api/v2/capi";
            }
        }
        // Logs only whether the key is present, while the URL is logged in full.
        Logger2.debugLog("KasistoKonySDKListener", "KASISTO_LICENSE_KEY--->" + (StringUtils.isBlankString(AppConstants2.cacheKey) ? "missing" : "set"));
        Logger2.debugLog("KasistoKonySDKListener", "KASISTO_VPA_URL--->" + AppConstants2.cacheValue);
    }

    /**
     * Clears the flag set by the payment-3FA-password-request event in handleEvent.
     */
    public static void clear3FAFlag() {
        session.setGblFromKasisto3FA(false);
    }

    /**
     * Single launch entry point: it fills the config first because startSession passes cacheValue
     * and cacheKey to the bridge.
     */
    public static void launchKasisto() {
        initConfig();
        Logger2.debugLog("KasistoKonySDKListener",
                "gblUserLoggedIn new code drop--->" + KasistoManager.getInstance().isGblUserLoggedIn());
        Logger2.debugLog("KasistoKonySDKListener", "Current form is Added to it");
        // Any exception, including a JSONException from startSession, is only logged, so a failed
        // launch leaves no view and no error for the caller.
        try {
            // Logged-in users go through the encryption API first because buildRequestContext
            // reads the stored encryption map for them; guests start at once with device-based
            // values.
            if (session.isGblUserLoggedIn()) {
                invokeEncryptionApi();
            } else {
                startSession();
            }
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
    }

    /**
     * Builds and shows a new session. The context id must be resolved first because both branches
     * below send it, either in conversationData or in the request context meta fields.
     */
    public static void startSession() throws JSONException {
        resolveContext();
        // A new bridge replaces any previous one; the old instance is no longer reachable from
        // this class.
        view = new KasistoSdkBridge();
        view.setPushEnabled(false);
        view.setServerConfig2(AppConstants2.cacheValue, AppConstants2.cacheKey);
        // The MFE flag picks between two paths: open the chat MFE with a conversation map, or
        // configure and start the SDK activity. Only the SDK path starts the refresh timer.
        if (KasistoManager.getInstance().getAppInitResponse().isChatBotMFEEnabled()) {
            HashMap<String, Object> conversationData = new HashMap();
            // Outside a dispute only the contextual id is sent. In a dispute, stored metadata
            // containing an "intent" key is passed whole; otherwise a single fixed entry is sent.
            // Both dispute cases clear the dispute flag, so the next launch sends the contextual
            // id again.
            if (!session.isGcDisputeTransaction()) {
                conversationData.put("contextualID", KasistoManager.getInstance().getContext_id());
            } else {
                if (session.getTxnDisputeGcMetaData() != null && session.getTxnDisputeGcMetaData().containsKey("intent")) {
                    conversationData.putAll(session.getTxnDisputeGcMetaData());
                    session.setGcDisputeTransaction(false, null);
                } else {
                    conversationData.put("Dispute Transaction", "Sanggahan Transaksi");
                    session.setGcDisputeTransaction(false, null);
                }
            }
            // The confirm/cancel callback built below is handed to the MFE launcher with the app
            // context.
            ChatMfeLauncher.launchChatMfe(KasistoSdkBridge.appContext, conversationData, createNavigationCallback());
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("locale", session.getLocale());
            view.setSdkParameters(jsonObject);
            // The request context built here carries the user meta fields; the same builder is
            // used again for the auth-passthrough event below.
            view.setKaiRequestContext(buildRequestContext());
            Logger2.debugLog("KasistoKonySDKListener", "finish setKaiRequestContext ---->");
            // A logged-in user always gets authPassthru, overriding any stored method. A guest
            // keeps the stored method, which must be non-null for the equals checks below.
            if (session.isGblUserLoggedIn()) {
                session.setKasistoAuthenticationMethod("authPassthru");
            }
            // "enterToken" sends no start event, "authPassthru" sends the full request context,
            // and any other value sends an empty start-session event. For example, a guest whose
            // stored method is "default" takes the last branch.
            if (session.getKasistoAuthenticationMethod().equals("enterToken")) {
                Logger2.debugLog("KasistoKonySDKListener", "start sendEnterTokenEvent ---->");
            } else if (session.getKasistoAuthenticationMethod().equals("authPassthru")) {
                Logger2.debugLog("KasistoKonySDKListener", "start sendAuthPassthruEvent ---->");
                KasistoSdkBridge.sendAuthPassthruEvent(buildRequestContext());
            } else {
                Logger2.debugLog("KasistoKonySDKListener", "start sendStartSessionEvent ---->");
                KasistoSdkBridge.sendStartSessionEvent(new JSONObject("{}"));
            }
            // The activity is started only after the auth or start event has been sent.
            view.startKonyActivity();
            Logger2.debugLog("KasistoKonySDKListener", "finish presentKasistoView ---->");
            Logger2.debugLog("KasistoKonySDKListener", "Kasisto context--" + session.getContext_id() + "-- pageinfo");
            Logger2.debugLog("KasistoKonySDKListener", "Kasisto Audit -- contextID -- faqstatus--" + session.getContext_id() + "--displayed");
            // Delay 0 means the first audit is posted on the next handler pass, then every
            // refreshIntervalMillis.
            startRefreshTimer();
        }
    }

    /**
     * Confirm opens BaseDigiRMActivity from the app context. NEW_TASK allows the start from a
     * non-Activity context, SINGLE_TOP reuses an instance already at the top, and NO_ANIMATION
     * suppresses the transition.
     */
    public static ConfirmDialogListener createNavigationCallback() {
        return new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(KasistoSdkBridge.appContext, BaseDigiRMActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                KasistoSdkBridge.appContext.startActivity(intent);
            }

            @Override
            public void onCancel() {
                // Cancel is forwarded only when a Router has been registered; otherwise it is
                // ignored.
                if (listener != null) {
                    listener.cancelFlow();
                }
            }
        };
    }

    /**
     * Success handler for audit posts; it only logs the response.
     */
    public static void logAuditSuccess(BaseResponse response) {
        Logger2.debugLog("KasistoKonySDKListener", "START onKasistoAuditSuccess Response" + response.toString());
    }

    /**
     * Copies the encryption response into a String map, turning blank values into empty strings,
     * and stores it in the session for buildRequestContext. Some keys differ from their getters:
     * eAuthLevel comes from getAuthType and loginId from getUserId. The transit id and session id
     * are stored as separate session fields.
     */
    public static void processEncryptionAuth(KasistoEncryptionAuthResponse response) {
        try {
            Logger2.debugLog("KasistoKonySDKListener", "Response KasistoEncrpytion Success Method - " + response);
            Logger2.debugLog("KasistoKonySDKListener", response.toString());
            boolean ultnc = "ULTNC".equalsIgnoreCase(session.getKasistoFlow());
            HashMap kasistoEncryption_response = new HashMap<>();
            kasistoEncryption_response.put("lang", StringUtils.blankToEmpty(response.getLang()));
            kasistoEncryption_response.put("pCountry", StringUtils.blankToEmpty(response.getpCountry()));
            kasistoEncryption_response.put("salute", StringUtils.blankToEmpty(response.getSalute()));
            kasistoEncryption_response.put("name", StringUtils.blankToEmpty(response.getName()));
            kasistoEncryption_response.put("nric", StringUtils.blankToEmpty(response.getNric()));
            kasistoEncryption_response.put("email", StringUtils.blankToEmpty(response.getEmail()));
            kasistoEncryption_response.put("eCustSeg", StringUtils.blankToEmpty(response.geteCustSeg()));
            kasistoEncryption_response.put("custSeg", StringUtils.blankToEmpty(response.getCustSeg()));
            kasistoEncryption_response.put("custSubSeg", StringUtils.blankToEmpty(response.getCustSubSeg()));
            kasistoEncryption_response.put("cif", StringUtils.blankToEmpty(response.getCif()));
            kasistoEncryption_response.put("eAuthLevel", StringUtils.blankToEmpty(response.getAuthType()));
            kasistoEncryption_response.put("eRegStatus", StringUtils.blankToEmpty(response.geteRegStatus()));
            kasistoEncryption_response.put("callStatus", StringUtils.blankToEmpty(response.getCallStatus()));
            kasistoEncryption_response.put("regNo1", StringUtils.blankToEmpty(response.getRegNo1()));
            kasistoEncryption_response.put("extUserId", StringUtils.blankToEmpty(response.getExtUserId()));
            kasistoEncryption_response.put("accessToken", StringUtils.blankToEmpty(response.getAccessToken()));
            kasistoEncryption_response.put("loginId", StringUtils.blankToEmpty(response.getUserId()));
            kasistoEncryption_response.put("cifForBot", StringUtils.blankToEmpty(response.getCifForBot()));
            KasistoManager.getInstance().setSSOTransitID(response.getTransitID());
            KasistoManager.getInstance().setKasistoSessionId(response.getKasistosessionID());
            KasistoManager.getInstance().setKasistoEncryption_response(kasistoEncryption_response);

            // Status "2FA" means a session is already running and was elevated, so only its meta
            // info is refreshed (when a view exists), and the event name and status are cleared so
            // the next response starts a new session. Any other status, or none, starts a new
            // session.
            if (!StringUtils4.isEmptyOrNull(session.getGblKasistoElevationStatus()) && session.getGblKasistoElevationStatus().equals("2FA")) {
                if (view != null) {
                    view.updateUserAuthenticationMetaInfo(buildRequestContext());
                }
                session.setKasistoeventName("");
                session.setGblKasistoElevationStatus("");
            } else if (!StringUtils4.isEmptyOrNull(session.getGblKasistoElevationStatus())) {
                session.getGblKasistoElevationStatus().equals("1FA");
                startSession();
            } else {
                startSession();
            }
        } catch (Exception e) {
            Logger2.debugLog("KasistoKonySDKListener", "Exception in onKasistoEncryptionAuthSuccess METHOD ::: ");
            Logger2.printTrace(e);
        }
    }

    /**
     * Runs after the server accepts a new transit id; calling the encryption API again brings back
     * an elevated response, which processEncryptionAuth routes through its "2FA" branch instead of
     * opening a new session.
     */
    public static void afterTransitIdUpdated() {
        try {
            Logger2.debugLog("KasistoKonySDKListener", "START onKasistoUpdateTransitIdSuccessCallback METHOD");
            invokeEncryptionApi();
        } catch (Exception e) {
            Logger2.debugLog("KasistoKonySDKListener", "Exception in onKasistoUpdateTransitIdSuccessCallback METHOD ::: " + e);
            Logger2.printTrace(e);
        }
    }

    /**
     * Marks the session stopped and clears the session id and all 3FA tokens and flags, so a
     * pending 3FA result is not replayed into the next session.
     */
    public static void markStopped() {
        session.setGblKasistoStopped(true);
        session.setGblKasistoStarted(false);
        session.setKasistoSessionId(null);
        session.setKasistoTokenBefore3FA("");
        session.setKasistoTokenAfter3FA("");
        session.setKasistoMaximisedAfter3FA(false);
        session.setKasistoMaximisedAfter3FACancelled(false);
    }

    /**
     * Flags must be set before startIdleTimer, because it starts the timer only when minimized is
     * true and maximized is false.
     */
    public static void onMinimized() {
        session.setGblKasistoMinimized(true);
        session.setGblKasistoMaximized(false);
        startIdleTimer();
    }

    /**
     * Cancels the idle timer first so a restored session is not closed. A completed 3FA token
     * pending from onPasswordVerified is typed in once and cleared; otherwise a cancelled 3FA
     * sends "startover". Each flag is reset after use, so it acts only on the next maximize.
     */
    public static void onMaximized() {
        cancelIdleTimer();
        session.setGblKasistoMaximized(true);
        session.setGblKasistoMinimized(false);
        if (session.isKasistoMaximisedAfter3FA()) {
            Logger2.debugLog("KasistoKonySDKListener", "kasistoMaximisedAfter3FA = " + session.isKasistoMaximisedAfter3FA());
            view.processTextInput(session.getKasisto3FAToken());
            session.setKasisto3FAToken("");
            session.setKasistoMaximisedAfter3FA(false);
        } else if (session.isKasistoMaximisedAfter3FACancelled()) {
            Logger2.debugLog("KasistoKonySDKListener", "kasistoMaximisedAfter3FA = " + session.isKasistoMaximisedAfter3FA());
            view.processTextInput("startover");
            session.setKasistoMaximisedAfter3FACancelled(false);
        }
    }

    /**
     * Counterpart of markStopped; the two flags are always set to opposite values.
     */
    public static void markStarted() {
        session.setGblKasistoStarted(true);
        session.setGblKasistoStopped(false);
        Logger2.debugLog("KasistoKonySDKListener", "Kasisto was started");
    }

    /**
     * Subscription callbacks for the three API calls below; each logs and hands the response to
     * its public handler.
     */
    private static void onAuditSuccess(BaseResponse response) throws Exception {
        logAuditSuccess(response);
    }

    private static void onEncryptionAuthSuccess(KasistoEncryptionAuthResponse response) throws Exception {
        Logger2.debugLog("KasistoKonySDKListener", "invokeKasistoEncryptionAuthenticationInfo Response: " + response.toString());
        processEncryptionAuth(response);
    }

    private static void onTransitIdUpdated(BaseResponse response) throws Exception {
        Logger2.debugLog("KasistoKonySDKListener", "UpdateTransitID Response: " + response.toString());
        afterTransitIdUpdated();
    }

    /**
     * Dispatches SDK events by name. Several branches use the stored view without checking it, and
     * getString throws JSONException when the key is missing; that exception propagates to the
     * caller.
     */
    public static void handleEvent(String eventName, JSONObject payload) throws JSONException {
        String otp = "";
        String transitId;

        Logger2.debugLog("KasistoKonySDKListener", "kasistoHandleEvent Object 1 : " + eventName);
        Logger2.debugLog("KasistoKonySDKListener", "kasistoHandleEvent Object 2 : " + payload.toString());
        Logger2.debugLog("KasistoKonySDKListener", "kasistoHandleEvent: " + eventName + ": " + payload);
        Logger2.debugLog("KasistoKonySDKListener", "kasistoHandleEvent: " + eventName + " ::: " + payload);

        switch (eventName) {
            // The payload is "type|key", split on a literal pipe (escaped because split takes a
            // regex). For example, "SOTP|k1" signs with key k1, while "TOTP" alone generates a
            // time-based token and logs that the key is missing.
            case "otp_required":
                String token_type = null, sofToken_sign1Key = null;
                if (payload.getString("payload") != null) {
                    String[] payloadString = payload.getString("payload").split("\\|");
                    token_type = payloadString[0];
                    if (payloadString.length > 1) {
                        sofToken_sign1Key = payloadString[1];
                    } else {
                        Logger2.debugLog("KasistoKonySDKListener", "Warning: signKey is missing!");
                    }
                }
                Logger2.debugLog("KasistoKonySDKListener", "SOFT TOKEN REQ =" + token_type + "|" + sofToken_sign1Key);
                if (token_type.equals("SOTP")) {
                    otp = SecureTokenManager.getInstance2().getSign1Token(sofToken_sign1Key);
                } else if (token_type.equals("TOTP")) {
                    otp = SecureTokenManager.getInstance2().getTotp(2);
                }

                // A type other than SOTP or TOTP leaves otp empty; its length 0 then takes the
                // failure path.
                Logger2.debugLog("KasistoKonySDKListener", "otp length : " + otp.length());
                // Only a token of exactly eight characters counts as valid; any other length is
                // replaced by a fixed eight-digit value before sending.
                String statusOTP = otp.length() == 8 ? "Success" : "Failure";
                if (statusOTP.equals("Success")) {
                    Logger2.debugLog("KasistoKonySDKListener", "SOFT TOKEN OK");
                } else {
                    Logger2.debugLog("KasistoKonySDKListener", "SOFT TOKEN ERROR VKEY");
                    otp = "10101010";
                }
                // The token is typed into the conversation as user text input.
                view.processTextInput(otp);
                break;
            case "transfer_success":
                Logger2.debugLog("KasistoKonySDKListener", "Inside transfer_success event calling balanceInquiry function to refresh data");
                break;
            // The transit id is optional here. Only an id containing "_2FA" (for example
            // "abc_2FA") sets the elevation status and updates the server; anything else just
            // logs.
            case "otp_elevation_succeeded":
                Logger2.debugLog("KasistoKonySDKListener", "User was elevated via OTP");
                session.setKasistoeventName("otp_elevation_succeeded");
                if (payload.has("transitId")) {
                    transitId = payload.getString("transitId");
                } else {
                    transitId = null;
                }
                Logger2.debugLog("KasistoKonySDKListener", "handle event -- kasistoeventName: " + session.getKasistoeventName());
                Logger2.debugLog("KasistoKonySDKListener", "handle event -- Got transitId: " + transitId);
                if (!StringUtils.isBlankString(transitId) && transitId.indexOf("_2FA") != -1) {
                    Logger2.debugLog("KasistoKonySDKListener", " TransitID is not null - " + eventName);
                    // The status is set before the async update so that the later encryption
                    // response takes the "2FA" branch in processEncryptionAuth.
                    session.setGblKasistoElevationStatus("2FA");
                    updateTransitId(transitId);
                    // Runs at once with the current session values; the updated transit data
                    // arrives later through afterTransitIdUpdated and processEncryptionAuth.
                    view.updateUserAuthenticationMetaInfo(buildRequestContext());
                } else {
                    Logger2.debugLog("KasistoKonySDKListener", " TransitID is not received/null ");
                }
                break;
            // Records the event and closes the view; the started, minimized and maximized flags
            // are not changed here.
            case "max_otp_entry":
                Logger2.debugLog("KasistoKonySDKListener", "Got max OTP error, terminating kasisto...");
                session.setKasistoTriggeredEvent("max_otp_entry");
                view.dismissKonyView();

                break;
            case "KONY_TOP_UP":
                refreshSessionIfMaximized();
                break;

            // Refreshes a maximized session and records the event name for later checks.
            case "KONY_ADD_PAYEE":
                refreshSessionIfMaximized();
                session.setKasistoTriggeredEvent("KONY_ADD_PAYEE");
                break;

            // Unlike otp_elevation_succeeded, transitId is required. "_2FA" is checked first, so
            // an id containing both markers is treated as 2FA; "_1FA" only records the status and
            // makes no server call.
            case "dbs-transit-id":
                transitId = payload.getString("transitId");
                Logger2.debugLog("KasistoKonySDKListener", "Got transitId: " + transitId);
                if (!StringUtils.isBlankString(transitId) && transitId.indexOf("_2FA") != -1) {
                    Logger2.debugLog("KasistoKonySDKListener", " TransitID is not null - " + eventName + " " + "2 fa");
                    session.setGblKasistoElevationStatus("2FA");
                    Logger2.debugLog("KasistoKonySDKListener", "gblKasistoElevationStatus set to 2FA, calling updateTransitID");
                    updateTransitId(transitId);
                    view.updateUserAuthenticationMetaInfo(buildRequestContext());
                } else if (!StringUtils.isBlankString(transitId) && transitId.indexOf("_1FA") != -1) {
                    Logger2.debugLog("KasistoKonySDKListener", " TransitID is not null - " + eventName + " " + "1 fa");
                    session.setGblKasistoElevationStatus("1FA");
                    Logger2.debugLog("KasistoKonySDKListener", "gblKasistoElevationStatus set to 1FA, not calling updateTransitID");
                } else {
                    Logger2.debugLog("KasistoKonySDKListener", " TransitID is not received/null ");
                }
                break;
            // The payload is "value|transitId", and the transit id stays empty if no pipe is
            // present. The current SSO transit id is saved before navigating so onPasswordVerified
            // can restore it afterwards.
            case "payment-3FA-password-request":
                session.setGblFromKasisto3FA(true);
                transitId = "";
                if (payload.getString("payload") != null) {
                    String[] payloadString = payload.getString("payload").split("\\|");
                    otp = payloadString[0];
                    if (payloadString.length > 1) {
                        transitId = payloadString[1];
                    } else {
                        Logger2.debugLog("KasistoKonySDKListener", "Warning: transitId is missing!");
                    }
                }
                session.setKasistoTokenBefore3FA(session.getSSOTransitID());
                Logger2.debugLog("KasistoKonySDKListener", "handle event " + eventName + " -- Got transitId: " + transitId);
                requestPasswordEntry(transitId);
                break;
            default:
                // Unknown events are logged with their payload text; optString returns an empty
                // string when the key is absent.
                Logger2.debugLog("KasistoKonySDKListener", "handle other event - eventName = " + eventName + " - payload = " + payload.optString("payload") + " - message = " + payload.optString("payload"));
                break;
        }
    }

    /**
     * After every SDK response, a logged-in user's data is refreshed through the Router, if one is
     * registered.
     */
    public static void handleResponse(JSONObject responseObject, JSONObject
            requestObject, String timeTaken) {
        Logger2.debugLog("KasistoKonySDKListener", "kony:kasistoHandleResponse requestJsonString = " + requestObject);
        Logger2.debugLog("KasistoKonySDKListener", "kony:kasistoHandleResponse responseJsonString = " + responseObject);

        if (session.isGblUserLoggedIn() && listener != null) {
            listener.refreshAll();
        }
    }

    /**
     * Opens password entry for the given transit id, which can be empty.
     */
    private static void requestPasswordEntry(String transitId) {
        view.navigateTo(transitId);
    }

    /**
     * Finishes a 3FA step. It restores the pre-3FA SSO transit id and keeps the new token as the
     * after-3FA value, sent as the kasisto3FAToken meta field. The meta info is pushed before the
     * token is typed in, and both pending values are cleared at once so a later onMaximized does
     * not send them again. getKasistoTriggeredEvent must be non-null.
     */
    public static void onPasswordVerified(String dbsToken, String sofToken) throws JSONException {
        Logger2.debugLog("KasistoKonySDKListener", "Kasisto3FAPasswordVerified -- new transitId: " + dbsToken);

        session.setSSOTransitID(session.getKasistoTokenBefore3FA());
        session.setKasistoTokenAfter3FA(dbsToken);
        session.setKasistoMaximisedAfter3FA(true);
        session.setKasisto3FAToken(sofToken);
        view.updateUserAuthenticationMetaInfo(buildRequestContext());
        Logger2.debugLog("KasistoKonySDKListener", "kasistoMaximisedAfter3FA = " + session.isKasistoMaximisedAfter3FA());
        view.processTextInput(session.getKasisto3FAToken());
        session.setKasisto3FAToken("");
        session.setKasistoMaximisedAfter3FA(false);
        if (session.getKasistoTriggeredEvent().equals("ELEVATION_FAILED")) {
            refreshSessionIfMaximized();
        }
    }

    /**
     * Unsubscribes only a timer that is still pending. With none started, or one already fired, it
     * just logs; any exception is swallowed.
     */
    public static void cancelIdleTimer() {
        Logger2.debugLog("KasistoKonySDKListener", "Kasisto- KasistoIdleTimerForceStop called");
        try {
            Logger2.debugLog("KasistoKonySDKListener", "Kasisto- gblKasistoMinimized" + session.isGblKasistoMinimized());
            Logger2.debugLog("KasistoKonySDKListener", "Kasisto- gblKasistoMaximized" + session.isGblKasistoMaximized());
            Logger2.debugLog("KasistoKonySDKListener", "Avaya- gblChatActive" + session.isGblChatActive());
            Logger2.debugLog("KasistoKonySDKListener", "Force stop timer as kasisto maximized under 2 min");
            if (idleTimerSubscription != null && !idleTimerSubscription.isUnsubscribed()) {
                Logger2.debugLog("KasistoKonySDKListener", "stopped");
                idleTimerSubscription.unsubscribe();
            }
        } catch (Exception e) {
            Logger2.debugLog("KasistoKonySDKListener", "Kasisto- Exception in KasistoIdleTimerForceStop function");
        }
    }

    /**
     * Replaces any pending timer. A new one starts only while the session is minimized, not
     * maximized and no live chat is active; otherwise none is left running.
     */
    private static void startIdleTimer() {
        cancelIdleTimer();
        if (session.isGblKasistoMinimized() && !session.isGblKasistoMaximized() && !session.isGblChatActive()) {
            // interval plus take(1) emits a single tick 120 seconds after subscribing and then
            // completes. The completion, not the tick, closes the session.
            idleTimerSubscription = Observable.interval(120L, TimeUnit.SECONDS, Schedulers.io())
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Long>() {

                        @Override
                        public void onCompleted() {
                            Logger2.debugLog("KasistoKonySDKListener", "onCompleted");
                            // Same teardown as terminateIfStarted, except it does not check the
                            // started flag.
                            view.dismissKonyView();
                            session.setGblKasistoMinimized(false);
                            session.setGblKasistoMaximized(false);
                            session.setGblKasistoStarted(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger2.debugLog("KasistoKonySDKListener", "onError");
                        }

                        @Override
                        public void onNext(Long t) {
                            Logger2.debugLog("KasistoKonySDKListener", "onNext");
                        }
                    });
        }
    }

    /**
     * Builds a map from group label to a context id and page-name list, with the group set
     * depending on the MFE flag. It is stored in the session, so resolveContext builds it only
     * once and later changes to the flag are not reflected.
     */
    private static JSONObject buildContextJson() throws Exception {
        JSONObject contextJsonObj = new JSONObject();
        String[] prelogin = {"PreLoginFragment", "PersonalDetailsFragment", "ContactDetailsFragment", "VerifyOTPFragment", "ChangeDeviceExistingNumberFragment"};
        // Groups with empty page lists can never match a screen in resolveContext.
        contextJsonObj.put("Payments", buildContextGroup("DBIDTOP_UP", new String[]{}));
        // Android's JSONObject keeps insertion order, and resolveContext takes the first match.
        // For example, TransactionHistoryFragment appears under Budget and Savings A/c, and Budget
        // wins with DBIDGENRIC.
        contextJsonObj.put("Budget", buildContextGroup("DBIDGENRIC", new String[]{"MgmFragment", "BrowserFragment", "DashboardFragment", "TransactionHistoryFragment", "BudgetGraphDetailsFragment", "CategoryGraphDetailsFragment", "SetBudgetFragment", "SetNotificationFragment", "EditBudgetFragment", "TerminateBudgetCompleteFragment", "SpendingSummaryFragment"}));
        contextJsonObj.put("Security & Privacy", buildContextGroup("DBIDSECPRV", new String[]{}));
        contextJsonObj.put("Transaction Info", buildContextGroup("DBIDCUSSRV", new String[]{"ForgotUserNamePasswordFragment", "DisputeTransactionFragment"}));
        contextJsonObj.put("Transfer", buildContextGroup("DBIDTRNSFR", new String[]{"FundTransferLandingFragment", "DigistoreFragment", "PayeesAndBillersFragment", "ACTransferCompletedFragment", "ACTransferConfirmationFragment", "FTMobileMmidTransferFragment", "FTMobileTransferFragment", "FundTransferFragment", "EnterPayeesBankDetailsFragment", "ConfirmAccPayeeFragment", "FindIFSCCodeFragment", "ListDialogFragment", "AddAccPayeeDetailsFragment", "SelectBankNameDialogFragment", "FTAddMmidPayeeFragment", "FTAddPayeeSuccessFragment", "FTMmidPayeeConfirmFragment", "AddVPAFragment", "AddVPASuccessFragment", "ConfirmVPAFragment", "ManagePayeeFragment", "SelectPhotoDialogFragment", "PayeeListFragment", "BillerListFragment", "PayeeListTabFragment", "PayeesAndBillersFragment", "FTPickTransferOptionsFragment", "GenQRCodeChngAccFragment", "GenerateQRCodeTabFragment", "ScanQRCodeFragment", "ScanQRCodeTabFragment"}));
        contextJsonObj.put("Top up", buildContextGroup("DBIDTOP_UP", new String[]{"RFConfirmationFragment", "RequestFundsFragment", "RequestUpiFundsFragment", "PayPurchaseDashboardExtnImpl", "PayPurchaseLandingFragment"}));
        if (KasistoManager.getInstance().getAppInitResponse().isChatBotMFEEnabled()) {
            contextJsonObj.put("ETB Loan", buildContextGroup("DBIDULSERV", new String[]{"ETBCCCLLoanLandingFragment", "ConfirmationFragment", "TopupLoanConfirmationFragment", "LoanRequestFragment", "FatcaDialogFragment", "ETBLoanLandingFragment", "LoanProgressFragment", "TopupLoanSliderFragment"}));
            contextJsonObj.put("Loan Disbursment", buildContextGroup("DBIDULDISB", new String[]{"LoanSuccessFragment"}));
            contextJsonObj.put("MCA", buildContextGroup("DBIDIVMCA", new String[]{"MCAFundTransferLandingFragment"}));
            contextJsonObj.put("Marketing & Notifications", buildContextGroup("DBIDMKTNTF", new String[]{"OfferMainFragment", "DealsOffersFragment", "OffersWebFragment", "OfferDetailsFragment"}));
            contextJsonObj.put("Bonds", buildContextGroup("DBIDIVBNDS", new String[]{"BondsList", "InvestmentDashboardFragmentSpecific", "PurchaseBondListFragment", "EvaluateSBNOrderFragment", "ConfirmPurchaseSecondaryBondFragment", "SuccessPurchaseSecondaryBondFragment", "ConfirmSbnRegistrationDetailsFragment", "OriBuyFragment", "RetrieveBondDetailsFragment", "SecondaryBuyBondDetailsFragment"}));
            contextJsonObj.put("Investments", buildContextGroup("DBIDINVEST", new String[]{"MFECommon"}));
        } else {
            contextJsonObj.put("Pre-login", buildContextGroup("DBIDPLOGIN", prelogin));
            contextJsonObj.put("Statements", buildContextGroup("DBIDSTMNTS", new String[]{"EStatementFragment"}));
            contextJsonObj.put("Customer Servicing", buildContextGroup("DBIDCUSSRV", new String[]{"ForgotUserNamePasswordFragment"}));
            contextJsonObj.put("FD", buildContextGroup("DBIDFXDPST", new String[]{"SetUpFixedDepositsFragment", "SelectFCAccountFragment", "ChooseDepositsFragment", "CustomiseYourTimeFrameDialogFragment", "SaveMoneyFragment", "DepositDetailsFragment", "DepositListFragment", "FDDetailsFragment", "YourDepositReadyFragment", "LowBalanceAlertFragment", "ManageDepoistsFragment", "TerminateFDCompletedFragment", "TerminateFDConfirmFragment", "NomineeAddressInfoFragment", "NomineeDetailsFragment", "NomineeGuardianDetailsFragment", "PickANomineeFragment", "PickInvestmentOptionFragment", "PlanForGoalFragment"}));
            contextJsonObj.put("Onboarding", buildContextGroup("DBIDONBRDG", new String[]{}));
            contextJsonObj.put("Profile Management", buildContextGroup("DBIDPRFMGT", new String[]{"ProfileFragment", "ChangeEmailIdFragment", "UpdateEmailCompleteFragment", "UpdateFinancialInformationFragment", "UpdateOccupationCompleteFragment", "UpdateOccupationFragment", "ChangePasswordFragment", "ManageProfileFragment"}));
            contextJsonObj.put("Savings A/c", buildContextGroup("DBIDSVGACT", new String[]{"AddCategoryFragment", "ChildCategoryFragment", "TransactionCategoryFragment", "PhotoPreviewDialogFragment", "TransactionDetailsFragment", "TransactionHistoryFragment"}));
        }
        session.setKasistoContextJsonObj(contextJsonObj);
        return contextJsonObj;
    }

    /**
     * Wraps one group as {"context": id, "pages": [...]}. A JSONException from put is logged, and
     * the partly filled object is still returned.
     */
    private static JSONObject buildContextGroup(String context, String[] pages) {
        ArrayList<String> pagesList = new ArrayList<String>(Arrays.asList(pages));
        JSONObject resultObj = new JSONObject();
        try {
            resultObj.put("context", context);
            resultObj.put("pages", new JSONArray(pagesList));
        } catch (JSONException e) {
            Logger2.printTrace(e);
        }
        return resultObj;
    }

    /**
     * One meta field entry {"key": k, "value": v}. With org.json, putting a null value removes
     * that key, so a null value leaves only "key".
     */
    private static JSONObject buildKeyValue(String key, String value) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("key", key);
        obj.put("value", value);
        return obj;
    }

    /**
     * Picks the context id in order of precedence: the first group whose pages contain the
     * launched screen, then the flow mapping (the flow is cleared after use), then the dashboard
     * override, then DBIDGENRIC if still empty, and DBIDPRIME for prime users above all. On any
     * exception the session keeps its previous context id.
     */
    private static void resolveContext() {
        String contextId = "";
        Logger2.debugLog("Kasisto", "Fragment : " + session.getKasistoLaunchedScreen());
        try {

            JSONObject kasistoContextJsonObj = session.getKasistoContextJsonObj();
            // A cached map is reused without rebuilding, even if the MFE flag has changed since it
            // was built.
            if (kasistoContextJsonObj == null) {
                kasistoContextJsonObj = buildContextJson();
            }

            Iterator<String> contextKeys = kasistoContextJsonObj.keys();
            while (contextKeys.hasNext()) {

                JSONObject kasistoContextObj = kasistoContextJsonObj.getJSONObject(contextKeys.next());
                JSONArray pageArray = kasistoContextObj.getJSONArray("pages");
                if (containsPage(pageArray, session.getKasistoLaunchedScreen())) {
                    contextId = (String) kasistoContextObj.get("context");
                    break;
                }
            }

            // A non-empty flow replaces any page match. For example, flow "CREATEFD" on screen
            // "FDDetailsFragment" still gives DBIDFXDPST. The flow must be non-null for the equals
            // call.
            if (!session.getKasistoFlow().equals("")) {
                switch (session.getKasistoFlow()) {
                    case "TOPUP":
                        contextId = "DBIDTOP_UP";
                        break;
                    case "TRANSFERS":
                        contextId = "DBIDTRNSFR";
                        break;
                    case "NOTIFICATIONLIST":
                        contextId = "DBIDMKTNTF";
                        break;
                    case "SAVINGSFLOW":
                    case "UPDATENOMINEEFORSA":
                        contextId = "DBIDSVGACT";
                        break;
                    case "CHANGEMOBILENO":
                    case "CHANGEPASSWORD":
                    case "CHANGEEMAIL":
                    case "CHANGEOCCUPATION":
                        contextId = "DBIDPRFMGT";
                        break;
                    case "ONBOARDING":
                        contextId = "DBIDONBRDG";
                        break;
                    case "CREATEFD":
                    case "MANAGEDEPOSIT":
                    case "CHANGEMATURITY":
                    case "MODIFYACCOUNTALIAS":
                    case "TERMINATEFDACCOUNT":
                    case "UPDATEFDNOMINEE":
                        contextId = "DBIDFXDPST";
                        break;
                    case "HelpNSupport":
                        contextId = "DBIDCUSSRV";
                        break;
                    case "DEBITCARDFLOW":
                        contextId = "DBIDDBTCRD";
                        break;
                    case "BUDGET":
                    case "FORGOTUSERNAME":
                    case "FORGOTPASSWORD":
                        contextId = "DBIDGENRIC";
                        break;
                    // Unlisted flows get the same generic id as BUDGET and the two forgot flows.
                    default:
                        contextId = "DBIDGENRIC";
                }
                // Clearing the flow means it affects only this one launch.
                session.setKasistoFlow("");
            }
            // The dashboard screen overrides both the page match and the flow with the
            // dashboard-specific context.
            if ("DashboardFragment".equalsIgnoreCase(session.getKasistoLaunchedScreen())) {
                contextId = session.getKasistoContextForDashboard();
            }
            if (contextId.equals("")) {
                Logger2.debugLog("Kasisto", "Context is Empty so setting as Generic");
                contextId = "DBIDGENRIC";
            }

            // Applied last, so prime users always get DBIDPRIME regardless of screen or flow.
            if (session.isPrimeUser()) {
                contextId = "DBIDPRIME";
            }
            session.setContext_id(contextId);

        } catch (Exception ex) {
            Logger2.printTrace(ex);
        }
    }

    /**
     * Case-insensitive search; a null or empty array returns false, and an entry that cannot be
     * read as a string is logged and skipped. A null currentPage never matches.
     */
    private static boolean containsPage(JSONArray pageArray, String currentPage) {
        if (pageArray != null && pageArray.length() > 0) {
            for (int i = 0; i < pageArray.length(); i++) {
                try {
                    if (pageArray.getString(i).equalsIgnoreCase(currentPage)) {
                        return true;
                    }
                } catch (JSONException e) {
                    Logger2.printTrace(e);
                }
            }
        }
        return false;
    }

    /**
     * Clears the same session id, tokens and 3FA flags as markStopped, but leaves the started and
     * stopped flags as they are.
     */
    public static void onLogoff() {
        Logger2.debugLog("KasistoKonySDKListener", "kony:kasistoDidLogoffUser");
        session.setKasistoSessionId(null);
        session.setKasistoTokenBefore3FA("");
        session.setKasistoTokenAfter3FA("");
        session.setKasistoMaximisedAfter3FA(false);
        session.setKasistoMaximisedAfter3FACancelled(false);
    }

    /**
     * The id stored here is sent as platform session_id for logged-in users in
     * buildRequestContext.
     */
    public static void onLogon(String sessionId) {
        Logger2.debugLog("KasistoKonySDKListener", "kony:kasistoDidLogonUserWithSessionId : " + sessionId);
        session.setKasistoSessionId(sessionId);
    }

    /**
     * Returns {"context": {"device", "platform", "user": {time_zone, locale, meta_fields}}}.
     * Logged-in users' values come from the map stored by processEncryptionAuth, which must have
     * run first; guests get the device model and fixed defaults.
     */
    public static JSONObject buildRequestContext() throws JSONException {
        HashMap kasistoEncryption_response = session.getKasistoEncryption_response();

        boolean provisionStatus = SecureTokenManager.getInstance2().getProvisioningStatus2();
        Logger2.debugLog("KasistoKonySDKListener", "provisionStatuss---->" + provisionStatus);
        JSONObject kai_request_context;
        JSONArray meta_fields_array;
        JSONObject kasistoRequestObject;
        JSONObject userCont;
        JSONObject platform;
        JSONObject deviceDetails;

        Logger2.debugLog("KasistoKonySDKListener", "sending data for prelogin");
        kai_request_context = new JSONObject();

        deviceDetails = new JSONObject();
        // Concatenating with null produces the four-character string "null", not JSON null.
        deviceDetails.put("id", "" + null);
        kai_request_context.put("device", deviceDetails);

        platform = new JSONObject();
        platform.put("name", "MB");

        userCont = new JSONObject();
        userCont.put("time_zone", session.getTimeZone());
        userCont.put("locale", session.getLocale());

        meta_fields_array = new JSONArray();
        // The contextual id and the after-3FA token are sent for every user; the token is empty
        // until onPasswordVerified sets it.
        meta_fields_array.put(buildKeyValue("contextualID", session.getContext_id()));

        meta_fields_array.put(buildKeyValue("kasisto3FAToken", session.getKasistoTokenAfter3FA()));

        AppInitResponse bean = KasistoManager.getInstance().getAppInitResponse();
        // The fee flag is added only when the app-init value is non-empty.
        if (StringUtils4.isNotEmpty(bean.getDefaultChrg())) {
            meta_fields_array.put(buildKeyValue("isTxnFeeReq", bean.getDefaultChrg()));
        }

        if (session.isGblUserLoggedIn()) {

            meta_fields_array.put(buildKeyValue("pLang", (String) kasistoEncryption_response.get("lang")));
            meta_fields_array.put(buildKeyValue("pCountry", "ID"));
            meta_fields_array.put(buildKeyValue("pSalutation", (String) kasistoEncryption_response.get("salute")));
            meta_fields_array.put(buildKeyValue("full_name", (String) kasistoEncryption_response.get("name")));

            meta_fields_array.put(buildKeyValue("eNric", (String) kasistoEncryption_response.get("nric")));
            meta_fields_array.put(buildKeyValue("eCustSeg", (String) kasistoEncryption_response.get("eCustSeg")));

            meta_fields_array.put(buildKeyValue("email", (String) kasistoEncryption_response.get("email")));
            meta_fields_array.put(buildKeyValue("eCif", (String) kasistoEncryption_response.get("cif")));
            meta_fields_array.put(buildKeyValue("cifForBot", (String) kasistoEncryption_response.get("cifForBot")));

            meta_fields_array.put(buildKeyValue("eAuthLevel", (String) kasistoEncryption_response.get("eAuthLevel")));
            meta_fields_array.put(buildKeyValue("eRegStatus", (String) kasistoEncryption_response.get("eRegStatus")));
            meta_fields_array.put(buildKeyValue("pCustEntType", (String) kasistoEncryption_response.get("custenttype")));
            meta_fields_array.put(buildKeyValue("pCallStatus", (String) kasistoEncryption_response.get("callStatus")));
            meta_fields_array.put(buildKeyValue("regNo1", (String) kasistoEncryption_response.get("regNo1")));

            meta_fields_array.put(buildKeyValue("isLiveChatEnabled", "true"));
            meta_fields_array.put(buildKeyValue("topic", session.getContext_id()));
            meta_fields_array.put(buildKeyValue("isSoftTokenEnabled", String.valueOf(provisionStatus)));
            meta_fields_array.put(buildKeyValue("isRichMediaEnabled", "true"));

            meta_fields_array.put(buildKeyValue("transitid", session.getSSOTransitID()));

            meta_fields_array.put(buildKeyValue("locale", session.getLocale()));

            meta_fields_array.put(buildKeyValue("userId", (String) kasistoEncryption_response.get("extUserId")));
            // user_id is set from the same extUserId value both here and in the userId meta field.
            platform.put("user_id", kasistoEncryption_response.get("extUserId"));
            platform.put("session_id", session.getKasistoSessionId());

        } else {
            // Guests get a fixed conversation id and the literal string "null" as session id; the
            // model name is the user id, or "Android" when it is blank.
            platform.put("conversation_id", "123");
            String userId = Build.MODEL;
            if (StringUtils.isBlankString(userId)) {
                userId = "Android";
            }
            platform.put("user_id", userId);
            platform.put("session_id", "null");

            meta_fields_array.put(buildKeyValue("custSeg", ""));
            meta_fields_array.put(buildKeyValue("custSubSeg", ""));

            meta_fields_array.put(buildKeyValue("lang", "ENG"));
            meta_fields_array.put(buildKeyValue("isSoftTokenEnabled", String.valueOf(provisionStatus)));
            meta_fields_array.put(buildKeyValue("isRichMediaEnabled", "true"));

            meta_fields_array.put(buildKeyValue("isLiveChatEnabled", "false"));
            meta_fields_array.put(buildKeyValue("talkToLiveAgent", "NO"));
            meta_fields_array.put(buildKeyValue("VAChatSessionID", "kasistoSessionId"));
        }

        kai_request_context.put("platform", platform);
        userCont.put("meta_fields", meta_fields_array);
        kai_request_context.put("user", userCont);
        kasistoRequestObject = new JSONObject();
        kasistoRequestObject.put("context", kai_request_context);
        return kasistoRequestObject;
    }

    /**
     * Builds the encryption request. Verified customers send their segment, sub-segment and
     * "verified"; others send blanks and "unverified". A fresh time-based token and the
     * provisioning status are included, and the response is handled asynchronously by
     * processEncryptionAuth.
     */
    public static void invokeEncryptionApi() {
        Logger2.debugLog("KasistoKonySDKListener", "START invokeKasistoEncryptionAPI METHOD");
        KasistoEncryptionRequest request = new KasistoEncryptionRequest();
        String seg = "";
        String subseg = "";
        String callStatus = "unverified";
        KasistoManager kasistoInstance = KasistoManager.getInstance();
        if (kasistoInstance.isCustVerified()) {
            seg = kasistoInstance.getCustSeg();
            subseg = kasistoInstance.getCustSubSeg();
            callStatus = "verified";
        }
        request.setExtSessionId("extSessionId");
        request.setNric("");
        request.setCustSeg(seg);
        request.setCustSubSeg(subseg);
        request.setLang("ENG");
        request.setRegNo2("regNo2");
        request.setIsProvisioned(String.valueOf(SecureTokenManager.getInstance2().getProvisioningStatus2()));

        request.setCallStatus(callStatus);
        request.setIsNovCR("true");

        request.setOTPText(SecureTokenManager.getInstance2().getTotp(2));
        ServiceLocator.INSTANCE.getApiClient().getKasistoEncryptionAuth(request).subscribe(response ->
                onEncryptionAuthSuccess(response));
    }

    /**
     * Sends the new transit id; on success afterTransitIdUpdated runs the encryption API again,
     * closing the elevation round-trip.
     */
    private static void updateTransitId(String transitId) {
        TransitIdUpdateRequest request = new TransitIdUpdateRequest();
        request.setTransitID(transitId);
        ServiceLocator.INSTANCE.getApiClient().updateTransitId(request)
                .subscribe(response -> onTransitIdUpdated(response));
    }

    /**
     * The post-login service is used only for a logged-in user who is not a prospect; a logged-in
     * prospect or a guest uses the general audit service. The request is sent asynchronously.
     */
    private static void postAudit(String contextId, String pageInfo) {
        KasistoAuditRequest request = new KasistoAuditRequest();
        if (KasistoManager.getInstance().isGblUserLoggedIn() && !KasistoManager.getInstance().isGblIsProspectUser()) {
            request.serviceID = "KasistoAuditPostLoginService";
        } else {
            request.serviceID = "KasistoAuditService";
        }
        request.setContext(contextId);
        request.setFaqstatus(pageInfo);
        ServiceLocator.INSTANCE.getApiClient().auditKasisto(request).subscribe(response ->
                onAuditSuccess(response));
    }

    /**
     * Stores the dispute flag and metadata read by the next startSession, and resets the
     * pre-to-post authentication flag.
     */
    public static void setDisputeTransaction(boolean dispute, HashMap<String, Object> metaFields) {
        session.setGcDisputeTransaction(dispute, metaFields);
        setPreToPostAuthenticate(false);
    }

    public static void setPreToPostAuthenticate(boolean value) {
        session.setPreToPostAuthenticateMe(value);
    }

    /**
     * Posts with no delay; calling it again without stopping first adds another pending post of
     * the same runnable.
     */
    public static void startRefreshTimer() {
        getHandler().postDelayed(refreshRunnable, 0L);
    }

    /**
     * Removes every pending post of refreshRunnable, which ends the repeating audits.
     */
    public static void stopRefreshTimer() {
        getHandler().removeCallbacks(refreshRunnable);
    }

    public static void setListener(Router l) {
        listener = l;
    }
}
