/*
 * Holds one SIM record and converts it between its stored and plain forms. The Cursor constructor
 * reads a row and decrypts serial and carrier name with the given key, while encrypt builds the
 * row to store, encrypting those two columns and copying id, collection date and slot as strings.
 */
package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

public class SimInfo {
    private static final String TAG = "Sim";
    public String CarrierName;
    public long DateCollected;
    public String ID;
    public String Serial;
    public int Slot;

    public SimInfo() {
    }

    public SimInfo(Cursor cursor, KeyStorage.CryptoKey cryptoKey) {
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so the row
        // must have all five columns.
        this.ID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        this.DateCollected = cursor.getLong(cursor.getColumnIndexOrThrow("_date_collected"));
        this.Slot = cursor.getInt(cursor.getColumnIndexOrThrow("slot_number"));
        try {
            this.Serial = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("serial"))), cryptoKey);
            this.CarrierName = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("carrier_name"))), cryptoKey);
        } catch (Exception e) {
            // On failure CarrierName stays null, and Serial too if its own decryption threw; the
            // error is logged only when SdkConfig.IsDebugMode is set.
            if (SdkConfig.IsDebugMode) {
                StringBuilder sb = new StringBuilder();
                sb.append("decrypt: ");
                sb.append(e.toString());
                Log.e(TAG, sb.toString());
            }
        }
    }

    public static ContentValues encrypt(ContentValues contentValues, KeyStorage.CryptoKey cryptoKey) {
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("_id", contentValues.getAsString("_id"));
        contentValues2.put("_date_collected", contentValues.getAsString("_date_collected"));
        contentValues2.put("slot_number", contentValues.getAsString("slot_number"));
        try {
            contentValues2.put("serial", KeyStorage.encrypt(contentValues.getAsString("serial"), cryptoKey).toString());
            contentValues2.put("carrier_name", KeyStorage.encrypt(contentValues.getAsString("carrier_name"), cryptoKey).toString());
        } catch (Exception e) {
            // Here failures are always logged, and the returned values lack carrier_name, and
            // serial too if its encryption threw, so the caller gets a partial row rather than an
            // exception.
            Log.e(TAG, "encrypt: " + e.toString());
        }
        return contentValues2;
    }

    @Override
    public String toString() {
        // Gson writes the public instance fields, decrypted Serial and CarrierName included, and
        // by default omits null fields.
        return new Gson().toJson(this);
    }
}
