/*
 * Row model for a stored record whose json column is encrypted: a static helper encrypts that
 * column of a ContentValues row before it is written, and two constructors read the id, date and
 * json columns from a Cursor, one of them decrypting json with a given key.
 */
package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

public class EncryptedRecord {
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String TAG = "LinkedIn";
    public String Date;
    public String DateCollected;
    public String ID;
    public String jsonBody;

    public EncryptedRecord(Cursor cursor) {
        this.ID = cursor.getString(cursor.getColumnIndexOrThrow(""));
        this.DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));
        this.Date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
        this.jsonBody = cursor.getString(cursor.getColumnIndexOrThrow("json"));
    }

    /**
     * Copies every column of row, then replaces only json with the encrypted text; an encryption
     * failure becomes an IllegalStateException, so no row carrying the unencrypted json is
     * returned.
     */
    public static ContentValues encrypt(ContentValues row, KeyStorage.CryptoKey key) {
        ContentValues encryptedValue = new ContentValues();
        encryptedValue.putAll(row);
        encryptedValue.remove("json");
        try {
            encryptedValue.put("json", KeyStorage.encrypt(row.getAsString("json"), key).toString());
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) {
                Log.e(TAG, "encrypt: failed");
            }
            throw new IllegalStateException("Unable to encrypt record", e);
        }
        return encryptedValue;
    }

    public EncryptedRecord(Cursor cursor, KeyStorage.CryptoKey key) {
        this.ID = cursor.getString(cursor.getColumnIndexOrThrow(""));
        this.DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));
        this.Date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
        try {
            // If decryption fails, the exception is swallowed after a debug-only log, leaving
            // jsonBody null while the other three fields are already set.
            this.jsonBody = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("json"))), key);
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) {
                Log.e(TAG, "decrypt: " + e.toString());
            }
        }
    }
}
