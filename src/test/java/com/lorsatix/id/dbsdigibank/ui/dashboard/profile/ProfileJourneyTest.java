package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import static com.lorsatix.id.dbsdigibank.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorsatix.PreferenceUtils;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alteremail.ChangeEmailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.updateaddress.UpdateAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesFragment;
import com.lorsatix.ui.components.DBSToggleView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile job: a logged-in customer opens the More menu, picks the profile item and sees
 * the name, e-mail address and mobile number that the bank's server (its stand-in) holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static Customer customer() {
        return AppStart.backend.state().customerByUserName("digiuser01");
    }

    /** Opens the profile from the More menu's profile item (MoreFragment 1001). */
    private static Fragment openProfile(DashBoardActivity dashboard) throws Exception {
        // The profile item (MoreFragment 1001) asks the server for the profile, then opens it.
        AppStart.openMoreItem(dashboard, 1001, "the More menu offers no profile");
        Fragment profile = AppStart.shownFragment(dashboard);
        assertEquals(ProfileFragment.class, profile.getClass());
        // Scrolled through: the profile laid out at its full height, so its rows below the fold are shown.
        AppStart.layOut(profile.requireView());
        return profile;
    }

    @Test
    public void theProfileFromTheMoreMenuShowsTheCustomersDetails() throws Exception {
        Fragment profile = openProfile(AppStart.openDashboard());
        assertEquals("Putri Lestari", text(profile, com.lorsatix.cc_loc_extn.R.id.mTvName));
        assertEquals(customer().email.toUpperCase(), text(profile, com.lorsatix.cc_loc_extn.R.id.mTvEmail));
        assertEquals("+62 81234567890", text(profile, com.lorsatix.cc_loc_extn.R.id.mTvPhone));
        // The personalisation switch, touched on and off, subscribes and stops at the bank.
        DBSToggleView personalise = profile.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.togglePersonalize);
        AppStart.tap(personalise.getToggle());
        assertEquals("true", customer().statedPreferenceSubscribed);
        AppStart.tap(personalise.getToggle());
        assertEquals("false", customer().statedPreferenceSubscribed);
    }

    @Test
    public void changingTheEmailAddressRecordsItAtTheBank() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Fragment profile = openProfile(dashboard);
        AppStart.tap(profile.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.mTvEmail));
        Fragment change = AppStart.shownFragment(dashboard);
        assertEquals(ChangeEmailFragment.class, change.getClass());
        ((DBSTextInputLayout) change.requireView().findViewById(2131362656)).setText("putri.l@example.com");
        AppStart.tap(change.requireView().findViewById(2131362657));
        assertEquals("putri.l@example.com", customer().email);
        // The stated-preference question follows; once it is answered, the popup's button goes
        // back to the profile, which shows the new address.
        Fragment question = AppStart.shownFragment(dashboard);
        assertEquals(StatedPreferencesFragment.class, question.getClass());
        AppStart.tap(AppStart.row(question.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.recyclerView), 2131367053, "Travel"));
        DialogFragment thanks = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("DBSDialogPopup");
        AppStart.tap(thanks.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));
        assertEquals(ProfileFragment.class, AppStart.shownFragment(dashboard).getClass());
        assertEquals("PUTRI.L@EXAMPLE.COM", text(AppStart.shownFragment(dashboard), com.lorsatix.cc_loc_extn.R.id.mTvEmail));
    }

    /**
     * The customer logs in and, from the profile's password item, sends the current password and
     * the new one (twice); the dashboard it happened on.
     */
    private static DashBoardActivity changePassword(String current, String next) throws Exception {
        // A phone has an ANDROID_ID: the app keeps the user ID encrypted with it, and the new
        // password is checked against that user ID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "this-phone");
        DashBoardActivity dashboard = AppStart.openDashboard();
        Fragment profile = openProfile(dashboard);
        AppStart.tap(profile.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.mTvPassword));
        Fragment change = AppStart.shownFragment(dashboard);
        assertEquals(ChangePasswordFragment.class, change.getClass());
        ((DBSTextInputLayout) change.requireView().findViewById(2131365311)).setText(current);
        ((DBSTextInputLayout) change.requireView().findViewById(2131361964)).setText(next);
        ((DBSTextInputLayout) change.requireView().findViewById(2131362773)).setText(next);
        AppStart.tap(change.requireView().findViewById(2131362658));
        return dashboard;
    }

    @Test
    public void changingThePasswordMakesTheBankAcceptTheNewOne() throws Exception {
        DashBoardActivity dashboard = changePassword("Digi2468", "Sandi8642");
        try {
            assertTrue(customer().passwordMatches("Sandi8642"));
            assertEquals(ChangePasswordSuccessFragment.class, AppStart.shownFragment(dashboard).getClass());
        } finally {
            // The other tests log in with the demo customer's first password.
            customer().setPassword("Digi2468");
        }
    }

    /** The bank checks the current password: a wrong one changes nothing and the app says so. */
    @Test
    public void aWrongCurrentPasswordIsRefusedByTheBank() throws Exception {
        DashBoardActivity dashboard = changePassword("Digi1357", "Sandi8642");
        assertTrue(customer().passwordMatches("Digi2468"));
        assertFalse(customer().passwordMatches("Sandi8642"));
        assertEquals(ChangePasswordFragment.class, AppStart.shownFragment(dashboard).getClass());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue("no error was shown", popup != null && popup.isShowing());
        TextView message = popup.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
        assertEquals(dashboard.getString(2131889471), message.getText().toString());
    }

    @Test
    public void turningPeekBalanceOnLetsTheBankShowTheBalanceBeforeLogin() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Fragment profile = openProfile(dashboard);
        DBSToggleView toggle = profile.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.togglePeekbalance);
        AppStart.tap(toggle.getToggle());
        String number = PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "PEEK_BALANCE_RANDOM_NUMBER");
        assertNotNull("the app keeps no peek balance number", number);
        assertTrue(toggle.isChecked());
        // Before login the app asks for the balance with the number the bank handed out.
        FormBody form = new FormBody.Builder().add("randomNumber", number).build();
        Request request = new Request.Builder().url(AppStart.backend.baseUrl() + "DBIDUIService37/retrievePeekBalance")
                .post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            assertFalse(body, body.contains("\"600\""));
            assertTrue(body, body.contains("\"amount\""));
        }
    }

    @Test
    public void peekBalanceTurnedOffShowsAsOffWhenTheProfileIsOpenedAgain() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Fragment profile = openProfile(dashboard);
        DBSToggleView toggle = profile.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.togglePeekbalance);
        AppStart.tap(toggle.getToggle());
        // The popup saying peek balance is on, closed with its button; then the switch is turned off.
        DialogFragment turnedOn = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("DBSDialogPopup");
        AppStart.tap(turnedOn.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));
        AppStart.tap(toggle.getToggle());
        assertFalse(toggle.isChecked());
        Fragment again = openProfile(dashboard);
        assertNotSame(profile, again);
        DBSToggleView shown = again.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.togglePeekbalance);
        assertFalse("peek balance shows as on", shown.isChecked());
    }

    @Test
    public void changingTheHomeAddressRecordsItAtTheBank() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Fragment profile = openProfile(dashboard);
        AppStart.tap(profile.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.mTvHomeAddress));
        Fragment update = AppStart.shownFragment(dashboard);
        assertEquals(UpdateAddressFragment.class, update.getClass());
        ((DBSTextInputLayout) update.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.mAddress))
                .setText("Jl. Kenanga No. 7");
        ((DBSTextInputLayout) update.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.mAddressPostalCode))
                .setText("12190");
        AppStart.tap(update.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.mAddressChangeButton));
        Customer.Address home = customer().addresses.get(0);
        assertEquals("Jl. Kenanga No. 7", home.line1);
        assertEquals("12190", home.postalCode);
    }
}
