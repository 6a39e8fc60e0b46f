package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.confirmation.MCAFundsTransferConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.McaAccountActivationFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

/**
 * The multi-currency account job: a logged-in customer without one follows the link to open an
 * MCA (MCAAO12345); after the second factor the deep link screen shows the account's benefits, the
 * customer confirms, the bank opens the account and the activation screen shows its number. A
 * customer holding one follows the MCA transfer link (MCAFT00001) and moves rupiah from the savings
 * account into the account's dollar pocket at the bank's board rate.
 */
@RunWith(RobolectricTestRunner.class)
public class McaJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        AppStart.backend.state().mcaEnabled = true;
    }

    /** Each test starts with a customer without an MCA: the opening needs one without, the transfer gives one. */
    @After
    public void closeMca() {
        AppStart.backend.state().customerByUserName("digiuser01").accounts.removeIf(account -> "DBMCA".equals(account.schemeCode));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void confirmingTheBenefitsOpensTheAccount() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("MCAAO12345");
        Fragment benefits = AppStart.shownFragment(activity);
        assertEquals(McaBenifitInfoFragment.class, benefits.getClass());
        // The done button ignores taps within a second of the last one (the first at time 0), so
        // the test's clock is moved on from the host's start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStart.tap(benefits.requireView().findViewById(com.lorsatix.cc_loc.R.id.btn_done));
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account mca = customer.accounts.get(customer.accounts.size() - 1);
        assertEquals("DBMCA", mca.schemeCode);
        Fragment activation = AppStart.shownFragment(activity);
        assertEquals(McaAccountActivationFragment.class, activation.getClass());
        TextView number = activation.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.txt_account_number);
        assertEquals(mca.accountId, number.getText().toString());
    }

    /**
     * The customer, holding an MCA with rupiah and dollar pockets, follows the MCA transfer link:
     * the transfer screen pays from the savings account; the dollar pocket is chosen to pay into and
     * the rupiah amount typed in key by key, each key converting what is typed so far.
     */
    private static Fragment buyDollars(Account dollars, String rupiah) throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("MCAFT00001");
        Fragment landing = AppStart.shownFragment(activity);
        assertEquals(MCAFundTransferLandingFragment.class, landing.getClass());
        AppStart.tap(landing.requireView().findViewById(R.id.layout_to_account));
        ExpandableListView accounts = AppStart.shownFragment(activity).requireView()
                .findViewById(com.lorsatix.fd_create_extn.R.id.dbid_list_accounts);
        TextView dollarRow = AppStart.scrollToText(accounts, dollars.currency);
        assertTrue("the dollar pocket is not offered", dollarRow != null);
        AppStart.tap(dollarRow);
        landing = AppStart.shownFragment(activity);
        assertEquals(MCAFundTransferLandingFragment.class, landing.getClass());
        // The screen scrolled to the amount, which the customer touches to type in.
        EditText sending = landing.requireView().findViewById(R.id.text_edit_sending_amount);
        AppStart.tap(sending);
        assertTrue("the amount takes no typing", sending.requestFocus());
        for (char key : rupiah.toCharArray()) {
            sending.append(String.valueOf(key));
        }
        AppStart.settle();
        return landing;
    }

    private static Account dollarPocket(Customer customer) {
        Account rupiah = new Account("SA", "1000555001", "Multi Currency Account", "IDR", BigDecimal.ZERO, "2024-02-01");
        rupiah.schemeCode = "DBMCA";
        customer.accounts.add(rupiah);
        Account dollars = new Account("SA", "1000555002", "Multi Currency Account", "USD", new BigDecimal("250.00"), "2024-02-01");
        dollars.schemeCode = "DBMCA";
        customer.accounts.add(dollars);
        return dollars;
    }

    @Test
    public void rupiahBuyDollarsInTheMcaAtTheBoardRate() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account savings = customer.accounts.get(0);
        Account dollars = dollarPocket(customer);
        BigDecimal savingsBefore = savings.balance();
        // Rp 1.595.000 at the bank's selling rate for dollars (15.950) buys USD 100.
        Fragment landing = buyDollars(dollars, "1595000");
        assertEquals("100,00", AppStart.text(landing, R.id.text_edit_receiving_amount));
        // A touch on the purpose field's text box, which hands the click to the field.
        AppStart.tap(((DBSTextInputLayout) landing.requireView().findViewById(R.id.text_purpose_of_transfer)).getEditText());
        Dialog purposes = ShadowDialog.getLatestDialog();
        RecyclerView options = purposes.findViewById(com.lorsatix.ut_landing_extn.R.id.list_options);
        AppStart.tap(AppStart.scrollToRow(options, 0).findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row));
        ShadowLooper.idleMainLooper();
        AppStart.tap(landing.requireView().findViewById(R.id.dbid_btn_lanjut));
        // The declaration sheet's button goes on to the confirmation, whose button makes the transfer.
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(com.lorsatix.digiRM.R.id.button_cancel));
        Fragment confirmation = AppStart.shownFragment(landing.requireActivity());
        assertEquals(MCAFundsTransferConfirmationFragment.class, confirmation.getClass());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStart.tap(confirmation.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btContinue));
        assertEquals(savingsBefore.subtract(new BigDecimal("1595000")), savings.balance());
        assertEquals(new BigDecimal("350.00"), dollars.balance());
        assertEquals(savings.newestFirst().get(0).ref, AppStart.text(confirmation, com.lorsatix.digiprime_extn.R.id.txt_ref_id_value));
    }

    /** What is left of the month's limit (USD 50, Rp 790.000 at the middle rate) refuses a purchase of Rp 1.595.000. */
    @Test
    public void aPurchaseOverTheMonthsLimitIsRefused() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account dollars = dollarPocket(customer);
        BigDecimal savingsBefore = customer.accounts.get(0).balance();
        AppStart.backend.state().mcaMonthlyLimitUsd = new BigDecimal("50");
        try {
            Fragment landing = buyDollars(dollars, "1595000");
            assertEquals(landing.getString(com.lorsatix.fd_create_extn.R.string.mca_error_exceeds_limit),
                    AppStart.text(landing, R.id.text_transfer_limit));
            AppStart.tap(landing.requireView().findViewById(R.id.dbid_btn_lanjut));
            assertEquals(MCAFundTransferLandingFragment.class, AppStart.shownFragment(landing.requireActivity()).getClass());
            assertEquals(savingsBefore, customer.accounts.get(0).balance());
            assertEquals(new BigDecimal("250.00"), dollars.balance());
        } finally {
            AppStart.backend.state().mcaMonthlyLimitUsd = new BigDecimal("25000");
        }
    }
}
