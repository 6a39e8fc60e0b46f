package com.lorsatix.maxilien.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lorsatix.backend.Account;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienListFragement;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienReviewFragment;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienSuccessFragment;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienTermsAndConditionsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;

/**
 * The maxi lien job: a logged-in customer follows the maxi lien link (DIGILIEN201); the bank holds
 * no lien on the maxi account yet, so the lien landing opens (MfeCoordinator's MaxiLienPresenter
 * -> MaxiLienExt.launchLanding). The offers come from the bank's content host, which is not reachable
 * here: they are handed to the offer list as that host publishes them. The customer picks one,
 * confirms and agrees to the terms (the buttons' bindings call these actions); the bank holds the
 * amount on the maxi account (under the maxi lien reason that the account's history looks it up by)
 * and the success screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MaxiLienJourneyTest {

    private static final String OFFERS = "{\"bankName\":\"digibank\",\"currencyType\":\"Rp\",\"maxilienOffers\":["
            + "{\"offerType\":\"CASHBACK\",\"lienAmount\":\"5000000\",\"cashback\":\"250000\",\"tenure\":\"6\",\"tenureType\":\"M\"}]}";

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
        MaxiLienListResponse offers = new Gson().fromJson(OFFERS, MaxiLienListResponse.class);
        ReflectionHelpers.setField(list, "maxiLienListResponse", offers);
        list.onItemClicked(offers.getMaxilienOffers().get(0));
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
