package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsatix.backend.Account;
import com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsFragment;
import com.lorsatix.casa_transactiondetail.ui.fragment.TransactionDetailLandingFragment;
import com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment;
import com.lorsatix.id.dbsdigibank.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The account history job: on the dashboard's home tab the customer taps the savings account and
 * its transaction history opens, listing the account's entries from the bank's server (its
 * stand-in), a transfer just made among them; the history's manage link shows the account's details.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountHistoryJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static Account savings() {
        return AppStart.backend.state().customerByUserName("digiuser01").primaryAccount();
    }

    /** The dashboard, after the customer tapped the savings account among the accounts cards. */
    private static DashBoardActivity openSavingsHistory() throws Exception {
        Account savings = savings();
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openHistory(dashboard, savings);
        return dashboard;
    }

    @Test
    public void tappingTheSavingsAccountShowsItsHistory() throws Exception {
        // A transfer made from the savings account before the customer looks at its history.
        savings().post(LocalDate.now().toString(), "TRF", "Transfer to 1000765432", new BigDecimal("-250000.00"));
        DashBoardActivity dashboard = openSavingsHistory();

        assertEquals(TransactionHistoryLandingFragment.class, AppStart.shownFragment(dashboard).getClass());
        View history = AppStart.shownFragment(dashboard).requireView();
        AppStart.layOut(history);
        AppStart.settle();
        AppStart.layOut(history);
        List<String> shown = new ArrayList<>();
        collectTexts(history, shown);
        assertTrue("the transfer is not listed among " + shown, shown.contains("Transfer to 1000765432"));
        assertTrue("the salary is not listed among " + shown, shown.contains("Salary PT Nusantara Jaya"));
        assertTrue("a placeholder is shown among " + shown, shown.stream().noneMatch(t -> t.contains("%")));
    }

    @Test
    public void theHistorysManageLinkShowsTheAccountsDetails() throws Exception {
        DashBoardActivity dashboard = openSavingsHistory();
        AppStart.tapQuickLink(dashboard, 3);

        assertEquals(AccountDetailsFragment.class, AppStart.shownFragment(dashboard).getClass());
        View details = AppStart.shownFragment(dashboard).requireView();
        AppStart.layOut(details);
        List<String> shown = new ArrayList<>();
        collectTexts(details, shown);
        assertTrue("the account number is not shown among " + shown, shown.contains(savings().accountId));
        assertTrue("the account's name is not shown among " + shown, shown.contains(savings().name));
    }

    @Test
    public void tappingATransactionShowsItsDetails() throws Exception {
        DashBoardActivity dashboard = openSavingsHistory();
        View history = AppStart.shownFragment(dashboard).requireView();
        AppStart.layOut(history);
        AppStart.settle();
        AppStart.layOut(history);
        View row = AppStart.scrollToText(history, "Salary PT Nusantara Jaya");
        assertNotNull("the salary is not listed", row);
        AppStart.tap(row);

        assertEquals(TransactionDetailLandingFragment.class, AppStart.shownFragment(dashboard).getClass());
        View details = AppStart.shownFragment(dashboard).requireView();
        AppStart.layOut(details);
        List<String> shown = new ArrayList<>();
        collectTexts(details, shown);
        assertTrue("the amount is not shown among " + shown, shown.stream().anyMatch(t -> t.contains("12.500.000")));
    }
}
