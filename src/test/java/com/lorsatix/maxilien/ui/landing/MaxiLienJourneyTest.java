package com.lorsatix.maxilien.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import java.util.ArrayList;
import java.util.List;

/**
 * The maxi lien job: a logged-in customer follows the maxi lien link (DIGILIEN201); the bank holds
 * no lien on the maxi account yet, so the lien landing opens (MfeCoordinator's MaxiLienPresenter
 * -> MaxiLienExt.launchLanding). The offer list shows the offers the bank's link host publishes (the
 * stand-in's). The customer taps the landing's "Continue", the row of the first offer, the review's
 * "Confirm" and the terms sheet's "I agree", each button found by the word it shows; the bank holds
 * the amount on the maxi account (under the maxi lien reason that the account's history looks it up
 * by) and the success screen shows it.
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
        AppStart.tap(button(landing.requireView().getRootView(), "Continue"));
        MaxiLienListFragement list = (MaxiLienListFragement) AppStart.shownFragment(activity);
        TextView offer = AppStart.scrollToText(AppStart.screen(activity).get(0), "Rp 5.000.000");
        assertNotNull("the bank's offer of Rp 5.000.000 is not listed: " + AppStart.texts(list.requireView()), offer);
        AppStart.tap((View) offer.getParent());
        Fragment review = AppStart.shownFragment(activity);
        assertEquals(MaxiLienReviewFragment.class, review.getClass());
        AppStart.tap(button(review.requireView().getRootView(), "Confirm"));
        MaxiLienTermsAndConditionsFragment terms = AppStart.find(activity.getSupportFragmentManager(),
                MaxiLienTermsAndConditionsFragment.class);
        assertNotNull("the terms sheet did not open", terms);
        // The sheet's button shows its word, and a tap on it places the lien.
        AppStart.tap(button(terms.requireDialog().getWindow().getDecorView(), "I agree"));
        Account maxi = AppStart.backend.state().customerByUserName("digiuser01").account("1000123456");
        assertEquals(1, maxi.liens.size());
        assertEquals(0, new BigDecimal("5000000").compareTo(maxi.liens.get(0).amount));
        Fragment success = AppStart.shownFragment(activity);
        assertEquals(MaxiLienSuccessFragment.class, success.getClass());
        assertEquals(maxi.accountId, ((TextView) success.requireView().findViewById(com.lorsatix.maxilien.R.id.maxilien_account_number)).getText().toString());
        // The bank lists the hold on the maxi account under the maxi lien reason the app asks for.
        assertEquals("DBMLN", maxi.liens.get(0).reasonCode);
    }

    /** The button shown under a view with this word, as a finger finds it. */
    private static Button button(View root, String word) {
        AppStart.layOut(root);
        List<View> views = new ArrayList<>();
        collect(root, views);
        List<String> words = new ArrayList<>();
        for (View view : views) {
            if (view instanceof Button && view.isShown()) {
                words.add(((Button) view).getText().toString());
                if (word.equals(((Button) view).getText().toString())) {
                    return (Button) view;
                }
            }
        }
        throw new AssertionError("no button shows \"" + word + "\"; the buttons shown: " + words);
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
