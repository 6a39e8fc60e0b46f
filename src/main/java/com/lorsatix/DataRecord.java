package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

/**
 * TAG is used only for debug logging.
 */
public class DataRecord {
    private static final String TAG = "Gmail";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    public String ID;
    public String DateCollected;
    public String Date;
    public String jsonBody;

    public DataRecord(Cursor cursor) {
        // getColumnIndexOrThrow throws if a column is missing, so the cursor must have all four
        // columns.
        ID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));
        Date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
        jsonBody = cursor.getString(cursor.getColumnIndexOrThrow("json"));
    }

    public static ContentValues encrypt(ContentValues data, KeyStorage.CryptoKey key) {
        ContentValues encrypted = new ContentValues();
        // All values are copied first, then only "json" is replaced by its encrypted form.
        encrypted.putAll(data);

        // "json" is removed before encrypting, so if encryption fails the result has no "json"
        // entry at all.
        encrypted.remove("json");

        try {
            encrypted.put("json",
                    KeyStorage.encrypt(data.getAsString("json"), key)
                            .toString());
        } catch (Exception e) {
            // The failure is logged only in debug mode and is otherwise not reported to the
            // caller.
            if (SdkConfig.IsDebugMode) {
                Log.e(DataRecord.TAG, "encrypt: failed");
            }
        }
        return encrypted;
    }

    public DataRecord(Cursor cursor, KeyStorage.CryptoKey key) {
        ID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));
        Date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
        // If decryption fails, jsonBody stays null while the other three fields are still set.
        try {
            jsonBody = KeyStorage.decryptString(new KeyStorage.CipherText(
                            cursor.getString(cursor.getColumnIndexOrThrow("json"))),
                    key);
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) {
                Log.e(DataRecord.TAG, "decrypt: " + e.toString());
            }
        }
    }
}
