package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The fund transfer job as a logged-in customer reaches it from a deep link: the link's code goes
 * to the deep link screen, which loads the customer's accounts and opens the transfer screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FundTransferJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** The deep link screen opened with a code, as a link or a notification hands it over. */
    private static DeepLinkActivity openDeepLink(String code) throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
        link.putExtra(RuntimeEnvironment.getApplication().getString(2131888859), code);
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        AppStart.settle();
        return activity;
    }

    @Test
    public void transferLinkOpensTheTransferScreenWithTheCustomersAccount() throws Exception {
        ShadowLog.stream = System.out;
        AppStart.logIn();
        DeepLinkActivity activity = openDeepLink("FG357TU123");
        Fragment shown = AppStart.shownFragment(activity);
        assertNotNull("no screen was opened", shown);
        assertEquals(FundTransferLandingFragment.class, shown.getClass());
    }
}
