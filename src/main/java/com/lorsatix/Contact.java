package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

/**
 * A contact row: the first four fields are stored as plain columns, and the other five are stored
 * encrypted with the caller's key.
 */
public class Contact {

    private static final String TAG = "Contact";

    /**
     * These are values for Status. Nothing in this class sets or checks them.
     */
    public static final String STATUS_NEW = "new";
    public static final String STATUS_UPDATED = "updated";
    public static final String STATUS_REMOVED = "removed";

    public int ID;
    public String DateCollected;
    public int Version;
    public String Status;

    // Stored encrypted
    public String Name;
    public String[] PhoneNumbers;
    public String[] Emails;
    public String[] Groups;
    public String Type;

    public Contact() {
    }

    /**
     * Plain columns are copied unchanged. Each sensitive column is stored as the string form of
     * its ciphertext. If any encryption throws, the error is logged and rethrown as an
     * IllegalStateException, so no partial result is returned.
     */
    public static ContentValues encrypt(ContentValues unencrypted, KeyStorage.CryptoKey cryptoKey) {
        ContentValues encrypted = new ContentValues();
        encrypted.put("_id", unencrypted.getAsInteger("_id"));
        encrypted.put("_date_collected", unencrypted.getAsString("_date_collected"));
        encrypted.put("version", unencrypted.getAsInteger("version"));
        encrypted.put("status", unencrypted.getAsString("status"));

        try {
            encrypted.put("name", KeyStorage.encrypt(unencrypted.getAsString("name"), cryptoKey).toString());
            encrypted.put("phone_numbers", KeyStorage.encrypt(unencrypted.getAsString("phone_numbers"), cryptoKey).toString());
            encrypted.put("emails", KeyStorage.encrypt(unencrypted.getAsString("emails"), cryptoKey).toString());
            encrypted.put("groups", KeyStorage.encrypt(unencrypted.getAsString("groups"), cryptoKey).toString());
            encrypted.put("type", KeyStorage.encrypt(unencrypted.getAsString("type"), cryptoKey).toString());
        }
        catch (Exception e){
            Log.e(TAG, "encrypt: " + e.toString());
            throw new IllegalStateException("encrypt failed", e);
        }

        return encrypted;
    }

    @Override
    public String toString() {
        // Gson writes every field, including the decrypted ones.
        return new Gson().toJson(this);
    }

    /**
     * Plain columns are read first, so they are set even if decryption fails. A failure leaves the
     * field being decrypted and every later field null.
     */
    public Contact(Cursor cursor, KeyStorage.CryptoKey cryptKey) {
        ID = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));
        Version = cursor.getInt(cursor.getColumnIndexOrThrow("version"));
        Status = cursor.getString(cursor.getColumnIndexOrThrow("status"));

        try {
            Name = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("name"))), cryptKey);
            // Lists are stored as one comma-joined string. An empty value splits into a
            // one-element array holding an empty string.
            PhoneNumbers = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("phone_numbers"))), cryptKey).split(",");
            Emails = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("emails"))), cryptKey).split(",");
            Groups = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("groups"))), cryptKey).split(",");
            Type = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("type"))), cryptKey);
        } catch (Exception e) {
            Log.e(TAG, "decrypt: " + e.toString());
        }
    }
}
