package com.lorsatix.id.dbsdigibank.ui.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorsatix.backend.BackendState;
import com.lorsatix.backend.BankBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app start job: the Application builds the graph, the launcher activity is injected, bound and
 * shown, and its presenter calls the bank's server (here its stand-in) for the app's start data.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private static BankBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BankBackend(BackendState.withDemoCustomer()).start(0);
        System.setProperty("dbid.backend.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        System.clearProperty("dbid.backend.url");
        backend.close();
    }

    @Test
    public void startCallsTheServerForTheAppStartData() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 150 && backend.requestCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(splash.isFinishing() && backend.requestCount() == 0);
        assertTrue("the start made no call to the server", backend.requestCount() > 0);
        assertFalse(backend.unhandledRoutes().contains("POST DBIDUIService50/appInitializationnew"));
    }
}
