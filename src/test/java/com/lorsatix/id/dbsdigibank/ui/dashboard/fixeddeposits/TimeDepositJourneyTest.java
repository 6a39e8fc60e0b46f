package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.StringIds;
import com.lorsatix.ViewIds;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits.SetUpFixedDepositsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The time deposit job: a logged-in customer taps Deposits among the investments dashboard's
 * quick links; with a primary account, the deposits screen opens on the set-up of a deposit.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeDepositJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** The view showing the given text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static DepositsActivity openDeposits() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_INVEST);
        AppStart.settle();
        RecyclerView quickLinks = AppStart.shownFragment(dashboard).requireView().findViewById(ViewIds.quickLinkGrid);
        quickLinks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        quickLinks.layout(0, 0, 1080, 1920);
        View item = find(quickLinks, dashboard.getString(StringIds.quickLinkDeposits));
        assertNotNull("no Deposits quick link", item);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        AppStart.settle();
        return AppStart.follow(DepositsActivity.class);
    }

    @Test
    public void depositsQuickLinkOpensTheDepositSetUp() throws Exception {
        DepositsActivity deposits = openDeposits();
        assertEquals(SetUpFixedDepositsFragment.class, AppStart.shownFragment(deposits).getClass());
    }
}
