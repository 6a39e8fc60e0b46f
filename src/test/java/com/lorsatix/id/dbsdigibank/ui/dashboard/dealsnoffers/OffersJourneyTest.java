package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.ui.components.DBSMenuItemView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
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

    /** Lays out the screen's lists so their rows exist, and collects its views. */
    private static void collect(View view, List<View> views) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, 20000);
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static List<View> screen(DashBoardActivity dashboard) {
        List<View> views = new ArrayList<>();
        collect(AppStart.shownFragment(dashboard).requireView(), views);
        return views;
    }

    private static List<String> texts(List<View> views) {
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void customerSeesTheirOffersAndOpensOne() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        // The deals item (MoreFragment 9002) fetches the customer's offers and opens them.
        for (View view : screen(dashboard)) {
            if (view instanceof DBSMenuItemView && ((DBSMenuItemView) view).getMenuItem() != null
                    && ((DBSMenuItemView) view).getMenuItem().getId() == 9002) {
                view.performClick();
                AppStart.settle();
                break;
            }
        }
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
        tile.performClick();
        AppStart.settle();
        assertEquals(OfferDetailsFragment.class, AppStart.shownFragment(dashboard).getClass());
        List<String> shown = texts(screen(dashboard));
        // The offer's page shows its name, its description and its terms, as the bank sent them.
        assertTrue(shown.toString(), shown.contains("digi Card") && shown.contains("Apply now"));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("Valid until ")));
    }
}
