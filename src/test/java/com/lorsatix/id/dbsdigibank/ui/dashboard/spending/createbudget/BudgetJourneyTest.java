package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget;

import static com.lorsatix.id.dbsdigibank.AppStart.screen;
import static com.lorsatix.id.dbsdigibank.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.BudgetGraphDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.EditBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.terminatebudget.TerminateBudgetCompleteFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

/**
 * The budget job: from the spending summary (More menu, spending item) the customer opens a
 * category without a budget, sets a weekly limit on it and an alert at 70% of it; the bank's server
 * (its stand-in) records the budget and the summary shows it. A budget's details lead to its edit
 * screen, where its limit is changed and the budget is terminated at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BudgetJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static void tap(View view) throws Exception {
        assertNotNull(view);
        AppStart.tap(view);
    }

    /** The clickable row that shows this text. */
    private static View row(List<View> views, String text) {
        for (View view : views) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                View row = view;
                while (!row.hasOnClickListeners()) {
                    row = (View) row.getParent();
                }
                return row;
            }
        }
        return null;
    }

    /** One touch on a field that opens a sheet, then one on the sheet's row at this position; gives what the field then shows. */
    private static String pick(DBSTextInputLayout field, int position) throws Exception {
        AppStart.tap(field.getEditText());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the field's sheet did not open", sheet instanceof DBSBottomSheetDialog && sheet.isShowing());
        RecyclerView options = sheet.findViewById(com.lorsatix.ut_landing_extn.R.id.list_options);
        AppStart.tap(AppStart.scrollToRow(options, position).findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row));
        assertFalse(sheet.isShowing());
        return field.getText().toString();
    }

    @Test
    public void customerSetsAWeeklyBudgetOnACategory() throws Exception {
        String today = LocalDate.now(ZoneId.of("Asia/Jakarta")).toString();
        Account savings = AppStart.backend.state().customerByUserName("digiuser01").accounts.get(0);
        savings.post(today, "POS", "Toko Makmur", new BigDecimal("-325000.00"));
        // The interests question (Q0) is answered already, so the budget's confirmation returns to the summary
        // instead of asking it (the app asks it after a success screen while the bank still lists it).
        AppStart.backend.state().customerByUserName("digiuser01").statedPreferenceAnswers.put("Q0", "A03");
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 9004));
        assertEquals(SpendingSummaryFragment.class, AppStart.shownFragment(dashboard).getClass());
        screen(dashboard);
        AppStart.settle();
        // The Shopping row (no budget yet) opens its details, whose set-limit link opens the budget form.
        tap(row(screen(dashboard), "Shopping"));
        assertEquals(CategoryGraphDetailsFragment.class, AppStart.shownFragment(dashboard).getClass());
        // Its graph draws a bar a month, this month's last; a touch on that bar shows what it spent.
        LinearLayout bars = AppStart.shownFragment(dashboard).requireView().findViewById(com.lorsatix.qris.R.id.progressContainer);
        assertTrue("the graph draws no bars", bars.getChildCount() > 0);
        View thisMonth = bars.getChildAt(bars.getChildCount() - 1);
        tap(thisMonth.findViewById(com.lorsatix.qris.R.id.mImageViewBar));
        TextView spent = thisMonth.findViewById(com.lorsatix.qris.R.id.tv_amount);
        assertTrue(spent.isShown());
        assertEquals("Rp 325.000", spent.getText().toString());
        tap(AppStart.shownFragment(dashboard).requireView().findViewById(com.lorsatix.qris.R.id.btn_set_limit));
        assertEquals(SetBudgetFragment.class, AppStart.shownFragment(dashboard).getClass());
        View form = AppStart.shownFragment(dashboard).requireView();
        ((DBSTextInputLayout) form.findViewById(com.lorsatix.digiRM.R.id.tl_budget_limit)).getEditText().setText("500000");
        // One touch on the frequency field opens its sheet, whose second row is Weekly.
        DBSTextInputLayout frequency = form.findViewById(com.lorsatix.digiRM.R.id.tl_frequency);
        assertEquals("Weekly", pick(frequency, 1));
        AppStart.tap(form.findViewById(com.lorsatix.digiprime_extn.R.id.btn_next));
        assertEquals(SetNotificationFragment.class, AppStart.shownFragment(dashboard).getClass());
        // The notification field's sheet likewise: its second option warns at 70%.
        View notification = AppStart.shownFragment(dashboard).requireView();
        String warning = pick(notification.findViewById(com.lorsatix.digiRM.R.id.tl_notification), 1);
        assertFalse(warning.isEmpty());
        // Its sheet offers the four thresholds that the code reads (100, 70, 80 and 90%).
        RecyclerView thresholds = ShadowDialog.getLatestDialog().findViewById(com.lorsatix.ut_landing_extn.R.id.list_options);
        assertEquals(4, thresholds.getAdapter().getItemCount());
        AppStart.tap(notification.findViewById(com.lorsatix.digiRM.R.id.btn_ok));

        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Customer.Budget recorded = budget(customer, "Shopping");
        assertNotNull("the server recorded no Shopping budget", recorded);
        assertEquals(0, new BigDecimal("500000").compareTo(recorded.limit));
        assertEquals("WK", recorded.frequencyType);
        assertEquals("70", recorded.threshold);
        assertEquals("IDR", recorded.currency);
        assertEquals(SpendingSummaryFragment.class, AppStart.shownFragment(dashboard).getClass());
        screen(dashboard);
        AppStart.settle();
        List<String> shown = texts(screen(dashboard));
        assertTrue(shown.toString(), shown.contains("Amount spent Rp 325.000 Rp 500.000"));
    }

    @Test
    public void customerChangesABudgetsLimitAndTerminatesIt() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 9004));
        assertEquals(SpendingSummaryFragment.class, AppStart.shownFragment(dashboard).getClass());
        screen(dashboard);
        AppStart.settle();
        // The Bills budget's card (1.000.000 a month, alert at 80%) opens its details, whose Continue opens its edit screen.
        tap(row(screen(dashboard), "Category name Bills Put"));
        assertEquals(BudgetGraphDetailsFragment.class, AppStart.shownFragment(dashboard).getClass());
        tap(AppStart.shownFragment(dashboard).requireView().findViewById(com.lorsatix.qris.R.id.button_continue));
        assertEquals(EditBudgetFragment.class, AppStart.shownFragment(dashboard).getClass());
        View edit = AppStart.shownFragment(dashboard).requireView();
        assertEquals("Bills", budgetRow(edit, com.lorsatix.id.dbsdigibank.R.id.cl_budget_name));
        assertEquals("Rp 1.000.000", budgetRow(edit, com.lorsatix.id.dbsdigibank.R.id.cl_budget_limit));
        assertEquals("Monthly", budgetRow(edit, com.lorsatix.id.dbsdigibank.R.id.cl_budget_freq));
        assertEquals("At 80 percent of the budget", budgetRow(edit, com.lorsatix.id.dbsdigibank.R.id.cl_budget_notify));

        // The limit row opens the limit form; a blank limit is refused and nothing reaches the server.
        tap(edit.findViewById(com.lorsatix.id.dbsdigibank.R.id.cl_budget_limit));
        assertEquals(SetBudgetFragment.class, AppStart.shownFragment(dashboard).getClass());
        View form = AppStart.shownFragment(dashboard).requireView();
        DBSTextInputLayout limit = form.findViewById(com.lorsatix.digiRM.R.id.tl_budget_limit);
        assertEquals("Rp 1.000.000", limit.getEditText().getText().toString());
        tap(limit.getEditText());
        limit.getEditText().setText("");
        int before = AppStart.backend.requestCount();
        tap(form.findViewById(com.lorsatix.digiprime_extn.R.id.btn_next));
        assertEquals("the blank limit went to the server", before, AppStart.backend.requestCount());
        assertEquals(SetBudgetFragment.class, AppStart.shownFragment(dashboard).getClass());
        Customer.Budget bills = budget(customer, "Bills");
        assertEquals(0, new BigDecimal("1000000").compareTo(bills.limit));

        // 1.250.000 is kept at the stand-in, its frequency and alert as they were, and the edit screen shows it.
        limit.getEditText().setText("1250000");
        tap(form.findViewById(com.lorsatix.digiprime_extn.R.id.btn_next));
        assertEquals(0, new BigDecimal("1250000").compareTo(bills.limit));
        assertEquals("MT", bills.frequencyType);
        assertEquals("80", bills.threshold);
        assertEquals(EditBudgetFragment.class, AppStart.shownFragment(dashboard).getClass());
        edit = AppStart.shownFragment(dashboard).requireView();
        assertEquals("Rp 1.250.000", budgetRow(edit, com.lorsatix.id.dbsdigibank.R.id.cl_budget_limit));

        // The alert row's form opens on its first option; confirmed as it is, the alert is at 100% of the budget.
        tap(edit.findViewById(com.lorsatix.id.dbsdigibank.R.id.cl_budget_notify));
        assertEquals(SetNotificationFragment.class, AppStart.shownFragment(dashboard).getClass());
        tap(AppStart.shownFragment(dashboard).requireView().findViewById(com.lorsatix.digiRM.R.id.btn_ok));
        assertEquals("100", bills.threshold);
        assertEquals(EditBudgetFragment.class, AppStart.shownFragment(dashboard).getClass());
        edit = AppStart.shownFragment(dashboard).requireView();

        // Terminate budget's first option deletes the budget at the stand-in and opens the completion screen.
        tap(edit.findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_terminate_budget));
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue("the budget's options are not shown", options.isShowing());
        tap(AppStart.scrollToText(options.getWindow().getDecorView(), "HAPUS"));
        assertTrue("the stand-in still has the Bills budget", budget(customer, "Bills") == null);
        assertEquals(TerminateBudgetCompleteFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    /** The value that an edit screen's row shows. */
    private static String budgetRow(View edit, int rowId) {
        View row = edit.findViewById(rowId);
        assertTrue(row.isShown());
        return ((TextView) row.findViewById(com.lorsatix.id.dbsdigibank.R.id.tv_value)).getText().toString();
    }

    /** The customer's budget on this category at the stand-in, or null. */
    private static Customer.Budget budget(Customer customer, String category) {
        for (Customer.Budget budget : customer.budgets) {
            if (category.equalsIgnoreCase(budget.categoryName)) {
                return budget;
            }
        }
        return null;
    }
}
