package com.galdelor.dbscreditscoringsdk.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.security.GeneralSecurityException;

/** Secrets (tokens) of one provider, kept encrypted in the store's secrets table. */
public class SecretStore {
    public enum Provider2 {
        LINKEDIN
    }

    private final StoreSchema.StoreDbHelper helper;
    private final Provider2 provider;

    public SecretStore(StoreSchema.StoreDbHelper helper, Provider2 provider) {
        this.helper = helper;
        this.provider = provider;
    }

    /** The named secret decrypted with key; null when none is stored. */
    public String loadSecret(String name, KeyStorage.CryptoKey key) throws GeneralSecurityException {
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.query(StoreSchema.TABLE_SECRETS, new String[]{"value"},
                "provider = ? AND name = ?", new String[]{provider.name(), name}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(0)), key);
        }
    }
}
