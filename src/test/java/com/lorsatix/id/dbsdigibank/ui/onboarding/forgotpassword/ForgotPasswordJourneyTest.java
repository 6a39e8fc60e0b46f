package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import static com.lorsatix.id.dbsdigibank.AppStart.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ui.components.DBSOTPEditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forgot-password job from the app's start: the login form's link opens the recovery form, the
 * customer gives a mobile number and e-mail, and the bank's server (its stand-in) decides whether the
 * flow goes on to the one-time code; with the code (half by SMS, half by e-mail) the customer sets a
 * new password, which the stand-in then takes at login in place of the old one.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static Fragment submit(String mobile, String email) throws Exception {
        Fragment login = AppStart.openLoginForm();
        FragmentActivity activity = login.requireActivity();
        // a form with no saved profile shows the forgot user ID or password link (forgotUsernamePassword)
        AppStart.tap(login.requireView().findViewById(2131366865));
        Fragment form = AppStart.shownFragment(activity);
        assertEquals(ForgotPasswordEmailIdFragment.class, form.getClass());
        ((DBSTextInputLayout) form.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.et_new_number)).getEditText().setText(mobile);
        ((DBSTextInputLayout) form.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.et_email_address)).getEditText().setText(email);
        int before = backend.requestCount();
        AppStart.tap(form.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_next));
        assertTrue("the form did not reach the server", backend.requestCount() > before);
        return AppStart.shownFragment(activity);
    }

    @Test
    public void knownCustomerSetsANewPasswordWithTheOneTimeCode() throws Exception {
        Fragment codes = submit("081234567890", "putri.lestari@example.com");
        assertEquals(ForgotPasswordSplitOTPFragment.class, codes.getClass());
        FragmentActivity activity = codes.requireActivity();
        Customer customer = backend.state().customerByUserName("digiuser01");
        String code = AppStart.codeSentTo(customer);
        // The code's timer reads words and the time left, no format placeholder
        // (forgot_password_split_otp_otp_timer_text, 2131891022, is handed to the timer's format as it is).
        String timer = ((TextView) codes.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.txt_otp_timer)).getText().toString();
        assertTrue("the timer reads " + timer, timer.contains(codes.getString(2131891022)) && timer.matches(".*\\d\\d: \\d\\d$"));
        assertFalse("the timer reads " + timer, timer.contains("%"));
        ((DBSOTPEditText) codes.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.et_sms_pin)).setOtp(code.substring(0, 4));
        ((DBSOTPEditText) codes.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.et_email_pin)).setOtp(code.substring(4));
        AppStart.tap(codes.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_verify));

        Fragment newPassword = AppStart.shownFragment(activity);
        assertEquals(ForgotPasswordSetNewFragment.class, newPassword.getClass());
        ((DBSTextInputLayout) newPassword.requireView().findViewById(2131365226)).getEditText().setText("Lupa1357");
        ((DBSTextInputLayout) newPassword.requireView().findViewById(2131362777)).getEditText().setText("Lupa1357");
        AppStart.tap(newPassword.requireView().findViewById(2131362659));

        assertEquals(ForgotPasswordSuccessFragment.class, AppStart.shownFragment(activity).getClass());
        assertTrue("the new password does not log in", customer.passwordMatches("Lupa1357"));
        assertFalse("the old password still logs in", customer.passwordMatches("Digi2468"));
    }

    @Test
    public void unknownCustomerStaysOnTheForm() throws Exception {
        Fragment next = submit("089999999999", "nobody@example.com");
        assertEquals(ForgotPasswordEmailIdFragment.class, next.getClass());
    }
}
