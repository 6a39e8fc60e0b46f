package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Card;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * The credit card application's proof of income: the customer follows the credit card link (code
 * CD147AB321) and opens the card whose application still waits for it; its details offer the
 * upload. The customer picks a photo of the payslip, confirms it on the review screen (declining to
 * share the location), the bank's server (its stand-in) records the document against the
 * application, which waits no more, and the app goes back to the card's details.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeProofUploadJourneyTest {

    /** The device's picture store and the file the customer picks from it. */
    public static class DevicePictures extends ContentProvider {

        static File picked;

        /** The store holds a photo of a payslip, which the customer picks. */
        static void holdAPayslip() throws IOException {
            picked = File.createTempFile("payslip", ".jpg");
            ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", picked);
            Robolectric.buildContentProvider(DevicePictures.class).create("pictures");
            Robolectric.buildContentProvider(DevicePictures.class).create("media");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{uri.getLastPathSegment(), picked.length()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = "pictures".equals(uri.getAuthority()) ? picked
                    : new File(getContext().getCacheDir(), "stored-picture.jpg");
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    /**
     * The upload screen's photo: the customer picks the payslip from the device's pictures and
     * confirms it on the review screen, declining to share the location.
     */
    static void uploadThePayslip(FragmentActivity activity, Fragment upload) throws Exception {
        AppStart.tap(upload.requireView().findViewById(com.lorsatix.cc_loc.R.id.select_photo));
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://pictures/payslip.jpg")));
        AppStart.settle();
        Fragment review = AppStart.shownFragment(activity);
        assertEquals(ReviewDocumentFragment.class, review.getClass());
        AppStart.tap(review.requireView().findViewById(2131362945));
        String[] location = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        assertEquals(Arrays.asList(location),
                Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions));
        review.onRequestPermissionsResult(1011, location,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppStart.settle();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void cardDetailsUploadThePayslipAndTheApplicationWaitsForNoMore() throws Exception {
        DevicePictures.holdAPayslip();

        AppStart.openDashboard();
        DeepLinkActivity activity = AppStart.openDeepLink("CD147AB321");
        Fragment listing = AppStart.shownFragment(activity);
        assertEquals(CCLListingFragment.class, listing.getClass());
        RecyclerView cards = listing.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.rv_cards);
        AppStart.tap(AppStart.scrollToRow(cards, 0));

        // The card's details tell that its application still waits for a document.
        Fragment details = AppStart.shownFragment(activity);
        assertEquals(CCLDetailsFragment.class, details.getClass());
        View reUpload = details.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.dbid_retrigger_btn);
        assertTrue(reUpload.isShown());
        AppStart.tap(reUpload);
        Fragment upload = AppStart.shownFragment(activity);
        assertEquals(UploadDocumentFragment.class, upload.getClass());

        uploadThePayslip(activity, upload);

        // The photo goes to the server as the application's proof of income (an image), and the card
        // of the application waits for it no more.
        Card card = AppStart.backend.state().customerByUserName("digiuser01").cards.get(2);
        assertEquals("CCAPP0000001", card.applicationRef);
        assertEquals("IMG", card.documents.get("IncomeDocument"));
        assertFalse(card.documentsRequired);
        assertEquals("Document received", AppStart.backend.state().customerByUserName("digiuser01")
                .inboxNewestFirst().get(0).subject);
        // The app goes back to the card's details.
        assertEquals(CCLDetailsFragment.class, AppStart.shownFragment(activity).getClass());
    }
}
