package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Card;
import com.lorsatix.backend.Customer;
import com.lorsatix.casa_manageaccount.databinding.CasaDetDebitcardDetailsFragmentBinding;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.DebitCardDetailsFragment;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.DcNewCardNewAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.RequestNewCardDialog;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcNewCardDeliveryAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcPermanentBlockFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcReplaceCardConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReplaceCardDeliveryConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.TrackDebitCardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.CCProcessFinalStepFragment;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;
import com.lorsatix.ui.components.DBSOTPEditText;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The debit card job: a logged-in customer opens the More menu, picks the debit card block item,
 * sees the card's details and blocks it for good; the bank's server (its stand-in) records the
 * block and the app offers a replacement card.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitCardJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /**
     * Each test blocks the demo customer's card, so each starts from a new stand-in holding the
     * demo customer as at first, at the address the app was started with.
     */
    @Before
    public void freshServer() throws Exception {
        AppStart.freshServer();
    }

    private static Card physicalDebitCard() {
        return AppStart.backend.state().customerByUserName("digiuser01").cards.get(0);
    }

    @Test
    public void blockingTheDebitCardFromTheMoreMenuBlocksItForGood() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        // The debit card section's "block card" item (MoreFragment 7005) opens the card's details.
        AppStart.openMoreItem(dashboard, 7005, "the More menu offers no debit card block");
        Fragment details = AppStart.shownFragment(dashboard);
        assertEquals(DebitCardDetailsFragment.class, details.getClass());
        Card card = physicalDebitCard();
        CasaDetDebitcardDetailsFragmentBinding binding = DataBindingUtil.getBinding(details.requireView());
        assertEquals("4617 00\u2022\u2022 \u2022\u2022\u2022\u2022 7890", binding.cardNum.getText().toString());

        // "Block this card for good", then the block screen's continue button.
        AppStart.tap(binding.scheduledTransfersContainer);
        Fragment block = AppStart.shownFragment(dashboard);
        assertEquals(DcPermanentBlockFragment.class, block.getClass());
        AppStart.tap(block.requireView().findViewById(com.lorsatix.cc_loc.R.id.btn_continue));

        assertEquals(Card.STATUS_PERMANENT_BLOCK, card.status);
        // The screen now names the blocked card by its last four digits and offers a new card.
        String header = ((TextView) block.requireView().findViewById(com.lorsatix.cc_loc.R.id.logo_header)).getText().toString();
        assertTrue(header, header.contains("7890"));
    }

    @Test
    public void replacingTheBlockedDebitCardOrdersANewOneToTheCustomersAddress() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Card old = physicalDebitCard();
        replaceTheCard(dashboard);

        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Card replacement = customer.cards.get(customer.cards.size() - 1);
        assertEquals(old.cardId, replacement.replaces);
        assertTrue(replacement.deliveryAddress, replacement.deliveryAddress.startsWith("Jl. Melati No. 12 "));
        assertTrue(replacement.deliveryAddress, replacement.deliveryAddress.endsWith(" Jakarta Selatan 12160"));
        assertNotNull(replacement.trackingId);
        assertEquals(ReplaceCardDeliveryConfirmFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    /**
     * From the More menu the card is blocked for good and a new one ordered to the customer's
     * address (its city picked from the list).
     */
    private static void replaceTheCard(DashBoardActivity dashboard) throws Exception {
        AppStart.openMoreItem(dashboard, 7005, "the More menu offers no debit card block");
        CasaDetDebitcardDetailsFragmentBinding binding = DataBindingUtil.getBinding(AppStart.shownFragment(dashboard).requireView());
        AppStart.tap(binding.scheduledTransfersContainer);
        Fragment block = AppStart.shownFragment(dashboard);
        AppStart.tap(block.requireView().findViewById(com.lorsatix.cc_loc.R.id.btn_continue));
        Card old = physicalDebitCard();
        assertEquals(Card.STATUS_PERMANENT_BLOCK, old.status);

        // The blocked-card screen's continue asks for a new card; the dialog's OK reads the party.
        AppStart.tap(block.requireView().findViewById(com.lorsatix.cc_loc.R.id.btn_continue));
        RequestNewCardDialog dialog = (RequestNewCardDialog) block.getParentFragmentManager().findFragmentByTag("FragmentHelper");
        assertNotNull("no new card was offered", dialog);
        AppStart.tap(dialog.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));

        Fragment address = AppStart.shownFragment(dashboard);
        assertEquals(DcNewCardDeliveryAddressFragment.class, address.getClass());
        AppStart.tap(address.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.btnContinue));
        // The bank holds no mailing city for the customer, so the address form asks for the city
        // (picked from the list) and the postal code.
        Fragment form = AppStart.shownFragment(dashboard);
        assertEquals(DcNewCardNewAddressFragment.class, form.getClass());
        assertEquals("Jl. Melati No. 12", ((DBSTextInputLayout) form.requireView().findViewById(2131366412)).getText().toString());
        ((DBSTextInputLayout) form.requireView().findViewById(2131366420)).setText("12160");
        AppStart.tap(((DBSTextInputLayout) form.requireView().findViewById(2131366414)).getEditText());
        Fragment picker = form.getParentFragmentManager().findFragmentByTag(SelectItemFragment.class.getSimpleName());
        RecyclerView cities = picker.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.rv_search);
        // The first row is the list's header.
        AppStart.tap(AppStart.scrollToRow(cities, 1).findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row));
        AppStart.tap(form.requireView().findViewById(2131362213));
        assertEquals(address, AppStart.shownFragment(dashboard));
        AppStart.tap(address.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.btnContinue));
        Fragment confirm = AppStart.shownFragment(dashboard);
        assertEquals(DcReplaceCardConfirmFragment.class, confirm.getClass());
        AppStart.tap(confirm.requireView().findViewById(com.lorsatix.digiRM.R.id.btn_ok));
    }

    @Test
    public void trackingTheNewCardFromTheMoreMenuShowsHowFarItsDeliveryHasCome() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        replaceTheCard(dashboard);
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Card replacement = customer.cards.get(customer.cards.size() - 1);
        // Three days pass: the courier has the card on its way, due on the seventh day.
        replacement.orderedAt -= 3 * 24 * 60 * 60 * 1000L + 60 * 60 * 1000L;
        Fragment done = AppStart.shownFragment(dashboard);
        assertEquals(ReplaceCardDeliveryConfirmFragment.class, done.getClass());
        AppStart.tap(done.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_back));

        // Back on the dashboard, the new card is not yet activated: the More menu offers its tracking.
        dashboard = AppStart.follow(DashBoardActivity.class);
        AppStart.openMoreItem(dashboard, 7004, "the More menu offers no card tracking");

        Fragment tracking = AppStart.shownFragment(dashboard);
        assertEquals(TrackDebitCardFragment.class, tracking.getClass());
        View screen = tracking.requireView();
        assertEquals(replacement.trackingId, ((TextView) screen.findViewById(com.lorsatix.dbsa.R.id.card_delivery_code)).getText().toString());
        // Requested, booked and in transit are reached, each with its time; delivery is not.
        assertEquals(View.GONE, screen.findViewById(com.lorsatix.dbsa.R.id.dc_track_status_step_one).getVisibility());
        assertEquals(View.GONE, screen.findViewById(com.lorsatix.dbsa.R.id.dc_track_status_step_two).getVisibility());
        assertEquals(View.GONE, screen.findViewById(com.lorsatix.dbsa.R.id.dc_track_status_step_three).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(com.lorsatix.dbsa.R.id.dc_track_status_step_four).getVisibility());
        assertTrue(((TextView) screen.findViewById(com.lorsatix.dbsa.R.id.card_track_date_3)).getText().length() > 0);
        assertEquals("", ((TextView) screen.findViewById(com.lorsatix.dbsa.R.id.card_track_date_4)).getText().toString());
    }

    /**
     * The virtual card tutorial follows a card applicant's soft token: an applicant whose card is
     * issued logs in to the application's final step, whose button has the bank send a code by
     * SMS; the code entered has the bank issue the token. Loading it needs the device's security
     * VM, missing on this host, so the app reports the failure to the bank and stays on the code
     * screen (the tutorial is not reached here), the applicant still logged in.
     */
    @Test
    public void aCardApplicantsCodeFromTheFinalStepHasTheBankIssueTheSoftToken() throws Exception {
        Customer applicant = AppStart.backend.state().addDemoCardApplicant();
        applicant.cards.get(0).applicationState = "CIF_CREATED";
        applicant.cards.get(0).documentsRequired = false;
        WelcomeActivity activity = AppStart.logInApplicant("cardapplicant01", "Card2468");
        Fragment finalStep = AppStart.shownFragment(activity);
        assertEquals(CCProcessFinalStepFragment.class, finalStep.getClass());
        AppStart.tap(finalStep.requireView().findViewById(2131363188));

        Fragment codeStep = AppStart.shownFragment(activity);
        assertEquals(VerifyOtpFragment.class, codeStep.getClass());
        ((DBSOTPEditText) codeStep.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.otp)).setOtp(AppStart.codeSentTo(applicant));
        AppStart.settle();

        assertNotNull(applicant.softTokenSerial);
        assertTrue(AppStart.backend.state().securityAudits.toString(),
                AppStart.backend.state().securityAudits.stream().anyMatch(audit -> audit.endsWith("Unable to load firmware")));
        assertEquals(VerifyOtpFragment.class, AppStart.shownFragment(activity).getClass());
        assertNull("the applicant was logged out", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
