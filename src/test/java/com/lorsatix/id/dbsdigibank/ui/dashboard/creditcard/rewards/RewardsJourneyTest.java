package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import static com.lorsatix.id.dbsdigibank.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DbsPopupDialog;
import com.lorsatix.EventBus;
import com.lorsatix.backend.Card;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The credit card rewards job. No code path of the app opens the rewards list for the demo card:
 * every way in (the rewards link RS789QR147 through the card list, the card details' rewards
 * button, the rewards redemption card filter) wants the card's status letter and account status
 * both empty (CardRules.areBothCodesEmpty), while the same card lists only with an account status
 * of "A" or "D" (BasePresenter.filterCreditCardsForDisplay). The nearest way the app offers is the
 * rewards list's own redemption-flow entry, which loads the session's card's rewards from the
 * bank's server (its stand-in) itself: the customer sees the points and the rewards, cannot pick
 * one that costs more than they have, redeems one and the card's points go down.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** The reward's row in the list, scrolled into view. */
    private static View rewardRow(Fragment list, String description) {
        RecyclerView rows = list.requireView().findViewById(2131365765);
        return AppStart.row(rows, com.lorsatix.cc_loc_extn.R.id.rewards_category_name, description);
    }

    @Test
    public void redeemingARewardTakesItsPointsFromTheCard() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        EventBus session = ((AppBaseFragment<?>) AppStart.shownFragment(dashboard)).preferences2;
        RetrievePartyProductsLiteResponse products = (RetrievePartyProductsLiteResponse) session.getData("retrievePartyProductsLite");
        session.putData("navigateRewardsRedemption", products.getCreditCardDetls().get(0));
        Bundle flow = new Bundle();
        flow.putBoolean("isRewardsRedemptionFlow", true);
        dashboard.addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, RewardsListingFragment.newInstance(flow),
                dashboard.getSupportFragmentManager(), true, false);
        AppStart.settle();
        Fragment list = AppStart.shownFragment(dashboard);
        assertEquals(RewardsListingFragment.class, list.getClass());
        Card card = AppStart.backend.state().customerByUserName("digiuser01").cards.get(2);
        assertTrue(text(list, 2131367087), text(list, 2131367087).startsWith("12.500 "));

        // Air miles cost 15.000 points: more than the card has, the tap does nothing.
        AppStart.tap(rewardRow(list, "Air miles 1.000"));
        assertEquals(RewardsListingFragment.class, AppStart.shownFragment(dashboard).getClass());

        AppStart.tap(rewardRow(list, "Cashback Rp 100.000"));
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(2131362285));
        Fragment confirm = AppStart.shownFragment(dashboard);
        assertEquals(RewardsConfirmationFragment.class, confirm.getClass());
        AppStart.tap(confirm.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.dbsdg_confim_check_button));
        // The terms popup's agree button sends the redemption.
        DbsPopupDialog terms = (DbsPopupDialog) confirm.getParentFragmentManager().findFragmentByTag("DBSDialogPopup");
        assertNotNull("no terms popup", terms);
        AppStart.tap(terms.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));

        assertEquals(7500, card.rewardPoints);
        Fragment done = AppStart.shownFragment(dashboard);
        assertEquals(RewardsRedemptionConfirmationFragment.class, done.getClass());
        assertEquals("Cashback Rp 100.000", text(done, 2131365767));
        assertTrue(text(done, 2131365775), text(done, 2131365775).startsWith("7.500 "));
    }
}
