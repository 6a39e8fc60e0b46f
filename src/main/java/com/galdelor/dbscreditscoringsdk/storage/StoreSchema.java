package com.galdelor.dbscreditscoringsdk.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Tables of the SDK's local store; values other than ids and dates are kept encrypted. */
public final class StoreSchema {
    public static final String DATABASE_NAME = "dbscreditscoringsdk.db";
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_SCREEN_STATE = "screen_state";
    public static final String TABLE_POWER_STATE = "power_state";
    public static final String TABLE_SOCIAL = "social";
    public static final String TABLE_SECRETS = "secrets";

    private StoreSchema() {
    }

    public static class StoreDbHelper extends SQLiteOpenHelper {
        public StoreDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_SCREEN_STATE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " _date_collected TEXT, state TEXT, day_night TEXT, duration TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_POWER_STATE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " _date_collected TEXT, battery_level TEXT, charge_mode TEXT, start_time TEXT, end_time TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_SOCIAL + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " _date_collected TEXT, type TEXT, profile_id TEXT, date TEXT, json TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_SECRETS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " provider TEXT, name TEXT, value TEXT, UNIQUE(provider, name))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
