package com.lorsatix.maxilien.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Account;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienListFragement;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienReviewFragment;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienSuccessFragment;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienTermsAndConditionsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * The maxi lien job: a logged-in customer follows the maxi lien link (DIGILIEN201); the bank holds
 * no lien on the maxi account yet, so the lien landing opens (MfeCoordinator's MaxiLienPresenter
 * -> MaxiLienExt.launchLanding). The offer list shows the offers the bank's link host publishes (the
 * stand-in's). The customer taps the row of the first, confirms and agrees to the terms (the buttons'
 * bindings call these actions); the bank holds the amount on the maxi account (under the maxi lien
 * reason that the account's history looks it up by) and the success screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MaxiLienJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void aLienOnTheMaxiAccountIsHeldByTheBank() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("DIGILIEN201");
        MaxiLienLandingFragment landing = (MaxiLienLandingFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MaxiLienLandingFragment.class.getSimpleName());
        assertNotNull("the maxi lien landing did not open", landing);
        landing.onClickContinue();
        AppStart.settle();
        MaxiLienListFragement list = (MaxiLienListFragement) AppStart.shownFragment(activity);
        TextView offer = AppStart.findText(AppStart.screen(activity).get(0), "Rp 5.000.000");
        assertNotNull("the bank's offer of Rp 5.000.000 is not listed: " + AppStart.texts(list.requireView()), offer);
        ((View) offer.getParent()).performClick();
        AppStart.settle();
        ((MaxiLienReviewFragment) AppStart.shownFragment(activity)).onConfirmation();
        AppStart.settle();
        ((MaxiLienTermsAndConditionsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MaxiLienTermsAndConditionsFragment.class.getSimpleName())).onClickAgree();
        AppStart.settle();
        Account maxi = AppStart.backend.state().customerByUserName("digiuser01").account("1000123456");
        assertEquals(1, maxi.liens.size());
        assertEquals(0, new BigDecimal("5000000").compareTo(maxi.liens.get(0).amount));
        Fragment success = AppStart.shownFragment(activity);
        assertEquals(MaxiLienSuccessFragment.class, success.getClass());
        assertEquals(maxi.accountId, ((TextView) success.requireView().findViewById(com.lorsatix.maxilien.R.id.maxilien_account_number)).getText().toString());
        // The bank lists the hold on the maxi account under the maxi lien reason the app asks for.
        assertEquals("DBMLN", maxi.liens.get(0).reasonCode);
    }
}
