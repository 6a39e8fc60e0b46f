package com.lorsatix.cc_loc.ui.loanslider;

import static com.lorsatix.id.dbsdigibank.AppStart.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Card;
import com.lorsatix.backend.Customer;
import com.lorsatix.cc_loc.databinding.LocFragmentLoanSliderBinding;
import com.lorsatix.cc_loc.databinding.LocFragmentReviewDisbursementBinding;
import com.lorsatix.cc_loc.databinding.LocPayeeRowBinding;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationFragment;
import com.lorsatix.cc_loc.ui.disburse.LocDisburseAccountFragment;
import com.lorsatix.cc_loc.ui.disburse.review.ReviewDisbursementFragment;
import com.lorsatix.cc_loc.ui.payeelist.PayeeListFragment;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The cash loan job (credit card line of credit): a logged-in customer picks the More menu's cash
 * loan item; the app loads the loan plans of the customer's one credit card and opens the loan
 * slider, where the customer moves the amount to 5.000.000 and picks six months; the customer
 * picks an own account to pay into, goes on to the review, accepts the terms and confirms; the
 * bank's server (its stand-in) books the loan on the card and pays it into the account.
 */
@RunWith(RobolectricTestRunner.class)
public class CashLoanJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static Fragment shown(DashBoardActivity dashboard, Class<?> screen) {
        Fragment shown = AppStart.shownFragment(dashboard);
        assertEquals(screen, shown.getClass());
        return shown;
    }

    @Test
    public void cashLoanFromTheCardIsPaidIntoTheChosenAccount() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Card card = customer.cards.get(2);
        // The cash loan's card rules read only an empty block code as none.
        card.noBlockCode = "";
        DashBoardActivity dashboard = AppStart.openDashboard();
        BigDecimal owedBefore = card.outstanding();
        AppStart.openMoreItem(dashboard, 4006, "the More menu offers no cash loan");

        // The slider starts at the most the card lends; 40 steps of 100.000 from 1.000.000.
        LoanSliderFragment slider = (LoanSliderFragment) shown(dashboard, LoanSliderFragment.class);
        LocFragmentLoanSliderBinding sliderView = (LocFragmentLoanSliderBinding) DataBindingUtil.getBinding(slider.requireView());
        sliderView.viewSliderHolder.seekbar.setProgress(40);
        AppStart.settle();
        assertEquals("5.000.000", sliderView.viewSliderHolder.etAmount.getText().toString());
        List<String> texts = new ArrayList<>();
        List<RecyclerView> lists = new ArrayList<>();
        collect(slider.requireView(), texts, lists);
        // Six months (the last tenor row: the longest comes first) at 1,25% a month: (5.000.000 + 375.000) / 6.
        assertTrue("the six month instalment is not shown in " + texts, texts.contains("895.833"));
        AppStart.tap(((ViewGroup) AppStart.scrollToRow(lists.get(0), 3)).getChildAt(0));
        AppStart.tap(sliderView.cvBtnHolder.transactionNextBtn);

        // The customer's own accounts come first, under their header.
        PayeeListFragment payees = (PayeeListFragment) shown(dashboard, PayeeListFragment.class);
        texts.clear();
        lists.clear();
        collect(payees.requireView(), texts, lists);
        Account savings = customer.account("1000123456");
        BigDecimal balanceBefore = savings.balance();
        assertTrue("the savings account is not offered in " + texts, texts.contains(savings.name));
        // The next screen's arrows fade in turn for as long as it shows: its frames are held back and run a second
        // at a time. A touch asks for a layout pass, which holds the app's other work (the move to the next screen)
        // until a frame runs it.
        ShadowChoreographer.setPaused(true);
        // The touch runs frames of its own, which may already move on: each screen is held before its touch.
        View payeesWindow = payees.requireView();
        AppStart.tap(((LocPayeeRowBinding) DataBindingUtil.getBinding(lists.get(0).getChildAt(1))).dbidLayoutRow);
        AppStart.frames(payeesWindow);

        LocDisburseAccountFragment disburse = (LocDisburseAccountFragment) shown(dashboard, LocDisburseAccountFragment.class);
        View disburseWindow = disburse.requireView();
        AppStart.tap(disburse.requireView().findViewById(com.lorsatix.cc_loc.R.id.loc_button));
        AppStart.frames(disburseWindow);
        ShadowChoreographer.setPaused(false);
        AppStart.settle();

        ReviewDisbursementFragment review = (ReviewDisbursementFragment) shown(dashboard, ReviewDisbursementFragment.class);
        LocFragmentReviewDisbursementBinding reviewView = (LocFragmentReviewDisbursementBinding) DataBindingUtil.getBinding(review.requireView());
        assertEquals(savings.accountId, reviewView.locReviewLayoutBody.locReviewDisbursementToAccountNumber.getText().toString());
        // Confirm stays off until the terms are ticked.
        assertFalse(reviewView.locReviewDisbursementBottomView.locBtnConfirmDisbursement.isEnabled());
        String monthly = reviewView.locReviewLayoutHeader.locInstallmentMonthlyAmount.getText().toString();
        assertEquals("895.833", monthly);
        AppStart.tap(reviewView.locReviewDisbursementBottomView.locTermCondition);
        assertTrue(reviewView.locReviewDisbursementBottomView.locBtnConfirmDisbursement.isEnabled());
        AppStart.tap(reviewView.locReviewDisbursementBottomView.locBtnConfirmDisbursement);

        shown(dashboard, LoanConfirmationFragment.class);
        assertEquals(balanceBefore.add(new BigDecimal("5000000")), savings.balance());
        assertEquals(owedBefore.add(new BigDecimal("5000000")), card.outstanding());
        assertEquals(6, card.newestFirst().get(0).instalmentTenor);
        // The plan's instalment is the one the review showed.
        assertEquals(new BigDecimal(monthly.replace(".", "")), card.newestFirst().get(0).instalmentAmount);
    }
}
