package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary;

import static com.lorsatix.id.dbsdigibank.AppStart.collectTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Account;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.ui.components.DBSMenuItemView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * The spending summary job: a logged-in customer picks the spending item of the More menu and
 * sees their spending by category, as the bank's server (its stand-in) sums it from their debits.
 */
@RunWith(RobolectricTestRunner.class)
public class SpendingJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void spendingItemShowsTheCustomersSpendingByCategory() throws Exception {
        // This month the customer paid 325.000 at a shop and 120.000 for electricity.
        String today = LocalDate.now(ZoneId.of("Asia/Jakarta")).toString();
        Account savings = AppStart.backend.state().customerByUserName("digiuser01").accounts.get(0);
        savings.post(today, "POS", "Toko Makmur", new BigDecimal("-325000.00"));
        savings.post(today, "BILL", "PLN electricity", new BigDecimal("-120000.00"));
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        View more = AppStart.shownFragment(dashboard).requireView();
        // The savings section's spending item (MoreFragment 9004) opens the summary.
        DBSMenuItemView spendingItem = AppStart.menuCell(more, 9004);
        assertNotNull("the More menu offers no spending summary", spendingItem);
        AppStart.tap(spendingItem);
        assertEquals(SpendingSummaryFragment.class, AppStart.shownFragment(dashboard).getClass());
        View summary = AppStart.shownFragment(dashboard).requireView();
        AppStart.layOut(summary);
        AppStart.settle();
        List<String> shown = AppStart.texts(summary);
        // Each spending category's row shows this month's spending in it, as the bank summed it.
        assertEquals(shown.toString(), "Rp 325.000", shown.get(shown.indexOf("Shopping") + 1));
        assertEquals(shown.toString(), "Rp 120.000", shown.get(shown.indexOf("Bills") + 1));
        assertEquals(shown.toString(), "Rp 0", shown.get(shown.indexOf("Transfers") + 1));
        // The customer's Bills budget shows what this month's bills used of its limit.
        assertTrue(shown.toString(), shown.contains("Amount spent Rp 120.000 Rp 1.000.000"));
    }
}
