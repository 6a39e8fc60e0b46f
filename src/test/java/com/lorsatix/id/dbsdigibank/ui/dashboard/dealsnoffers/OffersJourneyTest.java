package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import static com.lorsatix.id.dbsdigibank.AppStart.screen;
import static com.lorsatix.id.dbsdigibank.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/**
 * The deals and offers job: a logged-in customer picks the deals item of the More menu, sees the
 * offers the bank's server (its stand-in) holds for them, and opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void customerSeesTheirOffersAndOpensOne() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        // The deals item (MoreFragment 9002) fetches the customer's offers and opens them.
        AppStart.tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 9002));
        assertEquals(OfferMainFragment.class, AppStart.shownFragment(dashboard).getClass());
        screen(dashboard);
        AppStart.settle();
        List<View> views = screen(dashboard);
        // The stand-in's offer for the demo customer, "digi Card", is listed; its tile opens it.
        View tile = null;
        for (View view : views) {
            if (view instanceof TextView && "digi Card".contentEquals(((TextView) view).getText())) {
                tile = view;
                while (!tile.hasOnClickListeners()) {
                    tile = (View) tile.getParent();
                }
            }
        }
        assertNotNull(texts(views).toString(), tile);
        AppStart.tap(tile);
        assertEquals(OfferDetailsFragment.class, AppStart.shownFragment(dashboard).getClass());
        List<String> shown = texts(screen(dashboard));
        // The offer's page shows its name, its description and its terms, as the bank sent them.
        assertTrue(shown.toString(), shown.contains("digi Card") && shown.contains("Apply now"));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("Valid until ")));
        // "Get this offer" opens the offer's action.
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.getOfferBtn));
        Intent action = Shadows.shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("the offer's action was not opened", action);
        assertEquals("https://www.bank.example/offers/ofr-cc-01", action.getDataString());
    }
}
