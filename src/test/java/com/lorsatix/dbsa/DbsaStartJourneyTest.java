package com.lorsatix.dbsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorsatix.id.dbsdigibank.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The geofence and performance plugin's start: the application broadcasts the plugin's start with
 * the device identifier, the receiver that the manifest declares for it takes it up, and the
 * device-details upload it starts clears its in-progress flag once it has run.
 */
@RunWith(RobolectricTestRunner.class)
public class DbsaStartJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void applicationStartReachesThePluginsMainReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        Intent start = sent.stream().filter(intent -> "com.lorsatix.dbsa.START_DBSA".equals(intent.getAction()))
                .findFirst().orElse(null);
        assertTrue("the application did not start the plugin", start != null);
        assertEquals(DbsaMainReceiver.class.getName(), start.getComponent().getClassName());
        assertTrue(start.hasExtra("deviceUDID"));

        SharedPreferences plugin = app.getSharedPreferences("com.lorsatix.dbsa", Context.MODE_PRIVATE);
        for (int i = 0; i < 150 && plugin.getBoolean("ACTION_DEVICE_UPLOAD_IN_PROGRESS", true); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("the main receiver did not initialise the plugin",
                ShadowLog.getLogsForTag("DBSA ++++++++").stream().anyMatch(log -> log.msg.equals("1.0.0")));
        assertTrue("the device upload did not run", plugin.contains("ACTION_DEVICE_UPLOAD_IN_PROGRESS"));
        assertFalse(plugin.getBoolean("ACTION_DEVICE_UPLOAD_IN_PROGRESS", true));
    }
}
