package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeInputDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The digistore job: on the dashboard's Digistore tab the logged-in customer picks a product
 * (the tiles are the categories the server publishes at app start) and buys it.
 */
@RunWith(RobolectricTestRunner.class)
public class DigistoreJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** Taps the Digistore tab's tile with this name. */
    private static void tapTile(DashBoardActivity dashboard, String name) throws Exception {
        Fragment digistore = AppStart.shownFragment(dashboard);
        RecyclerView tiles = digistore.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.rv_digistore);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 1080, 1920);
        View tile = null;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            TextView label = tiles.getChildAt(i).findViewById(R.id.suggestion_textItem);
            if (label != null && label.getText().toString().equals(name)) {
                tile = tiles.getChildAt(i).findViewById(R.id.suggestion_item_layout);
            }
        }
        assertNotNull("no tile " + name, tile);
        tile.performClick();
        AppStart.settle();
    }

    @Test
    public void mobileRechargeTileOpensTheRechargeForm() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_DIGISTORE);
        AppStart.settle();
        tapTile(dashboard, "Mobile Recharge");
        Fragment form = AppStart.shownFragment(dashboard);
        assertEquals(RechargeInputDetailsFragment.class, form.getClass());
    }
}
