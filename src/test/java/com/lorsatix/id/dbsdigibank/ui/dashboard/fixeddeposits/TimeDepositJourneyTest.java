package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.StringIds;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.ViewIds;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards.ExpandableCardsComponent;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits.SetUpFixedDepositsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.CheckYourPlanFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.PickInvestmentOptionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.SaveMoneyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready.YourDepositReadyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDCompletedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.SelectFCAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The time deposit job: a logged-in customer taps Deposits among the investments dashboard's
 * quick links; with a primary account, the deposits screen opens on the set-up of a deposit, and
 * saving an amount quotes the bank's deposit plans (the stand-in's rate table).
 */
@RunWith(RobolectricTestRunner.class)
public class TimeDepositJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** The view showing the given text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static DepositsActivity openDeposits() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_INVEST);
        AppStart.settle();
        RecyclerView quickLinks = AppStart.shownFragment(dashboard).requireView().findViewById(ViewIds.quickLinkGrid);
        View item = AppStart.scrollToText(quickLinks, dashboard.getString(StringIds.quickLinkDeposits));
        assertNotNull("no Deposits quick link", item);
        AppStart.tap(item);
        return AppStart.follow(DepositsActivity.class);
    }

    @Test
    public void depositsQuickLinkOpensTheDepositSetUp() throws Exception {
        DepositsActivity deposits = openDeposits();
        assertEquals(SetUpFixedDepositsFragment.class, AppStart.shownFragment(deposits).getClass());
    }

    /** Saving Rp 10.000.000: the set-up's save-money tile, its terms accepted, the amount entered; the quoted plans. */
    private static RecyclerView quotePlans(DepositsActivity deposits) throws Exception {
        Fragment setUp = AppStart.shownFragment(deposits);
        AppStart.tap(AppStart.findText(setUp.requireView(), setUp.getString(com.lorsatix.id.dbsdigibank.R.string.tap_invest_save_money)));
        DialogFragment terms = (DialogFragment) setUp.getParentFragmentManager().findFragmentByTag("DBSDialogPopup");
        assertNotNull("the deposit terms were not shown", terms);
        AppStart.tap(terms.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));
        Fragment saveMoney = AppStart.shownFragment(deposits);
        assertEquals(SaveMoneyFragment.class, saveMoney.getClass());
        DBSTextInputLayout amountLayout = saveMoney.requireView().findViewById(com.lorsatix.cc_loc.R.id.textInputLayoutAmount);
        EditText amount = amountLayout.getInputLayout().getEditText();
        amount.setText("10000000");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppStart.settle();
        RecyclerView plans = saveMoney.requireView().findViewById(com.lorsatix.cc_loc.R.id.rcv_plans);
        AppStart.layOut(plans);
        return plans;
    }

    @Test
    public void savingMoneyQuotesTheBanksDepositPlans() throws Exception {
        RecyclerView plans = quotePlans(openDeposits());
        StringBuilder shown = new StringBuilder();
        texts(plans, shown);
        // The bank's rate for a year's deposit, with its interest on Rp 10.000.000, among the plans.
        String yearRate = AppStart.backend.state().depositRates.get(12).toPlainString();
        assertTrue("no year's plan at " + yearRate + "% among " + shown, shown.toString().contains(yearRate + "% 425.000,00"));
    }

    @Test
    public void placingADepositMovesTheMoneyFromTheSavingsAccount() throws Exception {
        DepositsActivity deposits = openDeposits();
        RecyclerView plans = quotePlans(deposits);
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        BigDecimal savings = customer.primaryAccount().balance();
        int accounts = customer.accounts.size();
        View yearPlan = AppStart.scrollToRow(plans, plans.getAdapter().getItemCount() - 1);
        AppStart.tap(yearPlan);
        Fragment check = AppStart.shownFragment(deposits);
        assertEquals(CheckYourPlanFragment.class, check.getClass());
        AppStart.layOut(check.requireView());
        AppStart.tap(check.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.next));
        Fragment option = AppStart.shownFragment(deposits);
        assertEquals(PickInvestmentOptionFragment.class, option.getClass());
        AppStart.tap(AppStart.findText(option.requireView(), option.getString(com.lorsatix.id.dbsdigibank.R.string.tap_invest_roll_over_all)));
        AppStart.tap(option.requireView().findViewById(com.lorsatix.fd_create.R.id.btn_next));
        Fragment ready = AppStart.shownFragment(deposits);
        assertEquals(YourDepositReadyFragment.class, ready.getClass());
        DBSTextInputLayout name = ready.requireView().findViewById(com.lorsatix.fd_create.R.id.input_fd_name);
        name.getInputLayout().getEditText().setText("Holiday fund");
        AppStart.settle();
        AppStart.tap(ready.requireView().findViewById(com.lorsatix.digiRM.R.id.btn_ok));
        assertEquals(accounts + 1, customer.accounts.size());
        assertEquals(0, savings.subtract(new BigDecimal("10000000")).compareTo(customer.primaryAccount().balance()));
    }

    /**
     * The held deposit tapped among the dashboard's accounts cards: the deposits screen lists it,
     * its row shows the deposit with its last entry, its details open, and breaking it quotes the
     * payout; confirmed, the deposit is closed at the stand-in and the payout is in the savings
     * account, and the closure screen names that account.
     */
    @Test
    public void breakingAHeldDepositPaysItIntoTheSavingsAccount() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account deposit = customer.account("3000111222");
        // A deposit can be broken only before it matures (on and after its maturity the app greys the
        // break out): at the stand-in the held deposit matures half a year from today, and breaking it
        // early pays the principal less the bank's penalty.
        deposit.maturityDate = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta")).plusMonths(6).toString();
        BigDecimal payout = deposit.balance().subtract(deposit.balance().multiply(AppStart.backend.state().depositBreakPenaltyPercent)
                .divide(BigDecimal.valueOf(100), 2, java.math.RoundingMode.HALF_UP));
        BigDecimal savings = customer.primaryAccount().balance();
        DashBoardActivity dashboard = AppStart.openDashboard();
        ExpandableCardsComponent cards = dashboard.findViewById(2131363751);
        // The deposits card follows the savings and current accounts' card.
        View row = AppStart.scrollToText(cards.getRecyclerView(), deposit.name);
        assertNotNull("the held deposit is not among the accounts", row);
        AppStart.openCardOf(row);
        AppStart.tap(AppStart.scrollToText(cards.getRecyclerView(), deposit.name));
        DepositsActivity deposits = AppStart.follow(DepositsActivity.class);
        Fragment list = AppStart.shownFragment(deposits);
        assertEquals(SelectFCAccountFragment.class, list.getClass());
        RecyclerView rows = list.requireView().findViewById(com.lorsatix.cc_sbi.R.id.rv_other_accounts);
        StringBuilder listed = new StringBuilder();
        texts(rows, listed);
        row = null;
        for (int position = 0; row == null && position < rows.getAdapter().getItemCount(); position++) {
            View shown = AppStart.scrollToRow(rows, position);
            row = shown == null ? null : findEndingWith(shown, deposit.name);
        }
        assertNotNull("the deposits screen does not list the held deposit: " + listed, row);
        AppStart.tap(row);
        Fragment history = AppStart.shownFragment(deposits);
        assertEquals(FDTransactionHistoryFragment.class, history.getClass());
        AppStart.tap(history.requireView().findViewById(com.lorsatix.cc_sbi.R.id.button_setup));
        Fragment details = AppStart.shownFragment(deposits);
        assertEquals(FDDetailsFragment.class, details.getClass());
        AppStart.tap(details.requireView().findViewById(com.lorsatix.fd_create.R.id.mTerminateDeposit));
        Fragment confirm = AppStart.shownFragment(deposits);
        assertEquals(TerminateFDConfirmFragment.class, confirm.getClass());
        AppStart.tap(confirm.requireView().findViewById(com.lorsatix.qris_extn.R.id.btn_confirm));
        Fragment completed = AppStart.shownFragment(deposits);
        assertEquals(TerminateFDCompletedFragment.class, completed.getClass());
        assertNull("the deposit is still open", customer.account("3000111222"));
        assertEquals(0, savings.add(payout).compareTo(customer.primaryAccount().balance()));
        StringBuilder shown = new StringBuilder();
        texts(completed.requireView(), shown);
        assertTrue("the closure screen does not name the savings account: " + shown,
                shown.toString().contains(customer.primaryAccount().accountId));
    }

    /**
     * The More menu's deposit receipts: the placements tab lists the held deposit's placement
     * receipt, and tapping it hands the receipt's document link to the browser.
     */
    @Test
    public void theMoreMenusDepositReceiptsDownloadAPlacementCertificate() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openMoreItem(dashboard, 6003, "the More menu offers no deposit receipts");
        Fragment certificates = AppStart.shownFragment(dashboard);
        assertEquals(CertificateFragment.class, certificates.getClass());
        AppStart.layOut(certificates.requireView());
        AppStart.settle();
        RecyclerView receipts = certificates.requireView().findViewById(2131362652);
        assertNotNull("the placements tab shows no receipts", receipts);
        View first = AppStart.scrollToRow(receipts, 0);
        assertNotNull("the placements tab shows no receipts", first);
        AppStart.tap(first.findViewById(2131363615));
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no receipt was downloaded", download);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The first placement listed: the held deposit's, or a deposit placed or closed by another test.
        java.util.regex.Matcher document = java.util.regex.Pattern.compile("EStatementsDownload\\?PDF_NAME=FD_PLACEMENT_(\\d+)\\.pdf$")
                .matcher(download.getDataString());
        assertTrue(download.getDataString(), document.find());
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        assertTrue("not one of the customer's deposits: " + document.group(1), customer.account(document.group(1)) != null
                || customer.closedDeposits.stream().anyMatch(closed -> closed.deposit.accountId.equals(document.group(1))));
    }

    /** The view whose text ends with the given text (a deposit's row prefixes its name). */
    private static View findEndingWith(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findEndingWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown under the view as its window lays it out (its lists scrolled through), each in brackets. */
    private static void texts(View view, StringBuilder shown) {
        for (String text : AppStart.texts(view)) {
            shown.append('[').append(text).append(']');
        }
    }
}
