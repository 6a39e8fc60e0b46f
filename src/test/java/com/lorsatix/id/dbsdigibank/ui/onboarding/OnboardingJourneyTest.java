package com.lorsatix.id.dbsdigibank.ui.onboarding;

import static com.lorsatix.id.dbsdigibank.AppStart.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DialogActionData;
import com.lorsatix.FatcaDeclarationFragment;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.host.ShadowLocationServices;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.debitcard.DebitCardSkipFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyIncomeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyTransactionsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.OccupationFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PurposeOfOpeningActFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.AddressSearchFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.CompanyDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.ContactDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressAckFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardNameSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.RequestDebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FROPermissionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionEktpInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionMockUpFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.ReviewEktpInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ReviewEktpImageFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SearchBoothFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SelectCityFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.VisitBoothFragment;
import com.lorsatix.ui.components.DBSOTPEditText;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The account-opening job from the app's start: the welcome screen's "open an account" leads
 * through the introduction and the fee acknowledgment into the account opening, whose first step
 * asks for the new customer's name, mobile number and e-mail; the bank's server (its stand-in)
 * decides from them whether the opening goes on to the one-time code. With the code the new
 * customer chooses a user ID, then tells the bank about themselves (occupation, source of funds,
 * monthly income and transactions, the account's purpose), which the bank records on the
 * application before the opening asks for their work details: the employer, its address (found
 * through the maps service's place search, which also gives the postal code), city, industry and
 * position, which the bank records before the opening goes on to the declaration. Agreeing to it
 * records the tax declaration and leads to the permissions for the face and ID card checks. With
 * them granted, the bank offers the face check where the phone is, and the opening goes on to the
 * photo of the ID card, its details and the face check, after which the bank completes the new
 * customer's eKYC and opens their account; the opening then goes on to the request for their
 * debit card, which the bank sends by post once the code it sent by SMS is entered.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static Fragment openContactDetails() throws Exception {
        WelcomeActivity welcome = AppStart.openWelcome();
        AppStart.tap(welcome.findViewById(2131362340));
        AppStart.tap(AppStart.shownFragment(welcome).requireView().findViewById(2131362347));
        AppStart.tap(AppStart.shownFragment(welcome).requireView().findViewById(com.lorsatix.fd_create_extn.R.id.btn_submit));
        Fragment fees = AppStart.shownFragment(welcome);
        AppStart.tap(fees.requireView().findViewById(com.lorsatix.fd_create_extn.R.id.ll_consent_parent));
        AppStart.tap(fees.requireView().findViewById(com.lorsatix.fd_create_extn.R.id.btn_continue));
        OnboardingActivity onboarding = AppStart.follow(OnboardingActivity.class);
        return AppStart.shownFragment(onboarding);
    }

    private static Fragment submit(String name, String mobile, String email) throws Exception {
        Fragment step = openContactDetails();
        ((DBSTextInputLayout) step.requireView().findViewById(R.id.edt_username)).getEditText().setText(name);
        ((DBSTextInputLayout) step.requireView().findViewById(R.id.edt_mobile_number)).getEditText().setText(mobile);
        ((DBSTextInputLayout) step.requireView().findViewById(R.id.edt_email_address)).getEditText().setText(email);
        int before = backend.requestCount();
        AppStart.tap(step.requireView().findViewById(R.id.btn_next));
        assertTrue("the contact details did not reach the server", backend.requestCount() > before);
        return AppStart.shownFragment(step.requireActivity());
    }

    @Test
    public void openAnAccountAsksForTheContactDetails() throws Exception {
        Fragment step = openContactDetails();
        assertEquals(ContactDetailsFragment.class, step.getClass());
        assertNotNull(step.requireView().findViewById(R.id.edt_mobile_number));
    }

    @Test
    public void newCustomerGoesOnToTheOneTimeCodeForTheirNumber() throws Exception {
        Fragment next = submit("Rina Wijaya", "081377778888", "rina.wijaya@example.com");
        assertEquals(VerifyOtpFragment.class, next.getClass());
        assertEquals("081377778888", next.requireArguments().getString("phoneNo"));
    }

    /** The code that the bank's server (its stand-in) sent by SMS to this number. */
    private static String codeSentTo(String phone) throws Exception {
        java.lang.reflect.Field otps = backend.state().getClass().getDeclaredField("otps");
        otps.setAccessible(true);
        for (Object otp : ((java.util.Map<?, ?>) otps.get(backend.state())).values()) {
            java.lang.reflect.Field customer = otp.getClass().getDeclaredField("customer");
            java.lang.reflect.Field code = otp.getClass().getDeclaredField("code");
            customer.setAccessible(true);
            code.setAccessible(true);
            if (phone.endsWith(((com.lorsatix.backend.Customer) customer.get(otp)).phone)) {
                return (String) code.get(otp);
            }
        }
        return null;
    }

    /** One of the steps' lists, laid out in its window so that its rows exist. */
    private static RecyclerView layOut(Fragment step, int listId) {
        RecyclerView list = step.requireView().findViewById(listId);
        AppStart.layOut(list);
        return list;
    }

    /** Taps the row at this position of one of the steps' lists. */
    private static void choose(Fragment step, int listId, int position) throws Exception {
        AppStart.tap(AppStart.scrollToRow(layOut(step, listId), position).findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row));
    }

    @Test
    public void theCodeFromTheTextMessageLetsTheNewCustomerChooseAUserIdAndTellTheBankAboutThemselves() throws Exception {
        openThePermissions("Dewi Kartika", "081355556666", "dewi.kartika@example.com", "dewikartika");
    }

    /**
     * A new customer goes from the welcome screen through the contact details, the one-time code,
     * the user ID, the about-you steps, the work details and the tax declaration to the
     * permissions for the face and ID card checks, which it returns.
     */
    private static Fragment openThePermissions(String name, String mobile, String email, String userId) throws Exception {
        Fragment company = openTheWorkDetails(name, mobile, email, userId);
        FragmentActivity onboarding = company.requireActivity();

        java.util.Map<String, String> application = backend.state().applications.get(
                backend.state().customerByUserName(userId).customerId);
        assertEquals("01", application.get("occupationGrp"));
        assertEquals("1", application.get("incomeSrc"));
        assertEquals("5000000#@15000000", application.get("salaryRangeKey"));
        assertEquals("T1", application.get("tranRange"));
        assertEquals("01", application.get("acctPurpose"));

        giveTheEmployer(company);
        AppStart.tap(((DBSTextInputLayout) company.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.editTextIndustry)).getEditText());
        choose(company.getParentFragmentManager().findFragmentByTag(SelectItemFragment.class.getSimpleName()), com.lorsatix.ut_landing_extn.R.id.rv_search, 1);
        AppStart.tap(((DBSTextInputLayout) company.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.editTextPosition)).getEditText());
        choose(company.getParentFragmentManager().findFragmentByTag(SelectItemFragment.class.getSimpleName()), com.lorsatix.ut_landing_extn.R.id.rv_search, 2);
        AppStart.tap(company.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.dbid_btn_lanjut));
        Fragment declaration = AppStart.shownFragment(onboarding);
        assertEquals(FatcaDeclarationFragment.class, declaration.getClass());
        Fragment popup = declaration.getParentFragmentManager().findFragmentByTag("DBSDialogPopup");
        AppStart.tap(popup.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.fatcaButtonAgree));
        Fragment permissions = AppStart.shownFragment(onboarding);
        // Where the bank checks identities on its own side, the opening goes on to that check instead.
        assertEquals(backend.state().faceBioEnabled ? BioVerificationLandingFragment.class : FROPermissionFragment.class,
                permissions.getClass());

        assertEquals("PT Sinar Abadi 88", application.get("empName"));
        assertEquals("Jalan Jenderal Sudirman Kav. 52, Senayan, Jakarta Selatan", application.get("fullAddress"));
        assertEquals("Jakarta Selatan", application.get("city"));
        assertEquals("12190", application.get("postalCode"));
        assertEquals("I01", application.get("industry"));
        assertEquals("S2", application.get("jobTitle"));
        assertEquals(onboarding.getString(com.lorsatix.id.dbsdigibank.R.string.fatca_agree), application.get("taxReviewStatus"));
        return permissions;
    }

    /**
     * A new customer goes from the welcome screen through the contact details, the one-time code,
     * the user ID and the about-you steps to the work details, which it returns.
     */
    private static Fragment openTheWorkDetails(String name, String mobile, String email, String userId) throws Exception {
        Fragment otpStep = submit(name, mobile, email);
        assertEquals(VerifyOtpFragment.class, otpStep.getClass());
        FragmentActivity onboarding = otpStep.requireActivity();
        ((DBSOTPEditText) otpStep.requireView().findViewById(R.id.otp)).setOtp(codeSentTo(mobile));
        AppStart.settle();
        Fragment createUser = AppStart.shownFragment(onboarding);
        assertEquals(CreateUserFragment.class, createUser.getClass());

        ((DBSTextInputLayout) createUser.requireView().findViewById(com.lorsatix.cc_loc.R.id.create_user_user_et)).getEditText().setText(userId);
        ((DBSTextInputLayout) createUser.requireView().findViewById(com.lorsatix.cc_loc.R.id.create_user_password_et)).getEditText().setText("Dewi2468");
        ((DBSTextInputLayout) createUser.requireView().findViewById(com.lorsatix.cc_loc.R.id.create_user_confirm_pass_et)).getEditText().setText("Dewi2468");
        AppStart.tap(createUser.requireView().findViewById(com.lorsatix.cc_loc.R.id.create_user_button));
        Fragment created = AppStart.shownFragment(onboarding);
        assertEquals(CreateUserSuccessFragment.class, created.getClass());
        assertNotNull("the bank does not know the new user", backend.state().customerByUserName(userId));
        AppStart.tap(created.requireView().findViewById(com.lorsatix.qris.R.id.create_user_button));
        Fragment occupation = AppStart.shownFragment(onboarding);
        assertEquals(OccupationFragment.class, occupation.getClass());

        choose(occupation, com.lorsatix.id.dbsdigibank.R.id.mListOccupations, 0);
        Fragment sourceOfFunds = AppStart.shownFragment(onboarding);
        assertEquals(SourceOfFundsFragment.class, sourceOfFunds.getClass());
        choose(sourceOfFunds, com.lorsatix.id.dbsdigibank.R.id.listOccupations, 0);
        Fragment income = AppStart.shownFragment(onboarding);
        assertEquals(MonthlyIncomeFragment.class, income.getClass());
        choose(income, com.lorsatix.id.dbsdigibank.R.id.listincome, 1);
        Fragment transactions = AppStart.shownFragment(onboarding);
        assertEquals(MonthlyTransactionsFragment.class, transactions.getClass());
        choose(transactions, com.lorsatix.id.dbsdigibank.R.id.listTransactions, 0);
        Fragment purpose = AppStart.shownFragment(onboarding);
        assertEquals(PurposeOfOpeningActFragment.class, purpose.getClass());
        choose(purpose, com.lorsatix.id.dbsdigibank.R.id.dbid_list_purpose, 0);
        AppStart.tap(purpose.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.dbid_btn_lanjut));
        Fragment company = AppStart.shownFragment(onboarding);
        assertEquals(CompanyDetailsFragment.class, company.getClass());
        return company;
    }

    /** Gives the work details' employer: its name, its address found through the place search, and its city. */
    private static void giveTheEmployer(Fragment company) throws Exception {
        ((DBSTextInputLayout) company.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.editTextName)).getEditText().setText("PT Sinar Abadi 88");
        AppStart.tap(((DBSTextInputLayout) company.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.editTextAddress)).getEditText());
        Fragment addressSearch = company.getParentFragmentManager().findFragmentByTag(AddressSearchFragment.class.getSimpleName());
        ((android.widget.EditText) addressSearch.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)).setText("sudirman");
        AppStart.settle();
        RecyclerView addresses = layOut(addressSearch, com.lorsatix.digiprime_extn.R.id.address_list_view);
        // The first row is the text as typed; the maps service's match follows it.
        AppStart.tap(AppStart.scrollToRow(addresses, 1));
        assertEquals("12190", ((DBSTextInputLayout) company.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.editTextCode)).getEditText().getText().toString());

        AppStart.tap(((DBSTextInputLayout) company.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.editTextCity)).getEditText());
        choose(company.getParentFragmentManager().findFragmentByTag(SelectItemFragment.class.getSimpleName()), com.lorsatix.ut_landing_extn.R.id.rv_search, 1);
    }

    /**
     * A new customer picks a high-risk industry from the others, cancels the warning that follows
     * and picks a listed industry instead: the bank records the work details as not high risk.
     */
    @Test
    public void aListedIndustryPickedAfterCancellingTheHighRiskWarningIsNotSentAsHighRisk() throws Exception {
        Fragment company = openTheWorkDetails("Sari Hartono", "081344445555", "sari.hartono@example.com", "sarihartono");
        FragmentActivity onboarding = company.requireActivity();
        giveTheEmployer(company);
        View industry = ((DBSTextInputLayout) company.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.editTextIndustry)).getEditText();
        AppStart.tap(industry);
        // The list's last row, Others, opens the industries the bank treats as high risk; the first is picked.
        choose(company.getParentFragmentManager().findFragmentByTag(SelectItemFragment.class.getSimpleName()), com.lorsatix.ut_landing_extn.R.id.rv_search, 6);
        choose(company.getParentFragmentManager().findFragmentByTag(SelectItemFragment.class.getSimpleName()), com.lorsatix.ut_landing_extn.R.id.rv_search, 1);
        assertEquals("Money changer", ((DBSTextInputLayout) company.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.editTextIndustry)).getText().toString());
        AppStart.tap(((DBSTextInputLayout) company.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.editTextPosition)).getEditText());
        choose(company.getParentFragmentManager().findFragmentByTag(SelectItemFragment.class.getSimpleName()), com.lorsatix.ut_landing_extn.R.id.rv_search, 2);
        AppStart.tap(company.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.dbid_btn_lanjut));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue("no warning was shown", warning instanceof DBSBottomSheetDialog && warning.isShowing());
        AppStart.tap(warning.findViewById(com.lorsatix.ut_landing_extn.R.id.dbid_button_cancel));

        AppStart.tap(industry);
        choose(company.getParentFragmentManager().findFragmentByTag(SelectItemFragment.class.getSimpleName()), com.lorsatix.ut_landing_extn.R.id.rv_search, 1);
        AppStart.tap(company.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.dbid_btn_lanjut));
        assertEquals(FatcaDeclarationFragment.class, AppStart.shownFragment(onboarding).getClass());
        java.util.Map<String, String> application = backend.state().applications.get(
                backend.state().customerByUserName("sarihartono").customerId);
        assertEquals("I01", application.get("industry"));
        assertEquals("false", application.get("highRiskInd"));
    }

    /**
     * With the location permission granted, the app finds where the phone is and the bank's server
     * (its stand-in) records it and offers the face check there; the instructions lead to the
     * photo of the ID card (KTP), which the camera (a device: the test hands in the photo that the
     * capture screen saved) passes on to its review. Confirmed, the photo is sent to the bank's
     * server (its stand-in), which reads the ID card (the card it holds for the applicant: reading
     * is an outside engine's work); the app takes the card's details from the reading, with the
     * card's address found among the bank's places, and shows them for the new customer to
     * confirm. Confirmed, the face check takes a selfie, which the bank matches to the card before
     * it checks the confirmed details against the card, completes the new customer's eKYC and opens
     * their savings account. After the wait screen, the new customer's login data lead to the debit
     * card request: a name for the card, the eKYC's address to send it to, and the code that the
     * bank sends by SMS, with which it sends the card on the new account.
     */
    @Test
    @Config(shadows = ShadowLocationServices.class)
    public void withThePermissionsGrantedTheNewCustomerConfirmsTheirIdCardAndPassesTheFaceCheck() throws Exception {
        Fragment review = openThePhotoReview();
        FragmentActivity onboarding = review.requireActivity();
        // A phone has an ANDROID_ID (the app's headers carry it as deviceUuid); Robolectric's has none
        // and doesn't hand Settings.System's read of it on to Settings.Secure as a phone does.
        android.provider.Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "phone-1");
        AppStart.tap(review.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.confirmBtn));
        java.util.Map<String, String> application = backend.state().applications.get(
                backend.state().customerByUserName("bayusantoso").customerId);
        assertNotNull("the photo did not reach the bank", application.get("ektpRequestId"));
        assertEquals("3174051204900003", application.get("nik"));
        Fragment details = AppStart.shownFragment(onboarding);
        assertEquals(ReviewEktpInfoFragment.class, details.getClass());
        assertEquals("3174051204900003", ((DBSTextInputLayout) details.requireView().findViewById(
                com.lorsatix.digiprime_extn.R.id.tv_ic_number_vf)).getText().toString());
        assertEquals("JAKARTA", shown(details, com.lorsatix.digiprime_extn.R.id.tv_pod_vf));
        assertEquals("12/04/1990", shown(details, com.lorsatix.digiprime_extn.R.id.tv_dob_vf));
        assertEquals("JL. KEMANG RAYA NO. 15", shown(details, com.lorsatix.digiprime_extn.R.id.tv_street_address_vf));
        assertEquals("003/007", shown(details, com.lorsatix.digiprime_extn.R.id.tv_rt_rw_vf));
        assertEquals("MALE", shown(details, com.lorsatix.digiprime_extn.R.id.tv_gender_vf));
        assertEquals("ISLAM", shown(details, com.lorsatix.digiprime_extn.R.id.tv_religion_vf));
        assertEquals("MARRIED", shown(details, com.lorsatix.digiprime_extn.R.id.tv_marital_status_vf));
        // The bank finds the card's address among its own places.
        assertEquals("DKI JAKARTA", shown(details, com.lorsatix.digiprime_extn.R.id.tv_address_vf));
        assertEquals("Jakarta Selatan", shown(details, com.lorsatix.digiprime_extn.R.id.tv_city_vf));
        assertEquals("Mampang Prapatan", shown(details, com.lorsatix.digiprime_extn.R.id.tv_district_vf));
        assertEquals("Bangka", shown(details, com.lorsatix.digiprime_extn.R.id.tv_sub_district_vf));

        // The new customer adds their mother's maiden name and postal code and confirms the details.
        ((DBSTextInputLayout) details.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.tv_mother_name_vf)).setText("Sri Rahayu");
        ((DBSTextInputLayout) details.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.tv_postal_code_vf)).setText("12730");
        AppStart.tap(details.requireView().findViewById(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut));
        Fragment confirm = details.getParentFragmentManager().findFragmentByTag("DBSDialogPopup");
        assertNotNull("the details were not offered for confirmation", confirm);
        AppStart.tap(confirm.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));
        Fragment faceCheck = AppStart.shownFragment(onboarding);
        assertEquals(FaceRecognitionFragment.class, faceCheck.getClass());

        // The face check: the capture screen takes a selfie with the camera (a device: the test hands
        // back the picture taken), and the phone's screen comes back to the app.
        AppStart.tap(faceCheck.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.done_btn));
        AppStart.tap(faceCheck.getParentFragmentManager().findFragmentByTag("DBSDialogPopup").requireView()
                .findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));
        AppStart.handBackSelfie(onboarding);

        // The bank matches the selfie to the card, checks the confirmed details against the card and
        // completes the new customer's eKYC with the confirmed address.
        assertEquals("FRMATC1", application.get("faceStatus"));
        assertEquals("FRDEMO2", application.get("demographicStatus"));
        assertEquals("COMPLETED", application.get("kycStatus"));
        assertEquals("Mampang Prapatan", application.get("kycDistrict"));
        assertEquals("Sri Rahayu", application.get("mothersMaidenName"));
        Fragment wait = AppStart.shownFragment(onboarding);
        assertEquals(FaceRecognitionMockUpFragment.class, wait.getClass());

        // With the eKYC complete the bank has opened the new customer's savings account. Once the
        // wait screen's countdown has run out, its button fetches the new customer's login data,
        // which sends them on to the request for their debit card.
        com.lorsatix.backend.Customer customer = backend.state().customerByUserName("bayusantoso");
        assertEquals(application.get("accountId"), customer.primaryAccount().accountId);
        assertEquals("CUSTOMER", customer.entityType);
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        AppStart.tap(wait.requireView().findViewById(2131362287));
        RequestDebitCardActivity debitCard = AppStart.follow(RequestDebitCardActivity.class);
        Fragment offer = AppStart.shownFragment(debitCard);
        assertEquals(DebitCardSkipFragment.class, offer.getClass());
        AppStart.tap(offer.requireView().findViewById(R.id.btnRequestDebitCard));
        // The names the bank suggests for the card; the first is the new customer's full name.
        Fragment names = AppStart.shownFragment(debitCard);
        assertEquals(DebitCardNameSelectionFragment.class, names.getClass());
        RecyclerView nameList = layOut(names, com.lorsatix.digiRM.R.id.cr_debit_card_random_name_rv);
        AppStart.tap(AppStart.scrollToRow(nameList, 0));
        Fragment addresses = AppStart.shownFragment(debitCard);
        assertEquals(DebitCardAddressFragment.class, addresses.getClass());
        RecyclerView addressList = layOut(addresses, 2131363166);
        // The first row is a blank one; the new customer's mailing address, their eKYC's, follows it.
        AppStart.tap(AppStart.scrollToRow(addressList, 1));
        Fragment address = AppStart.shownFragment(debitCard);
        assertEquals(DebitCardAddressSelectionFragment.class, address.getClass());
        assertEquals("Jakarta Selatan", ((DBSTextInputLayout) address.requireView().findViewById(
                com.lorsatix.fd_create.R.id.debitCardCityEditText)).getText().toString());
        assertEquals("12730", ((DBSTextInputLayout) address.requireView().findViewById(
                com.lorsatix.fd_create.R.id.debitCardPostalCodeEditText)).getText().toString());
        AppStart.tap(address.requireView().findViewById(com.lorsatix.fd_create.R.id.debitCardSubmitBtn));
        AppStart.tap(address.getParentFragmentManager().findFragmentByTag("DBSDialogPopup").requireView()
                .findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));

        // The bank sends a code by SMS to confirm the request; with it, the card is sent by post.
        Fragment cardCode = AppStart.shownFragment(debitCard);
        assertEquals(VerifyOtpFragment.class, cardCode.getClass());
        assertTrue("the card was sent before the code was entered", customer.cards.isEmpty());
        ((DBSOTPEditText) cardCode.requireView().findViewById(R.id.otp)).setOtp(codeSentTo("081366667777"));
        AppStart.settle();
        assertEquals(DebitCardAddressAckFragment.class, AppStart.shownFragment(debitCard).getClass());
        assertEquals(1, customer.cards.size());
        com.lorsatix.backend.Card card = customer.cards.get(0);
        assertEquals(com.lorsatix.backend.Card.DEBIT, card.prodType);
        assertEquals("BAYU SANTOSO", card.embossName);
        assertEquals(customer.primaryAccount().accountId, card.accountId);
        assertTrue(card.deliveryAddress, card.deliveryAddress.startsWith("JL. KEMANG RAYA NO. 15")
                && card.deliveryAddress.endsWith("Jakarta Selatan 12730"));
    }

    /**
     * Where the bank checks a new customer's identity itself, the opening offers to visit one of
     * its booths: the booths near the phone are listed nearest first, a city picked from the
     * booths' cities narrows the list, and a booth tapped opens its details.
     */
    @Test
    @Config(shadows = ShadowLocationServices.class)
    public void aNewCustomerPicksABoothToVisitForTheIdentityCheck() throws Exception {
        backend.state().faceBioEnabled = true;
        try {
            // The phone is in central Jakarta.
            ShadowLocationServices.setLastLocation(-6.2, 106.8);
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
            Fragment landing = openThePermissions("Rina Kusuma", "081377776666", "rina.kusuma@example.com", "rinakusuma");
            FragmentActivity onboarding = landing.requireActivity();
            AppStart.tap(landing.requireView().findViewById(com.lorsatix.cc_loc.R.id.btn_continue));
            Fragment request = AppStart.shownFragment(onboarding);
            assertEquals(BioVerificationRequestFragment.class, request.getClass());
            AppStart.tap(request.requireView().findViewById(com.lorsatix.cc_loc.R.id.btn_visit_booth_now));
            Fragment booths = AppStart.shownFragment(onboarding);
            assertEquals(VisitBoothFragment.class, booths.getClass());
            // The booths within 4 km, nearest first: Thamrin (2.6 km) and Sudirman (2.9 km).
            assertEquals(java.util.Arrays.asList("Booth Thamrin", "Jakarta Pusat", "2.6 km", "Booth Sudirman", "Jakarta Selatan", "2.9 km"),
                    AppStart.texts(layOut(booths, R.id.list_booths)));

            // Scrolled down to the city filter below the list.
            AppStart.layOut(booths.requireView());
            AppStart.tap(booths.requireView().findViewById(R.id.super_button));
            Fragment cities = AppStart.shownFragment(onboarding);
            assertEquals(SelectCityFragment.class, cities.getClass());
            View southJakarta = AppStart.row(layOut(cities, com.lorsatix.ut_landing_extn.R.id.dbid_list_item),
                    com.lorsatix.ut_landing_extn.R.id.dbid_text_title, "Jakarta Selatan");
            AppStart.tap(southJakarta.findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row));
            assertEquals(VisitBoothFragment.class, AppStart.shownFragment(onboarding).getClass());
            // Of South Jakarta's booths only Sudirman is within 4 km; Kuningan is 4.4 km away.
            RecyclerView list = layOut(booths, R.id.list_booths);
            assertEquals(java.util.Arrays.asList("Booth Sudirman", "Jakarta Selatan", "2.9 km"), AppStart.texts(list));
            AppStart.tap(AppStart.scrollToRow(list, 0).findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row));
            Fragment booth = AppStart.shownFragment(onboarding);
            assertEquals(SearchBoothFragment.class, booth.getClass());
            assertEquals("BTH001", ((com.lorsatix.StoreLocation) booth.requireArguments().getParcelable("boothLocationDetails")).getStoreId());
        } finally {
            backend.state().faceBioEnabled = false;
        }
    }

    /** The text a field of the ID card's details shows. */
    private static String shown(Fragment details, int fieldId) {
        return ((DBSTextInputLayout) details.requireView().findViewById(fieldId)).getText().toString();
    }

    /**
     * A new customer goes on from the permissions to the review of the photo of their ID card,
     * handed back from the camera, which it returns.
     */
    private static Fragment openThePhotoReview() throws Exception {
        Fragment permissions = openThePermissions("Bayu Santoso", "081366667777", "bayu.santoso@example.com", "bayusantoso");
        FragmentActivity onboarding = permissions.requireActivity();
        // The phone is in Jakarta, where the bank offers the face check.
        ShadowLocationServices.setLastLocation(-6.2, 106.8);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        AppStart.tap(permissions.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.dbsButtonAgree));
        Fragment instruction = AppStart.shownFragment(onboarding);
        assertEquals(FaceRecognitionInstructionFragment.class, instruction.getClass());
        java.util.Map<String, String> application = backend.state().applications.get(
                backend.state().customerByUserName("bayusantoso").customerId);
        assertEquals("-6.2", application.get("userLat"));
        assertEquals("106.8", application.get("userLon"));

        AppStart.tap(instruction.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.btnContinue));
        Fragment idCard = AppStart.shownFragment(onboarding);
        assertEquals(FaceRecognitionEktpInstructionFragment.class, idCard.getClass());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(
                android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        while (Shadows.shadowOf(onboarding).getNextStartedActivityForResult() != null) {
            // Only the screens opened from here on count.
        }
        AppStart.tap(idCard.requireView().findViewById(com.lorsatix.fd_create.R.id.btn_continue));
        String photo = AppStart.handBackIdCardPhoto(onboarding);
        Fragment review = AppStart.shownFragment(onboarding);
        assertEquals(ReviewEktpImageFragment.class, review.getClass());
        assertEquals(photo, review.requireArguments().getString("EKTP_IMAGE_PATH"));
        return review;
    }

    @Test
    public void registeredCustomerIsToldToLogIn() throws Exception {
        Fragment next = submit("Putri Lestari", "081234567890", "putri.lestari@example.com");
        assertEquals(ContactDetailsFragment.class, next.getClass());
        Fragment dialog = next.getParentFragmentManager().findFragmentByTag(ErrorSupportDialogFragment.TAG);
        assertNotNull("no message was shown", dialog);
        DialogActionData message = dialog.requireArguments().getParcelable("params");
        assertEquals(next.getString(R.string.popup_failed_deresiden_status_message), message.getDescription());
    }
}
