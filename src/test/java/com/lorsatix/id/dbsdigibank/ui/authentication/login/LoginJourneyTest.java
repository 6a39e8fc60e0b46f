package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import static com.lorsatix.id.dbsdigibank.AppStart.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login job from the app's start: on a device past its first launch the splash screen opens the
 * welcome screen, the customer opens the login form there, and the form checks what is typed before
 * it goes to the bank's server (its stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void welcomeScreenOpensTheLoginForm() throws Exception {
        Fragment form = AppStart.openLoginForm();
        assertEquals(LoginFragment.class, form.getClass());
        assertNotNull(form.requireView().findViewById(2131367473));
        assertNotNull(form.requireView().findViewById(com.lorsatix.qris.R.id.password));
    }

    @Test
    public void customerLogsInAndTheDashboardOpens() throws Exception {
        AppStart.logIn();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened after the login", next);
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void blankUserNameIsRefusedWithoutCallingTheServer() throws Exception {
        Fragment form = AppStart.openLoginForm();
        int before = backend.requestCount();
        ((EditText) form.requireView().findViewById(com.lorsatix.qris.R.id.password)).setText("Digi2468");
        AppStart.tap(form.requireView().findViewById(2131364920));
        assertEquals("the form went to the server", before, backend.requestCount());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull("no error was shown", popup);
        TextView message = popup.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
        assertEquals(form.getString(com.lorsatix.id.dbsdigibank.R.string.field_blank), message.getText().toString());
    }

    /** The server refuses a wrong password (status 21): the form says so and the dashboard does not open. */
    @Test
    public void wrongPasswordIsRefusedByTheServer() throws Exception {
        Fragment form = AppStart.openLoginForm();
        ((EditText) form.requireView().findViewById(2131367473)).setText("digiuser01");
        ((EditText) form.requireView().findViewById(com.lorsatix.qris.R.id.password)).setText("Digi1357");
        for (int tap = 0; tap < 2; tap++) {
            AppStart.tap(form.requireView().findViewById(2131364920));
            if (tap == 0) ShadowDialog.getLatestDialog().dismiss();
        }
        assertNull("the dashboard opened", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TextView message = ShadowDialog.getLatestDialog().findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
        assertEquals(form.getString(com.lorsatix.id.dbsdigibank.R.string.dbs_failed_auth), message.getText().toString());
    }
}
