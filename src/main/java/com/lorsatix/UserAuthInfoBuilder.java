package com.lorsatix;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAuthInfoBuilder {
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
        String str = Build.MODEL;
        if (str != null && str.length() > 20) {
            if (str.indexOf(45) > 0) {
                str = str.substring(0, str.indexOf(45) - 1).trim();
            }
            if (str.length() > 20) {
                str = str.substring(0, 19).trim();
            }
        }
        this.deviceInfo.setModel(str);
        JSONObject jSONObject2 = (JSONObject) getJsonValue(contextJson, "platform");
        String str2 = (String) getJsonValue(jSONObject2, "name");
        if (str2 != null) {
            this.platformInfo.setName(str2);
        }
        String str3 = (String) getJsonValue(jSONObject2, "conversation_id");
        if (str3 != null) {
            this.platformInfo.setConversationId(str3);
        }
        String str4 = (String) getJsonValue(jSONObject2, "session_id");
        if (str4 != null) {
            this.platformInfo.setSessionId(str4);
        }
        String str5 = (String) getJsonValue(jSONObject2, "user_id");
        if (str5 != null) {
            this.platformInfo.setUserId(str5);
        }
        this.platformInfo.setVersion("1.0-78");
        JSONObject jSONObject3 = (JSONObject) getJsonValue(contextJson, "user");
        String str6 = (String) getJsonValue(jSONObject3, "time_zone");
        if (str6 != null) {
            this.userInfo.setTimeZone(str6);
        }
        String str7 = (String) getJsonValue(jSONObject3, "locale");
        if (str7 != null) {
            this.userInfo.setLocale(str7);
        }
        this.userInfo.setMetaFields(parseMetaFields((JSONArray) getJsonValue(jSONObject3, "meta_fields")));
    }

    public static Object getJsonValue(JSONObject jSONObject, String str) {
        try {
            return jSONObject.get(str);
        } catch (JSONException unused) {
            Logger5.infoFormat("KonyUserAuthInfoHelper", "Couldn't find  name = " + str + " in json object = " + jSONObject);
            return null;
        }
    }

    public static List<MetaPair> parseMetaFields(JSONArray jSONArray) {
        List<MetaPair> arrayList = new ArrayList<>();
        for (int i = 0; i < jSONArray.length(); i++) {
            String key = null;
            String value = null;
            try {
                JSONObject jSONObject = (JSONObject) jSONArray.get(i);
                key = jSONObject.getString("key");
                value = jSONObject.getString("value");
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
