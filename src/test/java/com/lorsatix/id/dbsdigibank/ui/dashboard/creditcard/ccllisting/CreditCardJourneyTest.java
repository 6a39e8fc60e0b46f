package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting;

import static com.lorsatix.id.dbsdigibank.AppStart.openDeepLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Card;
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
 * and opens the credit card listing, which shows the card and what it owes.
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

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, 4000);
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** "8.000.000,00", as the app shows an amount next to its currency label. */
    private static String formatted(BigDecimal amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,##0.00", symbols).format(amount);
    }

    @Test
    public void creditCardLinkListsTheCustomersCardWithWhatItOwes() throws Exception {
        // The dashboard loads the customer's cards and products, as the app does after the login.
        AppStart.openDashboard();
        DeepLinkActivity activity = openDeepLink("CD147AB321");
        Fragment shown = AppStart.shownFragment(activity);
        assertNotNull("no screen was opened", shown);
        assertEquals(CCLListingFragment.class, shown.getClass());
        List<String> texts = new ArrayList<>();
        collectTexts(shown.requireView(), texts);
        Card card = AppStart.backend.state().customerByUserName("digiuser01").cards.get(2);
        // Its name, its masked number and what it owes (purchases less payments).
        int row = texts.indexOf(card.productName);
        assertTrue("the card is not listed in " + texts, row >= 0);
        assertEquals(card.maskedId(), texts.get(row + 1));
        assertTrue("the card's outstanding is not shown in " + texts, texts.contains(formatted(card.outstanding())));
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
            List<String> texts = new ArrayList<>();
            collectTexts(shown.requireView(), texts);
            String listed = (item == 5002 ? cards.get(4) : cards.get(3)).maskedId();
            assertTrue(listed + " is not listed in " + texts, texts.contains(listed));
        }
    }
}
