package com.lorsatix.fd_manage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.BackendState;
import com.lorsatix.backend.Customer;
import com.lorsatix.fd_create.ui.details.FcyFdDetailsFragment;
import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.ui.name_change.FdManageNameChangeFragment;
import com.lorsatix.fd_manage.ui.termination_quotes.FdTerminateQuotesFragment;
import com.lorsatix.fd_manage.ui.termination_success.FdTerminateSuccessFragment;
import com.lorsatix.fd_manage.view.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards.ExpandableCardsComponent;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import com.lorsatix.ui.components.DBSDashboardCardView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.util.Locale;

/**
 * The deposit manage job: a customer holding a Singapore dollar deposit taps the dashboard's
 * deposits card, which shows their deposits, and taps the dollar deposit: its details open in the
 * deposit library; Manage deposit opens the manage library's landing (FdManageLandingFragment). The
 * customer renames the deposit there, then asks to end it early: confirming shows the bank's
 * premature-closure quote, and confirming the quote closes the deposit into the dollar account
 * and shows the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FdManageJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void aDepositOpenedFromTheDashboardIsRenamedAndEndedEarly() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account dollars = new Account("SA", "1000900901", "digi SGD Savings", "SGD", new BigDecimal("500.00"), "2023-02-01");
        LocalDate today = LocalDate.now();
        Account deposit = new Account("FD", "3100900902", "DollarFund", "SGD", new BigDecimal("2000.00"), today.minusMonths(1).toString());
        deposit.schemeCode = "FCYTD";
        deposit.interestRate = new BigDecimal("1.40");
        deposit.periodMonths = 6;
        deposit.maturityDate = today.plusMonths(5).toString();
        deposit.maturityInstruction = "ROL";
        deposit.repayAccountId = dollars.accountId;
        customer.accounts.add(dollars);
        customer.accounts.add(deposit);

        // The deposits card: tapping it shows its deposits, and the dollar deposit's row opens it.
        DashBoardActivity dashboard = AppStart.openDashboard();
        ExpandableCardsComponent cards = dashboard.findViewById(2131363751);
        AppStart.layOut(cards.getRecyclerView());
        View row = AppStart.findText(cards.getRecyclerView(), deposit.name);
        assertNotNull("the deposit is not on the dashboard", row);
        View card = row;
        while (!(card instanceof DBSDashboardCardView)) {
            card = (View) card.getParent();
        }
        AppStart.tap(AppStart.findText(card, dashboard.getString(com.lorsatix.fd_create.R.string.txt_deposit)));
        assertEquals("the deposits are not shown", View.VISIBLE, ((DBSDashboardCardView) card).getAccountsListLayout().getVisibility());
        AppStart.tap(row);
        Fragment details = AppStart.shownFragment(dashboard);
        assertEquals(FcyFdDetailsFragment.class, details.getClass());
        assertNull("a popup covers the deposit's details", dashboard.getSupportFragmentManager().findFragmentByTag("DBSDialogPopup"));
        AppStart.tap(details.requireView().findViewById(com.lorsatix.fd_create.R.id.dbid_fd_manage_deposit_icon));

        // Crediting it all to savings at maturity: the bank keeps the new instruction.
        Fragment manage = AppStart.shownFragment(dashboard);
        assertEquals(FdManageLandingFragment.class, manage.getClass());
        TextView maturity = manage.requireView().findViewById(R.id.fyc_m_on_maturity_text);
        AppStart.tap(maturity);
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppStart.tap(AppStart.scrollToRow(sheet.findViewById(R.id.fcy_fd_sheet_list), 1));
        AppStart.tap(sheet.findViewById(R.id.fcy_manage_bottom_sheet_save_btn));
        assertEquals("WDR", deposit.maturityInstruction);
        String withdrawn = maturity.getText().toString();

        // Renaming the deposit: the bank keeps the new name, and the landing shows it again, with the new instruction.
        AppStart.tap(manage.requireView().findViewById(R.id.deposit_name_text));
        Fragment rename = AppStart.shownFragment(dashboard);
        assertEquals(FdManageNameChangeFragment.class, rename.getClass());
        ((DBSTextInputLayout) rename.requireView().findViewById(R.id.txt_deposit_name)).getEditText().setText("Singapore Trip");
        AppStart.tap(rename.requireView().findViewById(R.id.btn_save_fd_manage_name_change));
        assertEquals("Singapore Trip", deposit.nickName);
        manage = AppStart.shownFragment(dashboard);
        assertEquals(FdManageLandingFragment.class, manage.getClass());
        assertEquals(withdrawn, ((TextView) manage.requireView().findViewById(R.id.fyc_m_on_maturity_text)).getText().toString());

        AppStart.tap(manage.requireView().findViewById(R.id.fd_terminate_deposit));
        DialogFragment confirm = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("DBSDialogPopup");
        assertNotNull("ending the deposit was not asked to be confirmed", confirm);
        AppStart.tap(confirm.getDialog().findViewById(R.id.dbs_popup_button_done));

        Fragment quote = AppStart.shownFragment(dashboard);
        assertEquals(FdTerminateQuotesFragment.class, quote.getClass());
        // Paid into the dollar account: the principal less the bank's minimum closure fee of SGD 10.
        assertEquals(dollars.accountId, ((TextView) quote.requireView().findViewById(R.id.account_number)).getText().toString());
        String paid = ((TextView) quote.requireView().findViewById(R.id.text_total_amount)).getText().toString();
        assertTrue("no 1.990 paid out in " + paid, paid.contains("1.990"));

        // The penalty's info icon: a touch opens the bank's closure fee rows with this deposit's figures (the
        // product's fee of 0.50% of the principal, at least SGD 10, so the percentage counts from SGD 2,000 up),
        // and a touch on the quote closes them.
        View tooltip = quote.requireView().findViewById(R.id.tooltip);
        View triangle = quote.requireView().findViewById(R.id.fcy_triangle_tooltip);
        assertEquals("the penalty info is open before a touch", View.GONE, tooltip.getVisibility());
        AppStart.tap(quote.requireView().findViewById(R.id.penalty_info_icon));
        assertEquals("the penalty info did not open", View.VISIBLE, tooltip.getVisibility());
        assertEquals(View.VISIBLE, triangle.getVisibility());
        BackendState.FcyDepositProduct product = AppStart.backend.state().fcyDepositProducts.get(deposit.currency);
        DecimalFormat shown = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.GERMANY));
        String borderline = shown.format(product.closureFeeMinimum.multiply(BigDecimal.valueOf(100))
                .divide(product.closureFeePercent, 2, RoundingMode.HALF_UP));
        for (int id : new int[] {R.id.text_placement_borderline_upper, R.id.text_placement_borderline_lower}) {
            String rowText = ((TextView) quote.requireView().findViewById(id)).getText().toString();
            assertTrue("no " + deposit.currency + " " + borderline + " in " + rowText, rowText.contains(deposit.currency + " " + borderline));
        }
        String fees = ((TextView) quote.requireView().findViewById(R.id.text_penalty_fees)).getText().toString();
        assertTrue("no minimum fee in " + fees, fees.contains(deposit.currency + " " + shown.format(product.closureFeeMinimum)));
        String rate = ((TextView) quote.requireView().findViewById(R.id.text_penalty_interest)).getText().toString();
        assertTrue("no fee rate in " + rate, rate.contains(product.closureFeePercent.toPlainString()));
        AppStart.assertShown("text_penalty_fees", quote.requireView().findViewById(R.id.text_penalty_fees));
        // the finger lands on the quote's content, beside the open tooltip, not on it
        View content = quote.requireView().findViewById(R.id.constraintLayout);
        AppStart.scrollTo(content);
        android.graphics.Rect onTooltip = AppStart.assertShown("tooltip", tooltip);
        android.graphics.Rect onContent = AppStart.assertShown("constraintLayout", content);
        assertFalse("the tooltip covers the quote's middle", onTooltip.contains(onContent.centerX(), onContent.centerY()));
        AppStart.tap(content);
        assertEquals("a touch on the quote left the penalty info open", View.GONE, tooltip.getVisibility());
        assertEquals(View.GONE, triangle.getVisibility());

        // Confirming the quote closes the deposit into the dollar account.
        AppStart.tap(quote.requireView().findViewById(R.id.btn_done_CTA));
        Fragment success = AppStart.shownFragment(dashboard);
        assertEquals(FdTerminateSuccessFragment.class, success.getClass());
        assertEquals("CLOSED", deposit.status);
        assertEquals(0, new BigDecimal("2490.00").compareTo(dollars.balance()));
        // The success screen's back button leads back to the home tab.
        AppStart.tap(success.requireView().findViewById(R.id.btn_manage_fd_header_back));
        assertEquals(DashboardFragment.class, AppStart.shownFragment(dashboard).getClass());
    }
}
