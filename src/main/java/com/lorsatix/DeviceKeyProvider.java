package com.lorsatix;

import android.content.Context;

/**
 * Gives the login and profile screens the device key (see DeviceKeyUtils).
 */
public final class DeviceKeyProvider {

    private DeviceKeyProvider() {
    }

    public static String getKey(Context context) {
        return DeviceKeyUtils.generateDeviceKey(context);
    }

    public static String generateDeviceKey(Context context) {
        return DeviceKeyUtils.generateDeviceKey(context);
    }
}
