/*
 * A post row read from a database Cursor. One constructor reads the json column as plain text, and
 * the other decrypts it through KeyStorage with a CryptoKey. The static encrypt prepares
 * ContentValues for writing, with only the json value encrypted, so rows written that way are read
 * back with the key-taking constructor.
 */
package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

public class FacebookPost {
    private static final String TAG = "FacebookPost";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String REFRESH_TOKEN = "REFRESH_TOKEN";

    public String ID;

    public String DateCollected;

    public String Date;

    public String jsonBody;

    public FacebookPost(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so the
        // cursor must be placed on a row that has all four columns.
        ID = cursor.getString(cursor.getColumnIndexOrThrow(""));
        DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));
        Date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
        jsonBody = cursor.getString(cursor.getColumnIndexOrThrow("json"));
    }

    // Copies the values with the json column encrypted
    public static ContentValues encrypt(ContentValues v, com.galdelor.dbscreditscoringsdk.storage.KeyStorage.CryptoKey cryptoKey) {
        ContentValues values = new ContentValues();
        values.putAll(v);
        // json is removed before the try, so if encryption fails the returned copy has no json
        // entry at all instead of the plain text.
        values.remove("json");
        try {
            values.put("json", com.galdelor.dbscreditscoringsdk.storage.KeyStorage.encrypt(v.getAsString("json"), cryptoKey).toString());
        } catch (Exception e) {
            // The failure is logged only in debug mode and otherwise swallowed; the caller can
            // only notice it through the missing json key.
            if (com.galdelor.dbscreditscoringsdk.SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: failed");
        }
        return values;
    }

    public FacebookPost(Cursor cursor, com.galdelor.dbscreditscoringsdk.storage.KeyStorage.CryptoKey cryptoKey) {
        ID = cursor.getString(cursor.getColumnIndexOrThrow(""));
        DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));
        Date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
        // If decryption fails, jsonBody stays null while ID, DateCollected and Date are still
        // filled in.
        try {
            jsonBody = com.galdelor.dbscreditscoringsdk.storage.KeyStorage.decryptString(
                    new com.galdelor.dbscreditscoringsdk.storage.KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("json"))),
                    cryptoKey);
        } catch (Exception e) {
            if (com.galdelor.dbscreditscoringsdk.SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: " + e.toString());
        }
    }
}
