package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.McaAccountActivationFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The multi-currency account job: a logged-in customer without one follows the link to open an
 * MCA (MCAAO12345); after the second factor the deep link screen shows the account's benefits, the
 * customer confirms, the bank opens the account and the activation screen shows its number.
 */
@RunWith(RobolectricTestRunner.class)
public class McaJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        AppStart.backend.state().mcaEnabled = true;
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void confirmingTheBenefitsOpensTheAccount() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("MCAAO12345");
        Fragment benefits = AppStart.shownFragment(activity);
        assertEquals(McaBenifitInfoFragment.class, benefits.getClass());
        // The done button ignores taps within a second of the last one (the first at time 0), so
        // the test's clock is moved on from the host's start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        benefits.requireView().findViewById(com.lorsatix.cc_loc.R.id.btn_done).performClick();
        AppStart.settle();
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account mca = customer.accounts.get(customer.accounts.size() - 1);
        assertEquals("DBMCA", mca.schemeCode);
        Fragment activation = AppStart.shownFragment(activity);
        assertEquals(McaAccountActivationFragment.class, activation.getClass());
        TextView number = activation.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.txt_account_number);
        assertEquals(mca.accountId, number.getText().toString());
    }
}
