package com.lorsatix;

import android.content.Context;
import android.provider.Settings;

/**
 * The device key: the secret the stored user name and password are encrypted with. It is the
 * device's Android id, the same id the app sends as its device UUID, so it stays the same for the
 * app on this device and differs on another.
 */
public final class DeviceKeyUtils {

    private DeviceKeyUtils() {
    }

    public static String generateDeviceKey(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceKey(Context context) {
        return generateDeviceKey(context);
    }
}
