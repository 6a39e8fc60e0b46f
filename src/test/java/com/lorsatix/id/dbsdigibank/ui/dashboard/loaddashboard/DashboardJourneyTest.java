package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import static com.lorsatix.id.dbsdigibank.AppStart.backend;
import static com.lorsatix.id.dbsdigibank.AppStart.collectTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards.ExpandableCardsComponent;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment;
import com.lorsatix.PayPurchaseLandingFragment;
import com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment;
import com.lorsatix.ui.components.DBSDashboardCardView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The dashboard job: once the customer has logged in, the home tab loads the accounts summary from
 * the bank's server (its stand-in) and shows the customer's savings and current accounts, under the
 * top banner that the content service gave at the login.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void homeTabShowsTheCustomersAccounts() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        assertEquals(DashboardFragment.class, AppStart.shownFragment(dashboard).getClass());

        ExpandableCardsComponent cards = dashboard.findViewById(2131363751);
        RecyclerView list = cards.getRecyclerView();
        List<String> shown = AppStart.texts(list);

        String accountId = backend.state().customerByUserName("digiuser01").primaryAccount().accountId;
        assertTrue("no savings account among " + shown,
                shown.contains("******" + accountId.substring(accountId.length() - 4)));
        // The stand-in's top banner: its title, its call to action and its image.
        assertEquals("Save for your plans", ((TextView) dashboard.findViewById(2131367309)).getText().toString());
        assertEquals("Open a pocket", ((TextView) dashboard.findViewById(2131362056)).getText().toString());
        assertNotNull("the top banner shows no image", ((ImageView) dashboard.findViewById(2131364142)).getDrawable());
    }

    @Test
    public void aTouchOnTheCasaCardsTitleShowsItsAccountsAndARowOpensOne() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        ExpandableCardsComponent cards = dashboard.findViewById(2131363751);
        AppStart.layOut(cards.getRecyclerView());
        View title = AppStart.findText(cards.getRecyclerView(), dashboard.getString(com.lorsatix.fd_create.R.string.txt_casa_account));
        assertNotNull("the casa card is not shown", title);
        View card = title;
        while (!(card instanceof DBSDashboardCardView)) {
            card = (View) card.getParent();
        }
        assertTrue("the casa card is open before any touch", ((DBSDashboardCardView) card).isCollapsed());
        AppStart.tap(title);
        assertFalse("a touch on the title leaves the card closed", ((DBSDashboardCardView) card).isCollapsed());
        assertTrue("the casa card shows no accounts", ((DBSDashboardCardView) card).getAccountsListLayout().isShown());

        String accountId = backend.state().customerByUserName("digiuser01").primaryAccount().accountId;
        View row = AppStart.findText(card, "******" + accountId.substring(accountId.length() - 4));
        assertNotNull("the savings account is not among the casa card's accounts", row);
        AppStart.tap(row);
        assertEquals(TransactionHistoryLandingFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    @Test
    public void tabsOpenTheDigistoreAndTheMoreMenu() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        List<String> titles = new ArrayList<>();
        collectTexts(dashboard.tabLayout, titles);
        assertEquals(Arrays.asList("Home", "Invest", "Transfer", "Digistore", "More"), titles);
        dashboard.selectTab(DashBoardActivity.TAB_DIGISTORE);
        AppStart.settle();
        assertEquals(PayPurchaseLandingFragment.class, AppStart.shownFragment(dashboard).getClass());
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        assertEquals(MoreFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    @Test
    public void theDefaultBackCallbackHandsTheBackPressOn() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.registerBackPressCallback(dashboard, null);
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(dashboard.isFinishing());
    }
}
