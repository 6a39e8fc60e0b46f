package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Account;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * The account e-statements job: from the savings account's history the customer opens its
 * e-statements, the recent tab lists the statement of last month (the account had an entry then)
 * and tapping it hands that month's PDF of the account to the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class EStatementJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void theHistorysEStatementsDownloadLastMonthsStatement() throws Exception {
        Account savings = AppStart.backend.state().customerByUserName("digiuser01").primaryAccount();
        LocalDate lastMonth = LocalDate.now(ZoneId.of("Asia/Jakarta")).minusMonths(1).withDayOfMonth(15);
        savings.post(lastMonth.toString(), "SAL", "Salary PT Nusantara Jaya", new BigDecimal("12500000.00"));
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openHistory(dashboard, savings);
        // The savings account's e-statements link.
        AppStart.tapQuickLink(dashboard, 1);

        Fragment statements = AppStart.shownFragment(dashboard);
        assertEquals(CasaEstatementFragment.class, statements.getClass());
        AppStart.layOut(statements.requireView());
        AppStart.settle();
        // The recent tab's list, scrolled through to last month's row.
        ViewGroup pages = statements.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.view_pager);
        String month = lastMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.ENGLISH));
        TextView statement = AppStart.scrollToText(pages.getChildAt(0).findViewById(2131362652), month + " - " + savings.accountId);
        assertNotNull("last month's statement is not listed", statement);
        AppStart.tap(((View) statement.getParent()).findViewById(2131363615));

        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no statement was downloaded", download);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(AppStart.backend.baseUrl() + "EStatementsDownload?PDF_NAME=" + savings.accountId + "_"
                + lastMonth.format(DateTimeFormatter.ofPattern("yyyyMM")) + ".pdf", download.getDataString());
    }
}
