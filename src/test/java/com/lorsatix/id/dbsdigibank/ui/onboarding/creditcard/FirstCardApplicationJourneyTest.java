package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Card;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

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
        IncomeProofUploadJourneyTest.DevicePictures.picked = File.createTempFile("payslip", ".jpg");
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg",
                IncomeProofUploadJourneyTest.DevicePictures.picked);
        Robolectric.buildContentProvider(IncomeProofUploadJourneyTest.DevicePictures.class).create("pictures");
        Robolectric.buildContentProvider(IncomeProofUploadJourneyTest.DevicePictures.class).create("media");

        Fragment form = AppStart.openLoginForm();
        WelcomeActivity activity = (WelcomeActivity) form.requireActivity();
        ((EditText) form.requireView().findViewById(2131367473)).setText("cardapplicant01");
        ((EditText) form.requireView().findViewById(com.lorsatix.qris.R.id.password)).setText("Card2468");
        form.requireView().findViewById(2131364920).performClick();
        AppStart.settle();
        // As in AppStart.logIn: where the first tap set up the device's soft token, which fails on
        // this host, the prospect taps again.
        Dialog setupFailed = ShadowDialog.getLatestDialog();
        if (AppStart.shownFragment(activity) == form && setupFailed != null) {
            setupFailed.dismiss();
            form.requireView().findViewById(2131364920).performClick();
            AppStart.settle();
        }

        // The application waits for proof of income: the app asks for it.
        Fragment upload = AppStart.shownFragment(activity);
        assertEquals(UploadDocumentFragment.class, upload.getClass());
        upload.requireView().findViewById(com.lorsatix.cc_loc.R.id.select_photo).performClick();
        AppStart.settle();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://pictures/payslip.jpg")));
        AppStart.settle();

        Fragment review = AppStart.shownFragment(activity);
        assertEquals(ReviewDocumentFragment.class, review.getClass());
        review.requireView().findViewById(2131362945).performClick();
        AppStart.settle();
        String[] location = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        assertEquals(Arrays.asList(location),
                Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions));
        review.onRequestPermissionsResult(1011, location,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppStart.settle();

        // The server records the payslip against the application, which now has all it needs.
        Card card = AppStart.backend.state().customerByUserName("cardapplicant01").cards.get(0);
        assertEquals("IMG", card.documents.get("incomeDocUpload"));
        assertFalse(card.documentsRequired);
        assertEquals("CIF_CREATED", card.applicationState);
        // The app shows the application's final step.
        assertEquals(CCProcessFinalStepFragment.class, AppStart.shownFragment(activity).getClass());
    }
}
