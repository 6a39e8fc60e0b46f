/*
 * Connects a host app to an in-app chat screen through static state shared by every instance. The
 * host sets the server, user context and SDK parameters. The send methods then build a request
 * from the stored server and context objects and dispatch it with a callback. The response
 * handlers copy the returned context back into the statics and push the JSON body to the chat
 * activity's web view. An in-flight flag allows at most one auth passthru or start session request
 * at a time, and most UI actions go to the chat activity held in a static field.
 */
package com.lorsatix;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.KaiMobileKony.KaiKonyActivity;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KasistoSdkBridge {
    /**
     * Context used to start the chat activity and passed to every request.
     */
    public static Context appContext;

    /**
     * The device, platform and user context fields must all be non-null before any send or text
     * request goes out. They are replaced by setKaiRequestContext and by successful (200) session
     * responses.
     */
    public static DeviceInfo sessionData;
    public static PlatformInfo contextConfig;
    public static UserData kaiRequestContext;
    /**
     * Passed into each request without a null check; set by setServerConfig2.
     */
    public static ServerConfig2 serverConfig;

    public static KaiChatFragment kaiFragment;

    /**
     * Starts true and is set true again after a successful passthru; nothing here sets it false.
     */
    public static Boolean authenticated = true;

    public static MessageTypeFlags deepLinkConfig;
    public static String locale;
    public static String skin;
    public static KaiKonyActivity kaiKonyActivity;

    // the screen from which the chat was last opened
    public static android.app.Activity currentActivity;

    public static boolean initialized = false;

    public static String cachedText = null;

    /**
     * Set after an auth passthru or start session request is dispatched and cleared by either
     * response handler, so a second such call made meanwhile is dropped; text input ignores this
     * flag.
     */
    private static boolean requestInFlight = false;

    public KasistoSdkBridge() {
        this.initLogging();
    }

    /**
     * Marks the listener started and logs an SDK version line on each construction.
     */
    private void initLogging() {
        KasistoKonyListener.markStarted();
        String logTag = "KasistoKonySDK";
        Logger5.info(logTag, "SDK_VERSION = dbs-sdk-3.0.33");
    }

    /**
     * Renders the body for any response code, but only when both the chat activity and the
     * fragment are set; otherwise the body is dropped without a log.
     */
    private static void renderResponse(KaiRequest request, int responseCode, JSONObject jsonBody) {
        String logTag = "KasistoKonySDK";
        Logger5.debug(logTag, "responseCode = " + responseCode + " - kaiRequestContext to String = " + request.getRequestContext().getRequestData().toString());

        if(kaiKonyActivity != null && kaiFragment != null) {
            kaiKonyActivity.renderJsonResponseToWebview(jsonBody.toString());
        }
    }

    /**
     * Clears the in-flight flag for every response code. On 200 it copies the request's user,
     * platform and device info back into the statics, reports logon with the session id and marks
     * the user authenticated. Rendering also needs shouldRender, and the error log fires whenever
     * rendering is skipped, including when a session already existed.
     */
    private static void handleAuthPassthruResponse(KaiRequest request, boolean shouldRender, int responseCode, JSONObject jsonBody) {
        requestInFlight = false;
        String logTag = "KasistoKonySDK";
        Logger5.debug(logTag, "responseCode = " + responseCode + " - kaiRequestContext to String = " + request.getRequestContext().getRequestData().toString());

        if (responseCode == 200) {
            kaiRequestContext = request.getRequestContext().getUserInfo();
            contextConfig = request.getRequestContext().getPlatformInfo();
            sessionData = request.getRequestContext().getDeviceInfo();

            KasistoKonyListener.onLogon(kaiRequestContext.getSessionId());

            authenticated = true;

            if (kaiKonyActivity != null && kaiFragment != null && shouldRender) {
                kaiKonyActivity.renderJsonResponseToWebview(jsonBody.toString());
            } else {
                Logger5.error(logTag, "sendAuthPassthruEvent - unable to renderJsonResponseToWebview: kaiKonyActivity or kaiFragment is not initialized");
            }
        }

    }

    /**
     * Works like the passthru handler, without the logon call or the authenticated flag.
     */
    private static void handleStartSessionResponse(KaiRequest request, boolean shouldRender, int responseCode, JSONObject jsonBody) {
        requestInFlight = false;
        String logTag = "KasistoKonySDK";
        Logger5.debug(logTag, "responseCode = " + responseCode + " - kaiRequestContext to String = " + request.getRequestContext().getRequestData().toString());

        if (responseCode == 200) {
            kaiRequestContext = request.getRequestContext().getUserInfo();
            contextConfig = request.getRequestContext().getPlatformInfo();
            sessionData = request.getRequestContext().getDeviceInfo();

            if (kaiKonyActivity != null && kaiFragment != null && shouldRender) {
                kaiKonyActivity.renderJsonResponseToWebview(jsonBody.toString());
            } else {
                Logger5.error(logTag, "sendStartSessionEvent - unable to renderJsonResponseToWebview: kaiKonyActivity or kaiFragment is not initialized");
            }
        }
    }

    /**
     * Requires the chat activity field to be set when the delayed call runs.
     */
    private static void refreshKonyScreen() {
        kaiKonyActivity.startKasistoSession();
    }

    /**
     * Copies context.user.meta_fields, read as a JSON array, into the payload. If any level is
     * missing, the exception is only logged and the payload is sent without setMetaFields having
     * been called. The request is dropped silently while another is in flight or while any context
     * object is null.
     */
    public static void sendAuthPassthruEvent(JSONObject eventObj) {
        String logTag = "KasistoKonySDK";

        Logger5.info(logTag, "sendAuthPassthruEvent => data = " + eventObj);

        AuthPassthruPayload payload = new AuthPassthruPayload();

        try {
            JSONObject context = eventObj.getJSONObject("context");
            JSONObject user = context.getJSONObject("user");
            JSONArray meta_fields = (JSONArray) user.get("meta_fields");
            payload.setMetaFields(UserAuthInfoBuilder.parseMetaFields(meta_fields));
        } catch (JSONException e) {
            Logger5.info(logTag, "sendAuthPassthruEvent = " + e);
        }

        if (!requestInFlight) {
            if(kaiRequestContext != null && contextConfig != null && sessionData != null) {
                KaiRequest request = new KaiRequest(serverConfig, sessionData, contextConfig, kaiRequestContext);

                // render only when no session has been established yet
                boolean shouldRender = kaiRequestContext.getSessionId() == null || kaiRequestContext.getSessionId().isEmpty();

                KaiRequest.KaiResponseCallback kaiResponseCallback = ((int responseCode, JSONObject jsonBody) -> {
                    handleAuthPassthruResponse(request, shouldRender, responseCode, jsonBody);
                });

                request.sendAuthPassthruEvent(appContext, payload, kaiResponseCallback);
                requestInFlight = true;
            }
        }
    }

    /**
     * Reads meta_fields as a JSON object here, unlike the array form in sendAuthPassthruEvent. A
     * null event or a parse failure sends null meta fields.
     */
    public static void sendStartSessionEvent(JSONObject startSessionEvent) {
        String logTag = "KasistoKonySDK";

        // Fetch meta fields to be sent with the start session event
        JSONObject metaFields = null;

        try {
            if (startSessionEvent != null) {
                JSONObject context = startSessionEvent.getJSONObject("context");
                JSONObject user = context.getJSONObject("user");
                metaFields = user.getJSONObject("meta_fields");
            }
        } catch (JSONException e) {
            Logger5.warn(logTag, "sendStartSessionEvent - " + e);
        }

        if (!requestInFlight) {
            if (kaiRequestContext != null && contextConfig != null && sessionData != null) {
                KaiRequest request = new KaiRequest(serverConfig, sessionData, contextConfig, kaiRequestContext);

                // render only when no session has been established yet
                boolean shouldRender = kaiRequestContext.getSessionId() == null || kaiRequestContext.getSessionId().isEmpty();

                KaiRequest.KaiResponseCallback kaiResponseCallback = ((int responseCode, JSONObject jsonBody) -> {
                    handleStartSessionResponse(request, shouldRender, responseCode, jsonBody);
                });

                request.sendStartSessionEvent(appContext, metaFields, kaiResponseCallback);
                requestInFlight = true;
            }
        }
    }

    /**
     * Only true has an effect; false leaves push state untouched.
     */
    public void setPushEnabled(boolean pushEnabled) {
        if (pushEnabled) {
            Logger2.onPushEnabled();
        }
    }

    /**
     * Does nothing when the chat activity is not set.
     */
    public void dismissKonyView() {
        if (kaiKonyActivity != null) {
            kaiKonyActivity.onKasistoDismiss();
        }
    }

    /**
     * navigateTo and refreshSession require the chat activity field to be set.
     */
    public void navigateTo(String skinName) {
        kaiKonyActivity.openKasistoScreen(skinName);
    }

    public void refreshSession() {
        kaiKonyActivity.startKasistoSession();
    }

    public void startKonyActivity() {
        Intent i = new Intent(this.appContext, KaiKonyActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_ACTIVITY_NEW_TASK is needed because appContext need not be an Activity, and Android
        // requires this flag to start an activity from a non-Activity context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.appContext.startActivity(i);
    }

    /**
     * Sends the input as a TEXT event with body {"text": input} and renders the reply through
     * renderResponse whatever its code. It is skipped when any context object is null, and it is
     * not guarded by the in-flight flag.
     */
    public void processTextInput(String input) {
        String logTag = "KasistoKonySDK";
        Logger5.debug(logTag, "processTextInput - Start");
        if(kaiRequestContext != null && contextConfig != null && sessionData != null) {
            KaiRequest request = new KaiRequest(serverConfig, sessionData, contextConfig, kaiRequestContext);

            KaiRequest.KaiResponseCallback kaiResponseCallback = ((int responseCode, JSONObject jsonBody) -> {
                renderResponse(request, responseCode, jsonBody);
            });

            JSONObject message = new JSONObject();
            try {
                message.put("text", input);

                request.sendEvent(appContext, "TEXT", message, kaiResponseCallback);
            } catch (JSONException e){
                Logger5.logException(e);
            }
        }
        Logger5.debug(logTag, "processTextInput - Finish");
    }

    /**
     * Rebuilds all three context objects from the JSON and carries over an existing session id.
     * Later send calls therefore still see a session and do not render their replies.
     */
    public void setKaiRequestContext(JSONObject userDataJSONObj) {
        String logTag = "KasistoKonySDK";

        Logger5.debug(logTag, "setKaiRequestContext - json data = " + userDataJSONObj.toString());

        UserAuthInfoBuilder userAuthInfoBuilder = new UserAuthInfoBuilder(userDataJSONObj);

        // keep the current session id
        if(kaiRequestContext != null){
            if (kaiRequestContext.getSessionId() != null){
                userAuthInfoBuilder.getUserInfo().setSessionId(kaiRequestContext.getSessionId());
            }
        }

        kaiRequestContext = userAuthInfoBuilder.getUserInfo();

        contextConfig = userAuthInfoBuilder.getPlatformInfo();

        sessionData = userAuthInfoBuilder.getDeviceInfo();
    }

    public void setSdkParameters(JSONObject sdkParametersJSONObj) {
        String logTag = "KasistoKonySDK";

        Logger5.debug(logTag, "setSDKParameters - json data = " + sdkParametersJSONObj.toString());

        if (sdkParametersJSONObj.has("deepLinkHandleBehaviourConfig")) {
            MessageTypeFlags messageTypeFlags = new MessageTypeFlags();
            messageTypeFlags.reset();

            try {
                // set to true if the configuration is on
                JSONObject deepLinkConfig = sdkParametersJSONObj.getJSONObject("deepLinkHandleBehaviourConfig");

                // Each flag turns on only if its key is present and its string reads "true",
                // ignoring case; missing keys and other values leave it off after the reset.
                if(deepLinkConfig.has("LOGIN") && Boolean.parseBoolean(deepLinkConfig.getString("LOGIN"))) {
                    messageTypeFlags.enableLogin();
                }
                if(deepLinkConfig.has("POSTBACK") && Boolean.parseBoolean(deepLinkConfig.getString("POSTBACK"))) {
                    messageTypeFlags.enablePostback();
                }
                if(deepLinkConfig.has("LOGOUT") && Boolean.parseBoolean(deepLinkConfig.getString("LOGOUT"))) {
                    messageTypeFlags.enableLogout();
                }
                if(deepLinkConfig.has("CALL") && Boolean.parseBoolean(deepLinkConfig.getString("CALL"))) {
                    messageTypeFlags.enableCall();
                }
                if(deepLinkConfig.has("LOCATION") && Boolean.parseBoolean(deepLinkConfig.getString("LOCATION"))) {
                    messageTypeFlags.enableLocation();
                }
                if(deepLinkConfig.has("HYPERLINK") && Boolean.parseBoolean(deepLinkConfig.getString("HYPERLINK"))) {
                    messageTypeFlags.enableHyperlink();
                }
                if(deepLinkConfig.has("TEXT") && Boolean.parseBoolean(deepLinkConfig.getString("TEXT"))) {
                    messageTypeFlags.enableText();
                }

                // The local variable of the same name shadows the static field, so the class name
                // is needed here. A JSONException above skips this assignment and keeps the
                // previous config.
                KasistoSdkBridge.deepLinkConfig = messageTypeFlags;
                Logger5.debug(logTag, "setSDKParameters - deepLinkHandleBehaviourConfig = " + KasistoSdkBridge.deepLinkConfig);

            } catch (JSONException e) {
                Logger5.warn(logTag, "setSDKParameters - " + e);
            }
        }

        if (sdkParametersJSONObj.has("locale")) {
            //locale & skin go hand in hand . always fetch both

            try {
                locale = sdkParametersJSONObj.getString("locale");
            } catch(JSONException e) {
                Logger5.warn(logTag, "setSDKParameters - " + e);
            }

            // skin is read only together with locale; without a skin key, the previous static skin
            // is applied with the new locale.
            if (sdkParametersJSONObj.has("skin")) {
                try {
                    skin = sdkParametersJSONObj.getString("skin");
                } catch(JSONException e) {
                    Logger5.warn(logTag, "setSDKParameters - " + e);
                }
            }

            if(kaiKonyActivity != null) {
                kaiKonyActivity.applyDeepLink(locale, skin);
            }
        }
    }

    public void setServerConfig2(String serverUrl, String enterpriseToken) {
        String logTag = "KasistoKonySDK";

        Logger5.debug(logTag, "setServerConfig() Started !!!");

        try {

            URL url = new URL(serverUrl);
            String protocol = url.getProtocol();
            ServerConfig2.Protocol enumProtocol = ServerConfig2.Protocol.HTTP;

            // Only "http", ignoring case, maps to HTTP; every other scheme, such as "ftp", becomes
            // HTTPS.
            if(protocol.equalsIgnoreCase("http")) {
                enumProtocol = ServerConfig2.Protocol.HTTP;
            } else {
                enumProtocol = ServerConfig2.Protocol.HTTPS;
            }

            Logger5.debug(logTag, "serverUrl = " + serverUrl);
            Logger5.debug(logTag, "url = " + url);
            Logger5.debug(logTag, "Protocol = " + enumProtocol);
            Logger5.debug(logTag, "url Path = " + url.getPath());

            if (url.getPath() != null && !url.getPath().isEmpty()) {
                serverConfig = new ServerConfig2(enumProtocol, url.getHost(), Integer.toString(url.getPort()), url.getPath(), enterpriseToken);
            }
            else {
                serverConfig = new ServerConfig2(enumProtocol, url.getHost(), Integer.toString(url.getPort()), enterpriseToken);
            }

        } catch (MalformedURLException e) {
            Logger5.error(logTag, "Server URL is malformed !" + e);
        }

        Logger5.debug(logTag, "setServerConfig() Finished !!!");
    }

    /**
     * Merges the new meta fields into the existing user context, so that context must already be
     * set, then restarts the chat session after 100 ms. The no-argument Handler binds to the
     * calling thread's Looper, so this must be called on a thread that has one, such as the main
     * thread.
     */
    public void updateUserAuthenticationMetaInfo(JSONObject userDataJsonObj) {
        String logTag = "KasistoKonySDK";

        Logger5.debug(logTag, "updateUserAuthenticationMetaInfo - Start");

        kaiRequestContext.setMetaFields(UserAuthInfoBuilder.extractMetaFields(kaiRequestContext.getMetaFields(), userDataJsonObj));

        new Handler().postDelayed(() -> {
            refreshKonyScreen();
        }, 100);

        Logger5.debug(logTag, "updateUserAuthenticationMetaInfo - Finish");
    }
}
