package com.lorsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceLandingFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The transfer MFE landing: the logged-in customer opens the Transfer tab, sees the
 * transfer landing with their accounts and payees, and taps its buttons: the payment button opens
 * the fund transfer screen, the history button the overseas transfer landing, and the more button
 * its options, whose transfer to a new bank recipient opens the bank list, the search box the payee
 * search (QRIS: QrisJourneyTest).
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

    /** The Transfer tab opened from the dashboard: its landing. */
    private static TransferMfeLandingFragment openTransferTab(DashBoardActivity dashboard) throws Exception {
        dashboard.selectTab(DashBoardActivity.TAB_TRANSFER);
        AppStart.settle();
        return (TransferMfeLandingFragment) AppStart.shownFragment(dashboard);
    }

    @Test
    public void transferTabOpensTheLandingAndItsPaymentButtonTheTransferScreen() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        TransferMfeLandingFragment landing = openTransferTab(dashboard);

        View accounts = landing.requireView().findViewById(ViewIds2.accountSection);
        RecyclerView entries = landing.requireView().findViewById(ViewIds2.recyclerView);
        assertEquals(View.VISIBLE, accounts.getVisibility());
        assertTrue("no entries", entries.getAdapter().getItemCount() > 0);

        AppStart.tap(landing.requireView().findViewById(ViewIds2.paymentActionButton));
        assertEquals(FundTransferLandingFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    @Test
    public void historyButtonOpensTheOverseasLanding() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.tap(openTransferTab(dashboard).requireView().findViewById(ViewIds2.transferHistoryButton));
        assertEquals(RemittenceLandingFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    @Test
    public void moreButtonOffersATransferToANewBankRecipient() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.tap(openTransferTab(dashboard).requireView().findViewById(ViewIds2.moreButton));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the options are not shown", sheet.isShowing());
        AppStart.tap(AppStart.scrollToText(sheet.getWindow().getDecorView(), "Transfer to a new bank recipient"));
        assertEquals(SelectBankFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    @Test
    public void searchBoxOpensThePayeeSearchWhoseClearEmptiesIt() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.tap(openTransferTab(dashboard).requireView().findViewById(ViewIds2.compatButton));
        PayeeSearchFragment search = AppStart.find(dashboard.getSupportFragmentManager(), PayeeSearchFragment.class);
        EditText box = search.requireView().findViewById(ViewIds2.et_search);
        AppStart.tap(box);
        box.setText("Siti");
        AppStart.tap(search.requireView().findViewById(ViewIds2.btn_clear_search));
        assertEquals("", box.getText().toString());
    }
}
