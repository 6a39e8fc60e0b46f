package com.lorsatix.qris.ui.landing;

import static com.lorsatix.id.dbsdigibank.AppStart.collectTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.ViewIds2;
import com.lorsatix.backend.Account;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.qris.R;
import com.lorsatix.qris.databinding.QrisReviewFragmentBinding;
import com.lorsatix.qris.ui.payments.QrisPaymentFragment;
import com.lorsatix.qris.ui.review.QrisReviewFragment;
import com.lorsatix.qris.ui.status.QrisCheckStatusFragment;
import com.lorsatix.qris.ui.status.QrisStatusFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The QRIS payment job: from the dashboard the customer opens QRIS pay with the Transfer tab's QRIS
 * button (shown where the bank's service flags switch QRIS on), agrees to the tutorial, and the scanner
 * opens. The camera is a device: the code it reads is handed to the scanner's callback as the
 * scanner library would, and the payment screen and then its review show the merchant of the code
 * and the customer's account from the bank's server (its stand-in), the review also the acquirer that
 * the bank names for the code's merchant.
 */
@RunWith(RobolectricTestRunner.class)
public class QrisJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static String field(String id, String value) {
        return id + String.format(Locale.ROOT, "%02d", value.length()) + value;
    }

    /** A merchant's account (tag 26): its PAN, merchant id and criteria. */
    private static final String MERCHANT_ACCOUNT = field("00", "ID.CO.QRIS.WWW") + field("01", "936000140000000123")
            + field("02", "ID1020000000123") + field("03", "UMI");

    /** A dynamic QRIS code for a merchant, with its CRC-16/CCITT check field. */
    private static String qrisCode(String merchantName, String city, String amount) {
        return qrisCode(MERCHANT_ACCOUNT, field("54", amount), merchantName, city);
    }

    /**
     * A QRIS code for a merchant of this account (tag 26) and amount field (tag 54; "" for a static
     * code, whose amount the customer types), with its CRC-16/CCITT check field.
     */
    private static String qrisCode(String merchantAccount, String amountField, String merchantName, String city) {
        String body = field("00", "01") + field("01", "12") + field("26", merchantAccount)
                + field("52", "5812") + field("53", "360") + amountField + field("58", "ID")
                + field("59", merchantName) + field("60", city) + "6304";
        int crc = 0xFFFF;
        for (char c : body.toCharArray()) {
            crc ^= (c & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = ((crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1) & 0xFFFF;
            }
        }
        return body + String.format(Locale.ROOT, "%04X", crc);
    }

    @Test
    public void scannedCodeLeadsToThePaymentScreen() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Fragment scanner = openScanner(dashboard);
        ((QrisScannerFragment) scanner).barcodeResult(new BarcodeResult(
                new Result(qrisCode("WARUNG SEDAP", "JAKARTA", "25000"), null, null, BarcodeFormat.QR_CODE), null));
        AppStart.settle();
        Fragment payment = AppStart.shownFragment(dashboard);
        assertEquals(QrisPaymentFragment.class, payment.getClass());
        List<String> shown = new ArrayList<>();
        collectTexts(payment.requireView(), shown);
        assertTrue("no merchant among " + shown, shown.contains("WARUNG SEDAP"));
        Account primary = AppStart.backend.state().customerByUserName("digiuser01").primaryAccount();
        assertTrue("no account " + primary.accountId + " among " + shown, shown.contains(primary.accountId));

        // The customer goes on to the review of the payment, the screen that confirms it.
        AppStart.tap(payment.requireView().findViewById(R.id.qris_btn_lanjut));
        Fragment review = AppStart.shownFragment(dashboard);
        assertEquals(QrisReviewFragment.class, review.getClass());
        shown.clear();
        collectTexts(review.requireView(), shown);
        assertTrue("no merchant among " + shown, shown.contains("WARUNG SEDAP"));
        assertTrue("no account " + primary.accountId + " among " + shown, shown.contains(primary.accountId));
        String acquirer = AppStart.backend.state().acquirers.get("93600014");
        assertTrue("no acquirer " + acquirer + " among " + shown, shown.contains(acquirer));
    }

    @Test
    public void confirmedPaymentDebitsTheAccountAndShowsSuccess() throws Exception {
        // The server's remote config sets when the app asks for the order's status: one second after the order.
        AppStart.backend.state().channelConfigurations.put("checkStatusCallMatrix", "[1]");
        DashBoardActivity dashboard = AppStart.openDashboard();
        Account primary = AppStart.backend.state().customerByUserName("digiuser01").primaryAccount();
        BigDecimal before = primary.balance();
        confirmPayment(dashboard, qrisCode("WARUNG SEDAP", "JAKARTA", "25000"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStart.settle();
        Fragment status = AppStart.shownFragment(dashboard);
        assertEquals(QrisStatusFragment.class, status.getClass());
        List<String> shown = new ArrayList<>();
        collectTexts(status.requireView(), shown);
        assertTrue("no success among " + shown, shown.contains(dashboard.getString(R.string.qris_payments_success_msg)));
        assertEquals(0, before.subtract(new BigDecimal("25000")).compareTo(primary.balance()));
    }

    /** The Transfer tab's QRIS button, through the tutorial to the scanner. */
    private static Fragment openScanner(DashBoardActivity dashboard) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        dashboard.selectTab(DashBoardActivity.TAB_TRANSFER);
        AppStart.settle();
        View qris = AppStart.shownFragment(dashboard).requireView().findViewById(ViewIds2.qrisButton);
        assertEquals("the Transfer tab shows no QRIS button", View.VISIBLE, qris.getVisibility());
        AppStart.tap(qris);

        QrisTutorialFragment tutorial = (QrisTutorialFragment) dashboard.getSupportFragmentManager()
                .findFragmentByTag(QrisTutorialFragment.TAG);
        assertNotNull("the QRIS tutorial did not open", tutorial);
        AppStart.tap(tutorial.requireView().findViewById(R.id.dbid_btn_lanjut));
        Fragment scanner = AppStart.shownFragment(dashboard);
        assertEquals(QrisScannerFragment.class, scanner.getClass());
        return scanner;
    }

    @Test
    public void codeWithAWrongCheckIsRefused() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Fragment scanner = openScanner(dashboard);
        String code = qrisCode("WARUNG SEDAP", "JAKARTA", "25000");
        BarcodeResult wrong = new BarcodeResult(
                new Result(code.substring(0, code.length() - 4) + "0000", null, null, BarcodeFormat.QR_CODE), null);
        ((QrisScannerFragment) scanner).barcodeResult(wrong);
        AppStart.settle();
        assertEquals(QrisScannerFragment.class, AppStart.shownFragment(dashboard).getClass());
        List<String> shown = popupTexts(dashboard);
        String refusal = dashboard.getString(R.string.qris_error_invalid_qrcode_no_mpan_title);
        assertTrue("no refusal among " + shown, shown.contains(refusal));

        // The camera's next frame holds the same code: it is refused once, not again.
        ((QrisScannerFragment) scanner).barcodeResult(wrong);
        AppStart.settle();
        assertEquals(1, Collections.frequency(popupTexts(dashboard), refusal));
    }

    /** The texts of the popups that the app shows. */
    private static List<String> popupTexts(DashBoardActivity dashboard) {
        List<String> shown = new ArrayList<>();
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DbsPopupDialog) {
                collectTexts(fragment.requireView(), shown);
            }
        }
        return shown;
    }

    @Test
    public void aStaticCodeWithOnlyADotTypedAsItsAmountAsksForAnAmount() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Fragment scanner = openScanner(dashboard);
        // A static code: it has no amount (54), the customer types it.
        ((QrisScannerFragment) scanner).barcodeResult(new BarcodeResult(
                new Result(qrisCode(MERCHANT_ACCOUNT, "", "WARUNG SEDAP", "JAKARTA"), null, null, BarcodeFormat.QR_CODE), null));
        AppStart.settle();
        Fragment payment = AppStart.shownFragment(dashboard);
        EditText amount = payment.requireView().findViewById(R.id.qris_payment_amount);
        AppStart.tap(amount);
        amount.setText(".");
        AppStart.tap(payment.requireView().findViewById(R.id.qris_btn_lanjut));
        assertEquals(QrisPaymentFragment.class, AppStart.shownFragment(dashboard).getClass());
        List<String> shown = popupTexts(dashboard);
        assertTrue("no request for an amount among " + shown, shown.contains(dashboard.getString(R.string.qris_error_amount_zero)));
    }

    /** Hands the code to the scanner, goes on from the payment screen and confirms the payment on its review. */
    private static void confirmPayment(DashBoardActivity dashboard, String code) throws Exception {
        // A device has an id; the payment order's headers carry it (deviceUuid).
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Fragment scanner = openScanner(dashboard);
        ((QrisScannerFragment) scanner).barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        AppStart.settle();
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(R.id.qris_btn_lanjut));
        QrisReviewFragment review = (QrisReviewFragment) AppStart.shownFragment(dashboard);
        QrisReviewFragmentBinding reviewBinding = ReflectionHelpers.getField(review, "viewBinding");
        // The confirm button's listener is bound on the next frame.
        reviewBinding.executePendingBindings();
        AppStart.tap(reviewBinding.dbidButtonConfirm);
    }

    @Test
    public void leavingThePaymentWaitBeforeItsStatusCheckShowsTheReviewAgain() throws Exception {
        // The server's remote config: the app asks for the order's status five seconds after the order.
        AppStart.backend.state().channelConfigurations.put("checkStatusCallMatrix", "[5]");
        DashBoardActivity dashboard = AppStart.openDashboard();
        confirmPayment(dashboard, qrisCode("WARUNG SEDAP", "JAKARTA", "25000"));
        Fragment wait = AppStart.shownFragment(dashboard);
        assertEquals(QrisCheckStatusFragment.class, wait.getClass());
        AppStart.tap(wait.requireView().findViewById(R.id.qris_header_back_btn));
        // The time when the status check would have run passes.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        AppStart.settle();
        assertEquals(QrisReviewFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    @Test
    public void aCodeWhoseMerchantAccountHoldsOnlyItsPanPaysThatAccount() throws Exception {
        AppStart.backend.state().channelConfigurations.put("checkStatusCallMatrix", "[1]");
        DashBoardActivity dashboard = AppStart.openDashboard();
        Account primary = AppStart.backend.state().customerByUserName("digiuser01").primaryAccount();
        BigDecimal before = primary.balance();
        // The merchant's account (26) names its PAN alone: no merchant id (02) or criteria (03).
        String panOnly = field("00", "ID.CO.QRIS.WWW") + field("01", "936000140000000123");
        confirmPayment(dashboard, qrisCode(panOnly, field("54", "25000"), "WARUNG SEDAP", "JAKARTA"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStart.settle();
        // The stand-in takes an order only for a merchant account at an acquirer it knows.
        assertEquals("the payment order was not taken", QrisStatusFragment.class, AppStart.shownFragment(dashboard).getClass());
        assertEquals(0, before.subtract(new BigDecimal("25000")).compareTo(primary.balance()));
    }
}
