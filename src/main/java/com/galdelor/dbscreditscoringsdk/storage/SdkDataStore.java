package com.galdelor.dbscreditscoringsdk.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.lorsatix.EncryptedRecord;
import com.lorsatix.PowerStateRecord;
import com.lorsatix.ScreenStateRecord;
import com.lorsatix.SharedPreferenceHelper;

import java.security.GeneralSecurityException;

/**
 * The collectors' local store: each record is written in its encrypted form (the record class's
 * encrypt) under the SDK's key, kept in the SDK preferences as "KEY" (made on first use).
 */
public class SdkDataStore {
    private static final String KEY = "KEY";

    private final Context context;
    private final StoreSchema.StoreDbHelper helper;

    public SdkDataStore(Context context) {
        this.context = context;
        this.helper = new StoreSchema.StoreDbHelper(context);
    }

    /** The SDK key; a key that cannot be made or read fails as IllegalStateException. */
    private synchronized KeyStorage.CryptoKey key() {
        try {
            String stored = SharedPreferenceHelper.get(context, KEY, "");
            if (stored.isEmpty()) {
                KeyStorage.CryptoKey key = KeyStorage.generateKey();
                SharedPreferenceHelper.set(context, KEY, key.toString());
                return key;
            }
            return KeyStorage.keys(stored);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    public void add(ScreenStateRecord data) {
        ContentValues values = new ContentValues();
        values.put("_date_collected", now());
        values.put("state", data.State);
        values.put("day_night", data.DayOrNight);
        values.put("duration", String.valueOf(data.Duration));
        insert(StoreSchema.TABLE_SCREEN_STATE, ScreenStateRecord.encrypt(values, key()));
    }

    public void add(PowerStateRecord data) {
        ContentValues values = new ContentValues();
        values.put("_date_collected", now());
        values.put("battery_level", String.valueOf(data.BatteryLevel));
        values.put("charge_mode", data.ChargeMode);
        values.put("start_time", String.valueOf(data.StartTime));
        values.put("end_time", String.valueOf(data.EndTime));
        insert(StoreSchema.TABLE_POWER_STATE, PowerStateRecord.encrypt(values, key()));
    }

    /** A social profile of the given type (e.g. "linkedin"): its id, date and JSON body. */
    public void add(String type, String id, String date, String json) {
        ContentValues values = new ContentValues();
        values.put("_date_collected", now());
        values.put("type", type);
        values.put("profile_id", id);
        values.put("date", date);
        values.put("json", json);
        insert(StoreSchema.TABLE_SOCIAL, EncryptedRecord.encrypt(values, key()));
    }

    /** The LinkedIn profile stored last, or null when there is none. */
    public EncryptedRecord getLastStoredLinkedIn() {
        KeyStorage.CryptoKey key = key();
        SQLiteDatabase db = helper.getReadableDatabase();
        // EncryptedRecord reads the profile id from the column named "".
        try (Cursor cursor = db.rawQuery("SELECT profile_id AS \"\", _date_collected, date, json FROM "
                + StoreSchema.TABLE_SOCIAL + " WHERE type = ? ORDER BY _id DESC LIMIT 1", new String[]{"linkedin"})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new EncryptedRecord(cursor, key);
        }
    }

    private void insert(String table, ContentValues values) {
        values.remove("_id");
        helper.getWritableDatabase().insert(table, null, values);
        if (SdkConfig.IsDebugMode) {
            android.util.Log.d("SdkDataStore", "[*] stored a row in " + table);
        }
    }

    public void close() {
        helper.close();
    }
}
