/*
 * Builds device, platform and user records from a JSON payload: the constructor reads
 * context.platform and context.user, fills the three records, and the getters return them. Lookups
 * go through getJsonValue, which turns a missing key into null, and meta fields become MetaPair
 * lists through parseMetaFields.
 */
package com.lorsatix;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAuthInfoBuilder {
    /**
     * Static, so each construction overwrites it and all instances share the last parsed context.
     */
    private static JSONObject contextJson = null;
    private DeviceInfo deviceInfo;
    private PlatformInfo platformInfo;
    private UserData userInfo;

    public UserAuthInfoBuilder(JSONObject jSONObject) {
        this.userInfo = null;
        this.deviceInfo = null;
        this.platformInfo = null;
        contextJson = (JSONObject) getJsonValue(jSONObject, "context");
        this.userInfo = new UserData();
        this.platformInfo = new PlatformInfo();
        DeviceInfo deviceInfo = new DeviceInfo();
        this.deviceInfo = deviceInfo;
        deviceInfo.setType("Android");
        this.deviceInfo.setManufacturer(Integer.toString(Build.VERSION.SDK_INT));
        String model = Build.MODEL;
        // Models over 20 characters are shortened: if the character with code 45 appears after
        // index 0, the text from one character before it onward is cut, then anything still over
        // 20 is cut to 19 characters. Example: 25 characters with that character at index 10
        // becomes the first 9 characters.
        if (model != null && model.length() > 20) {
            if (model.indexOf(45) > 0) {
                model = model.substring(0, model.indexOf(45) - 1).trim();
            }
            if (model.length() > 20) {
                model = model.substring(0, 19).trim();
            }
        }
        this.deviceInfo.setModel(model);
        // getJsonValue catches only JSONException, so a null object throws NullPointerException;
        // the payload therefore needs context, context.platform, context.user and
        // user.meta_fields, while a missing leaf key only leaves that setting unapplied.
        JSONObject platformJson = (JSONObject) getJsonValue(contextJson, "platform");
        String platformName = (String) getJsonValue(platformJson, "name");
        if (platformName != null) {
            this.platformInfo.setName(platformName);
        }
        String conversationId = (String) getJsonValue(platformJson, "conversation_id");
        if (conversationId != null) {
            this.platformInfo.setConversationId(conversationId);
        }
        String sessionId = (String) getJsonValue(platformJson, "session_id");
        if (sessionId != null) {
            this.platformInfo.setSessionId(sessionId);
        }
        String userId = (String) getJsonValue(platformJson, "user_id");
        if (userId != null) {
            this.platformInfo.setUserId(userId);
        }
        // The platform version is always this fixed text, whatever the payload holds.
        this.platformInfo.setVersion("1.0-78");
        JSONObject userJson = (JSONObject) getJsonValue(contextJson, "user");
        String timeZone = (String) getJsonValue(userJson, "time_zone");
        if (timeZone != null) {
            this.userInfo.setTimeZone(timeZone);
        }
        String locale = (String) getJsonValue(userJson, "locale");
        if (locale != null) {
            this.userInfo.setLocale(locale);
        }
        this.userInfo.setMetaFields(parseMetaFields((JSONArray) getJsonValue(userJson, "meta_fields")));
    }

    public static Object getJsonValue(JSONObject jSONObject, String key) {
        try {
            return jSONObject.get(key);
        } catch (JSONException unused) {
            Logger5.infoFormat("KonyUserAuthInfoHelper", "Couldn't find  name = " + key + " in json object = " + jSONObject);
            return null;
        }
    }

    public static List<MetaPair> parseMetaFields(JSONArray jSONArray) {
        List<MetaPair> arrayList = new ArrayList<>();
        // Elements are parsed one by one: an element lacking key or value is logged and skipped,
        // and the rest are still returned in order.
        for (int i = 0; i < jSONArray.length(); i++) {
            String key = null;
            String value = null;
            try {
                JSONObject jSONObject = (JSONObject) jSONArray.get(i);
                key = jSONObject.getString("key");
                value = jSONObject.getString("value");
                // A key equal to transitid, ignoring case, also stores its value in the shared
                // static cachedText field; with several such keys the last one wins.
                if (key.equalsIgnoreCase("transitid")) {
                    KasistoSdkBridge.cachedText = value;
                }
                arrayList.add(new MetaPair(key, value));
            } catch (JSONException e) {
                Logger5.infoFormat("KonyUserAuthInfoHelper", "injectJSONIntoMetaPairList - key = " + key + " - value = " + value);
                Logger5.infoFormat("KonyUserAuthInfoHelper", "injectJSONIntoMetaPairList - " + e);
            }
        }
        return arrayList;
    }

    /**
     * Walks context.user.meta_fields of the given object with the same lookups, so the same null
     * rules apply.
     */
    public static List<MetaPair> extractMetaFields(List<MetaPair> list, JSONObject jSONObject) {
        return parseMetaFields((JSONArray) getJsonValue((JSONObject) getJsonValue((JSONObject) getJsonValue(jSONObject, "context"), "user"), "meta_fields"));
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public PlatformInfo getPlatformInfo() {
        return this.platformInfo;
    }

    public UserData getUserInfo() {
        return this.userInfo;
    }
}
