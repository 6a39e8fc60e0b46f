/*
 * Screen state sample whose state, day-or-night and duration columns are stored encrypted. encrypt
 * turns plain ContentValues into the stored form, and the Cursor constructor decrypts a stored row
 * back into the public fields using the same key.
 */
package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

public class ScreenStateRecord {
    private static final String TAG = "ScreenState";
    public String ID;
    public String State;
    public String DayOrNight;
    public String DateCollected;
    public long Duration;

    /**
     * A record built through this constructor starts with an empty state and a duration of -1.
     */
    public ScreenStateRecord()
    {
        State = "";
        Duration = -1;
    }

    public static ContentValues encrypt(ContentValues unencryped, KeyStorage.CryptoKey key) {
        ContentValues encryptedForm = new ContentValues();

        // The id and collection date are copied without encryption; only the three columns below
        // are encrypted.
        encryptedForm.put("_id", unencryped.getAsString("_id"));
        encryptedForm.put("_date_collected", unencryped.getAsString("_date_collected"));

        try {
            encryptedForm.put("state", KeyStorage.encrypt(unencryped.getAsString("state"), key).toString());
            encryptedForm.put("day_night", KeyStorage.encrypt(unencryped.getAsString("day_night"), key).toString());
            encryptedForm.put("duration", KeyStorage.encrypt(unencryped.getAsString("duration"), key).toString());
        } catch (Exception e) {
            Log.e(TAG, "encrypt: " + e.toString());
            // Any encryption failure is logged and rethrown as IllegalStateException, so a partly
            // encrypted row is never returned.
            throw new IllegalStateException("Unable to encrypt screen state record", e);
        }

        return encryptedForm;
    }

    public ScreenStateRecord(Cursor cursor, KeyStorage.CryptoKey key) {

        ID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));

        try {
            State = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("state"))), key);
            DayOrNight = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("day_night"))), key);
            Duration = Long.valueOf(KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("duration"))), key));
        } catch (Exception e) {
            // A decryption or number-parsing failure is only logged, and only in debug mode.
            // Fields not yet assigned keep Java's defaults, null or zero, because this constructor
            // does not run the empty one.
            if (SdkConfig.IsDebugMode)
                Log.e(TAG, "decrypt: " + e.toString());
        }
    }
}
