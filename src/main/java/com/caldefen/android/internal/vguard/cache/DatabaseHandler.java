package com.caldefen.android.internal.vguard.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.caldefen.android.ScanResult;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The VGuard engine's store: its log lines (those marked for the server kept apart), key/value
 * records, and the server requests not delivered yet. Failures are swallowed: logging never stops
 * the engine.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "vguard_cache.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_LOG = "log";
    private static final String TABLE_RECORD = "record";
    private static final String TABLE_REQUEST = "request";
    private static final String TABLE_SCAN_RESULT = "scan_result";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_LOG + " (id INTEGER PRIMARY KEY AUTOINCREMENT, tag TEXT, message TEXT, send_server INTEGER, error INTEGER, ts INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_RECORD + " (key TEXT PRIMARY KEY, value TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_REQUEST + " (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, body TEXT, method INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_SCAN_RESULT + " (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOG);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECORD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REQUEST);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCAN_RESULT);
        onCreate(db);
    }

    private synchronized void insert(String tag, String message, boolean sendServer, boolean error) {
        try {
            ContentValues values = new ContentValues();
            values.put("tag", tag);
            values.put("message", message);
            values.put("send_server", sendServer ? 1 : 0);
            values.put("error", error ? 1 : 0);
            values.put("ts", System.currentTimeMillis());
            getWritableDatabase().insert(TABLE_LOG, null, values);
        } catch (Exception e) {
        }
    }

    public void log(String tag, String message, boolean sendServer) {
        insert(tag, message, sendServer, false);
    }

    public void insertLog(String tag, String message, boolean sendServer) {
        insert(tag, message, sendServer, false);
    }

    public void addLog(String tag, String message, boolean sendServer) {
        insert(tag, message, sendServer, false);
    }

    public void write(String tag, String message, boolean sendServer) {
        insert(tag, message, sendServer, false);
    }

    public void writeLog(String tag, String message, boolean sendServer) {
        insert(tag, message, sendServer, false);
    }

    public void addRecord(String tag, String message, boolean sendServer) {
        insert(tag, message, sendServer, false);
    }

    public void addErrorLog(String tag, String message, boolean sendServer) {
        insert(tag, message, sendServer, true);
    }

    /** Stores the value under the key; an existing value is replaced only when force is set. */
    public static void writeRecord(DatabaseHandler handler, String key, String value, boolean force) {
        synchronized (handler) {
            try {
                ContentValues values = new ContentValues();
                values.put("key", key);
                values.put("value", value);
                handler.getWritableDatabase().insertWithOnConflict(TABLE_RECORD, null, values,
                        force ? SQLiteDatabase.CONFLICT_REPLACE : SQLiteDatabase.CONFLICT_IGNORE);
            } catch (Exception e) {
            }
        }
    }

    /** Drops the log lines that are not marked for the server. */
    public static void flush(DatabaseHandler handler) {
        synchronized (handler) {
            try {
                handler.getWritableDatabase().delete(TABLE_LOG, "send_server = ?", new String[]{"0"});
            } catch (Exception e) {
            }
        }
    }

    /** Empties the log and the records. */
    public static void clear(DatabaseHandler handler) {
        synchronized (handler) {
            try {
                SQLiteDatabase db = handler.getWritableDatabase();
                db.delete(TABLE_LOG, null, null);
                db.delete(TABLE_RECORD, null, null);
            } catch (Exception e) {
            }
        }
    }

    public synchronized void addHttpRequest(HttpRequest request) {
        try {
            ContentValues values = new ContentValues();
            values.put("url", request.getUrl());
            values.put("body", request.getBody());
            values.put("method", request.getMethod());
            request.setId(getWritableDatabase().insert(TABLE_REQUEST, null, values));
        } catch (Exception e) {
        }
    }

    /** The request was delivered: it leaves the store. */
    public synchronized void remove(HttpRequest request) {
        try {
            getWritableDatabase().delete(TABLE_REQUEST, "id = ?", new String[]{String.valueOf(request.getId())});
        } catch (Exception e) {
        }
    }

    public void deleteRequest(HttpRequest request) {
        remove(request);
    }

    /** The requests not delivered yet, oldest first. */
    public synchronized ArrayList<HttpRequest> getHttpRequests() {
        ArrayList<HttpRequest> requests = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_REQUEST, new String[]{"id", "url", "body", "method"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                HttpRequest request = new HttpRequest(cursor.getString(1), cursor.getString(2), cursor.getInt(3));
                request.setId(cursor.getLong(0));
                requests.add(request);
            }
        } catch (Exception e) {
        }
        return requests;
    }

    /** The scan results kept for the threat report. */
    public synchronized ArrayList<ScanResult> getScanResults() {
        ArrayList<ScanResult> results = new ArrayList<>();
        Gson gson = new Gson();
        try (Cursor cursor = getReadableDatabase().query(TABLE_SCAN_RESULT, new String[]{"id", "json"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                ScanResult result = gson.fromJson(cursor.getString(1), ScanResult.class);
                result.id = cursor.getLong(0);
                results.add(result);
            }
        } catch (Exception e) {
        }
        return results;
    }

    /** Writes the result's current state (e.g. sent) over its stored row. */
    public synchronized void updateScanResult(ScanResult result) {
        try {
            ContentValues values = new ContentValues();
            values.put("json", new Gson().toJson(result));
            getWritableDatabase().update(TABLE_SCAN_RESULT, values, "id = ?", new String[]{String.valueOf(result.id)});
        } catch (Exception e) {
        }
    }
}
