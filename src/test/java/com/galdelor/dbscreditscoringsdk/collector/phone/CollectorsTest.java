package com.galdelor.dbscreditscoringsdk.collector.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BatteryManager;

import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;
import com.galdelor.dbscreditscoringsdk.storage.StoreSchema;
import com.lorsatix.PowerStateRecord;
import com.lorsatix.ScreenStateRecord;
import com.lorsatix.SharedPreferenceHelper;
import com.lorsatix.id.dbsdigibank.AppStart;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * The credit-scoring collectors: once started they register for the system's broadcasts and keep
 * what they collect, encrypted under the SDK's key, in the SDK's store. The SDK's own entry that
 * would start them is not in the source, so the test starts them as that entry would.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectorsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @After
    public void release() {
        PowerStateCollector.releaseResources();
        ScreenStateCollector.releaseResources();
    }

    @Test
    public void powerCollectorStoresTheChargeWhenItEnds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PowerStateCollector.getInstance(new SdkConfig(), app).start();

        app.sendBroadcast(battery(BatteryManager.BATTERY_STATUS_CHARGING, 40));
        ShadowLooper.idleMainLooper();
        app.sendBroadcast(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 65));
        Cursor row = awaitRows(StoreSchema.TABLE_POWER_STATE, 1);

        PowerStateRecord charge = new PowerStateRecord(row, key(app));
        assertEquals("AC", charge.ChargeMode);
        assertEquals(40, charge.BatteryLevel);
        assertTrue("the charge was stored without its end", charge.EndTime >= charge.StartTime);
    }

    @Test
    public void screenCollectorStoresTheStateThatEnded() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ScreenStateCollector.getInstance(new SdkConfig(), app).start();
        // a state that lasted no time at all is not stored, so the screen stays on a moment first
        Thread.sleep(20);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Cursor row = awaitRows(StoreSchema.TABLE_SCREEN_STATE, 1);

        assertEquals("on", new ScreenStateRecord(row, key(app)).State);
    }

    private static Intent battery(int status, int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100);
    }

    private static KeyStorage.CryptoKey key(Context app) throws Exception {
        return KeyStorage.keys(SharedPreferenceHelper.get(app, "KEY", ""));
    }

    /**
     * Delivers the broadcasts, lets the collectors' background tasks end, checks the table's row
     * count and returns a cursor on its first row.
     */
    private static Cursor awaitRows(String table, int expected) throws Exception {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(StoreSchema.DATABASE_NAME);
        Cursor cursor = null;
        for (int tries = 0; tries < 150; tries++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            try {
                cursor = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)
                        .rawQuery("SELECT * FROM " + table, null);
                if (cursor.getCount() >= expected && tries >= 3) {
                    break;
                }
            } catch (SQLiteException notYetMade) {
                // the store makes its file and tables on its first write
                cursor = null;
            }
        }
        assertEquals("rows in " + table, expected, cursor == null ? 0 : cursor.getCount());
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
}
