/*
 * Shows a chat page from the app's bundled index.html in a WebView and links it with native code
 * in both directions. Native events arrive as broadcasts registered in onResume and removed in
 * onPause; the KaiJsBridge callbacks either run page functions at once or keep the latest value
 * until the page calls onWebviewReady, which replays them. The page reaches native code through
 * the same bridge, exposed as "injectedJS", to read configuration, report session ids and forward
 * requests, responses, close and custom actions. The ready flag and pending values are guarded by
 * the bridge's monitor, and onCreateView must run before onResume because the bridge is created
 * during WebView setup.
 */
package com.lorsatix;

import android.app.Application;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public final class KaiChatFragment extends Fragment {
    /**
     * Log tag used by every log call in the fragment and its bridge.
     */
    private final String tag = "KaiFragment";

    private LinearLayout container;
    private WebView webView;
    private KaiJsBridge bridge = null;
    private WebViewClient webViewClient = null;

    /**
     * True between a sent kai.startLongPoll() and the next kai.stopLongPoll(), so each script is
     * evaluated at most once per switch.
     */
    private boolean longPollActive = false;

    /**
     * Validates the server config before storing anything, so if validation throws no fragment is
     * returned. The five values go into the arguments under keys that setupWebView reads back, so
     * the key strings must match on both sides.
     */
    protected static KaiChatFragment newInstance(ServerConfig2 serverConfig, KaiContext kaiContext, MessageTypeFlags deeplinkBehaviour, String locale, String sdkVer) throws IllegalArgumentException {
        KaiChatFragment fragment = new KaiChatFragment();

        serverConfig.validate();

        Bundle args = new Bundle();

        args.putSerializable("server_config_key", serverConfig);
        args.putSerializable("kai_context_key", kaiContext);
        args.putSerializable("deeplink_behaviour_key", deeplinkBehaviour);
        args.putSerializable("locale_key", locale);
        args.putSerializable("sdk_version_key", sdkVer);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Boolean isFirstTimeCreatingWebView = false;
        if (webView == null) {

            webView = new WebView(getActivity().getApplicationContext());
            this.container = new LinearLayout(this.getActivity().getApplicationContext());
            this.container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.container.setOrientation(LinearLayout.HORIZONTAL);

            webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            isFirstTimeCreatingWebView = true;
        }
        if (isFirstTimeCreatingWebView) {
            // setupWebView creates the bridge, so this must have run before onResume reads bridge
            // fields.
            setupWebView(webView);
            this.container.addView(webView);
        }

        return this.container;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers eleven receivers, all delivering to the one bridge callbacks object; they stay
        // active only until onPause unregisters them, so events sent while paused are not seen
        // here.
        KaiRequest.registerKaiContextReceiver(this.bridge.application.getApplicationContext(), this.bridge.callbacks);
        KaiRequest.registerHiddenMessageReceiver(this.bridge.application.getApplicationContext(), this.bridge.callbacks);
        KaiRequest.registerRenderJsonReceiver(this.bridge.application.getApplicationContext(), this.bridge.callbacks);
        KaiRequest.registerHeaderTitleReceiver(this.bridge.application.getApplicationContext(), this.bridge.callbacks);
        KaiRequest.registerHeaderLeftIconReceiver(this.bridge.application.getApplicationContext(), this.bridge.callbacks);
        KaiRequest.registerHeaderRightIconReceiver(this.bridge.application.getApplicationContext(), this.bridge.callbacks);
        KaiRequest.registerHeaderStatusIconReceiver(this.bridge.application.getApplicationContext(), this.bridge.callbacks);
        KaiRequest.registerStopLongPollReceiver(this.bridge.application.getApplicationContext(), this.bridge.callbacks);
        KaiRequest.registerCallBackEnabledReceiver(this.bridge.application.getApplicationContext(), this.bridge.callbacks);
        KaiRequest.registerHideKeyboardReceiver(this.bridge.application.getApplicationContext(), this.bridge.callbacks);
        KaiRequest.registerSkinReceiver(this.bridge.application.getApplicationContext(), this.bridge.callbacks);

        if (webView != null)
            webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes everything registered in onResume, then pauses the WebView.
        KaiRequest.unregisterReceivers(this.bridge.application.getApplicationContext(), this.bridge.callbacks);
        webView.onPause();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * Holds the values the page reads back and the state of the ready handshake. Its callbacks and
     * onWebviewReady share this object's monitor, so a broadcast cannot slip between the ready
     * flag being set and the pending values being replayed.
     */
    protected class KaiJsBridge {
        private Application application = null;
        private ServerConfig2 serverConfig = null;
        private KaiContext kaiContext = null;
        private MessageTypeFlags deeplinkBehaviour = null;
        private String locale = null;
        private String sdkVersion = null;
        private String skin = null;

        private String extraValue = null;
        private String pendingOverlay = null;

        /**
         * Set only by onWebviewReady; before that, calls to the page are deferred.
         */
        private boolean webviewReady = false;

        // values held back until the webview reports that it is ready
        private String pendingJsonResponse = null;
        private String pendingHiddenMessage = null;

        private String pendingLeftIcon = null;
        private String pendingRightIcon = null;
        private String pendingStatusIcon = null;
        private String pendingTitle = null;

        /**
         * Only marks that a skin change is due; the locale and skin themselves are stored in the
         * bridge fields at once.
         */
        private boolean pendingSkinChange = false;
        /**
         * Starts true; onWebviewReady replays it only when it is false.
         */
        private boolean pendingLiveChatEnabled = true;
        private boolean pendingHideKeyboard = false;


        /**
         * Each override calls the base method, then under the bridge monitor either runs the page
         * function now or keeps the value; a second event of the same kind before ready replaces
         * the first, so only the latest title, icon, message or JSON is replayed.
         */
        protected KaiBroadcastReceiver callbacks = new KaiBroadcastReceiver() {

            @Override
            public void hideKeyboard() {
                super.hideKeyboard();
                synchronized (KaiJsBridge.this) {
                    if (webviewReady) {
                        hideMobileKeyboard();
                    } else {
                        pendingHideKeyboard = true;
                    }
                }
            }

            @Override
            public void onHeaderLeftIcon(String toggle) {
                super.onHeaderLeftIcon(toggle);
                synchronized (KaiJsBridge.this) {
                    if (webviewReady) {
                        setLeftHeaderIcon(toggle);
                    } else {
                        pendingLeftIcon = toggle;
                    }
                }
            }

            @Override
            public void onHeaderRightIcon(String toggle) {
                super.onHeaderRightIcon(toggle);
                synchronized (KaiJsBridge.this) {
                    if (webviewReady) {
                        setRightHeaderIcon(toggle);
                    } else {
                        pendingRightIcon = toggle;
                    }
                }
            }

            @Override
            public void onHeaderStatusIcon(String toggle) {
                super.onHeaderStatusIcon(toggle);
                synchronized (KaiJsBridge.this) {
                    if (webviewReady) {
                        setStatusIcon(toggle);
                    } else {
                        pendingStatusIcon = toggle;
                    }
                }
            }

            @Override
            public void onHeaderTitle(String title) {
                super.onHeaderTitle(title);
                synchronized (KaiJsBridge.this) {
                    if (webviewReady) {
                        setHeaderTitle(title);
                    } else {
                        pendingTitle = title;
                    }
                }
            }

            @Override
            public void onHiddenMessage(String msg) {
                super.onHiddenMessage(msg);

                Logger2.debug(tag, "onHiddenMessageReceived will update webview!!!");
                Logger2.debug(tag, "onHiddenMessageReceived - webviewReady = " + webviewReady);
                Logger2.debug(tag, "onHiddenMessageReceived - message = " + msg);
                synchronized (KaiJsBridge.this) {
                    if (webviewReady) {
                        sendHiddenMessage(msg);
                    } else {
                        pendingHiddenMessage = msg;
                    }
                }
            }

            @Override
            public void onKaiContext(KaiContext context) {
                // The new context is stored even before ready, so the push in onWebviewReady sends
                // it; once ready it is pushed at once and long polling starts unless already
                // running.
                super.onKaiContext(context);
                synchronized (KaiJsBridge.this) {
                    kaiContext = context;

                    if (webviewReady) {
                        pushUserContext();
                        startLongPoll();
                        Logger2.info(tag, "onKaiContextReceived will update webview!!!");
                    }
                }
            }

            @Override
            public void onRenderJson(String json) {
                super.onRenderJson(json);
                synchronized (KaiJsBridge.this) {
                    if (webviewReady) {
                        renderJsonResponse(json);
                    } else {
                        pendingJsonResponse = json;
                    }
                }
            }

            @Override
            public void setCallBackEnabled(boolean enabled) {
                super.setCallBackEnabled(enabled);
                synchronized (KaiJsBridge.this) {
                    if (webviewReady) {
                        setLiveChatCallBackButtonEnable(enabled);
                    } else {
                        pendingLiveChatEnabled = enabled;
                    }
                }
            }

            @Override
            public void setSkin(String locale, String skin) {
                super.setSkin(locale, skin);
                synchronized (KaiJsBridge.this) {
                    // Locale and skin are kept on the bridge in every case, so getSDKParameters
                    // returns them too; before ready only the flag is raised.
                    bridge.locale = locale;
                    bridge.skin = skin;
                    if (webviewReady) {
                        KaiChatFragment.this.setSkin(bridge.locale, bridge.skin);
                    } else {
                        pendingSkinChange = true;
                    }
                }
            }

            @Override
            public void stopLongPoll() {
                // Before the page is ready nothing is stored for later, unlike the other events.
                super.stopLongPoll();
                synchronized (KaiJsBridge.this) {
                    if (webviewReady) {
                        KaiChatFragment.this.stopLongPoll();
                    }
                }
            }

        };

        protected KaiJsBridge(Application application, ServerConfig2 serverConfig) {
            this.application = application;
            this.serverConfig = serverConfig;
        }

        @JavascriptInterface
        public String envProperties() {
            // Gives the page the server configuration as a JSON string.
            Logger2.debug(tag, "envProperties - serverConfig = " + serverConfig.toJson().toString());
            return serverConfig.toJson().toString();
        }

        @JavascriptInterface
        public String getSDKParameters() {

            JSONObject jObject = new JSONObject();

            try {
                if (locale != null) {
                    Logger2.debug(tag, "getSDKParameters - locale = " + locale);
                    jObject.put("locale", locale);

                    if (skin != null)
                        jObject.put("skin", skin);
                }

                jObject.put("debug", Logger2.debugEnabled);

                if (this.sdkVersion != null)
                    jObject.put("sdkVersion", this.sdkVersion);

            } catch (JSONException e) {
                Logger2.error(tag, "getSDKParameters - error when adding locale - " + e);
            }

            return jObject.toString();
        }

        // get webview's user context with session_id
        @JavascriptInterface
        public void getWebviewUserContext(String payload) {
            // org.json getString throws JSONException when session_id is absent, which lands in
            // the catch below and leaves the context unchanged. Example: a stored id "abc" and a
            // payload id "xyz" keep "abc"; an empty stored id takes "xyz".
            Logger2.debug(tag, "getUserContext from Android KaiMobile native");
            Logger2.debug(tag, "payload = " + payload);

            try {

                JSONObject userContextJSON = new JSONObject(payload);
                // persist this session_id in kaiContext
                if (userContextJSON.getString("session_id") != null
                        && !userContextJSON.getString("session_id").isEmpty()) {

                    // keep an already known session_id
                    if (kaiContext.getUserData().getSessionId() == null || kaiContext.getUserData().getSessionId().isEmpty()) {
                        UserData userData = kaiContext.getUserData();
                        userData.setSessionId(userContextJSON.getString("session_id"));
                        kaiContext.setUserData(userData);
                    }

                }
            } catch (JSONException e) {
                Logger2.error(tag, "error when parsing webview Kai User Context" + e);
            }


        }

        @JavascriptInterface
        public boolean runCustomAction(String action, String type, String payload) {
            // Returns false without forwarding when the action is null or fails
            // AesCipherUtils2.isValidAction; true means it was passed to KaiRequest.
            if (action == null || !AesCipherUtils2.isValidAction(action)) {
                return false;
            }
            KaiRequest.runCustomAction(application.getApplicationContext(), action, type, payload);
            return true;
        }

        @JavascriptInterface
        public synchronized void onWebviewReady() {
            // Called by the page through the bridge. The flag is set first under the monitor, so
            // callbacks waiting on it run only after the replay and then go straight to the page.
            // The user context is pushed before anything else; long polling starts only when the
            // user data already carries a non-empty session id.
            webviewReady = true;

            overrideContextMethods();


            if (bridge.kaiContext.getUserData().getSessionId() != null && bridge.kaiContext.getUserData().getSessionId().length() > 0)
                startLongPoll();

            // Pending values are replayed in this fixed order and cleared after use, except the
            // live-chat and skin flags.
            if (pendingJsonResponse != null) {
                renderJsonResponse(pendingJsonResponse);
                pendingJsonResponse = null;
            }

            if (pendingHiddenMessage != null) {
                sendHiddenMessage(pendingHiddenMessage);
                pendingHiddenMessage = null;
            }

            if (pendingLeftIcon != null) {
                setLeftHeaderIcon(pendingLeftIcon);
                pendingLeftIcon = null;
            }

            if (pendingRightIcon != null) {
                setRightHeaderIcon(pendingRightIcon);
                pendingRightIcon = null;
            }

            if (pendingStatusIcon != null) {
                setStatusIcon(pendingStatusIcon);
                pendingStatusIcon = null;
            }

            if (pendingTitle != null) {
                setHeaderTitle(pendingTitle);
                pendingTitle = null;
            }

            if (!pendingLiveChatEnabled) {
                setLiveChatCallBackButtonEnable(pendingLiveChatEnabled);
            }

            if (pendingHideKeyboard) {
                hideMobileKeyboard();
                pendingHideKeyboard = false;
            }

            if (pendingSkinChange) {
                KaiChatFragment.this.setSkin(bridge.locale, bridge.skin);
            }

        }

        @JavascriptInterface
        public void onClose() {
            // Forwards the page's close to KaiRequest with the application context.
            KaiRequest.notifyClose(application.getApplicationContext());
        }

        @JavascriptInterface
        public void onRequest(String payload) {
            // Passes the page's request payload to KaiRequest unchanged.
            KaiRequest.notifyRequest(application.getApplicationContext(), payload);
        }

        @JavascriptInterface
        public void onResponse(String jsonResponse) {
            // Takes context.user.session_id from the response and always overwrites the stored id,
            // unlike getWebviewUserContext, then announces the changed context. A missing key or
            // bad JSON is only logged; the raw payload, even null, still reaches notifyResponse.
            if (jsonResponse != null) {
                try {
                    JSONObject responseJSONObject = new JSONObject(jsonResponse);

                    JSONObject contextJSONObject = responseJSONObject.getJSONObject("context");

                    JSONObject userJSONObject = contextJSONObject.getJSONObject("user");

                    String sessionId = userJSONObject.getString("session_id");

                    UserData userData = kaiContext.getUserData();
                    userData.setSessionId(sessionId);
                    kaiContext.setUserData(userData);
                    KaiRequest.notifyKaiContextChanged(application.getApplicationContext(), kaiContext);

                } catch (JSONException e) {
                    Logger2.error(tag, "onResponse - " + e);
                }
            }

            KaiRequest.notifyResponse(application.getApplicationContext(), jsonResponse);

        }
    }

    @Override
    public void onStart() {
        com.appdynamics.eumagent.runtime.b.p(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.appdynamics.eumagent.runtime.b.s(this);
        super.onStop();
    }

    private void setupWebView(View v) {

        Context applicationContext = v.getContext();

        // Web contents debugging is a process-wide switch, turned on here only for debuggable
        // builds.
        if ((applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Client, bridge and page load are set up together; an existing client means this setup
        // has already run.
        if (webViewClient == null) {
            webViewClient = new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    com.appdynamics.eumagent.runtime.b.i(this, view, url);
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every non-null URL the page navigates to is sent to another app via
                    // ACTION_VIEW, and returning true stops the WebView from loading it; only a
                    // null URL is left to the WebView.
                    if (url != null) {
                        //open external intents / links
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        // Starting an activity from the application context, as below, requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            getActivity().getApplicationContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Logger2.error(tag, "no activity found to open link - " + e);
                        }
                        return true;
                    } else {
                        return false;
                    }
                }
            };

            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(webViewClient);

            // Reads back, by the same keys, the values newInstance stored; the strings were stored
            // as Serializable and are cast back.
            ServerConfig2 serverConfig = (ServerConfig2) getArguments().getSerializable("server_config_key");
            bridge = new KaiJsBridge(getActivity().getApplication(), serverConfig);
            bridge.kaiContext = (KaiContext) getArguments().getSerializable("kai_context_key");
            bridge.deeplinkBehaviour = (MessageTypeFlags) getArguments().getSerializable("deeplink_behaviour_key");
            bridge.locale = (String) getArguments().getSerializable("locale_key");
            bridge.sdkVersion = (String) getArguments().getSerializable("sdk_version_key");

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
            // The page reaches the bridge as injectedJS; only its @JavascriptInterface methods are
            // callable from script.
            webView.addJavascriptInterface(bridge, "injectedJS");
            com.appdynamics.eumagent.runtime.b.d(webView);
            // Loads the page bundled in the app's assets.
            webView.loadUrl("file:///android_asset/index.html");
        } else {
            webView.onResume();
        }
    }

    private void overrideContextMethods() {
        // Pushes the user context first, then runs overrideWebviewGetContextMethods() in the page.
        if (webView != null) {
            pushUserContext();
            WebViewScripts.evaluate(webView, "overrideWebviewGetContextMethods()");
        }
    }

    private void pushUserContext() {
        if (webView != null) {
            // Needs bridge.kaiContext set, with device, platform and user data present, since each
            // is turned into JSON.
            WebViewScripts.callWithJson(webView, "kai.setUserDeviceContext", bridge.kaiContext.getDeviceContext().toJson());
            WebViewScripts.callWithJson(webView, "kai.setUserPlatformContext", bridge.kaiContext.getPlatformContext().toJson());
            WebViewScripts.callWithJson(webView, "setWebviewUserContext", bridge.kaiContext.getUserData().toJson());
        }
    }

    private void renderJsonResponse(String json) {
        if (webView != null) {
            JSONObject jObject = null;
            try {
                // Text that is not a JSON object is logged and nothing reaches the page.
                jObject = new JSONObject(json);
                WebViewScripts.callWithJson(webView, "kai.renderJsonResponse", jObject);
            } catch (JSONException e) {
                Logger2.error(tag, "error when parsing renderJsonResponse" + e);
            }
        }
    }

    private void setHeaderTitle(String title) {
        // Logged at error level on both paths.
        Logger2.error(tag, "Header Info Passed to" + webView);
        if (webView != null) {
            WebViewScripts.callWithString(webView, "kai.setHeaderTitle", title);
        } else {
            Logger2.error(tag, "Webview is still null");
        }
    }

    private void sendHiddenMessage(String msg) {
        if (webView != null) {
            WebViewScripts.callWithString(webView, "kai.sendHiddenMessage", msg);
        }
    }

    private void setLeftHeaderIcon(String toggle) {
        if (webView != null) {
            WebViewScripts.callWithString(webView, "kai.setLeftHeaderIcon", toggle);
        }
    }

    private void setRightHeaderIcon(String toggle) {
        if (webView != null) {
            WebViewScripts.callWithString(webView, "kai.setRightHeaderIcon", toggle);
        }
    }

    private void setStatusIcon(String toggle) {
        if (webView != null) {
            WebViewScripts.callWithString(webView, "kai.setStatusIcon", toggle);
        }
    }

    private void hideMobileKeyboard() {
        if (webView != null) {
            Logger2.debug(tag, "callWebviewHideMobileKeyboard - Started !");
            WebViewScripts.evaluate(webView, "kai.hideMobileKeyboard();");
        }
    }


    private void startLongPoll() {
        // Example: onWebviewReady and a later onKaiContext both call this; only the first
        // evaluates kai.startLongPoll(), until stopLongPoll clears the flag.
        if (webView != null && !longPollActive) {
            WebViewScripts.evaluate(webView, "kai.startLongPoll();");
            longPollActive = true;
        }
    }

    private void stopLongPoll() {

        if (webView != null && longPollActive) {
            WebViewScripts.evaluate(webView, "kai.stopLongPoll();");
            longPollActive = false;
        }
    }

    private void setLiveChatCallBackButtonEnable(boolean enable) {

        if (webView != null) {
            Logger2.debug(tag, "setLiveChatCallBackButtonEnable - enable = " + enable);
            WebViewScripts.callWithBoolean(webView, "kai.setLiveChatCallBackButtonEnable", enable);
        }
    }

    private void setSkin(String locale, String skin) {

        // Nothing happens without a locale. Example: ("en", "dark") calls changeTheme("en",
        // "dark"); ("en", null) calls changeTheme("en").
        if (webView != null && locale != null) {
            Logger2.debug(tag, "setSkin - locale = " + locale);
            Logger2.debug(tag, "setSkin - skin = " + skin);
            if (skin != null)
                WebViewScripts.callWithStrings(webView, "changeTheme", locale, skin);
            else
                WebViewScripts.callWithString(webView, "changeTheme", locale);
        }
    }
}
