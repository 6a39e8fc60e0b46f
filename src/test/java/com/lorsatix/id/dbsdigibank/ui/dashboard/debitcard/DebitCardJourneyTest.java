package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Card;
import com.lorsatix.casa_manageaccount.databinding.CasaDetDebitcardDetailsFragmentBinding;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.DebitCardDetailsFragment;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcPermanentBlockFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.ui.components.DBSMenuItemView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The debit card job: a logged-in customer opens the More menu, picks the debit card block item,
 * sees the card's details and blocks it for good; the bank's server (its stand-in) records the
 * block and the app offers a replacement card.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitCardJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static Card physicalDebitCard() {
        return AppStart.backend.state().customerByUserName("digiuser01").cards.get(0);
    }

    @Test
    public void blockingTheDebitCardFromTheMoreMenuBlocksItForGood() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        // The debit card section's "block card" item (MoreFragment 7005) opens the card's details.
        DBSMenuItemView blockItem = AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 7005);
        assertNotNull("the More menu offers no debit card block", blockItem);
        blockItem.performClick();
        AppStart.settle();
        Fragment details = AppStart.shownFragment(dashboard);
        assertEquals(DebitCardDetailsFragment.class, details.getClass());
        Card card = physicalDebitCard();
        CasaDetDebitcardDetailsFragmentBinding binding = DataBindingUtil.getBinding(details.requireView());
        assertEquals("4617 00\u2022\u2022 \u2022\u2022\u2022\u2022 7890", binding.cardNum.getText().toString());

        // "Block this card for good", then the block screen's continue button.
        binding.scheduledTransfersContainer.performClick();
        AppStart.settle();
        Fragment block = AppStart.shownFragment(dashboard);
        assertEquals(DcPermanentBlockFragment.class, block.getClass());
        block.requireView().findViewById(com.lorsatix.cc_loc.R.id.btn_continue).performClick();
        AppStart.settle();

        assertEquals(Card.STATUS_PERMANENT_BLOCK, card.status);
        // The screen now names the blocked card by its last four digits and offers a new card.
        String header = ((TextView) block.requireView().findViewById(com.lorsatix.cc_loc.R.id.logo_header)).getText().toString();
        assertTrue(header, header.contains("7890"));
    }
}
