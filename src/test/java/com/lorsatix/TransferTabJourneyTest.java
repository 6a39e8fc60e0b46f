package com.lorsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The transfer MFE landing (JOBS.md #41): the logged-in customer opens the Transfer tab, sees the
 * transfer landing with their accounts and payees, and taps its payment button, which opens the
 * fund transfer screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTabJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void transferTabOpensTheLandingAndItsPaymentButtonTheTransferScreen() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_TRANSFER);
        AppStart.settle();
        TransferMfeLandingFragment landing = (TransferMfeLandingFragment) AppStart.shownFragment(dashboard);

        View accounts = landing.requireView().findViewById(ViewIds2.accountSection);
        RecyclerView entries = landing.requireView().findViewById(ViewIds2.recyclerView);
        assertEquals(View.VISIBLE, accounts.getVisibility());
        assertTrue("no entries", entries.getAdapter().getItemCount() > 0);

        landing.requireView().findViewById(ViewIds2.paymentActionButton).performClick();
        AppStart.settle();
        assertEquals(FundTransferLandingFragment.class, AppStart.shownFragment(dashboard).getClass());
    }
}
