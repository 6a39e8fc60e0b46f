package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting;

import static com.lorsatix.id.dbsdigibank.AppStart.openDeepLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.backend.Card;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CreditCardSettingsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLimitSettingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.CCLTransactionsFragment;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The credit card job: a logged-in customer follows the credit card link (code CD147AB321); the
 * deep link screen loads the customer's cards and products from the bank's server (its stand-in)
 * and opens the credit card listing, which shows the card and what it owes. The card's details show
 * all its transactions: the unbilled ones the bank holds. Through the link again, the virtual card's
 * settings set its monthly spending limit: one over the card's limit is refused, one within it is
 * kept at the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** "8.000.000,00", as the app shows an amount next to its currency label. */
    private static String formatted(BigDecimal amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,##0.00", symbols).format(amount);
    }

    /** The listing's card tapped: its details. */
    private static Fragment openTheCard(DeepLinkActivity activity) throws InterruptedException {
        RecyclerView cards = AppStart.shownFragment(activity).requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.rv_cards);
        AppStart.tap(AppStart.scrollToRow(cards, 0));
        Fragment details = AppStart.shownFragment(activity);
        assertEquals(CCLDetailsFragment.class, details.getClass());
        return details;
    }

    @Test
    public void creditCardLinkListsTheCustomersCardWithWhatItOwes() throws Exception {
        // The dashboard loads the customer's cards and products, as the app does after the login.
        AppStart.openDashboard();
        DeepLinkActivity activity = openDeepLink("CD147AB321");
        Fragment shown = AppStart.shownFragment(activity);
        assertNotNull("no screen was opened", shown);
        assertEquals(CCLListingFragment.class, shown.getClass());
        List<String> texts = AppStart.texts(shown.requireView());
        Card card = AppStart.backend.state().customerByUserName("digiuser01").cards.get(2);
        // Its name, its masked number and what it owes (purchases less payments).
        int row = texts.indexOf(card.productName);
        assertTrue("the card is not listed in " + texts, row >= 0);
        assertEquals(card.maskedId(), texts.get(row + 1));
        assertTrue("the card's outstanding is not shown in " + texts, texts.contains(formatted(card.outstanding())));

        // The card's details, then all its transactions: the purchases and payments the bank holds.
        Fragment details = openTheCard(activity);
        AppStart.layOut(details.requireView());
        AppStart.tap(details.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.tv_view_all_transactions));
        Fragment transactions = AppStart.shownFragment(activity);
        assertEquals(CCLTransactionsFragment.class, transactions.getClass());
        List<String> shownTransactions = AppStart.texts(transactions.requireView());
        List<String> unbilled = new ArrayList<>();
        for (Card.Transaction transaction : card.newestFirst()) {
            if (transaction.statementDate == null) {
                unbilled.add(transaction.description);
            }
        }
        assertFalse(unbilled.isEmpty());
        assertTrue(unbilled + " are not shown in " + shownTransactions, shownTransactions.containsAll(unbilled));

        // The link again, the card, and its virtual card's settings: its spending limit, at most the card's limit.
        Card virtual = AppStart.backend.state().customerByUserName("digiuser01").cards.get(3);
        activity = openDeepLink("CD147AB321");
        details = openTheCard(activity);
        TabLayout cardTabs = details.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.tabLayout);
        AppStart.tap(cardTabs.getTabAt(0).view);
        AppStart.tap(AppStart.menuCell(details.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.card_menus_layout), 7));
        Fragment settings = AppStart.shownFragment(activity);
        assertEquals(CreditCardSettingsFragment.class, settings.getClass());
        AppStart.layOut(settings.requireView());
        AppStart.tap(AppStart.findText(settings.requireView(), "Spending limit"));
        Fragment limit = AppStart.shownFragment(activity);
        assertEquals(CCLimitSettingFragment.class, limit.getClass());
        AppStart.tap(limit.requireView().findViewById(com.lorsatix.cc_loc.R.id.editlimitAmount));
        EditText amount = limit.requireView().findViewById(com.lorsatix.cc_loc.R.id.tv_limit_amnt_edt_text);
        amount.setText("6000000");
        AppStart.tap(limit.requireView().findViewById(com.lorsatix.cc_loc.R.id.get_cc_limit));
        assertEquals(0, new BigDecimal("5000000").compareTo(virtual.spendingLimit));
        assertEquals(CCLimitSettingFragment.class, AppStart.shownFragment(activity).getClass());
        amount.setText("3000000");
        AppStart.tap(limit.requireView().findViewById(com.lorsatix.cc_loc.R.id.get_cc_limit));
        assertEquals(0, new BigDecimal("3000000").compareTo(virtual.spendingLimit));
        assertEquals(CreditCardSettingsFragment.class, AppStart.shownFragment(activity).getClass());
    }

    /**
     * With the bank's least spending limit at 1.200.000, an amount typed just above it that the screen rounds below it
     * (1.210.000 to 1.000.000) is taken at the least limit, and Set keeps that at the bank.
     */
    @Test
    public void aLimitTypedJustOverTheLeastIsSetAtTheLeast() throws Exception {
        AppStart.backend.state().virtualCardMinimumSpendingLimit = new BigDecimal("1200000");
        AppStart.openDashboard();
        Card virtual = AppStart.backend.state().customerByUserName("digiuser01").cards.get(3);
        DeepLinkActivity activity = openDeepLink("CD147AB321");
        Fragment details = openTheCard(activity);
        TabLayout cardTabs = details.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.tabLayout);
        AppStart.tap(cardTabs.getTabAt(0).view);
        AppStart.tap(AppStart.menuCell(details.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.card_menus_layout), 7));
        Fragment settings = AppStart.shownFragment(activity);
        AppStart.layOut(settings.requireView());
        AppStart.tap(AppStart.findText(settings.requireView(), "Spending limit"));
        Fragment limit = AppStart.shownFragment(activity);
        assertEquals(CCLimitSettingFragment.class, limit.getClass());
        AppStart.tap(limit.requireView().findViewById(com.lorsatix.cc_loc.R.id.editlimitAmount));
        EditText amount = limit.requireView().findViewById(com.lorsatix.cc_loc.R.id.tv_limit_amnt_edt_text);
        amount.setText("1210000");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppStart.tap(limit.requireView().findViewById(com.lorsatix.cc_loc.R.id.get_cc_limit));
        assertEquals(CreditCardSettingsFragment.class, AppStart.shownFragment(activity).getClass());
        assertEquals(0, new BigDecimal("1200000").compareTo(virtual.spendingLimit));
    }

    /**
     * The More tab's card items (DashBoardActivity.setCashLineFlow, the card checks of
     * CardActivationPresenter.handleCardAction): the customer's cards (4001), their rewards (4007)
     * and e-statements (4008) list both credit cards; the cash line's instalments (5002) list the
     * cash line.
     */
    @Test
    public void moreTabCardItemsListTheCustomersCards() throws Exception {
        com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity dashboard = AppStart.openDashboard();
        List<Card> cards = AppStart.backend.state().customerByUserName("digiuser01").cards;
        for (int item : new int[]{4001, 4007, 4008, 5002}) {
            AppStart.openMoreItem(dashboard, item, "the More menu offers no item " + item);
            Fragment shown = AppStart.shownFragment(dashboard);
            assertEquals(CCLListingFragment.class, shown.getClass());
            List<String> texts = AppStart.texts(shown.requireView());
            String listed = (item == 5002 ? cards.get(4) : cards.get(3)).maskedId();
            assertTrue(listed + " is not listed in " + texts, texts.contains(listed));
        }
    }
}
