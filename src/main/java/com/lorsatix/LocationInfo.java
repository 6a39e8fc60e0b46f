package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.location.Location;
import android.util.Log;

import com.google.gson.Gson;
import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

public class LocationInfo {
    private static final String TAG = "LocationInfo";

    /**
     * Public fields are read and written by Gson under these exact names. DateCollected is not set
     * by the Location constructor and stays 0.
     */
    public boolean IsMock;

    public float Accuracy;

    public String Provider;

    public String Coordinates;

    public long DateCollected;

    public LocationInfo() {
    }

    public LocationInfo(Location location) {
        // Uses the default locale, so the decimal separator may be a comma. %f keeps six decimals,
        // e.g. "1.290270 103.851959".
        Coordinates = String.format("%f %f", location.getLatitude(), location.getLongitude());
        Accuracy = location.getAccuracy();
        Provider = location.getProvider();
        IsMock = location.isFromMockProvider();
    }

    /**
     * Copies only _id and json. If encryption throws, the result still has _id but no json entry.
     */
    public static ContentValues encrypt(ContentValues values, KeyStorage.CryptoKey key) {
        ContentValues encrypted = new ContentValues();
        encrypted.put("_id", values.getAsLong("_id"));

        try {
            String json = values.getAsString("json");
            KeyStorage.CipherText cipherText = KeyStorage.encrypt(json, key);
            encrypted.put("json", cipherText.toString());
        } catch (Exception e) {
            Log.e(TAG, "encrypt: " + e.toString());
        }

        return encrypted;
    }

    /**
     * Returns null on any failure, such as a missing column, unreadable ciphertext or the wrong
     * key. Callers must handle null.
     */
    public static LocationInfo fromCursor(Cursor cursor, KeyStorage.CryptoKey key) {
        try {
            String json = cursor.getString(cursor.getColumnIndexOrThrow("json"));
            KeyStorage.CipherText cipherText = new KeyStorage.CipherText(json);

            String decryptedJson = KeyStorage.decryptString(cipherText, key);
            return fromJson(decryptedJson);
        } catch (Exception e) {
            // Decrypt errors are logged only in debug mode, while encrypt errors are always
            // logged.
            if (SdkConfig.IsDebugMode) {
                Log.e(TAG, "decrypt: " + e.toString());
            }

            return null;
        }
    }

    public static LocationInfo fromJson(String json) {
        return new Gson().fromJson(json, LocationInfo.class);
    }

    @Override
    public String toString() {
        // Produces the same JSON shape that fromJson reads back.
        return new Gson().toJson(this);
    }
}
