/*
 * Holds one SIM change record and converts it to and from an encrypted database row. encrypt takes
 * plain ContentValues and returns a copy. In it the date stays plain and the carrier names,
 * serials and slot number are each encrypted with KeyStorage. The Cursor constructor reverses this
 * using the same column names. toString renders the public fields as JSON with Gson.
 */
package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

public class SimChangeRecord {

    private static final String TAG="Sim";

    public long DateCollected;
    public String OldSimCarrierName;
    public String OldSimSerial;
    public String NewSimCarrierName;
    public String NewSimSerial;
    public int SlotNumber;

    public SimChangeRecord(){}

    public static ContentValues encrypt(ContentValues plainText, KeyStorage.CryptoKey key) {
        ContentValues ciphertext = new ContentValues();
        // The collection date is copied as is, without encryption.
        ciphertext.put("_date_collected", plainText.getAsString("_date_collected"));
        // If any encryption fails, the exception is logged and the values encrypted so far are
        // returned, so the later columns are missing from the result.
        try {
            ciphertext.put("old_sim_carrier_name", KeyStorage.encrypt(plainText.getAsString("old_sim_carrier_name"), key).toString());
            ciphertext.put("old_sim_serial", KeyStorage.encrypt(plainText.getAsString("old_sim_serial"), key).toString());
            ciphertext.put("new_carrier_name", KeyStorage.encrypt(plainText.getAsString("new_carrier_name"), key).toString());
            ciphertext.put("new_sim_serial", KeyStorage.encrypt(plainText.getAsString("new_sim_serial"), key).toString());
            ciphertext.put("slot_number", KeyStorage.encrypt(plainText.getAsString("slot_number"), key).toString());
        } catch (Exception ex) {
            Log.e(TAG, "encrypt: " + ex.toString());
        }
        return ciphertext;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public SimChangeRecord(Cursor cursor, KeyStorage.CryptoKey key) {
        // Read outside the try, so a missing date column throws from the constructor.
        DateCollected = cursor.getLong(
                cursor.getColumnIndexOrThrow("_date_collected"));
        // Fields decrypt in order, and the first failure skips the rest, which keep their defaults
        // (null, or 0 for SlotNumber). The error is logged only in debug mode. A slot value that
        // is not an integer is handled the same way.
        try {
            OldSimCarrierName = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(
                    cursor.getColumnIndexOrThrow("old_sim_carrier_name"))), key);
            OldSimSerial = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(
                    cursor.getColumnIndexOrThrow("old_sim_serial"))), key);
            NewSimCarrierName = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(
                    cursor.getColumnIndexOrThrow("new_carrier_name"))), key);
            NewSimSerial = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(
                    cursor.getColumnIndexOrThrow("new_sim_serial"))), key);
            SlotNumber = Integer.parseInt(KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(
                    cursor.getColumnIndexOrThrow("slot_number"))), key));
        } catch (Exception ex) {
            if(SdkConfig.IsDebugMode)
            Log.e(TAG, "decrypt: " + ex.toString());
        }
    }

}
