package com.lorsatix.cc_sbi.ui.eligibletransaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Card;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.databinding.CcsbimfeBalconSliderFragmentBinding;
import com.lorsatix.cc_sbi.ui.balconSlider.BalconSliderFragment;
import com.lorsatix.cc_sbi.ui.completed.CompletedInstallmentFragment;
import com.lorsatix.cc_sbi.ui.review.ReviewInstallmentFragment;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The balance conversion job: the bank offers it (app start isBalConEnabled), the customer's other
 * credit card is blocked, so the More menu's balance conversion item (MoreFragment 4005,
 * CcSbiBalconProvider.startBalcon) opens the slider of the usable card at once (its records write
 * "no block code" as "", as the conversion rules read it). The customer types 3.000.000 of the
 * 6.150.000 statement balance, picks six months, accepts the terms and confirms; the bank's server
 * (its stand-in, SBIServices) moves the amount off the statement into the plan and the success
 * screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceConversionJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** The texts of a view tree (or its radio buttons when radios is given). */
    private static List<Object> collect(View view, List<Object> found, boolean radios) {
        if (radios ? view instanceof RadioButton : view instanceof TextView) {
            found.add(radios ? view : ((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found, radios);
            }
        }
        return found;
    }

    private static void tap(View view) throws Exception {
        AppStart.tap(view);
    }

    @Test
    public void statementBalanceIsConvertedIntoTheSixMonthPlanPicked() throws Exception {
        AppStart.backend.state().balconEnabled = true;
        List<Card> cards = AppStart.backend.state().customerByUserName("digiuser01").cards;
        Card card = cards.get(2);
        card.noBlockCode = "";
        cards.get(3).status = Card.STATUS_TEMPORARY_BLOCK;
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openMoreItem(dashboard, 4005, "the More menu offers no balance conversion");

        Fragment slider = AppStart.shownFragment(dashboard);
        assertEquals(BalconSliderFragment.class, slider.getClass());
        CcsbimfeBalconSliderFragmentBinding binding = DataBindingUtil.getBinding(slider.requireView());
        assertEquals("6.150.000", binding.viewSliderHolder.etAmount.getText().toString());
        tap(binding.viewSliderHolder.ibEdit);
        binding.viewSliderHolder.etAmount.setText("3000000");
        binding.viewSliderHolder.etAmount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppStart.settle();
        // Tenors 12, 6 and 3; six months of 3.000.000 at 0,99% a month: 529.700.
        List<String> texts = AppStart.texts(binding.ccsbimfeRvLoanSlider);
        assertTrue("six months are not offered in " + texts, texts.contains("529.700"));
        // Row 0 is the tenors' header; the rows of 12, 6 and 3 months follow it.
        tap((View) collect(AppStart.scrollToRow(binding.ccsbimfeRvLoanSlider, 2), new java.util.ArrayList<>(), true).get(0));
        tap(slider.requireView().findViewById(R.id.btn_continue));

        Fragment review = AppStart.shownFragment(dashboard);
        assertEquals(ReviewInstallmentFragment.class, review.getClass());
        tap(review.requireView().findViewById(R.id.cb_term_condition));
        tap(review.requireView().findViewById(R.id.btn_confirm_installment));

        Card.Transaction plan = card.newestFirst().get(0);
        assertEquals("BALCON1", plan.instalmentPlan);
        assertEquals(6, plan.instalmentTenor);
        assertEquals(0, new java.math.BigDecimal("3000000").compareTo(plan.amount));
        Fragment done = AppStart.shownFragment(dashboard);
        assertEquals(CompletedInstallmentFragment.class, done.getClass());
        texts = AppStart.texts(done.requireView());
        assertTrue("the plan is not shown in " + texts, texts.contains("3.000.000") && texts.contains("529.700"));
    }
}
