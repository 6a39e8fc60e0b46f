package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

public  class  ContactRecord   {

    private static final String TAG = "Contact";
    public  String ID;
    public  long DateCollected;
    public  String Message;
    public  String Type;
    public  String Application;

    public ContactRecord() {

    }

    /**
     * _id and _date_collected are copied as plain values, while message, type and app are
     * encrypted. If an encryption throws, the error is logged and the entry is returned with only
     * the fields put so far.
     */
    public static ContentValues encrypt(ContentValues d, KeyStorage.CryptoKey key) {

        ContentValues dbEntry = new ContentValues();
        dbEntry.put("_id", d.getAsString("_id"));
        dbEntry.put("_date_collected", d.getAsLong("_date_collected"));
        try {


            dbEntry.put("message", KeyStorage.encrypt(d.getAsString("message"), key).toString());
            dbEntry.put("type", KeyStorage.encrypt(d.getAsString("type"), key).toString());
            dbEntry.put("app", KeyStorage.encrypt(d.getAsString("app"), key).toString());
        } catch (Exception e) {
            Log.e(TAG, "encrypt: " + e.toString());
        }
        return dbEntry;

    }

    /**
     * Serialises the public fields to JSON with Gson.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * A missing column throws before decryption starts. If decryption fails, the remaining text
     * fields stay null, and the error is logged only in debug mode.
     */
    public ContactRecord(Cursor c, KeyStorage.CryptoKey key) {
        ID = c.getString(c.getColumnIndexOrThrow("_id"));
        DateCollected = c.getLong(c.getColumnIndexOrThrow("_date_collected"));
        try {

            Message = KeyStorage.decryptString(new KeyStorage.CipherText(c.getString(c.getColumnIndexOrThrow("message"))), key);
            Type = KeyStorage.decryptString(new KeyStorage.CipherText(c.getString(c.getColumnIndexOrThrow("type"))), key);
            Application = KeyStorage.decryptString(new KeyStorage.CipherText(c.getString(c.getColumnIndexOrThrow("app"))), key);

        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) {
                Log.e(TAG, "decrypt: " + e.toString());
            }
        }
    }
}
