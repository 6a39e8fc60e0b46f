package com.lorsatix;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Preferences whose values are stored encrypted (AES-256-GCM, the preference key bound as
 * associated data). The AEAD keyset is kept in its own preference file.
 */
public class SecureSharedPreferences {

    private static final String PREF_FILE = "secure_shared_prefs";
    private static final String KEYSET_FILE = "secure_shared_prefs_keyset";
    private static final String KEYSET_NAME = "secure_prefs_keyset";

    private static SecureSharedPreferences defaultInstance;

    private final SharedPreferences store;
    private final Aead aead;

    private SecureSharedPreferences(Context context) {
        store = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        try {
            AeadConfig.register();
            aead = new AndroidKeysetManager.Builder()
                    .withSharedPref(context, KEYSET_NAME, KEYSET_FILE)
                    .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                    .doNotUseKeystore()
                    .build()
                    .getKeysetHandle()
                    .getPrimitive(Aead.class);
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException("Secure preferences keyset unavailable", e);
        }
    }

    public static synchronized SecureSharedPreferences getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new SecureSharedPreferences(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return defaultInstance;
    }

    /** The decrypted value, or defValue when the key is missing or its value cannot be read. */
    public String getString(String key, String defValue) {
        String stored = store.getString(key, null);
        if (stored == null) {
            return defValue;
        }
        try {
            byte[] plain = aead.decrypt(Base64.decode(stored, Base64.NO_WRAP), key.getBytes(StandardCharsets.UTF_8));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Logger5.printTrace(e);
            return defValue;
        }
    }

    public Editor edit() {
        return new Editor(store.edit());
    }

    public class Editor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putString(String key, String value) {
            if (value == null) {
                editor.remove(key);
                return this;
            }
            try {
                byte[] cipher = aead.encrypt(value.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
                editor.putString(key, Base64.encodeToString(cipher, Base64.NO_WRAP));
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("Value could not be encrypted", e);
            }
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
