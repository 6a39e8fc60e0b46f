package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import static com.lorsatix.id.dbsdigibank.AppStart.openDeepLink;
import static com.lorsatix.id.dbsdigibank.AppStart.row;
import static com.lorsatix.id.dbsdigibank.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DbsPopupDialog;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.backend.Payee;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddNewPayeeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import com.lorsatix.qris_extn.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The fund transfer job as a logged-in customer reaches it from a deep link: the link's code
 * (FG357TU123, a transfer) goes to the deep link screen, which loads the customer's accounts and
 * opens the transfer screen. The customer goes on by touch: the form's rows and button, the
 * choosers' rows by the account or payee they show, the methods sheet's row by its method and the
 * confirmation's button.
 */
@RunWith(RobolectricTestRunner.class)
public class FundTransferJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        AppStart.backend.state().channelConfigurations.put("isSmartPricingEnabledAndConfigured", "false");
    }

    /**
     * A phone has an ANDROID_ID (the app's headers carry it as deviceUuid); Robolectric's has none
     * and doesn't hand Settings.System's read of it on to Settings.Secure as a phone does.
     */
    @Before
    public void setAndroidId() {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "phone-1");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static Account account(int index) {
        return AppStart.backend.state().customerByUserName("digiuser01").accounts.get(index);
    }

    /** "15.250.000,00", as the stand-in formats a balance. */
    private static String formatted(BigDecimal amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,##0.00", symbols).format(amount);
    }

    /** A touch on the fragment's view of this id. */
    private static void tap(Fragment fragment, int id) throws InterruptedException {
        AppStart.tap(fragment.requireView().findViewById(id));
    }

    /** A touch on a form field of the fragment: on its text box, which hands the click to the field. */
    private static void tapField(Fragment fragment, int id) throws InterruptedException {
        AppStart.tap(((DBSTextInputLayout) fragment.requireView().findViewById(id)).getEditText());
    }

    /** A touch on the text that a row shows (an account's or payee's number, a method's name). */
    private static void tapText(View row, String text) throws InterruptedException {
        TextView shown = AppStart.findText(row, text);
        assertNotNull("no " + text + " to touch", shown);
        AppStart.tap(shown);
    }

    /** The customer logs in and follows the transfer link (FG357TU123): the transfer screen is shown. */
    private static DeepLinkActivity openTransferScreen() throws Exception {
        AppStart.logIn();
        return openDeepLink("FG357TU123");
    }

    /** Types the amount digit by digit, as the amount field's watcher formats it. */
    private static void typeAmount(Fragment landing, String digits) throws Exception {
        EditText amount = landing.requireView().findViewById(R.id.edit_amount);
        for (char digit : digits.toCharArray()) {
            amount.append(String.valueOf(digit));
            AppStart.settle();
        }
    }

    /** The confirmation shown, its button makes the transfer. */
    private static void confirm(DeepLinkActivity activity) throws Exception {
        confirm(activity, account(0));
    }

    /**
     * The confirmation shown for a transfer from this account: its options, and for another bank its
     * fee, have their room on the screen (scrolled to, as a finger does) above its confirm button, which shows its word; a touch on
     * the button makes the transfer.
     */
    private static void confirm(DeepLinkActivity activity, Account from) throws Exception {
        Fragment confirm = AppStart.shownFragment(activity);
        assertEquals(FundTransferConfirmFragment.class, confirm.getClass());
        View screen = confirm.requireView();
        RecyclerView options = screen.findViewById(com.lorsatix.id.dbsdigibank.R.id.list_options);
        AppStart.assertShown("the options", options);
        assertTrue("no options", options.getChildCount() > 0);
        for (int i = 0; i < options.getChildCount(); i++) {
            // the screen scrolled to the option, as a finger does
            AppStart.scrollTo(options.getChildAt(i));
            AppStart.assertShown("option " + i, options.getChildAt(i));
        }
        // No row shows an unformatted placeholder.
        assertTrue(AppStart.texts(options).toString(), !AppStart.texts(options).toString().contains("%1$s"));
        // Its first row names the sending account.
        assertEquals(from.accountId, ((TextView) options.getChildAt(0).findViewById(com.lorsatix.id.dbsdigibank.R.id.textDesc)).getText().toString());
        if (screen.findViewById(R.id.container2).getVisibility() == View.VISIBLE) {
            AppStart.scrollTo(screen.findViewById(R.id.fee_value));
            AppStart.assertShown("the fee", screen.findViewById(R.id.fee_value));
            AppStart.scrollTo(screen.findViewById(R.id.total_value));
            AppStart.assertShown("the total", screen.findViewById(R.id.total_value));
        }
        Button button = screen.findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_lanjut);
        assertEquals("Confirm", button.getText().toString());
        AppStart.tap(button);
    }

    @Test
    public void transferLinkOpensTheTransferScreenWithTheCustomersAccount() throws Exception {
        DeepLinkActivity activity = openTransferScreen();
        Fragment shown = AppStart.shownFragment(activity);
        assertNotNull("no screen was opened", shown);
        assertEquals(FundTransferLandingFragment.class, shown.getClass());
        // The customer's primary account, its number masked but its last four digits, with its balance.
        assertEquals("From digi Savings", text(shown, R.id.tv_from));
        assertEquals("******3456 (" + formatted(account(0).balance()) + ")", text(shown, R.id.tv_balance));
    }

    /** The confirmation's Method row reads this. */
    private static void assertMethodRow(DeepLinkActivity activity, String method) {
        RecyclerView options = AppStart.shownFragment(activity).requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.list_options);
        assertTrue(AppStart.texts(options).toString(), AppStart.texts(options).contains(method));
    }

    @Test
    public void transferToAnOwnAccountMovesTheMoney() throws Exception {
        DeepLinkActivity activity = openTransferScreen();
        BigDecimal savings = account(0).balance();
        BigDecimal current = account(1).balance();
        Fragment landing = AppStart.shownFragment(activity);
        tap(landing, R.id.tv_select_to);
        DialogFragment chooser = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectToAccountFragment.class.getSimpleName());
        assertNotNull("the target chooser did not open", chooser);
        // Its back closes it; the customer opens it again.
        tap(chooser, com.lorsatix.digiprime_extn.R.id.btn_back);
        assertTrue("the chooser's back did not close it", chooser.getDialog() == null || !chooser.getDialog().isShowing());
        tap(landing, R.id.tv_select_to);
        chooser = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectToAccountFragment.class.getSimpleName());
        View currentRow = row(chooser.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.list_other_accounts),
                2131363265, account(1).accountId);
        assertNotNull("the current account is not offered", currentRow);
        tapText(currentRow, account(1).accountId);
        assertTrue(text(landing, R.id.tv_to).endsWith("digi Current"));
        typeAmount(landing, "250000");
        tap(landing, R.id.dbid_btn_lanjut);
        confirm(activity);
        assertEquals(0, savings.subtract(new BigDecimal("250000")).compareTo(account(0).balance()));
        assertEquals(0, current.add(new BigDecimal("250000")).compareTo(account(1).balance()));
    }

    /**
     * The "from" chooser takes the current account; as it is no primary account, the "to" chooser
     * offers the customer's own accounts, and takes the savings account.
     */
    @Test
    public void accountsTappedInTheFromAndToChoosersAreUsed() throws Exception {
        DeepLinkActivity activity = openTransferScreen();
        BigDecimal savings = account(0).balance();
        BigDecimal current = account(1).balance();
        Fragment landing = AppStart.shownFragment(activity);
        tapText(landing.requireView(), "From digi Savings");
        DialogFragment from = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectFromAccountFragment.class.getSimpleName());
        assertNotNull("the source chooser did not open", from);
        View currentRow = row(from.requireView().findViewById(com.lorsatix.fd_create_extn.R.id.dbid_list_accounts),
                2131363265, account(1).accountId);
        assertNotNull("the current account is not offered", currentRow);
        tapText(currentRow, account(1).accountId);
        assertEquals("From digi Current", text(landing, R.id.tv_from));
        assertEquals("******5432 (" + formatted(current) + ")", text(landing, R.id.tv_balance));
        tap(landing, R.id.tv_select_to);
        DialogFragment to = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectToPrimaryFragment.class.getSimpleName());
        assertNotNull("the own-account chooser did not open", to);
        View savingsRow = row(to.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.list_other_accounts),
                com.lorsatix.cc_loc_extn.R.id.text_number, account(0).accountId);
        assertNotNull("the savings account is not offered", savingsRow);
        tapText(savingsRow, account(0).accountId);
        typeAmount(landing, "100000");
        tap(landing, R.id.dbid_btn_lanjut);
        confirm(activity, account(1));
        assertEquals(0, current.subtract(new BigDecimal("100000")).compareTo(account(1).balance()));
        assertEquals(0, savings.add(new BigDecimal("100000")).compareTo(account(0).balance()));
    }

    /**
     * The amount pasted, in one edit, into the field at its "0": the field shows it grouped and the
     * stand-in moves it, not the amount with its zeros dropped.
     */
    @Test
    public void anAmountPastedOverTheZeroIsTheAmountMoved() throws Exception {
        DeepLinkActivity activity = openTransferScreen();
        BigDecimal savings = account(0).balance();
        BigDecimal current = account(1).balance();
        Fragment landing = AppStart.shownFragment(activity);
        tap(landing, R.id.tv_select_to);
        DialogFragment chooser = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectToAccountFragment.class.getSimpleName());
        tapText(row(chooser.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.list_other_accounts),
                2131363265, account(1).accountId), account(1).accountId);
        EditText amount = landing.requireView().findViewById(R.id.edit_amount);
        assertEquals("0", amount.getText().toString());
        // The phone's clipboard holds 100000; the field touched, its Paste.
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("amount", "100000"));
        tap(landing, R.id.edit_amount);
        amount.onTextContextMenuItem(android.R.id.paste);
        AppStart.settle();
        assertEquals("100.000", amount.getText().toString());
        tap(landing, R.id.dbid_btn_lanjut);
        confirm(activity);
        assertEquals(0, savings.subtract(new BigDecimal("100000")).compareTo(account(0).balance()));
        assertEquals(0, current.add(new BigDecimal("100000")).compareTo(account(1).balance()));
    }

    /** The transfer screen with the saved payee at another bank (Budi, Bank Central Asia) picked and the amount typed. */
    private static Fragment transferToBudi(DeepLinkActivity activity, String typed) throws Exception {
        Fragment landing = AppStart.shownFragment(activity);
        tap(landing, R.id.tv_select_to);
        DialogFragment chooser = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectToAccountFragment.class.getSimpleName());
        View payee = row(chooser.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.list_other_accounts),
                com.lorsatix.fd_create.R.id.dbid_text_account_number, "5271234567");
        assertNotNull("the payee at another bank is not offered", payee);
        tapText(payee, "Budi");
        typeAmount(landing, typed);
        return landing;
    }

    /** Picks the option at the index of the bottom sheet the screen opened last. */
    public static void pickOption(int index) throws Exception {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(com.lorsatix.ut_landing_extn.R.id.list_options);
        AppStart.tap(AppStart.scrollToRow(options, index).findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row));
    }

    /** Picks the transfer method of the given type, by a touch on its name, from the sheet the method field opens. */
    public static void pickMethod(Fragment landing, String type) throws Exception {
        tapField(landing, R.id.edit_txn_method);
        DialogFragment methods = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(EvaluateFTFragment.class.getSimpleName());
        View method = row(methods.requireView().findViewById(com.lorsatix.qris.R.id.dbid_rv_accounts),
                com.lorsatix.qris.R.id.dbid_tv_type, type);
        assertNotNull("no " + type + " method", method);
        tapText(method, type);
    }

    @Test
    public void monthlyTransferToASavedPayeeIsKeptForItsNextRuns() throws Exception {
        DeepLinkActivity activity = openTransferScreen();
        BigDecimal savings = account(0).balance();
        Fragment landing = transferToBudi(activity, "150000");
        pickMethod(landing, "Online transfer");
        assertEquals("Online transfer", ((DBSTextInputLayout) landing.requireView().findViewById(R.id.edit_txn_method)).getText().toString());
        // Monthly (the frequency sheet's third option), three times (the duration sheet's count).
        tapField(landing, R.id.edit_frequency);
        pickOption(2);
        tapField(landing, R.id.edit_duration);
        pickOption(0);
        ((DBSTextInputLayout) landing.requireView().findViewById(R.id.edit_until)).setText("3");
        tap(landing, R.id.dbid_btn_lanjut);
        assertMethodRow(activity, "Online transfer");
        confirm(activity);
        assertEquals(FundTransferSuccessFragment.class, AppStart.shownFragment(activity).getClass());
        // The amount and the online transfer's fee (Rp 6.500), as the confirmation showed them, booked as RTOL.
        assertEquals(0, savings.subtract(new BigDecimal("156500")).compareTo(account(0).balance()));
        assertEquals("RTOL transfer fee", account(0).newestFirst().get(0).description);
        // The first run is made now; the bank keeps the other two for the coming months.
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        assertEquals(1, customer.scheduledTransfers.size());
        Customer.ScheduledTransfer scheduled = customer.scheduledTransfers.get(0);
        assertEquals("5271234567", scheduled.toAccountId);
        assertEquals("MONTHLY", scheduled.frequency);
        assertEquals(2, scheduled.runsLeft);
    }

    /** By SKN, whose methods sheet's back first closes it: the method field and the confirmation name SKN, and the bank books it as SKN. */
    @Test
    public void sknTransferToASavedPayeeIsBookedAsSkn() throws Exception {
        DeepLinkActivity activity = openTransferScreen();
        BigDecimal savings = account(0).balance();
        Fragment landing = transferToBudi(activity, "200000");
        tapField(landing, R.id.edit_txn_method);
        DialogFragment methods = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(EvaluateFTFragment.class.getSimpleName());
        tap(methods, com.lorsatix.id.dbsdigibank.R.id.btn_back);
        assertTrue("the sheet's back did not close it", methods.getDialog() == null || !methods.getDialog().isShowing());
        pickMethod(landing, "SKN");
        assertEquals("SKN", ((DBSTextInputLayout) landing.requireView().findViewById(R.id.edit_txn_method)).getText().toString());
        // Under the amount, the method's limit in words and figures.
        String limit = text(landing, R.id.tv_desc);
        assertTrue(limit, limit.startsWith(RuntimeEnvironment.getApplication().getString(
                com.lorsatix.id.dbsdigibank.R.string.fund_transfer_landing_text_desc_text_0ef7) + " ") && !limit.contains("%"));
        tapField(landing, R.id.edit_frequency);
        pickOption(0);
        tap(landing, R.id.dbid_btn_lanjut);
        assertMethodRow(activity, "SKN");
        confirm(activity);
        assertEquals(0, savings.subtract(new BigDecimal("202900")).compareTo(account(0).balance()));
        assertEquals("SKN transfer fee", account(0).newestFirst().get(0).description);
    }

    @Test
    public void anAmountOverTheBalanceIsRefused() throws Exception {
        DeepLinkActivity activity = openTransferScreen();
        BigDecimal savings = account(0).balance();
        Fragment landing = transferToBudi(activity, savings.add(BigDecimal.ONE).toBigInteger().toString());
        assertTrue(text(landing, R.id.tv_desc).startsWith(
                RuntimeEnvironment.getApplication().getString(com.lorsatix.id.dbsdigibank.R.string.error_transfer_limit_higher_than_balance)));
        tap(landing, R.id.dbid_btn_lanjut);
        assertEquals(FundTransferLandingFragment.class, AppStart.shownFragment(activity).getClass());
        assertEquals(0, savings.compareTo(account(0).balance()));
    }

    @Test
    public void noPayeeIsRefused() throws Exception {
        DeepLinkActivity activity = openTransferScreen();
        BigDecimal savings = account(0).balance();
        Fragment landing = AppStart.shownFragment(activity);
        tap(landing, R.id.dbid_btn_lanjut);
        assertEquals(FundTransferLandingFragment.class, AppStart.shownFragment(activity).getClass());
        assertEquals(0, savings.compareTo(account(0).balance()));
    }

    /**
     * The chooser's new payee: a bank from the bank list, the account and nickname on the new payee
     * screen, the holder's name from the bank's inquiry; the transfer saves the account as a payee.
     */
    @Test
    public void transferToANewAccountSavesItAsAPayee() throws Exception {
        DeepLinkActivity activity = openTransferScreen();
        BigDecimal savings = account(0).balance();
        Fragment landing = AppStart.shownFragment(activity);
        tap(landing, R.id.tv_select_to);
        DialogFragment chooser = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectToAccountFragment.class.getSimpleName());
        tapText(chooser.requireView(), "New payee");
        Fragment banks = AppStart.shownFragment(activity);
        assertEquals(SelectBankFragment.class, banks.getClass());
        View mandiri = row(banks.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.banksListView),
                com.lorsatix.cc_loc.R.id.tv_title, "Bank Mandiri");
        assertNotNull("Bank Mandiri is not offered", mandiri);
        tapText(mandiri, "Bank Mandiri");
        Fragment newPayee = AppStart.shownFragment(activity);
        assertEquals(AddNewPayeeFragment.class, newPayee.getClass());
        ((EditText) newPayee.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.new_payee_account_number)).setText("1370012345678");
        ((EditText) newPayee.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.new_payee_nickname)).setText("Siti");
        tap(newPayee, com.lorsatix.id.dbsdigibank.R.id.new_payee_next);
        typeAmount(landing, "100000");
        pickMethod(landing, "Online transfer");
        tapField(landing, R.id.edit_frequency);
        pickOption(0);
        tap(landing, R.id.dbid_btn_lanjut);
        // The bank names the account's holder; the customer confirms it.
        DialogFragment holder = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(DbsPopupDialog.class.getSimpleName());
        assertNotNull("the holder's name was not shown", holder);
        AppStart.tap(holder.requireView().findViewById(2131363388));
        confirm(activity);
        assertEquals(FundTransferSuccessFragment.class, AppStart.shownFragment(activity).getClass());
        assertEquals(0, savings.subtract(new BigDecimal("106500")).compareTo(account(0).balance()));
        Payee saved = AppStart.backend.state().customerByUserName("digiuser01").payee("008", "1370012345678");
        assertNotNull("the new account was not saved as a payee", saved);
        assertEquals("Siti", saved.nickName);
        assertEquals("SITI RAHAYU", saved.name);
    }

    /**
     * A BI-FAST transfer to the saved payee at another bank, with the purpose BI-FAST asks for: the
     * bank's switch isBiFastPurposeEnabled shows the purpose field once BI-FAST is picked.
     */
    @Test
    public void biFastTransferToASavedPayeeStatesItsPurpose() throws Exception {
        AppStart.backend.state().channelConfigurations.put("isBiFastPurposeEnabled", "true");
        try {
            DeepLinkActivity activity = openTransferScreen();
            BigDecimal savings = account(0).balance();
            Fragment landing = transferToBudi(activity, "150000");
            pickMethod(landing, "BI-FAST");
            tapField(landing, R.id.edit_txn_purpose);
            Fragment purposes = AppStart.shownFragment(activity);
            assertEquals(SelectPurposeOfTransferFragment.class, purposes.getClass());
            View purchase = row(purposes.requireView().findViewById(2131365679),
                    com.lorsatix.id.dbsdigibank.R.id.mTransferAccountListText, "Purchase");
            assertNotNull("the purpose Purchase is not offered", purchase);
            AppStart.tap(purchase.findViewById(com.lorsatix.id.dbsdigibank.R.id.TransferLayout));
            assertEquals("BI-FAST", ((DBSTextInputLayout) landing.requireView().findViewById(R.id.edit_txn_method)).getText().toString());
            tap(landing, R.id.dbid_btn_lanjut);
            confirm(activity);
            assertEquals(FundTransferSuccessFragment.class, AppStart.shownFragment(activity).getClass());
            assertEquals(0, savings.subtract(new BigDecimal("150000")).compareTo(account(0).balance()));
            Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
            assertEquals("BI-FAST transfer sent", customer.inboxNewestFirst().get(0).subject);
        } finally {
            AppStart.backend.state().channelConfigurations.put("isBiFastPurposeEnabled", "false");
        }
    }

    /**
     * BI-FAST without a purpose (isBiFastPurposeEnabled off, as on a plain start): the stand-in takes the
     * transfer as INPROGRESS, the status screen asks it again a second later (the bank's
     * checkBiFastStatusCallMatrix), and the settled transfer shows BI-FAST's success screen.
     */
    @Test
    public void biFastTransferWithoutAPurposeShowsItsSuccessOnceSettled() throws Exception {
        AppStart.backend.state().channelConfigurations.put("checkBiFastStatusCallMatrix", "[1]");
        try {
            DeepLinkActivity activity = openTransferScreen();
            BigDecimal savings = account(0).balance();
            Fragment landing = transferToBudi(activity, "150000");
            pickMethod(landing, "BI-FAST");
            assertEquals(View.GONE, landing.requireView().findViewById(R.id.edit_txn_purpose).getVisibility());
            tap(landing, R.id.dbid_btn_lanjut);
            confirm(activity);
            assertEquals(FundTransferStatusCheckFragment.class, AppStart.shownFragment(activity).getClass());
            // the second the status screen waits before it asks
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            AppStart.settle();
            Fragment result = AppStart.shownFragment(activity);
            assertEquals(FundTransferSuccessFragment.class, result.getClass());
            assertEquals(RuntimeEnvironment.getApplication().getString(com.lorsatix.id.dbsdigibank.R.string.bi_fast_success_header),
                    text(result, com.lorsatix.cc_loc.R.id.dbid_text_header));
            assertEquals(0, savings.subtract(new BigDecimal("150000")).compareTo(account(0).balance()));
        } finally {
            AppStart.backend.state().channelConfigurations.remove("checkBiFastStatusCallMatrix");
            com.lorsatix.RemoteConfig.getInstance().getValues().remove("checkBiFastStatusCallMatrix");
        }
    }
}
