package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;


import com.google.android.material.tabs.TabLayout;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The notifications job: the logged-in customer taps the bell of the dashboard's More tab and the
 * inbox opens with the messages that the bank's server (its stand-in) holds for the customer;
 * opening a message marks it read there and shows it; opening a deal shows its offer.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void bellOpensTheInboxWithTheCustomersMessages() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        customer.deliver("DEAL", "A card for you", "Apply for the digi Card.", "2024-06-29 08:00:00");
        Customer.Message deal = customer.inboxNewestFirst().get(0);
        deal.offerCode = "OFR-CC-01";
        customer.deliver("ALERT", "Your e-statement is ready", "The statement of your savings account is ready.",
                "2024-06-30 08:00:00");
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        AppStart.tap(dashboard.findViewById(2131365266));

        assertEquals(NotificationFragment.class, AppStart.shownFragment(dashboard).getClass());
        View inbox = AppStart.shownFragment(dashboard).requireView();
        AppStart.layOut(inbox);
        AppStart.settle();
        List<String> shown = AppStart.texts(inbox);
        assertTrue("the new message is not listed among " + shown, shown.contains("Your e-statement is ready"));
        assertTrue("the welcome message is not listed among " + shown, shown.contains("Welcome to digibank"));
        assertTrue("the message's date is not shown among " + shown, shown.stream().anyMatch(t -> t.startsWith("30 Jun 2024")));

        // Opening the new message marks it read at the bank.
        Customer.Message message = customer.inboxNewestFirst().get(0);
        View alerts = AppStart.find(dashboard.getSupportFragmentManager(), AlertFragment.class).requireView();
        AppStart.tap(AppStart.scrollToText(alerts, message.subject));
        assertEquals("READ", customer.message(message.id).status);
        // It opens with its text; closing it goes back to the inbox.
        NotificationDetailsFragment opened = AppStart.find(dashboard.getSupportFragmentManager(), NotificationDetailsFragment.class);
        assertNotNull("the message did not open", opened);
        assertEquals(message.body, AppStart.text(opened, 2131365265));
        AppStart.tap(opened.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_back));

        // The deals tab lists the deal, and opening it shows its offer.
        AppStart.tap(((TabLayout) inbox.findViewById(com.lorsatix.ut_landing_extn.R.id.tabs)).getTabAt(1).view);
        AppStart.frames(inbox.findViewById(com.lorsatix.ut_landing_extn.R.id.view_pager));
        AppStart.settle();
        View deals = AppStart.find(dashboard.getSupportFragmentManager(), NotificationDealsFragment.class).requireView();
        AppStart.tap(AppStart.scrollToText(deals, deal.subject));
        assertEquals("READ", customer.message(deal.id).status);
        assertEquals(OfferDetailsFragment.class, AppStart.shownFragment(dashboard).getClass());
    }
}
