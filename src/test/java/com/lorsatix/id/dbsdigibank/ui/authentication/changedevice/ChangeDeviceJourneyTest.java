package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import static com.lorsatix.id.dbsdigibank.AppStart.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsatix.backend.Customer;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.ui.components.DBSOTPEditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Change device: the bank runs soft tokens (its stand-in's token management is on) and the
 * customer's token is bound to an old phone. The login on this device leads to the change-device
 * screens (LoginFragment.onChangeDevice, for the login's USER_CHANGE_DEVICE state): the customer
 * keeps the registered number, enters the code sent half by SMS and half by e-mail, and the
 * server binds a new soft token to this device. The V-Key SDK cannot set up or load a token on
 * this host (see the README): the welcome screen's set-up fails and the login goes on with the
 * device's fingerprint, as after any failed set-up; the token's firmware does not load, the
 * set-up screen reports that and closes, and the token stays unregistered.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeDeviceJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void aLoginOnANewPhoneMovesTheSoftTokenToIt() throws Exception {
        Customer customer = backend.state().customerByUserName("digiuser01");
        backend.state().tokenManagement = true;
        customer.softTokenDeviceId = "old-phone";
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "new-phone");

        Fragment form = AppStart.openLoginForm();
        FragmentActivity activity = form.requireActivity();
        ((EditText) form.requireView().findViewById(2131367473)).setText("digiuser01");
        ((EditText) form.requireView().findViewById(com.lorsatix.qris.R.id.password)).setText("Digi2468");
        AppStart.tap(form.requireView().findViewById(2131364920));
        Fragment selection = AppStart.shownFragment(activity);
        assertEquals(ChangeDeviceNumberSelectionFragment.class, selection.getClass());

        AppStart.tap(AppStart.findText(selection.requireView(), selection.getString(R.string.label_auth_old_number_layout)));
        Fragment codes = AppStart.shownFragment(activity);
        assertEquals(ChangeDeviceExistingNumberFragment.class, codes.getClass());
        String code = AppStart.codeSentTo(customer);
        assertNotNull("no code was sent", code);
        ((DBSOTPEditText) codes.requireView().findViewById(R.id.sms_pin_edit_text)).setOtp(code.substring(0, 4));
        ((DBSOTPEditText) codes.requireView().findViewById(R.id.email_pin_edit_text)).setOtp(code.substring(4));
        AppStart.tap(codes.requireView().findViewById(R.id.verify_button));

        assertEquals("the token is not bound to this phone", "new-phone", customer.softTokenDeviceId);
        assertNotNull(customer.softTokenSerial);
        assertFalse("registered without a one-time password from the token", customer.softTokenRegistered);
        assertTrue("the failed set-up was not reported", backend.state().securityAudits.stream()
                .anyMatch(audit -> audit.startsWith("new-phone Unable to load firmware")));
        assertEquals(codes, AppStart.shownFragment(activity));
    }
}
