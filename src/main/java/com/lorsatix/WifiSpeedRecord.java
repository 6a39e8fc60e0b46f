/*
 * Record of one Wi-Fi speed sample that is stored in a database with most of its columns
 * encrypted. encrypt copies the _id and _date_collected columns as plain values and replaces six
 * other columns with KeyStorage ciphertext stored as strings. The Cursor constructor reverses
 * this: it reads the plain id and date, decrypts the six columns, and parses unique_id, start_time
 * and end_time as numbers. Any failure in either direction is rethrown as a RuntimeException.
 * toString serialises the record's public instance fields to JSON with Gson.
 */
package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

public class WifiSpeedRecord {
    public static final String TAG = "Wifi";

    public String SSID;
    public String Location;
    public String Speed;
    public int UniqueID;
    public long StartTime;
    public long EndTime;
    public long ID;
    public long DateCollected;
    /**
     * Only these eight columns are copied into the result, so any other entries in cv are dropped.
     */
    public static ContentValues encrypt(ContentValues cv, KeyStorage.CryptoKey key) {
        ContentValues _cv = new ContentValues();

        _cv.put("_id", cv.getAsString("_id"));
        // _id is read as a string and _date_collected as a Long; both stay unencrypted.
        _cv.put("_date_collected", cv.getAsLong("_date_collected"));

        try {

            _cv.put("ssid", KeyStorage.encrypt(cv.getAsString("ssid"), key).toString());
            _cv.put("location", KeyStorage.encrypt(cv.getAsString("location"), key).toString());
            _cv.put("speed", KeyStorage.encrypt(cv.getAsString("speed"), key).toString());
            _cv.put("unique_id", KeyStorage.encrypt(cv.getAsString("unique_id"), key).toString());
            _cv.put("start_time", KeyStorage.encrypt(cv.getAsString("start_time"), key).toString());
            _cv.put("end_time", KeyStorage.encrypt(cv.getAsString("end_time"), key).toString());

        } catch (Exception ex) {
            Log.e(TAG, "encrypt: " + ex.toString());
            // Here the failure is always logged, whereas the constructor logs only in debug mode.
            // In both cases the exception is rethrown wrapped in a RuntimeException.
            throw new RuntimeException("encrypt failed", ex);
        }

        return _cv;
    }

    /**
     * Text fields start empty and the three numeric sample fields start at -1, while ID and
     * DateCollected keep their default of 0.
     */
    public WifiSpeedRecord() {
        SSID = "";
        Location = "";
        Speed = "";
        UniqueID = -1;
        StartTime = -1;
        EndTime = -1;
    }

    @Override
    public String toString() {
        // Gson skips static fields by default, so TAG is left out of the JSON.
        return new Gson().toJson(this);
    }

    public WifiSpeedRecord(Cursor cursor, KeyStorage.CryptoKey key) {
        // These two reads happen outside the try, so a missing column throws
        // IllegalArgumentException from getColumnIndexOrThrow without being wrapped.
        ID = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        DateCollected = cursor.getLong(cursor.getColumnIndexOrThrow("_date_collected"));

        try {
            SSID = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("ssid"))), key);
            Location = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("location"))), key);
            Speed = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("speed"))), key);
            // A decrypted value that is not numeric makes Integer.valueOf or Long.valueOf throw
            // NumberFormatException, which the catch also wraps.
            UniqueID = Integer.valueOf(KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("unique_id"))), key));
            StartTime = Long.valueOf(KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("start_time"))), key));
            EndTime = Long.valueOf(KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("end_time"))), key));

        } catch (Exception ex) {

            // The error is logged only when SdkConfig.IsDebugMode is set, but the exception is
            // rethrown in every mode.
            if (SdkConfig.IsDebugMode)
                Log.e(TAG, "decrypt: " + ex.toString());
            throw new RuntimeException("decrypt failed", ex);
        }
    }

}
