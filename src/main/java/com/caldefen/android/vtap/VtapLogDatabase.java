/*
 * Stores SDK log lines in a local SQLite database: one row per entry holds the troubleshooting id,
 * OS and SDK versions, text and timestamp, and a separate table holds a single device row. Each
 * method opens the writable database and closes it through try-with-resources. Exceptions are
 * swallowed, so a failed write is silently dropped. Marker rows "---VTAP MAIN LOG START---" and
 * "---VTAP SUB LOG START---" split the log into runs and sessions, and the two pruning methods
 * delete rows relative to those markers.
 */
package com.caldefen.android.vtap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.caldefen.android.vguard.VGuard;

public class VtapLogDatabase extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "vtap";
    private static final String LOG_TABLE_NAME = "vtaplogs";
    private static final String ENV_TABLE_NAME = "vtapenv";
    private static final String KEY_LOG_ID = "id";
    private static final String KEY_LOG_TS_ID = "troubleshooting_id";
    private static final String KEY_LOG_OS_VER = "osVer";
    private static final String KEY_LOG_SDK_VER = "sdkVer";
    private static final String KEY_LOG_LOG = "log";
    private static final String KEY_LOG_TIMESTAMP = "timestamp";
    private static final String KEY_ENV_DEVICE = "device";

    private Context context;

    public VtapLogDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + LOG_TABLE_NAME + "(" + KEY_LOG_ID + " INTEGER PRIMARY KEY," + KEY_LOG_TS_ID + " TEXT," + KEY_LOG_OS_VER + " TEXT," + KEY_LOG_SDK_VER + " TEXT," + KEY_LOG_LOG + " TEXT," + KEY_LOG_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ")");
        db.execSQL("CREATE TABLE " + ENV_TABLE_NAME + "(" + KEY_ENV_DEVICE + " TEXT" + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards every stored log and the device row, then rebuilds empty
        // tables.
        db.execSQL("DROP TABLE IF EXISTS " + LOG_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + ENV_TABLE_NAME);
        onCreate(db);
    }

    public final synchronized void insertLog(LogEntry logEntry, boolean sendServer) {
        try (SQLiteDatabase db = this.getWritableDatabase()) {
            String msg = logEntry.log;

            // Entries bound for the server are encrypted with the customer key and Base64-encoded,
            // and trim drops the trailing newline that DEFAULT adds. If VGuard or the text is
            // missing, the row is stored with a null log.
            if (sendServer) {
                VGuard vGuard = VTapConfigManager.getInstance(this.context).vGuard;
                if (vGuard != null && msg != null) {
                    byte[] encryptedLogBytes = vGuard.encryptUsingCustomerKey(msg.getBytes());
                    msg = encryptedLogBytes != null ? Base64.encodeToString(encryptedLogBytes, Base64.DEFAULT).trim() : null;
                } else {
                    msg = null;
                }
            }

            VGuard vGuard = VTapConfigManager.getInstance(this.context).vGuard;
            String troubleshootingId = vGuard != null ? vGuard.getTroubleshootingId() : null;

            ContentValues values = new ContentValues();
            values.put(KEY_LOG_TS_ID, troubleshootingId);
            values.put(KEY_LOG_OS_VER, logEntry.osVersion);
            values.put(KEY_LOG_SDK_VER, logEntry.sdkVersion);
            values.put(KEY_LOG_LOG, msg);
            // Putting the caller's timestamp string overrides the column default, and a null value
            // is stored as NULL rather than the current time.
            values.put(KEY_LOG_TIMESTAMP, logEntry.timestamp);

            db.insert(LOG_TABLE_NAME, null, values);
        } catch (Exception e) {
        }
    }

    public final synchronized void saveDevice(String device) {
        try (SQLiteDatabase db = this.getWritableDatabase();
             Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + ENV_TABLE_NAME, null)) {
            cursor.moveToFirst();

            // Only the first device saved is kept; later calls are ignored while a row exists.
            if (cursor.getInt(0) == 0) {
                ContentValues values = new ContentValues();
                values.put(KEY_ENV_DEVICE, device);
                db.insert(ENV_TABLE_NAME, null, values);
            }
        } catch (Exception e) {
        }
    }

    public final synchronized void trimOldLogs() {
        try (SQLiteDatabase db = this.getWritableDatabase()) {
            // Keeps the ten newest main-marker runs. With twelve markers, rows before the
            // tenth-newest marker are deleted; with fewer than ten, only rows before the oldest
            // marker are deleted; with none, min is NULL and nothing is deleted.
            db.execSQL("delete from " + LOG_TABLE_NAME + " where id < (select min(id) from (select id from " + LOG_TABLE_NAME + " where log = \'---VTAP MAIN LOG START---\' order by id desc limit 10))");
        } catch (Exception e) {
        }
    }

    public final synchronized void deleteSessionLogs() {
        try (SQLiteDatabase db = this.getWritableDatabase()) {
            // Within the latest main run, deletes from the first sub marker up to, but not
            // including, the oldest of the four newest sub markers. With sub markers at ids 10,
            // 20, 30, 40, 50 and 60 it removes ids 10 to 39; with four or fewer markers the two
            // bounds meet and nothing is removed.
            db.execSQL("delete from " + LOG_TABLE_NAME + " where id >= (select min(id) from (select id from " + LOG_TABLE_NAME + " where id > (select max(id) from " + LOG_TABLE_NAME + " where log like \'---VTAP MAIN LOG START---\') and log like \'---VTAP SUB LOG START---\' order by id asc limit 1)) and id < (select min(id) from (select id from " + LOG_TABLE_NAME + " where id > (select max(id) from " + LOG_TABLE_NAME + " where log like \'---VTAP MAIN LOG START---\') and log like \'---VTAP SUB LOG START---\' order by id desc limit 4))");
        } catch (Exception e) {
        }
    }

}
