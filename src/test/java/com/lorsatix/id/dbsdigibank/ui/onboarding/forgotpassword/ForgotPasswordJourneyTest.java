package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import static com.lorsatix.id.dbsdigibank.AppStart.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forgot-password job from the app's start: the login form's link opens the recovery form, the
 * customer gives a mobile number and e-mail, and the bank's server (its stand-in) decides whether the
 * flow goes on to the one-time code.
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
        login.requireView().findViewById(2131366863).performClick();
        AppStart.settle();
        Fragment form = AppStart.shownFragment(activity);
        assertEquals(ForgotPasswordEmailIdFragment.class, form.getClass());
        ((DBSTextInputLayout) form.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.et_new_number)).getEditText().setText(mobile);
        ((DBSTextInputLayout) form.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.et_email_address)).getEditText().setText(email);
        int before = backend.requestCount();
        form.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_next).performClick();
        AppStart.settle();
        assertTrue("the form did not reach the server", backend.requestCount() > before);
        return AppStart.shownFragment(activity);
    }

    @Test
    public void knownCustomerGoesOnToTheOneTimeCode() throws Exception {
        Fragment next = submit("081234567890", "putri.lestari@example.com");
        assertEquals(ForgotPasswordSplitOTPFragment.class, next.getClass());
    }

    @Test
    public void unknownCustomerStaysOnTheForm() throws Exception {
        Fragment next = submit("089999999999", "nobody@example.com");
        assertEquals(ForgotPasswordEmailIdFragment.class, next.getClass());
    }
}
