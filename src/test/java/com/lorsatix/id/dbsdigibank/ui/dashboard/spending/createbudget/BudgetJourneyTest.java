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

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsFragment;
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
 * (its stand-in) records the budget and the summary shows it.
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
        AppStart.tap(notification.findViewById(com.lorsatix.digiRM.R.id.btn_ok));

        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Customer.Budget recorded = null;
        for (Customer.Budget budget : customer.budgets) {
            if ("Shopping".equalsIgnoreCase(budget.categoryName)) {
                recorded = budget;
            }
        }
        assertNotNull("the server recorded no Shopping budget", recorded);
        assertEquals(0, new BigDecimal("500000").compareTo(recorded.limit));
        assertEquals("WK", recorded.frequencyType);
        assertEquals("70", recorded.threshold);
        assertEquals(SpendingSummaryFragment.class, AppStart.shownFragment(dashboard).getClass());
        screen(dashboard);
        AppStart.settle();
        List<String> shown = texts(screen(dashboard));
        assertTrue(shown.toString(), shown.contains("Amount spent Rp 325.000 Rp 500.000"));
    }
}
