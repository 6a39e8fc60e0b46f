package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.prelogin.ui.PreLoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The logout job: a logged-in customer taps log out on the home tab; the app ends the session at
 * the bank's server (its stand-in) and goes back to the pre-login screen through authentication.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** Asks the stand-in for the accounts as this device, as the app's requests identify it. */
    private static String accountsAsThisDevice() throws Exception {
        String deviceId = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        FormBody.Builder form = new FormBody.Builder();
        if (deviceId != null) {
            form.add("deviceId", deviceId);
        }
        Request request = new Request.Builder().url(AppStart.backend.baseUrl() + "DBIDUIService22/viewOtherAccounts")
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        assertFalse("not logged in at the server", accountsAsThisDevice().contains("S901"));
        AppStart.tap(dashboard.findViewById(2131362333));
        assertTrue("the dashboard stays open", dashboard.isFinishing());
        assertTrue("the session goes on at the server", accountsAsThisDevice().contains("S901"));
        // After a logout the authentication screen hands over to the pre-login screen, login section shown.
        AppStart.follow(AuthenticationActivity.class);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(PreLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
