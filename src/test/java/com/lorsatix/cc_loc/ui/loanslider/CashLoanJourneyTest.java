package com.lorsatix.cc_loc.ui.loanslider;

import static com.lorsatix.id.dbsdigibank.AppStart.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.lorsatix.cc_loc.databinding.LocPayeeslistFragmentBinding;
import com.lorsatix.cc_loc.databinding.LocUserdetailsFragmentBinding;
import com.lorsatix.cc_loc.ui.banklist.BanksListFragment;
import com.lorsatix.cc_loc.ui.common.DBSBottomSheetDialog;
import com.lorsatix.cc_loc.ui.common.DBSDialogPopup;
import com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment;
import com.lorsatix.cc_loc.ui.payeelist.PayeeListFragment;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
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

    /**
     * By touch alone: a cash loan of 3.000.000 over twelve months paid to a new payee at another bank
     * (the form refused blank first; the bank picked from the bank list, the category from its sheet;
     * the account holder's name confirmed in its popup); the stand-in books it on the card, and the
     * next loan's payee list shows the new payee.
     */
    @Test
    public void cashLoanIsPaidToANewPayeeAtAnotherBank() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Card card = customer.cards.get(2);
        card.noBlockCode = "";
        DashBoardActivity dashboard = AppStart.openDashboard();
        BigDecimal owedBefore = card.outstanding();
        AppStart.openMoreItem(dashboard, 4006, "the More menu offers no cash loan");

        // The seekbar moved to 3.000.000 (20 steps of 100.000 from 1.000.000), twelve months (the second tenor row).
        LoanSliderFragment slider = (LoanSliderFragment) shown(dashboard, LoanSliderFragment.class);
        LocFragmentLoanSliderBinding sliderView = (LocFragmentLoanSliderBinding) DataBindingUtil.getBinding(slider.requireView());
        sliderView.viewSliderHolder.seekbar.setProgress(20);
        AppStart.settle();
        assertEquals("3.000.000", sliderView.viewSliderHolder.etAmount.getText().toString());
        List<RecyclerView> lists = new ArrayList<>();
        collect(slider.requireView(), new ArrayList<>(), lists);
        AppStart.tap(((ViewGroup) AppStart.scrollToRow(lists.get(0), 2)).getChildAt(0));
        AppStart.tap(sliderView.cvBtnHolder.transactionNextBtn);

        PayeeListFragment payees = (PayeeListFragment) shown(dashboard, PayeeListFragment.class);
        LocPayeeslistFragmentBinding payeesView = (LocPayeeslistFragmentBinding) DataBindingUtil.getBinding(payees.requireView());
        assertEquals("Add new payee", payeesView.locAddnewpayee.dbidTextNew.getText().toString());
        AppStart.tap(payeesView.locAddnewpayee.dbidTextNew);

        LocUserDetailsFragment form = (LocUserDetailsFragment) shown(dashboard, LocUserDetailsFragment.class);
        LocUserdetailsFragmentBinding formView = (LocUserdetailsFragmentBinding) DataBindingUtil.getBinding(form.requireView());
        // Continue on the blank form: the bank, the account number and the nickname are refused.
        AppStart.tap(formView.bottomCta);
        String empty = form.getString(com.lorsatix.cc_loc.R.string.loc_emptyfield);
        for (ViewGroup field : new ViewGroup[]{formView.locSelectBank, formView.locBankAcctNum, formView.locNickName}) {
            List<String> texts = new ArrayList<>();
            AppStart.collectTexts(field, texts);
            assertTrue("no empty-field error in " + texts, texts.contains(empty));
        }
        assertEquals(LocUserDetailsFragment.class, AppStart.shownFragment(dashboard).getClass());

        // The bank field opens the bank list at the first touch; Bank Mandiri is picked from it.
        AppStart.tap(formView.locSelectBank.getEditText());
        BanksListFragment banks = AppStart.find(dashboard.getSupportFragmentManager(), BanksListFragment.class);
        assertTrue("the bank list did not open", banks != null && banks.isVisible());
        AppStart.tap(AppStart.scrollToText(banks.requireView(), "Bank Mandiri"));
        assertEquals("Bank Mandiri", formView.locSelectBank.getText().toString());
        formView.locBankAcctNum.getEditText().setText("1370012345678");
        formView.locNickName.getEditText().setText("Adik Rina");
        // The category's sheet: its second choice.
        AppStart.tap(formView.locCategory.getEditText());
        DBSBottomSheetDialog sheet = AppStart.find(dashboard.getSupportFragmentManager(), DBSBottomSheetDialog.class);
        assertTrue("the category sheet did not open", sheet != null);
        RecyclerView options = sheet.requireView().findViewById(com.lorsatix.cc_loc.R.id.loc_list_options_rv);
        View second = AppStart.scrollToRow(options, 1);
        String category = ((TextView) second.findViewById(com.lorsatix.cc_loc.R.id.loc_text_option)).getText().toString();
        AppStart.tap(second.findViewById(com.lorsatix.cc_loc.R.id.loc_text_option));
        assertEquals(category, formView.locCategory.getText().toString());

        // Continue asks the bank for the holder's name and shows it; its done button confirms it.
        AppStart.tap(formView.bottomCta);
        DBSDialogPopup popup = AppStart.find(dashboard.getSupportFragmentManager(), DBSDialogPopup.class);
        assertTrue("the name popup did not open", popup != null);
        View popupView = popup.getViewHolder();
        assertEquals("SITI RAHAYU", ((TextView) popupView.findViewById(com.lorsatix.cc_loc.R.id.name)).getText().toString());
        assertEquals("Check the account holder", ((TextView) popupView.findViewById(com.lorsatix.cc_loc.R.id.tvAlertTitle)).getText().toString());
        TextView done = popupView.findViewById(com.lorsatix.cc_loc.R.id.dbs_popup_button_done);
        assertFalse("the done button has no word", done.getText().toString().isEmpty());
        ShadowChoreographer.setPaused(true);
        View formWindow = form.requireView();
        AppStart.tap(done);
        AppStart.frames(formWindow);

        LocDisburseAccountFragment disburse = (LocDisburseAccountFragment) shown(dashboard, LocDisburseAccountFragment.class);
        View disburseWindow = disburse.requireView();
        AppStart.tap(disburse.requireView().findViewById(com.lorsatix.cc_loc.R.id.loc_button));
        AppStart.frames(disburseWindow);
        ShadowChoreographer.setPaused(false);
        AppStart.settle();

        ReviewDisbursementFragment review = (ReviewDisbursementFragment) shown(dashboard, ReviewDisbursementFragment.class);
        LocFragmentReviewDisbursementBinding reviewView = (LocFragmentReviewDisbursementBinding) DataBindingUtil.getBinding(review.requireView());
        assertEquals("1370012345678", reviewView.locReviewLayoutBody.locReviewDisbursementToAccountNumber.getText().toString());
        AppStart.tap(reviewView.locReviewDisbursementBottomView.locTermCondition);
        AppStart.tap(reviewView.locReviewDisbursementBottomView.locBtnConfirmDisbursement);

        LoanConfirmationFragment confirmation = (LoanConfirmationFragment) shown(dashboard, LoanConfirmationFragment.class);
        assertEquals(owedBefore.add(new BigDecimal("3000000")), card.outstanding());
        assertEquals(12, card.newestFirst().get(0).instalmentTenor);
        assertEquals(1, customer.cashLoanPayees.size());
        assertEquals("Adik Rina", customer.cashLoanPayees.get(0).nickName);
        assertEquals("008", customer.cashLoanPayees.get(0).bank.bankId);

        // Continue opens the card's details (which load none of the account's cards: see the README's local backend).
        AppStart.tap(confirmation.requireView().findViewById(com.lorsatix.cc_loc.R.id.btn_continue));
        shown(dashboard, CCLDetailsFragment.class);
        // The next loan's payee list shows the new payee.
        AppStart.openMoreItem(dashboard, 4006, "the More menu offers no cash loan");
        slider = (LoanSliderFragment) shown(dashboard, LoanSliderFragment.class);
        sliderView = (LocFragmentLoanSliderBinding) DataBindingUtil.getBinding(slider.requireView());
        AppStart.tap(sliderView.cvBtnHolder.transactionNextBtn);
        payees = (PayeeListFragment) shown(dashboard, PayeeListFragment.class);
        assertTrue("the new payee is not offered", AppStart.texts(payees.requireView()).contains("Adik Rina"));
    }
}
