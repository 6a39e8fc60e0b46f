package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsatix.PreferenceUtils;
import com.lorsatix.backend.BackendState;
import com.lorsatix.backend.BankBackend;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The login job from the app's start: on a device past its first launch the splash screen opens the
 * welcome screen, the customer opens the login form there, and the form checks what is typed before
 * it goes to the bank's server (its stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJourneyTest {

    private static BankBackend backend;

    /** Before the Application starts: it reads the server's address when it builds the graph. */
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

    private static void settle() throws InterruptedException {
        int seen = -1;
        for (int i = 0; i < 40 && (i < 6 || seen != backend.requestCount()); i++) {
            seen = backend.requestCount();
            for (int j = 0; j < 5; j++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private <T extends Activity> T follow(Class<T> expected) throws Exception {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return activity;
    }

    private Fragment loginForm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean(context, "IS_FIRST_LAUNCH", false);
        PreferenceUtils.putBoolean(context, "IS_PERMISSION_SCREEN_FIRST_LAUNCH", false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_PHONE_STATE");
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        WelcomeActivity welcome = follow(WelcomeActivity.class);
        welcome.findViewById(2131362332).performClick();
        settle();
        Fragment form = ((FragmentActivity) welcome).getSupportFragmentManager().findFragmentById(com.lorsatix.fd_create.R.id.content_frame);
        assertNotNull("the login form did not open", form);
        return form;
    }

    @Test
    public void welcomeScreenOpensTheLoginForm() throws Exception {
        Fragment form = loginForm();
        assertEquals(LoginFragment.class, form.getClass());
        assertNotNull(form.requireView().findViewById(2131367473));
        assertNotNull(form.requireView().findViewById(com.lorsatix.qris.R.id.password));
    }

    @Test
    public void blankUserNameIsRefusedWithoutCallingTheServer() throws Exception {
        Fragment form = loginForm();
        int before = backend.requestCount();
        ((EditText) form.requireView().findViewById(com.lorsatix.qris.R.id.password)).setText("Digi2468");
        form.requireView().findViewById(2131364920).performClick();
        settle();
        assertEquals("the form went to the server", before, backend.requestCount());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull("no error was shown", popup);
        TextView message = popup.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
        assertEquals(form.getString(com.lorsatix.id.dbsdigibank.R.string.field_blank), message.getText().toString());
    }
}
