package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.onboarding.OnboardingActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FROPermissionFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanPermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanProgressFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The unsecured loan of a new customer (not yet a customer of the bank): a prospect who applied
 * for a personal loan outside the app and gave their tax declaration there logs in; the app
 * resumes the application (the bank's login answer names it a loan application, RqSysRef "PL"),
 * fetches it by the applicant's ID card and, once the applicant has allowed the loan's
 * permissions, shows its progress with the applicant's reference at the bank; continuing opens
 * the identity check on the phone (the bank verifies identities with the face check), at its
 * permissions for the face and ID card checks.
 */
@RunWith(RobolectricTestRunner.class)
public class NtbLoanJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        AppStart.backend.state().addDemoLoanApplicant();
        AppStart.backend.state().faceBioEnabled = true;
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void theApplicantLogsInAndContinuesTheApplicationToTheIdentityCheck() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.GET_ACCOUNTS", "android.permission.READ_CONTACTS");
        FragmentActivity welcome = AppStart.logInApplicant("loanapplicant01", "Loan2468");
        assertEquals(LoanPermissionsFragment.class, AppStart.shownFragment(welcome).getClass());
        AppStart.shownFragment(welcome).requireView().findViewById(com.lorsatix.qris.R.id.accept).performClick();
        AppStart.settle();

        Fragment progress = AppStart.shownFragment(welcome);
        assertEquals(LoanProgressFragment.class, progress.getClass());
        assertEquals(progress.getString(com.lorsatix.id.dbsdigibank.R.string.meet_a_consultant_reference_number, "PRS9000002"),
                ((TextView) progress.requireView().findViewById(com.lorsatix.cc_loc.R.id.bio_ref_informative)).getText().toString());
        progress.requireView().findViewById(com.lorsatix.cc_loc.R.id.dbid_btn_confirm).performClick();
        AppStart.settle();

        Intent identityCheck = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(9, identityCheck.getIntExtra(OnboardingActivity.EXTRA_TYPE, -1));
        OnboardingActivity onboarding = AppStart.follow(OnboardingActivity.class);
        assertEquals(FROPermissionFragment.class, AppStart.shownFragment(onboarding).getClass());
    }
}
