// Stand-in for the chat assistant SDK's request and event hub (no registry serves it): it sends
// the app's chat events to the assistant server named by ServerConfig2 and hands the answer to a
// callback, and it relays the chat page's notifications to the app's receivers as local
// broadcasts. Written from the app's calls; only what they use.
package com.lorsatix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class KaiRequest {

    /**
     * Gets the HTTP status of an event and the JSON the server answered (an empty object when the
     * answer was not JSON; status 0 when no answer came).
     */
    public interface KaiResponseCallback {
        void onResponse(int responseCode, JSONObject jsonBody);
    }

    /**
     * The conversation context an event is sent with: the user (with the session), the platform
     * and the device.
     */
    public static class RequestContext {
        private final UserData userInfo;
        private final PlatformInfo platformInfo;
        private final DeviceInfo deviceInfo;

        RequestContext(UserData userInfo, PlatformInfo platformInfo, DeviceInfo deviceInfo) {
            this.userInfo = userInfo;
            this.platformInfo = platformInfo;
            this.deviceInfo = deviceInfo;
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

        public JSONObject getRequestData() {
            JSONObject data = new JSONObject();
            try {
                data.put("user", userInfo != null ? userInfo.toJson() : JSONObject.NULL);
                data.put("platform", platformInfo != null ? platformInfo.toJson() : JSONObject.NULL);
                data.put("device", deviceInfo != null ? deviceInfo.toJson() : JSONObject.NULL);
            } catch (JSONException | IllegalArgumentException e) {
                Logger5.printTrace(e);
            }
            return data;
        }
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * The locale the chat runs in and the metadata that goes with it.
     */
    public static class LocaleSettings {
        private String locale = Locale.getDefault().toLanguageTag();
        private final JSONObject metadata = new JSONObject();

        public String getLocale() {
            return locale;
        }

        public JSONObject getMetadata() {
            return metadata;
        }
    }

    /**
     * What this request runs with: the locale settings and the conversation context.
     */
    public class Config {
        public LocaleSettings getLocaleSettings() {
            return localeSettings;
        }

        public RequestContext getRequestContext() {
            return requestContext;
        }
    }

    private final ServerConfig2 serverConfig;
    private RequestContext requestContext;
    private JSONObject event = new JSONObject();
    private MessageTypeFlags deepLinkConfig;
    private final LocaleSettings localeSettings = new LocaleSettings();
    private final Config config = new Config();
    private String clientVersion;
    private final Map<KaiEventListener, List<BroadcastReceiver>> receivers = new HashMap<>();
    private final List<KaiEventListener> eventListeners = new ArrayList<>();

    public KaiRequest(ServerConfig2 serverConfig, DeviceInfo deviceInfo, PlatformInfo platformInfo, UserData userInfo) {
        this.serverConfig = serverConfig;
        this.requestContext = new RequestContext(userInfo, platformInfo, deviceInfo);
    }

    public KaiRequest(ServerConfig2 serverConfig, DeviceInfo deviceInfo, PlatformInfo platformInfo, UserData userInfo,
            MessageTypeFlags deepLinkConfig) {
        this(serverConfig, deviceInfo, platformInfo, userInfo);
        this.deepLinkConfig = deepLinkConfig;
    }

    public Config getConfig() {
        return config;
    }

    public void setLocale(String locale) {
        localeSettings.locale = locale;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    /**
     * The chat page for this request's server, context, link handling, locale and client version.
     */
    public KaiChatFragment createFragment() {
        return KaiChatFragment.newInstance(serverConfig, kaiContext(), deepLinkConfig, localeSettings.locale, clientVersion);
    }

    private KaiContext kaiContext() {
        return new KaiContext(requestContext.getUserInfo(), requestContext.getPlatformInfo(), requestContext.getDeviceInfo());
    }

    /**
     * Takes a new context and passes it on to the chat page.
     */
    public void updateSession(Context context, DeviceInfo deviceInfo, PlatformInfo platformInfo, UserData userInfo) {
        requestContext = new RequestContext(userInfo, platformInfo, deviceInfo);
        notifyKaiContextChanged(context, kaiContext());
    }

    /**
     * Switches the chat page to the locale and skin.
     */
    public void updateLocale(Context context, String locale, String skin) {
        localeSettings.locale = locale;
        send(context, new Intent("intent_set_skin").putExtra("locale_key", locale).putExtra("skin_key", skin));
    }

    /**
     * Stops the chat page's polling of the server.
     */
    public void close(Context context) {
        send(context, new Intent("intent_stop_long_poll"));
    }

    /**
     * Forgets the last event sent.
     */
    public void clearMessages(Context context) {
        event = new JSONObject();
    }

    public void logout(Context context, KaiResponseCallback callback) {
        sendEvent(context, "LOGOUT", null, callback);
    }

    private void addReceiver(Context context, KaiEventListener listener, String action, BroadcastReceiver receiver) {
        List<BroadcastReceiver> list = receivers.get(listener);
        if (list == null) {
            list = new ArrayList<>();
            receivers.put(listener, list);
        }
        list.add(receiver);
        register(context, receiver, action);
    }

    /**
     * The chat page's custom actions reach the listener as deep links: type, payload and action.
     */
    public void addDeepLinkListener(Context context, final KaiEventListener listener) {
        addReceiver(context, listener, "intent_custom_action", new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                listener.onKaiDeepLinkRequestReceived(intent.getStringExtra("type_key"), intent.getStringExtra("payload_key"), intent.getStringExtra("action_key"));
            }
        });
    }

    /**
     * The listener gets the type and the answer of every event this request sends.
     */
    public void addEventListener(Context context, KaiEventListener listener) {
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void addWebviewRequestListener(Context context, final KaiEventListener listener) {
        addReceiver(context, listener, "intent_request", new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                listener.onWebviewRequestReceived(intent.getStringExtra("request_key"));
            }
        });
    }

    public void addWebviewResponseListener(Context context, final KaiEventListener listener) {
        addReceiver(context, listener, "intent_response", new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                listener.onWebviewResponseReceived(intent.getStringExtra("response_key"));
            }
        });
    }

    /**
     * The chat page's close button asks the listener to minimize.
     */
    public void addMinimizeListener(Context context, final KaiEventListener listener) {
        addReceiver(context, listener, "intent_close", new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                listener.onMinimizeRequested();
            }
        });
    }

    public void removeListeners(Context context, KaiEventListener listener) {
        eventListeners.remove(listener);
        List<BroadcastReceiver> list = receivers.remove(listener);
        if (list != null) {
            for (BroadcastReceiver receiver : list) {
                unregisterReceivers(context, receiver);
            }
        }
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }

    /**
     * The request as it goes to the server: the context and the event.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("context", requestContext.getRequestData());
            json.put("event", event);
        } catch (JSONException e) {
            Logger5.printTrace(e);
        }
        return json;
    }

    public void sendEvent(Context context, String type, JSONObject payload, KaiResponseCallback callback) {
        event = new JSONObject();
        try {
            event.put("type", type);
            event.put("payload", payload != null ? payload : new JSONObject());
        } catch (JSONException e) {
            Logger5.printTrace(e);
        }
        post(callback);
    }

    public void sendAuthPassthruEvent(Context context, AuthPassthruPayload payload, KaiResponseCallback callback) {
        sendEvent(context, "AUTH_PASSTHRU", payload != null ? payload.toJson() : null, callback);
    }

    public void sendStartSessionEvent(Context context, JSONObject metaFields, KaiResponseCallback callback) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("meta_fields", metaFields != null ? metaFields : new JSONObject());
        } catch (JSONException e) {
            Logger5.printTrace(e);
        }
        sendEvent(context, "START_SESSION", payload, callback);
    }

    /**
     * Posts the request on a worker thread; the callback runs on the main thread. A session id in
     * the answer's user becomes the session of this request's user.
     */
    private void post(KaiResponseCallback callback) {
        final String body = toJson().toString();
        final String type = event.optString("type");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int code = 0;
            JSONObject answer = new JSONObject();
            try {
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(ServerConfig2.getConnectTimeout(), TimeUnit.MILLISECONDS)
                        .readTimeout(ServerConfig2.getReadTimeout(), TimeUnit.MILLISECONDS)
                        .build();
                Request request = new Request.Builder()
                        .url(serverConfig.getServerUrl() + "/event")
                        .header("Authorization", String.valueOf(serverConfig.getAuthCode()))
                        .header("X-Enterprise-Token", String.valueOf(serverConfig.getEnterpriseToken()))
                        .post(RequestBody.create(body, JSON))
                        .build();
                try (Response response = client.newCall(request).execute()) {
                    code = response.code();
                    String text = response.body() != null ? response.body().string() : "";
                    answer = text.isEmpty() ? new JSONObject() : new JSONObject(text);
                }
                JSONObject user = answer.optJSONObject("user");
                if (user != null && requestContext.getUserInfo() != null && user.has("session_id")) {
                    requestContext.getUserInfo().setSessionId(user.optString("session_id"));
                }
            } catch (IOException | JSONException | IllegalArgumentException e) {
                Logger5.printTrace(e);
            }
            final int status = code;
            final JSONObject result = answer;
            main.post(() -> {
                for (KaiEventListener listener : new ArrayList<>(eventListeners)) {
                    listener.onKaiEventResponseReceived(type, result.toString());
                }
                if (callback != null) {
                    callback.onResponse(status, result);
                }
            });
        }).start();
    }

    private static void register(Context context, BroadcastReceiver receiver, String action) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
    }

    public static void registerKaiContextReceiver(Context context, BroadcastReceiver receiver) {
        register(context, receiver, "intent_kai_context");
    }

    public static void registerHiddenMessageReceiver(Context context, BroadcastReceiver receiver) {
        register(context, receiver, "intent_hidden_message");
    }

    public static void registerRenderJsonReceiver(Context context, BroadcastReceiver receiver) {
        register(context, receiver, "intent_render_json");
    }

    public static void registerHeaderTitleReceiver(Context context, BroadcastReceiver receiver) {
        register(context, receiver, "intent_header_title");
    }

    public static void registerHeaderLeftIconReceiver(Context context, BroadcastReceiver receiver) {
        register(context, receiver, "intent_header_left_icon");
    }

    public static void registerHeaderRightIconReceiver(Context context, BroadcastReceiver receiver) {
        register(context, receiver, "intent_header_right_icon");
    }

    public static void registerHeaderStatusIconReceiver(Context context, BroadcastReceiver receiver) {
        register(context, receiver, "intent_header_status_icon");
    }

    public static void registerStopLongPollReceiver(Context context, BroadcastReceiver receiver) {
        register(context, receiver, "intent_stop_long_poll");
    }

    public static void registerCallBackEnabledReceiver(Context context, BroadcastReceiver receiver) {
        register(context, receiver, "intent_set_call_back_enable");
    }

    public static void registerHideKeyboardReceiver(Context context, BroadcastReceiver receiver) {
        register(context, receiver, "intent_call_webview_hide_keyboard");
    }

    public static void registerSkinReceiver(Context context, BroadcastReceiver receiver) {
        register(context, receiver, "intent_set_skin");
    }

    public static void unregisterReceivers(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    private static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void notifyKaiContextChanged(Context context, KaiContext kaiContext) {
        send(context, new Intent("intent_kai_context").putExtra("kai_context_key", kaiContext));
    }

    /**
     * Hands a server answer to the chat page to be shown.
     */
    public void renderJsonResponse(Context context, String jsonResponse) {
        send(context, new Intent("intent_render_json").putExtra("render_json_key", jsonResponse));
    }

    public static void notifyClose(Context context) {
        send(context, new Intent("intent_close"));
    }

    public static void notifyRequest(Context context, String payload) {
        send(context, new Intent("intent_request").putExtra("request_key", payload));
    }

    public static void notifyResponse(Context context, String jsonResponse) {
        send(context, new Intent("intent_response").putExtra("response_key", jsonResponse));
    }

    public static void runCustomAction(Context context, String action, String type, String payload) {
        send(context, new Intent("intent_custom_action").putExtra("action_key", action)
                .putExtra("type_key", type).putExtra("payload_key", payload));
    }
}
