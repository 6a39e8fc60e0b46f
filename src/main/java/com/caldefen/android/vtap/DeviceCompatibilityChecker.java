package com.caldefen.android.vtap;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.caldefen.android.internal.vguard.secure.preference.SecurePreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the soft token supports this device model: the server's black and white lists, and the
 * outcome kept from the last check (DEVICE_CHECK_STATUS).
 */
final class DeviceCompatibilityChecker {

    final Context context;
    String deviceModel = Build.MODEL;
    final List<String> blacklist = new ArrayList<>();
    final List<String> whitelist = new ArrayList<>();

    DeviceCompatibilityChecker(Context context) {
        this.context = context;
    }

    /** The outcome of the last check, 0 when the device was never checked. */
    int getSavedDeviceCheckStatus() {
        String saved = new SecurePreferences(context).get("DEVICE_CHECK_STATUS");
        if (TextUtils.isEmpty(saved)) {
            return 0;
        }
        try {
            return Integer.parseInt(saved);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    int check() {
        return getSavedDeviceCheckStatus();
    }

    /** Reads {"blacklist": [models], "whitelist": [models]}; false when the text is not such a list. */
    boolean parseDeviceList(String deviceList) {
        try {
            JSONObject lists = new JSONObject(deviceList);
            blacklist.clear();
            whitelist.clear();
            addAll(lists.optJSONArray("blacklist"), blacklist);
            addAll(lists.optJSONArray("whitelist"), whitelist);
            return true;
        } catch (JSONException e) {
            VtapLogger.getInstance(context).log("parseDeviceList : JSONException:" + e.getMessage(), true);
            return false;
        }
    }

    private static void addAll(JSONArray models, List<String> into) throws JSONException {
        if (models != null) {
            for (int i = 0; i < models.length(); i++) {
                into.add(models.getString(i));
            }
        }
    }

    /** Reports the device and the list it is on to the server; the server's result code. */
    int sendDeviceInfo(String category, int compromiseIndicator) {
        String deviceInfo = Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.PRODUCT;
        return new LogSender(context).sendDeviceInfo(category, compromiseIndicator, deviceInfo);
    }
}
