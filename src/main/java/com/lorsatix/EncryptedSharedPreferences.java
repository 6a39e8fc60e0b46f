package com.lorsatix;

import android.content.Context;

/**
 * Key of the encrypted values kept in the preferences (user name, password): the device key of
 * SecureKeyStore.
 */
public final class EncryptedSharedPreferences {

    private EncryptedSharedPreferences() {
    }

    public static String generateDeviceKey(Context context) {
        return SecureKeyStore.getKey(context);
    }
}
