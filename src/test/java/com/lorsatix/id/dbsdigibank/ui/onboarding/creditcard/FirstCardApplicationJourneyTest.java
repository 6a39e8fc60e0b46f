package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Card;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A first credit card application after login: a prospect whose application has its biometrics
 * and digital signature but waits for proof of income logs in; the app opens the income document
 * upload instead of the dashboard. The prospect picks a photo of the payslip and confirms it
 * (declining to share the location); the bank's server (its stand-in) records it against the
 * application, which now has all it needs, and the app shows the application's final step.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstCardApplicationJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        AppStart.backend.state().addDemoCardApplicant();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void loginOpensTheIncomeProofUploadAndThePayslipCompletesTheApplication() throws Exception {
        IncomeProofUploadJourneyTest.DevicePictures.holdAPayslip();

        WelcomeActivity activity = AppStart.logInApplicant("cardapplicant01", "Card2468");

        // The application waits for proof of income: the app asks for it.
        Fragment upload = AppStart.shownFragment(activity);
        assertEquals(UploadDocumentFragment.class, upload.getClass());
        IncomeProofUploadJourneyTest.uploadThePayslip(activity, upload);

        // The server records the payslip against the application, which now has all it needs.
        Card card = AppStart.backend.state().customerByUserName("cardapplicant01").cards.get(0);
        assertEquals("IMG", card.documents.get("incomeDocUpload"));
        assertFalse(card.documentsRequired);
        assertEquals("CIF_CREATED", card.applicationState);
        // The app shows the application's final step.
        assertEquals(CCProcessFinalStepFragment.class, AppStart.shownFragment(activity).getClass());
    }
}
