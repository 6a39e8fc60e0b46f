package com.lorsatix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the chat assistant SDK's entry class. One instance carries the server settings
 * and the conversation's context (user data, platform, device); it sends events to the chat
 * server and creates the chat fragment. The chat fragment and the hosting screen talk to each
 * other through local broadcasts: the static register and notify methods wire those up.
 */
public class KaiRequest {
    private static final String TAG = "KaiRequest";

    static final String INTENT_KAI_CONTEXT = "intent_kai_context";
    static final String INTENT_HIDDEN_MESSAGE = "intent_hidden_message";
    static final String INTENT_RENDER_JSON = "intent_render_json";
    static final String INTENT_HEADER_LEFT_ICON = "intent_header_left_icon";
    static final String INTENT_HEADER_RIGHT_ICON = "intent_header_right_icon";
    static final String INTENT_HEADER_STATUS_ICON = "intent_header_status_icon";
    static final String INTENT_HEADER_TITLE = "intent_header_title";
    static final String INTENT_STOP_LONG_POLL = "intent_stop_long_poll";
    static final String INTENT_CALL_BACK_ENABLE = "intent_set_call_back_enable";
    static final String INTENT_HIDE_KEYBOARD = "intent_call_webview_hide_keyboard";
    static final String INTENT_SET_SKIN = "intent_set_skin";

    // sent by the chat page, delivered to the listeners of the hosting screen
    static final String INTENT_CLOSE = "intent_kai_close";
    static final String INTENT_WEBVIEW_REQUEST = "intent_webview_request";
    static final String INTENT_WEBVIEW_RESPONSE = "intent_webview_response";
    static final String INTENT_CUSTOM_ACTION = "intent_custom_action";
    static final String INTENT_EVENT_RESPONSE = "intent_event_response";

    static final String KEY_PAYLOAD = "payload_key";
    static final String KEY_TYPE = "type_key";
    static final String KEY_ACTION = "action_key";

    /** The receivers added for each listener, so that removeListeners can take them off again. */
    private static final Map<KaiEventListener, List<BroadcastReceiver>> listenerReceivers = new HashMap<>();

    private final ServerConfig2 serverConfig;
    private final MessageTypeFlags deepLinkConfig;
    private final RequestContext requestContext;
    private final Config config;
    private String clientVersion;

    public interface KaiResponseCallback {
        void onResponse(int responseCode, JSONObject jsonBody);
    }

    public KaiRequest(ServerConfig2 serverConfig, DeviceInfo deviceInfo, PlatformInfo platformInfo, UserData userInfo) {
        this(serverConfig, deviceInfo, platformInfo, userInfo, new MessageTypeFlags());
    }

    public KaiRequest(ServerConfig2 serverConfig, DeviceInfo deviceInfo, PlatformInfo platformInfo, UserData userInfo, MessageTypeFlags deepLinkConfig) {
        this.serverConfig = serverConfig;
        this.deepLinkConfig = deepLinkConfig;
        this.requestContext = new RequestContext(deviceInfo, platformInfo, userInfo);
        this.config = new Config(this.requestContext);
    }

    /**
     * The context sent with every request: user data, platform and device of the conversation.
     */
    public static class RequestContext {
        private DeviceInfo deviceInfo;
        private PlatformInfo platformInfo;
        private UserData userInfo;

        RequestContext(DeviceInfo deviceInfo, PlatformInfo platformInfo, UserData userInfo) {
            this.deviceInfo = deviceInfo;
            this.platformInfo = platformInfo;
            this.userInfo = userInfo;
        }

        public JSONObject getRequestData() {
            JSONObject context = new JSONObject();
            try {
                if (userInfo != null) {
                    context.put("user", userInfo.toJson());
                }
                if (platformInfo != null) {
                    context.put("platform", platformInfo.toJson());
                }
                if (deviceInfo != null) {
                    context.put("device", deviceInfo.toJson());
                }
            } catch (JSONException e) {
                Logger2.error(TAG, "getRequestData - " + e);
            }
            return context;
        }

        public UserData getUserInfo() {
            return userInfo;
        }

        public PlatformInfo getPlatformInfo() {
            return platformInfo;
        }

        public DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }

        void update(DeviceInfo deviceInfo, PlatformInfo platformInfo, UserData userInfo) {
            this.deviceInfo = deviceInfo;
            this.platformInfo = platformInfo;
            this.userInfo = userInfo;
        }

        @Override
        public String toString() {
            return getRequestData().toString();
        }
    }

    /**
     * Locale of the conversation and the user's metadata (its meta fields) sent with it.
     */
    public static class LocaleSettings {
        private final RequestContext requestContext;
        private String locale;

        LocaleSettings(RequestContext requestContext) {
            this.requestContext = requestContext;
        }

        public String getLocale() {
            if (locale != null) {
                return locale;
            }
            UserData userInfo = requestContext.getUserInfo();
            if (userInfo != null && userInfo.getLocale() != null) {
                return userInfo.getLocale();
            }
            return "";
        }

        void setLocale(String locale) {
            this.locale = locale;
        }

        public JSONObject getMetadata() {
            UserData userInfo = requestContext.getUserInfo();
            return userInfo != null ? userInfo.toJson() : new JSONObject();
        }
    }

    public static class Config {
        private final RequestContext requestContext;
        private final LocaleSettings localeSettings;

        Config(RequestContext requestContext) {
            this.requestContext = requestContext;
            this.localeSettings = new LocaleSettings(requestContext);
        }

        public LocaleSettings getLocaleSettings() {
            return localeSettings;
        }

        public RequestContext getRequestContext() {
            return requestContext;
        }
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }

    public Config getConfig() {
        return config;
    }

    public void setLocale(String locale) {
        config.getLocaleSettings().setLocale(locale);
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public KaiChatFragment createFragment() throws IllegalArgumentException {
        KaiContext kaiContext = new KaiContext(requestContext.getUserInfo(), requestContext.getPlatformInfo(), requestContext.getDeviceInfo());
        String locale = config.getLocaleSettings().getLocale();
        return KaiChatFragment.newInstance(serverConfig, kaiContext, deepLinkConfig, locale.isEmpty() ? null : locale, clientVersion);
    }

    // ---- requests to the chat server ----

    public void sendEvent(Context context, String eventType, JSONObject payload, KaiResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            if (payload != null) {
                for (java.util.Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    body.put(key, payload.get(key));
                }
            }
            body.put("event", eventType);
            body.put("context", requestContext.getRequestData());
        } catch (JSONException e) {
            Logger2.error(TAG, "sendEvent - " + e);
        }
        String endPoint = "TEXT".equalsIgnoreCase(eventType) ? "user_message" : "event";
        post(endPoint, body, callback);
    }

    public void sendAuthPassthruEvent(Context context, AuthPassthruPayload payload, KaiResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("payload", payload.toJson());
        } catch (JSONException e) {
            Logger2.error(TAG, "sendAuthPassthruEvent - " + e);
        }
        sendEvent(context, "AUTH_PASSTHRU", body, callback);
    }

    public void sendStartSessionEvent(Context context, JSONObject metaFields, KaiResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            if (metaFields != null) {
                body.put("payload", metaFields);
            }
        } catch (JSONException e) {
            Logger2.error(TAG, "sendStartSessionEvent - " + e);
        }
        sendEvent(context, "START_SESSION", body, callback);
    }

    public void logout(Context context, KaiResponseCallback callback) {
        sendEvent(context, "LOGOUT", null, callback);
    }

    /**
     * Posts the body on a worker thread and hands status and JSON answer to the callback on the
     * main thread. A session id in the answer (context.user.session_id) becomes the session of
     * this request's user data.
     */
    private void post(String endPoint, JSONObject body, KaiResponseCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int responseCode = -1;
            JSONObject answer = new JSONObject();
            HttpURLConnection connection = null;
            try {
                URL url = new URL(serverConfig.getServerUrl() + "/" + endPoint);
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(ServerConfig2.getConnectTimeout());
                connection.setReadTimeout(ServerConfig2.getReadTimeout());
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.setRequestProperty("secret", serverConfig.getAuthCode());
                connection.setRequestProperty("token", serverConfig.getEnterpriseToken());
                OutputStream out = connection.getOutputStream();
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                out.close();
                responseCode = connection.getResponseCode();
                InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
                if (in != null) {
                    StringBuilder text = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        text.append(line);
                    }
                    reader.close();
                    if (text.length() > 0) {
                        answer = new JSONObject(text.toString());
                    }
                }
                if (responseCode == 200) {
                    keepSessionId(answer);
                }
            } catch (Exception e) {
                Logger2.error(TAG, "post " + endPoint + " - " + e);
                try {
                    answer.put("error", e.getClass().getSimpleName());
                    answer.put("message", e.getMessage());
                } catch (JSONException ignored) {
                    // the answer stays as built so far
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            final int code = responseCode;
            final JSONObject result = answer;
            if (callback != null) {
                mainHandler.post(() -> callback.onResponse(code, result));
            }
        }).start();
    }

    private void keepSessionId(JSONObject answer) {
        JSONObject context = answer.optJSONObject("context");
        JSONObject user = context != null ? context.optJSONObject("user") : null;
        String sessionId = user != null ? user.optString("session_id", null) : null;
        if (sessionId != null && !sessionId.isEmpty() && requestContext.getUserInfo() != null) {
            requestContext.getUserInfo().setSessionId(sessionId);
        }
    }

    // ---- commands to the chat fragment ----

    public void close(Context context) {
        send(context, new Intent(INTENT_STOP_LONG_POLL));
    }

    /**
     * The chat history lives in the chat fragment's page; this stand-in keeps none of its own, so
     * only the pending long poll of the page is stopped.
     */
    public void clearMessages(Context context) {
        send(context, new Intent(INTENT_STOP_LONG_POLL));
    }

    public void openScreen(Context context, String location) {
        Intent intent = new Intent(INTENT_HIDDEN_MESSAGE);
        intent.putExtra("hidden_message_key", location);
        send(context, intent);
    }

    public void updateLocale(Context context, String locale, String skin) {
        setLocale(locale);
        Intent intent = new Intent(INTENT_SET_SKIN);
        intent.putExtra("locale_key", locale);
        intent.putExtra("skin_key", skin);
        send(context, intent);
    }

    public void updateSession(Context context, DeviceInfo deviceInfo, PlatformInfo platformInfo, UserData userInfo) {
        requestContext.update(deviceInfo, platformInfo, userInfo);
        notifyKaiContextChanged(context, new KaiContext(userInfo, platformInfo, deviceInfo));
    }

    public void renderJsonResponse(Context context, String jsonResponse) {
        Intent intent = new Intent(INTENT_RENDER_JSON);
        intent.putExtra("render_json_key", jsonResponse);
        send(context, intent);
    }

    private static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    // ---- listeners of the hosting screen ----

    public void addDeepLinkListener(Context context, KaiEventListener listener) {
        addListener(context, listener, INTENT_CUSTOM_ACTION, intent -> {
            String type = intent.getStringExtra(KEY_TYPE);
            if (type != null && deepLinkConfig != null && deepLinkConfig.matchesType(type)) {
                listener.onKaiDeepLinkRequestReceived(type, intent.getStringExtra(KEY_PAYLOAD), intent.getStringExtra(KEY_ACTION));
            }
        });
    }

    public void addEventListener(Context context, KaiEventListener listener) {
        addListener(context, listener, INTENT_EVENT_RESPONSE,
                intent -> listener.onKaiEventResponseReceived(intent.getStringExtra(KEY_TYPE), intent.getStringExtra(KEY_PAYLOAD)));
    }

    public void addWebviewRequestListener(Context context, KaiEventListener listener) {
        addListener(context, listener, INTENT_WEBVIEW_REQUEST,
                intent -> listener.onWebviewRequestReceived(intent.getStringExtra(KEY_PAYLOAD)));
    }

    public void addWebviewResponseListener(Context context, KaiEventListener listener) {
        addListener(context, listener, INTENT_WEBVIEW_RESPONSE,
                intent -> listener.onWebviewResponseReceived(intent.getStringExtra(KEY_PAYLOAD)));
    }

    public void addMinimizeListener(Context context, KaiEventListener listener) {
        addListener(context, listener, INTENT_CLOSE, intent -> listener.onMinimizeRequested());
    }

    public void removeListeners(Context context, KaiEventListener listener) {
        List<BroadcastReceiver> receivers;
        synchronized (listenerReceivers) {
            receivers = listenerReceivers.remove(listener);
        }
        if (receivers != null) {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
            for (BroadcastReceiver receiver : receivers) {
                manager.unregisterReceiver(receiver);
            }
        }
    }

    private interface IntentHandler {
        void handle(Intent intent);
    }

    private static void addListener(Context context, KaiEventListener listener, String action, IntentHandler handler) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                handler.handle(intent);
            }
        };
        synchronized (listenerReceivers) {
            List<BroadcastReceiver> receivers = listenerReceivers.get(listener);
            if (receivers == null) {
                receivers = new ArrayList<>();
                listenerReceivers.put(listener, receivers);
            }
            receivers.add(receiver);
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
    }

    // ---- what the chat page reports ----

    public static void runCustomAction(Context context, String action, String type, String payload) {
        Intent intent = new Intent(INTENT_CUSTOM_ACTION);
        intent.putExtra(KEY_ACTION, action);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_PAYLOAD, payload);
        send(context, intent);
    }

    public static void notifyClose(Context context) {
        send(context, new Intent(INTENT_CLOSE));
    }

    public static void notifyRequest(Context context, String payload) {
        Intent intent = new Intent(INTENT_WEBVIEW_REQUEST);
        intent.putExtra(KEY_PAYLOAD, payload);
        send(context, intent);
    }

    public static void notifyResponse(Context context, String payload) {
        Intent intent = new Intent(INTENT_WEBVIEW_RESPONSE);
        intent.putExtra(KEY_PAYLOAD, payload);
        send(context, intent);
    }

    public static void notifyKaiContextChanged(Context context, KaiContext kaiContext) {
        Intent intent = new Intent(INTENT_KAI_CONTEXT);
        intent.putExtra("kai_context_key", kaiContext);
        send(context, intent);
    }

    // ---- receivers of the chat fragment ----

    static void registerKaiContextReceiver(Context context, KaiBroadcastReceiver receiver) {
        register(context, receiver, INTENT_KAI_CONTEXT);
    }

    static void registerHiddenMessageReceiver(Context context, KaiBroadcastReceiver receiver) {
        register(context, receiver, INTENT_HIDDEN_MESSAGE);
    }

    static void registerRenderJsonReceiver(Context context, KaiBroadcastReceiver receiver) {
        register(context, receiver, INTENT_RENDER_JSON);
    }

    static void registerHeaderTitleReceiver(Context context, KaiBroadcastReceiver receiver) {
        register(context, receiver, INTENT_HEADER_TITLE);
    }

    static void registerHeaderLeftIconReceiver(Context context, KaiBroadcastReceiver receiver) {
        register(context, receiver, INTENT_HEADER_LEFT_ICON);
    }

    static void registerHeaderRightIconReceiver(Context context, KaiBroadcastReceiver receiver) {
        register(context, receiver, INTENT_HEADER_RIGHT_ICON);
    }

    static void registerHeaderStatusIconReceiver(Context context, KaiBroadcastReceiver receiver) {
        register(context, receiver, INTENT_HEADER_STATUS_ICON);
    }

    static void registerStopLongPollReceiver(Context context, KaiBroadcastReceiver receiver) {
        register(context, receiver, INTENT_STOP_LONG_POLL);
    }

    static void registerCallBackEnabledReceiver(Context context, KaiBroadcastReceiver receiver) {
        register(context, receiver, INTENT_CALL_BACK_ENABLE);
    }

    static void registerHideKeyboardReceiver(Context context, KaiBroadcastReceiver receiver) {
        register(context, receiver, INTENT_HIDE_KEYBOARD);
    }

    static void registerSkinReceiver(Context context, KaiBroadcastReceiver receiver) {
        register(context, receiver, INTENT_SET_SKIN);
    }

    /** Takes the receiver off every action it was registered for. */
    static void unregisterReceivers(Context context, KaiBroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    private static void register(Context context, KaiBroadcastReceiver receiver, String action) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
    }
}
