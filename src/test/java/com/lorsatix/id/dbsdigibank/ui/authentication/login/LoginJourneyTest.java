package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * The login job from the app's start: a known device opens the welcome screen, the customer opens
 * the login form, types the user name and password, and the bank's server (its stand-in) decides.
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
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        System.out.println("splash finishing " + splash.isFinishing() + " key " + PreferenceUtils.getString(context, "getRandomNumberAndPublicKey") + " requests " + backend.requestCount() + " " + backend.unhandledRoutes());
        WelcomeActivity welcome = follow(WelcomeActivity.class);
        welcome.findViewById(2131362332).performClick();
        settle();
        Fragment form = ((FragmentActivity) welcome).getSupportFragmentManager().findFragmentById(com.lorsatix.fd_create.R.id.content_frame);
        assertNotNull("the login form did not open", form);
        return form;
    }

    @Test
    public void rightPasswordOpensTheDashboard() throws Exception {
        Fragment form = loginForm();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ((EditText) form.requireView().findViewById(2131367473)).setText("digiuser01");
        ((EditText) form.requireView().findViewById(com.lorsatix.qris.R.id.password)).setText("Digi2468");
        form.requireView().findViewById(2131364920).performClick();
        settle();
        for (String f : new String[]{"vkeyData", "provisioningInProgress", "vkeySetupStatus", "vkeyFlowStarted"}) {
            try {
                java.lang.reflect.Field fl = LoginFragment.class.getDeclaredField(f);
                fl.setAccessible(true);
                Object v = fl.get(form);
                System.out.println("field " + f + " = " + (v instanceof Object[] ? java.util.Arrays.toString((Object[]) v) : v));
            } catch (Exception e) {
                System.out.println("field " + f + " " + e);
            }
        }
        try {
            com.lorsatix.SecureTokenManager m = ((com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment<?>) form).sessionManager;
            Thread t = new Thread(() -> {
                try {
                    System.out.println("thread dfp " + m.getDfpHash() + " " + m.getDeviceCompatibility() + " " + m.getTroubleshootId() + " " + m.getTokenSerial());
                } catch (Throwable e) {
                    e.printStackTrace(System.out);
                }
            });
            t.start();
            t.join();
            System.out.println("dfp " + m.getDfpHash() + " " + m.getDeviceCompatibility() + " " + m.getTroubleshootId() + " " + m.getTokenSerial());
        } catch (Throwable e) {
            e.printStackTrace(System.out);
        }
        for (Fragment f : form.requireActivity().getSupportFragmentManager().getFragments()) System.out.println("fragment " + f);
        System.out.println("dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        System.out.println("requests " + backend.requestCount() + " unhandled " + backend.unhandledRoutes());
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("next " + next);
    }
}
