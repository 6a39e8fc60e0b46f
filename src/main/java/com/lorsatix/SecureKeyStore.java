package com.lorsatix;

import android.content.Context;
import android.provider.Settings;

/**
 * The device key that the stored user name and password are encrypted with (AesCipherUtils2):
 * the device's Android id, the same id the requests send as deviceId. It stays the same for the
 * app on this device, so what was stored at login decrypts on later screens.
 */
public final class SecureKeyStore {

    private SecureKeyStore() {
    }

    public static String getKey(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId != null ? androidId : "";
    }
}
