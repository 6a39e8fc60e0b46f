/*
 * Holds one sample of battery level, charge mode, and start and end times, with a row ID and a
 * collection date. encrypt builds a ContentValues row in which _id and _date_collected stay plain
 * and the other four columns are encrypted under the given KeyStorage key and stored as text. The
 * Cursor constructor reads such a row back, decrypting those columns and parsing the numbers.
 */
package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

public class PowerStateRecord {

    public static final String TAG = "PowerState";
    public String ChargeMode;
    public long StartTime;
    public long EndTime;
    public long ID;
    public int BatteryLevel;
    public String DateCollected;
    /**
     * The Cursor constructor does not call this one, so fields it leaves unset start at 0 or null
     * rather than -1 or an empty string.
     */
    public PowerStateRecord() {
        this.BatteryLevel = -1;
        this.ChargeMode = "";
        this.StartTime = -1;
        this.EndTime = -1;
    }

    public static ContentValues encrypt(final ContentValues unencrypted,
                                        KeyStorage.CryptoKey key) {
        ContentValues encrypted = new ContentValues();
        encrypted.put("_id", unencrypted.getAsString("_id"));
        encrypted.put("_date_collected", unencrypted.getAsString("_date_collected"));

        try {
            // getAsString turns each value into text, which the Cursor constructor later parses
            // with Integer.valueOf or Long.valueOf.
            encrypted.put("battery_level", KeyStorage.encrypt(unencrypted.getAsString("battery_level"), key).toString());
            encrypted.put("charge_mode", KeyStorage.encrypt(unencrypted.getAsString("charge_mode"), key).toString());
            encrypted.put("start_time", KeyStorage.encrypt(unencrypted.getAsString("start_time"), key).toString());
            encrypted.put("end_time", KeyStorage.encrypt(unencrypted.getAsString("end_time"), key).toString());
        } catch (Exception e) {
            // A record that cannot be fully encrypted is not returned, so it is never stored.
            Log.e(TAG, "encrypt: "+e.toString());
            throw new IllegalStateException("Unable to encrypt power state record", e);
        }

        return encrypted;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public PowerStateRecord(final Cursor cursor, KeyStorage.CryptoKey key) {
        // These two columns are read outside the try, so a missing one throws from
        // getColumnIndexOrThrow.
        this.ID = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        this.DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));

        try {
            // Fields are filled in order: if one fails to decrypt or parse, earlier ones keep
            // their values, later ones stay unset, and the error is logged only in debug mode.
            this.BatteryLevel = Integer.valueOf(KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("battery_level"))), key));
            this.ChargeMode = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("charge_mode"))), key);
            this.StartTime = Long.valueOf(KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("start_time"))), key));
            this.EndTime = Long.valueOf(KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("end_time"))), key));
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) {
                Log.e(TAG, "decrypt: " + e.toString());
            }
        }

    }
}
