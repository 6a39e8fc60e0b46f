/*
 * Represents one stored SMS record and moves it between a database row and an object. The address,
 * body and sender name are encrypted through KeyStorage when stored. encrypt turns plain
 * ContentValues into a copy whose three text columns hold ciphertext strings; the two-argument
 * Cursor constructor reverses that, and the one-argument constructor reads every column as stored.
 * Failures in either direction are caught and logged only when SdkConfig.IsDebugMode is set.
 */
package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

public class SmsMessage {
    public String ID;
    public String DateCollected;
    public String Address;
    public String Body;
    public String SenderName;
    public long Date;
    public int Type;
    public int ThreadId;
    private static final String TAG = "SMS";

    /**
     * DateCollected is not a parameter and stays null for objects built this way.
     */
    public SmsMessage(String id, String address, String senderName, String body, long date, int type, int threadId) {
        this.ID = id;
        this.Address = address;
        this.Body = body;
        this.SenderName = senderName;
        this.Date = date;
        this.Type = type;
        this.ThreadId = threadId;
    }

    /**
     * The three text columns are removed from the copy before the try block. If encrypting one of
     * them throws, the result lacks that column and every later one instead of holding plain text:
     * a failure on body leaves address encrypted and drops body and sender_name. The input values
     * are not changed.
     */
    public static ContentValues encrypt(ContentValues contentValues, KeyStorage.CryptoKey cryptoKey) {
        ContentValues encrypted = new ContentValues();
        encrypted.putAll(contentValues);
        encrypted.remove("address");
        encrypted.remove("body");
        encrypted.remove("sender_name");
        try {
            // Each value is stored as the toString form of KeyStorage.encrypt's result, which the
            // decrypting constructor wraps back into a CipherText.
            encrypted.put("address", KeyStorage.encrypt(contentValues.getAsString("address"), cryptoKey).toString());
            encrypted.put("body", KeyStorage.encrypt(contentValues.getAsString("body"), cryptoKey).toString());
            encrypted.put("sender_name", KeyStorage.encrypt(contentValues.getAsString("sender_name"), cryptoKey).toString());
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) {
                Log.e(TAG, "encrypt: failed");
            }
        }
        return encrypted;
    }

    /**
     * Reads columns by name with getColumnIndexOrThrow, so a cursor missing any of the eight
     * columns throws IllegalArgumentException. The text fields are taken as stored, encrypted or
     * not.
     */
    public SmsMessage(Cursor cursor) {
        this.ID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        this.DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));
        this.Address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
        this.Body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
        this.SenderName = cursor.getString(cursor.getColumnIndexOrThrow("sender_name"));
        this.Date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
        this.Type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        this.ThreadId = cursor.getInt(cursor.getColumnIndexOrThrow("thread_id"));
    }

    /**
     * Plain columns are read first, so they are set even if decryption fails. A failure on one
     * encrypted column leaves it and every later one null: a bad body keeps Address and leaves
     * Body and SenderName null.
     */
    public SmsMessage(Cursor cursor, KeyStorage.CryptoKey cryptoKey) {
        this.ID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        this.DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));
        this.Date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
        this.Type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        this.ThreadId = cursor.getInt(cursor.getColumnIndexOrThrow("thread_id"));
        try {
            this.Address = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("address"))), cryptoKey);
            this.Body = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("body"))), cryptoKey);
            this.SenderName = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("sender_name"))), cryptoKey);
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) {
                Log.e(TAG, "decrypt: " + e.toString());
            }
        }
    }
}
