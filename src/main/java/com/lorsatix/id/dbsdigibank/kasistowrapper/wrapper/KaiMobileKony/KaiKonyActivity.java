/*
 * Hosts a full-screen chat fragment produced by a KaiRequest and relays the fragment's callbacks
 * to KasistoKonyListener. Its inputs come through static fields of KasistoSdkBridge. initViews
 * reads them to build the KaiRequest, and onKasistoDismiss clears them. The fragment is kept in
 * KasistoSdkBridge.kaiFragment, so a later instance of this activity reuses it rather than
 * creating a new one. Listeners are attached in onResume and detached in onPause, all through the
 * single sdkEventListener. Webview request and response messages are parsed into static fields, so
 * each response can be forwarded together with its request and the time between them.
 */
package com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.KaiMobileKony;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.KaiChatFragment;
import com.lorsatix.KaiEventListener;
import com.lorsatix.KaiRequest;
import com.lorsatix.KasistoKonyListener;
import com.lorsatix.KasistoSdkBridge;
import com.lorsatix.Logger2;
import com.lorsatix.Logger5;
import com.lorsatix.MessageTypeFlags;
import com.lorsatix.ServerConfig2;
import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.elevation.KasistoElevationFragment;

import java.util.GregorianCalendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Host Activity for the Kasisto chat fragment.
 */
public class KaiKonyActivity extends AppBaseActivity<ValueProvider> {

    private static final String TAG = "KaiKonyActivity";
    FrameLayout container = null;
    private KaiRequest kasistoSdk = null;
    /**
     * Static, so it outlives the instance. It is set in onResume and cleared in onDestroy only
     * while it still points at the instance being destroyed.
     */
    private static Context currentActivity = null;
    private static Context appContext = null;
    /**
     * Latest parsed webview request and response. They are static and shared with the listener
     * below, and each keeps its old value when a new message fails to parse.
     */
    private static JSONObject requestPayload = null;
    private static JSONObject responsePayload = null;
    /**
     * Wall-clock milliseconds at which the last request and response arrived. Their difference is
     * the latency passed to handleResponse.
     */
    private static long requestTimeMillis;
    private static long responseTimeMillis;

    static long getResponseTimeMillis() {
        return KaiKonyActivity.responseTimeMillis;
    }

    static JSONObject getRequestPayload() {
        return KaiKonyActivity.requestPayload;
    }

    static JSONObject getResponsePayload() {
        return KaiKonyActivity.responsePayload;
    }

    static long getRequestTimeMillis() {
        return KaiKonyActivity.requestTimeMillis;
    }

    static void setResponseTimeMillis(final long responseTimeMillis) {
        KaiKonyActivity.responseTimeMillis = responseTimeMillis;
    }

    static void setRequestPayload(final JSONObject requestPayload) {
        KaiKonyActivity.requestPayload = requestPayload;
    }

    static void setResponsePayload(final JSONObject responsePayload) {
        KaiKonyActivity.responsePayload = responsePayload;
    }

    static void setRequestTimeMillis(final long requestTimeMillis) {
        KaiKonyActivity.requestTimeMillis = requestTimeMillis;
    }

    /**
     * Gives the anonymous listener access to the instance's KaiRequest. It returns null until
     * initViews has built one.
     */
    static KaiRequest getKasistoSdk(final KaiKonyActivity activity) {
        return activity.kasistoSdk;
    }

    @Override
    public int layoutId() {
        return 2131559234;
    }

    //Container
    private int getContainerId() {
        // Usable only after initViews has created the container; before that, container is null
        // and this throws.
        return container.getId();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Android requires requestWindowFeature before any content view is set, so the title-bar
        // removal and fullscreen flags come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//Remove title bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger2.debug(KaiKonyActivity.TAG, "onDestroy() started");
        // The identity check keeps an older instance being destroyed from clearing the reference a
        // newer instance set in its own onResume.
        if (KaiKonyActivity.currentActivity == this) {
            KaiKonyActivity.currentActivity = null;
        }

        // Runs on every destroy, whether the chat was dismissed or minimized.
        KasistoKonyListener.stopRefreshTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger2.debug(KaiKonyActivity.TAG, " onPause() has been called");
        // kasistoSdk stays null if initViews failed before creating it. The listener removed here
        // is the same object onResume registered.
        if (kasistoSdk != null) {
            this.kasistoSdk.removeListeners(this, sdkEventListener);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // A locale left on the bridge is re-applied together with the skin each time the activity
        // resumes.
        if (KasistoSdkBridge.locale != null) {
            applyDeepLink(KasistoSdkBridge.locale, KasistoSdkBridge.skin);
        }
        // A failure in the maximize notification is logged and swallowed, so it cannot stop the
        // resume.
        try {
            KasistoKonyListener.onMaximized();
        } catch (Exception ex) {
            Logger5.printTrace(ex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.kasistoSdk != null) {

            // Registers the one sdkEventListener for deep links, events, webview requests, webview
            // responses and minimize requests. onPause removes it again, so callbacks arrive only
            // while the activity is in the foreground.
            this.kasistoSdk.addDeepLinkListener(this, sdkEventListener);
            this.kasistoSdk.addEventListener(this, sdkEventListener);
            this.kasistoSdk.addWebviewRequestListener(this, sdkEventListener);
            this.kasistoSdk.addWebviewResponseListener(this, sdkEventListener);
            this.kasistoSdk.addMinimizeListener(this, sdkEventListener);
        }
        // Records this instance as current. Because onDestroy checks identity, an older instance's
        // destroy will not undo this.
        KaiKonyActivity.currentActivity = this;
        KaiKonyActivity.appContext = this.getApplication().getApplicationContext();
    }

    @Override
    protected void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void initViews(@NonNull final Intent intent, @Nullable final Bundle savedInstanceState) {

        Logger2.debug(KaiKonyActivity.TAG, "onCreate Started !!!");
        KaiKonyActivity.appContext = this.getApplication().getApplicationContext();

        // Lets code outside the activity reach this instance. onKasistoDismiss sets it back to
        // null.
        KasistoSdkBridge.kaiKonyActivity = this;

        // Init Container
        this.container = new FrameLayout(this);
        // The container is created in code, so it gets a generated id. Fragment transactions and
        // getContainerId both depend on that id.
        this.container.setId(View.generateViewId());
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // make it fill the screen
        container.setLayoutParams(params);
        // The generated FrameLayout becomes the whole content view, filling the screen.
        setContentView(container);

        final ServerConfig2 serverConfig = KasistoSdkBridge.serverConfig;

        try {
            // The KaiRequest is built once per activity instance, from whatever server, session,
            // context and request-context values the bridge holds at this moment.
            if (this.kasistoSdk == null) {

                MessageTypeFlags deepLinkConfig = KasistoSdkBridge.deepLinkConfig;
                // With no configuration on the bridge, web-link, app-link and event handling are
                // all enabled.
                if (null == deepLinkConfig) {
                    deepLinkConfig = new MessageTypeFlags();
                    deepLinkConfig.enableWebLinkHandling();
                    deepLinkConfig.enableAppLinkHandling();
                    deepLinkConfig.enableEventHandling();
                }

                Logger2.debug(KaiKonyActivity.TAG, "onCreate - deepLinkHandleBehaviourConfig = " + deepLinkConfig);
                this.kasistoSdk = new KaiRequest(serverConfig, KasistoSdkBridge.sessionData, KasistoSdkBridge.contextConfig, KasistoSdkBridge.kaiRequestContext, deepLinkConfig);

                if (KasistoSdkBridge.locale != null) {
                    this.kasistoSdk.setLocale(KasistoSdkBridge.locale);
                }
                this.kasistoSdk.setClientVersion("dbs-sdk-3.0.33");

            }

            // Init Fragment
            if (KasistoSdkBridge.kaiFragment == null) {
                KasistoSdkBridge.kaiFragment = this.kasistoSdk.createFragment();
            }
            // Backstack management (convert new fragment instance to existing fragment instance if needed)
            final String tag = KasistoSdkBridge.kaiFragment.getClass().getName();
            final FragmentManager fm = getFragmentManager();
            // popBackStackImmediate with flag 0 pops down to an existing entry with this name and
            // returns true. If no such entry exists it returns false, and the fragment is placed
            // into the new container with replace.
            if (!fm.popBackStackImmediate(tag, 0)) {
                final FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(this.container.getId(), KasistoSdkBridge.kaiFragment);
                transaction.commit();
            }
        } catch (IllegalArgumentException ex) {

            // Only IllegalArgumentException is caught and logged here; any other exception
            // propagates out of initViews.
            Logger5.printTrace(ex);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a fragment reference in the state bundle under KaiChatFragment's class name, and
        // only when a fragment exists.
        if (KasistoSdkBridge.kaiFragment != null) {
            this.getFragmentManager().putFragment(outState, KaiChatFragment.class.getName(), KasistoSdkBridge.kaiFragment);
        }
    }

    /**
     * Callback for Fragment
     */
    public void onKasistoDismiss() {
        Logger2.debug(KaiKonyActivity.TAG, "onDismiss() started");
        // The order of these steps matters. requestTransitId reads KasistoSdkBridge.cachedText and
        // initialized, which the cleanup below resets, so it has to run first.
        this.kasistoSdk.close(this);

        // request transitId if success login
        requestTransitId();

        // clear messages
        this.kasistoSdk.clearMessages(this);

        // call logout if success login
        if (KasistoSdkBridge.authenticated) {
            // Logout is sent only when the bridge reports an authenticated session. Its result
            // arrives later through handleLogoutResponse.
            final KaiRequest.KaiResponseCallback callback = (final int responseCode, final JSONObject response) -> handleLogoutResponse(responseCode, response);
            this.kasistoSdk.logout(this, callback);
        }

        // stop and cleanup
        KasistoSdkBridge.kaiKonyActivity = null;
        // Clears every bridge value, including the shared fragment. The next launch therefore
        // builds a new KaiRequest and a new fragment, and requestTransitId may fire again because
        // initialized is false.
        KasistoSdkBridge.kaiFragment = null;
        KasistoSdkBridge.appContext = null;
        KasistoSdkBridge.kaiRequestContext = null;
        KasistoSdkBridge.sessionData = null;
        KasistoSdkBridge.contextConfig = null;
        KasistoSdkBridge.serverConfig = null;
        KasistoSdkBridge.initialized = false;
        KasistoSdkBridge.cachedText = null;
        KasistoKonyListener.markStopped();

        // The activity finishes right away, whether or not the logout callback has arrived.
        finish();
    }

    /**
     * Callback for Fragment
     */
    public void onKasistoMinimize() {
        Logger2.debug(KaiKonyActivity.TAG, "onMinimize() started");
        // Unlike onKasistoDismiss, minimizing leaves the bridge state and the shared fragment in
        // place, so the next launch resumes the same chat.
        this.kasistoSdk.close(this);

        requestTransitId();

        KasistoKonyListener.onMinimized();
        finish();

        Logger2.debug(KaiKonyActivity.TAG, "onMinimize() finished");
    }

    /**
     * Four conditions must all hold: the configured locale is "en-IN" in any letter case, the
     * bridge is not yet initialized, and cachedText is non-empty and ends in "2FA" ignoring case.
     * For example, "verify 2fa" has length 10, so regionMatches compares from offset 7 and
     * matches. A text shorter than three characters gives a negative offset, and regionMatches
     * then returns false.
     */
    public void requestTransitId() {
        // request transitId if success login and PIN is needed
        if (this.kasistoSdk.getConfig().getLocaleSettings().getLocale().equalsIgnoreCase("en-IN") &&
                !KasistoSdkBridge.initialized &&
                KasistoSdkBridge.cachedText != null && !KasistoSdkBridge.cachedText.isEmpty() && KasistoSdkBridge.cachedText.regionMatches(true, KasistoSdkBridge.cachedText.length() - 3, "2FA", 0, 3)) {
            final KaiRequest.KaiResponseCallback callback = (final int responseCode, final JSONObject response) -> handleTransitIdResponse(responseCode, response);
            try {
                final JSONObject request = new JSONObject();
                // If the locale metadata has no "meta_fields" array, getJSONArray throws, the
                // error is logged and no event is sent.
                request.put("payload", this.kasistoSdk.getConfig().getLocaleSettings().getMetadata().getJSONArray("meta_fields"));
                this.kasistoSdk.sendEvent(this, "dbs_get_transit_id", request, callback);
            } catch (JSONException e) {
                Logger5.errorChunked(KaiKonyActivity.TAG, "getTransitId - onFinished 2 - JSON Exception! " + e);
            }
        }
    }

    /**
     * Callback for the TransitId Request API
     *
     * @param responseCode HTTP status of the request
     * @param response     response data
     */
    private void handleTransitIdResponse(final int responseCode, final JSONObject response) {

        Logger5.debug(KaiKonyActivity.TAG, "responseCode = " + responseCode + " - kaiRequestContext to String = " + this.kasistoSdk.getConfig().getRequestContext().toString());

        // Only HTTP 200 counts as success. Any other code is logged and leaves initialized
        // unchanged, so a later call may retry.
        if (responseCode != 200) {
            Logger5.errorChunked(KaiKonyActivity.TAG, "getTransitId status: " + responseCode);
        } else {
            // Set before the payload is read, so even a malformed 200 response stops
            // requestTransitId from sending again.
            KasistoSdkBridge.initialized = true;
            try {
                // This log line calls getJSONObject("payload") without checking for it first. When
                // payload is absent, it throws JSONException into the catch below and handleEvent
                // is not reached.
                Logger2.debug(KaiKonyActivity.TAG, "fullResponse has payload = " + response.has("payload") + " - fullResponse has transitId = " + response.getJSONObject("payload").has("transitId"));
                if (response.has("payload") && response.getJSONObject("payload").has("transitId")) {
                    KasistoKonyListener.handleEvent("dbs-transit-id", response.getJSONObject("payload"));
                }
            } catch (JSONException e) {
                Logger5.errorChunked(KaiKonyActivity.TAG, "getTransitId - onFinished 1 - JSON Exception! " + e);
            }
        }
    }

    /**
     * Callback for the Logout Request API
     *
     * @param responseCode HTTP status of the request
     * @param response     response data
     */
    private void handleLogoutResponse(final int responseCode, final JSONObject response) {

        Logger5.debug(KaiKonyActivity.TAG, "responseCode = " + responseCode + " - kaiRequestContext to String = " + this.kasistoSdk.getConfig().getRequestContext().toString());

        // onLogoff is notified only on HTTP 200; other codes are only logged.
        if (responseCode != 200) {
            Logger5.errorChunked(KaiKonyActivity.TAG, "Logout status: " + responseCode);
        } else {
            KasistoKonyListener.onLogoff();
        }
    }

    /**
     * This and the similar delegates below pass the application context to kasistoSdk. They
     * require initViews to have built it.
     */
    public void openKasistoScreen(final String location) {
        this.kasistoSdk.openScreen(this.getApplicationContext(), location);
    }

    public void applyDeepLink(final String locale, final String skin) {
        this.kasistoSdk.updateLocale(this.getApplicationContext(), locale, skin);
    }

    public void showElevationFragment(final String transitId) {
        // The transitId travels to the new fragment in its arguments Bundle.
        final Bundle bundle = new Bundle();
        bundle.putString("transitId", transitId);
        final Fragment f = new KasistoElevationFragment();
        f.setArguments(bundle);
        final FragmentManager fm = getFragmentManager();
        final FragmentTransaction transaction = fm.beginTransaction();
        // The elevation fragment is added over the chat in the same container and recorded on the
        // back stack without a name. Because onBackPressed minimizes, the back key does not pop
        // this entry.
        transaction.addToBackStack(null);
        transaction.add(this.getContainerId(), f);
        transaction.commit();
    }

    public void startKasistoSession() {
        this.kasistoSdk.updateSession(this.getApplicationContext(), KasistoSdkBridge.sessionData, KasistoSdkBridge.contextConfig, KasistoSdkBridge.kaiRequestContext);
    }

    /**
     * Minimizes the chat instead of closing it
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so there is no default back-stack pop.
        // onKasistoMinimize finishes the activity itself.
        Logger2.debug(KaiKonyActivity.TAG, "onBackPressed() started");
        this.onKasistoMinimize();
    }

    /**
     * The one instance registered for all five listener kinds in onResume. onPause passes this
     * same object to removeListeners.
     */
    private final KaiEventListener sdkEventListener = new KaiEventListener() {

        @Override
        public void onMinimizeRequested() {
            super.onMinimizeRequested();
            // A minimize request from the SDK takes the same path as the back key.
            KaiKonyActivity.this.onKasistoMinimize();
        }

        @Override
        public void onKaiDeepLinkRequestReceived(String kaiEventType, String kaiEventPayload, String kaiEventMessage) {
            Logger2.info(TAG, "onKaiDeepLinkRequestReceived is reached !!!");
            Logger2.info(TAG, "onKaiDeepLinkRequestReceived - type = " + kaiEventType + " - payload = " + kaiEventPayload + " - message = " + kaiEventMessage);

            // The payload and message strings are wrapped in one JSON object under "payload" and
            // "message", then forwarded with the event type.
            final JSONObject argsObject = new JSONObject();
            try {
                argsObject.put("payload", kaiEventPayload);
                argsObject.put("message", kaiEventMessage);

                KasistoKonyListener.handleEvent(kaiEventType, argsObject);
            } catch (JSONException ex) {
                Logger5.printTrace(ex);
            }
        }

        @Override
        public void onKaiEventResponseReceived(String kaiEventType, String kaiEventPayload) {
            super.onKaiEventResponseReceived(kaiEventType, kaiEventPayload);
            Logger2.info(TAG, "onKaiEventResponseReceived is reached !!!");
        }

        @Override
        public void onWebviewRequestReceived(String kaiReqMessage) {
            super.onWebviewRequestReceived(kaiReqMessage);
            Logger2.info(TAG, "onWebviewRequestReceived is reached !!!");
            final String REQ_PAYLOAD = kaiReqMessage;
            Logger2.info(TAG, "onWebviewRequestReceived - REQ_PAYLOAD = " + REQ_PAYLOAD);
            // The timestamp is recorded before parsing, so it updates even when the message is not
            // valid JSON.
            setRequestTimeMillis(new GregorianCalendar().getTimeInMillis());
            try {
                // On a parse failure the previous request payload stays in place.
                setRequestPayload(new JSONObject(REQ_PAYLOAD));
            } catch (JSONException e) {
                Logger5.errorChunked(TAG, " Error parsing request: " + e.getMessage());
            }
        }

        @Override
        public void onWebviewResponseReceived(String kaiResMessage) {
            super.onWebviewResponseReceived(kaiResMessage);

            Logger2.info(TAG, "onWebviewResponseReceived is reached !!!");
            final String RES_PAYLOAD = kaiResMessage;
            Logger2.info(TAG, "onWebviewResponseReceived - RES_PAYLOAD = " + RES_PAYLOAD);

            // Paired with the request timestamp to measure latency.
            setResponseTimeMillis(new GregorianCalendar().getTimeInMillis());
            try {
                setResponsePayload(new JSONObject(RES_PAYLOAD));
                // Reads context.user.session_id. If any level of that path is missing,
                // getJSONObject or getString throws, and the session update below is skipped.
                final String kasistoSessionId = getResponsePayload().getJSONObject("context").getJSONObject("user").getString("session_id");

                if (kasistoSessionId != null && !kasistoSessionId.isEmpty()) {
                    // Copies the server's session id into the shared request context and pushes
                    // the updated session to the SDK.
                    KasistoSdkBridge.kaiRequestContext.setSessionId(kasistoSessionId);
                    getKasistoSdk(KaiKonyActivity.this).updateSession(KaiKonyActivity.this.getApplicationContext(), KasistoSdkBridge.sessionData, KasistoSdkBridge.contextConfig, KasistoSdkBridge.kaiRequestContext);
                }
            } catch (JSONException e) {
                Logger5.errorChunked(TAG, " Error parsing response: " + e.getMessage());
            }

            // The response payload is stored before the session lookup, so forwarding still
            // happens when that lookup failed.
            if (getResponsePayload() != null) {
                KasistoKonyListener.setListener(KaiKonyActivity.this.resourceProvider);
                // The elapsed time goes as a decimal string. For a request at 1000 ms and a
                // response at 1250 ms it is "250".
                KasistoKonyListener.handleResponse(getResponsePayload(), getRequestPayload(), Long.toString(getResponseTimeMillis() - getRequestTimeMillis()));
            }
        }
    };

    public void renderJsonResponseToWebview(final String jsonResponse) {
        // Hands the JSON string to the SDK using the application context. It fails if kasistoSdk
        // was never created.
        this.kasistoSdk.renderJsonResponse(this.getApplicationContext(), jsonResponse);
    }

}
