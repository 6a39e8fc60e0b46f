package com.lorsatix.id.dbsdigibank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.PreferenceUtils;
import com.lorsatix.backend.BackendState;
import com.lorsatix.backend.BankBackend;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;
import com.lorsatix.ui.components.DBSMenuItemView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way its host does, against the bank's server stand-in, for the journey tests:
 * the server must run before the Application starts (it reads the server's address when it builds
 * its graph), so tests call {@link #startServer()} from a @BeforeClass method.
 */
public final class AppStart {

    public static BankBackend backend;

    private AppStart() {
    }

    public static void startServer() throws Exception {
        backend = new BankBackend(BackendState.withDemoCustomer()).start(0);
        System.setProperty("dbid.backend.url", backend.baseUrl());
    }

    public static void stopServer() throws Exception {
        System.clearProperty("dbid.backend.url");
        backend.close();
    }

    /** Lets the app's calls to the server, their answers and its other background work run out. */
    public static void settle() throws InterruptedException {
        int seen = -1;
        for (int i = 0; i < 40 && (i < 6 || seen != backend.requestCount()); i++) {
            seen = backend.requestCount();
            for (int j = 0; j < 5; j++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** Starts the screen that the app opened last, as the host would. */
    public static <T extends Activity> T follow(Class<T> expected) throws Exception {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return activity;
    }

    /** The fragment shown in the app's content frame. */
    public static Fragment shownFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.lorsatix.fd_create.R.id.content_frame);
    }

    /** On a device past its first launch, with its permissions granted, the splash screen opens the welcome screen. */
    public static WelcomeActivity openWelcome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean(context, "IS_FIRST_LAUNCH", false);
        PreferenceUtils.putBoolean(context, "IS_PERMISSION_SCREEN_FIRST_LAUNCH", false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_PHONE_STATE");
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        return follow(WelcomeActivity.class);
    }

    /** The welcome screen's login button opens the login form. */
    public static Fragment openLoginForm() throws Exception {
        WelcomeActivity welcome = openWelcome();
        welcome.findViewById(2131362332).performClick();
        settle();
        Fragment form = shownFragment(welcome);
        assertNotNull("the login form did not open", form);
        return form;
    }

    /**
     * The demo customer logs in on the login form and the app opens the dashboard. The first tap
     * sets up the device's soft token, which fails on this host (no V-Guard: its string table is
     * not in the sources) and shows an error; on the second tap the form logs in with the device's
     * fingerprint, as the app does after a failed setup.
     */
    public static void logIn() throws Exception {
        Fragment form = openLoginForm();
        ((EditText) form.requireView().findViewById(2131367473)).setText("digiuser01");
        ((EditText) form.requireView().findViewById(com.lorsatix.qris.R.id.password)).setText("Digi2468");
        form.requireView().findViewById(2131364920).performClick();
        settle();
        Dialog setupFailed = ShadowDialog.getLatestDialog();
        if (setupFailed != null) {
            setupFailed.dismiss();
        }
        form.requireView().findViewById(2131364920).performClick();
        settle();
    }

    /** The dashboard that the app opens once the customer has logged in. */
    public static DashBoardActivity openDashboard() throws Exception {
        logIn();
        return follow(DashBoardActivity.class);
    }

    /** The More menu's cell of the given item, laying the menu out so its cells exist. */
    public static DBSMenuItemView menuCell(View view, int itemId) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, 20000);
        }
        if (view instanceof DBSMenuItemView && ((DBSMenuItemView) view).getMenuItem() != null
                && ((DBSMenuItemView) view).getMenuItem().getId() == itemId) {
            return (DBSMenuItemView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DBSMenuItemView found = menuCell(((ViewGroup) view).getChildAt(i), itemId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
