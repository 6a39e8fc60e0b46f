package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import static com.lorsatix.id.dbsdigibank.AppStart.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsatix.backend.Customer;
import com.lorsatix.host.ShadowLocationServices;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.debitcard.DebitCardSkipFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.OnboardingActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.RequestDebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FROPermissionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionEktpInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionMockUpFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.ReviewEktpInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ReviewEktpImageFragment;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanPermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanProgressFragment;
import com.lorsatix.ui.components.DBSOTPEditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The unsecured loan of a new customer (not yet a customer of the bank): a prospect who applied
 * for a personal loan outside the app and gave their tax declaration there logs in; the app
 * resumes the application (the bank's login answer names it a loan application, RqSysRef "PL"),
 * fetches it by the applicant's ID card and, once the applicant has allowed the loan's
 * permissions, shows its progress with the applicant's reference at the bank; continuing fetches
 * the application again (with its reference) and opens the identity check on the phone (the bank
 * verifies identities with the face check). With the location allowed, the face check is chosen
 * on the application; the ID card's photo (handed back from the camera) is read, its details
 * confirmed on the application, the selfie matched to the card, and the bank completes the
 * applicant's eKYC and opens their savings account; the application goes on to the debit card
 * request of the loan's journey. The applicant goes on without a card (confirmed by a code sent by
 * SMS), which ends the application: the bank pays the loan applied for into the new account. The
 * loan's result screen follows the soft token's setup, which needs the device's security VM.
 */
@RunWith(RobolectricTestRunner.class)
public class NtbLoanJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        backend.state().addDemoLoanApplicant();
        backend.state().faceBioEnabled = true;
        backend.state().assetXSellEnabled = true;
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    @Config(shadows = ShadowLocationServices.class)
    public void theApplicantPassesTheIdentityCheckAndTheLoanIsPaidOut() throws Exception {
        OnboardingActivity onboarding = openTheIdentityCheck();
        Fragment permissions = AppStart.shownFragment(onboarding);
        assertEquals(FROPermissionFragment.class, permissions.getClass());

        // The phone is in Bandung, where the bank offers the face check; it is chosen on the loan's application.
        ShadowLocationServices.setLastLocation(-6.9, 107.6);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        tap(permissions, com.lorsatix.digiprime_extn.R.id.dbsButtonAgree);
        Fragment instruction = AppStart.shownFragment(onboarding);
        assertEquals(FaceRecognitionInstructionFragment.class, instruction.getClass());
        // A phone has an ANDROID_ID (the app's headers carry it as deviceUuid); Robolectric's has none.
        android.provider.Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "phone-2");
        tap(instruction, com.lorsatix.id.dbsdigibank.R.id.btnContinue);
        Map<String, String> application = backend.state().applications.get("PRS9000002");
        assertEquals("FRO", application.get("bioType"));
        Fragment idCard = AppStart.shownFragment(onboarding);
        assertEquals(FaceRecognitionEktpInstructionFragment.class, idCard.getClass());

        // The ID card's photo is read and the card's details shown; the applicant confirms them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(
                android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        tap(idCard, com.lorsatix.fd_create.R.id.btn_continue);
        AppStart.handBackIdCardPhoto(onboarding);
        Fragment review = AppStart.shownFragment(onboarding);
        assertEquals(ReviewEktpImageFragment.class, review.getClass());
        tap(review, com.lorsatix.ut_landing_extn.R.id.confirmBtn);
        Fragment details = AppStart.shownFragment(onboarding);
        assertEquals(ReviewEktpInfoFragment.class, details.getClass());
        assertEquals("3273015508920001", shown(details, com.lorsatix.digiprime_extn.R.id.tv_ic_number_vf));
        assertEquals("Lebakgede", shown(details, com.lorsatix.digiprime_extn.R.id.tv_sub_district_vf));
        // The applicant retypes the card's RT/RW key by key: the app puts the slash after the RT,
        // and puts it back when the applicant erases it and goes on with the RW.
        EditText rtRw = ((DBSTextInputLayout) details.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.tv_rt_rw_vf)).getEditText();
        AppStart.tap(rtRw);
        rtRw.setText("");
        for (char key : "002".toCharArray()) {
            rtRw.append(String.valueOf(key));
        }
        assertEquals("002/", rtRw.getText().toString());
        rtRw.getText().delete(3, 4);
        for (char key : "004".toCharArray()) {
            rtRw.append(String.valueOf(key));
        }
        assertEquals("002/004", shown(details, com.lorsatix.digiprime_extn.R.id.tv_rt_rw_vf));
        ((DBSTextInputLayout) details.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.tv_postal_code_vf)).setText("40132");
        tap(details, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut);
        assertEquals("OCR_REVIEWED", application.get("ocrStatus"));
        assertEquals("40132", application.get("ktp.postalCode"));

        // The selfie is matched to the card; the bank completes the eKYC and opens the savings account.
        Fragment faceCheck = AppStart.shownFragment(onboarding);
        assertEquals(FaceRecognitionFragment.class, faceCheck.getClass());
        tap(faceCheck, com.lorsatix.id.dbsdigibank.R.id.done_btn);
        AppStart.handBackSelfie(onboarding);
        assertEquals("COMPLETED", application.get("kycStatus"));
        assertEquals(application.get("accountId"), backend.state().customerByUserName("loanapplicant01").primaryAccount().accountId);
        Fragment wait = AppStart.shownFragment(onboarding);
        assertEquals(FaceRecognitionMockUpFragment.class, wait.getClass());
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        tap(wait, 2131362287);
        RequestDebitCardActivity debitCard = AppStart.follow(RequestDebitCardActivity.class);
        assertEquals(DebitCardSkipFragment.class, AppStart.shownFragment(debitCard).getClass());

        // The applicant goes on without a debit card, confirmed by the code the bank sends by SMS; that
        // ends the debit card step, and the bank pays the loan applied for (Rp 20.000.000 over 24
        // months, less its 1% fee) into the new savings account.
        Customer applicant = backend.state().customerByUserName("loanapplicant01");
        tap(AppStart.shownFragment(debitCard), com.lorsatix.digiprime_extn.R.id.btnSkipForNow);
        Fragment code = AppStart.shownFragment(debitCard);
        assertEquals(VerifyOtpFragment.class, code.getClass());
        assertEquals(0, applicant.loans.size());
        ((DBSOTPEditText) code.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.otp)).setOtp(AppStart.codeSentTo(applicant));
        AppStart.settle();
        assertEquals(1, applicant.loans.size());
        assertEquals(new BigDecimal("20000000"), applicant.loans.get(0).amount);
        assertEquals(24, applicant.loans.get(0).tenure);
        assertEquals(0, new BigDecimal("19800000").compareTo(applicant.primaryAccount().balance()));
        // Before it fetches the products (the loan among them) for the loan's result, the app sets up
        // the new customer's soft token, whose firmware needs the device's security VM, missing here:
        // the setup fails, is reported to the bank, and the debit card screen stays.
        assertTrue(backend.state().securityAudits.toString(),
                backend.state().securityAudits.stream().anyMatch(audit -> audit.endsWith("Unable to load firmware")));
        assertEquals(DebitCardSkipFragment.class, AppStart.shownFragment(debitCard).getClass());
    }

    /**
     * The applicant logs in, allows the loan's permissions, sees the application's progress with
     * their reference at the bank and continues to the identity check, whose screen it returns.
     */
    private static OnboardingActivity openTheIdentityCheck() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.GET_ACCOUNTS", "android.permission.READ_CONTACTS");
        FragmentActivity welcome = AppStart.logInApplicant("loanapplicant01", "Loan2468");
        assertEquals(LoanPermissionsFragment.class, AppStart.shownFragment(welcome).getClass());
        tap(AppStart.shownFragment(welcome), com.lorsatix.qris.R.id.accept);

        Fragment progress = AppStart.shownFragment(welcome);
        assertEquals(LoanProgressFragment.class, progress.getClass());
        assertEquals(progress.getString(com.lorsatix.id.dbsdigibank.R.string.meet_a_consultant_reference_number, "PRS9000002"),
                ((TextView) progress.requireView().findViewById(com.lorsatix.cc_loc.R.id.bio_ref_informative)).getText().toString());
        tap(progress, com.lorsatix.cc_loc.R.id.dbid_btn_confirm);

        Intent identityCheck = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(9, identityCheck.getIntExtra(OnboardingActivity.EXTRA_TYPE, -1));
        return AppStart.follow(OnboardingActivity.class);
    }

    /** Taps the view of this id on the screen and lets what it starts run out. */
    private static void tap(Fragment screen, int id) throws InterruptedException {
        AppStart.tap(screen.requireView().findViewById(id));
    }

    /** The text a field of the ID card's details shows. */
    private static String shown(Fragment details, int fieldId) {
        return ((DBSTextInputLayout) details.requireView().findViewById(fieldId)).getText().toString();
    }
}
