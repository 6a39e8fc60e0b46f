/*
 * Row model for a table with _id, _date_collected, date and json columns, where json is stored
 * encrypted with a KeyStorage.CryptoKey. encrypt prepares values for writing. The two-argument
 * constructor decrypts on read, while the one-argument constructor keeps the stored text as it is.
 */
package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

public class OutlookRecord {
	public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
	public static final String REFRESH_TOKEN = "REFRESH_TOKEN";
	private static final String TAG = "Outlook";

	public String DateCollected; //_date_collected
	public String Date; //date
	public String jsonBody; //json, encrypted
	public String ID; //_id

	public OutlookRecord(Cursor cursor) {
		// getColumnIndexOrThrow throws IllegalArgumentException if any of the four columns is
		// missing from the cursor.
		ID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
		DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));
		Date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
		jsonBody = cursor.getString(cursor.getColumnIndexOrThrow("json"));
	}


	public static ContentValues encrypt(ContentValues values, KeyStorage.CryptoKey key) {
		ContentValues cleanValues = new ContentValues();
		cleanValues.putAll(values);
		// json is removed before encryption, so a failed encryption returns a copy with no json
		// entry rather than the plain text.
		cleanValues.remove("json");
		try {
			cleanValues.put("json", KeyStorage.encrypt(values.getAsString("json"), key).toString());
		} catch (Exception e) {
			if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: failed");
		}
		return cleanValues;
	}

	public OutlookRecord(Cursor cursor, KeyStorage.CryptoKey key) {
		ID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
		DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));
		Date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
		// A decryption failure is logged only in debug mode and leaves jsonBody null.
		try {
			jsonBody = KeyStorage.decryptString(new KeyStorage.CipherText(cursor.getString(cursor.getColumnIndexOrThrow("json"))), key);
		} catch (Exception e) {
			if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: " + e.toString());
		}
	}
}
