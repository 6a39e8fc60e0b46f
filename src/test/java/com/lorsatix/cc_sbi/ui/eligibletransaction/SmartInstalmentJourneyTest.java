package com.lorsatix.cc_sbi.ui.eligibletransaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Card;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.ui.completed.CompletedInstallmentFragment;
import com.lorsatix.cc_sbi.ui.installment.InstallmentFragment;
import com.lorsatix.cc_sbi.ui.review.ReviewInstallmentFragment;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The smart instalment job: a logged-in customer picks the credit card instalment item of the
 * More menu (MoreFragment 4004, CcSbiBalconProvider.startBalconSelection2), picks the card, ticks
 * a purchase, sees its recommended plan, changes it to six months in the tenor sheet, accepts the
 * terms and confirms; the bank's server (its stand-in, SBIServices) puts the purchase in that plan
 * and the success screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartInstalmentJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** Checks the shown screen and what it shows. */
    private static Fragment shown(DashBoardActivity dashboard, Class<?> screen, String shows) {
        Fragment shown = AppStart.shownFragment(dashboard);
        assertEquals(screen, shown.getClass());
        List<String> texts = AppStart.texts(shown.requireView());
        assertTrue(shows + " is not shown in " + texts, texts.contains(shows));
        return shown;
    }

    private static void tap(View view) throws Exception {
        AppStart.tap(view);
    }

    @Test
    public void purchaseIsPutInTheSixMonthPlanPicked() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openMoreItem(dashboard, 4004, "the More menu offers no card instalments");
        // The customer has two credit cards: the listing asks which one.
        Card card = AppStart.backend.state().customerByUserName("digiuser01").cards.get(2);
        RecyclerView cards = shown(dashboard, CCLListingFragment.class, card.maskedId()).requireView().findViewById(2131363618);
        tap(AppStart.scrollToRow(cards, 0));

        // The purchases that can be paid in instalments; the customer ticks the flight.
        Fragment purchases = shown(dashboard, EligibleTransactionFragment.class, "GARUDA INDONESIA");
        RecyclerView rows = purchases.requireView().findViewById(R.id.transaction_list);
        tap(AppStart.row(rows, R.id.transaction_title, "GARUDA INDONESIA").findViewById(R.id.transaction_checkbox));
        tap(purchases.requireView().findViewById(R.id.transaction_next_btn));

        // The recommended plan: three months of 1.583.334; the tenor sheet offers 3, 6 and 12.
        Fragment plans = shown(dashboard, InstallmentFragment.class, "1.583.334");
        RecyclerView planRows = plans.requireView().findViewById(R.id.installmentList);
        tap(AppStart.scrollToRow(planRows, 0).findViewById(R.id.ccsbi_change_tenor_button));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView tenors = sheet.findViewById(R.id.ccsbi_sheet_list);
        List<String> offered = AppStart.texts(tenors);
        assertEquals(3, tenors.getAdapter().getItemCount());
        assertTrue("six months are not offered in " + offered, offered.contains("838.692"));
        tap(AppStart.scrollToRow(tenors, 1).findViewById(R.id.ccsbi_select_tenor));
        tap(sheet.findViewById(R.id.ccsbi_bottom_sheet_next_btn));
        // Six months: 4.750.000 / 6 + 0,99% a month.
        shown(dashboard, InstallmentFragment.class, "838.692");
        tap(plans.requireView().findViewById(R.id.transaction_next_btn));

        Fragment review = AppStart.shownFragment(dashboard);
        assertEquals(ReviewInstallmentFragment.class, review.getClass());
        tap(review.requireView().findViewById(R.id.cb_term_condition));
        tap(review.requireView().findViewById(R.id.btn_confirm_installment));

        Card.Transaction flight = null;
        for (Card.Transaction transaction : card.newestFirst()) {
            if ("GARUDA INDONESIA".equals(transaction.description)) {
                flight = transaction;
            }
        }
        assertEquals("IP06", flight.instalmentPlan);
        assertEquals(6, flight.instalmentTenor);
        shown(dashboard, CompletedInstallmentFragment.class, "GARUDA INDONESIA");
    }
}
