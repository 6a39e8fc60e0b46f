package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Card;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToAccountFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/**
 * The cash line disbursement (job 10): a logged-in customer follows the cash line transfer link
 * (code AB258DE654); the deep link screen checks the customer's cash line card and loads the
 * accounts, and opens the disbursement screen; the customer picks an own account, types the
 * amount, confirms and agrees to the terms; the bank's server (its stand-in) draws the amount from
 * the cash line and pays it into the account, and the success screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class DisbursementJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void cashLineDisbursementIsPaidIntoTheChosenAccount() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Card cashLine = null;
        for (Card card : customer.cards) {
            if (card.isCashLine()) {
                cashLine = card;
            }
        }
        Account savings = customer.account("1000123456");
        BigDecimal owedBefore = cashLine.outstanding();
        BigDecimal balanceBefore = savings.balance();
        AppStart.openDashboard();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
        link.putExtra(RuntimeEnvironment.getApplication().getString(2131888859), "AB258DE654");
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        AppStart.settle();

        Fragment landing = AppStart.shownFragment(activity);
        assertNotNull("no screen was opened", landing);
        assertEquals(DisbursementLandingFragment.class, landing.getClass());
        landing.requireView().findViewById(R.id.layout_to).performClick();
        AppStart.settle();
        DialogFragment chooser = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectToAccountFragment.class.getSimpleName());
        assertNotNull("the account chooser did not open", chooser);
        RecyclerView list = chooser.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.list_other_accounts);
        layOut(list);
        View savingsRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView number = list.getChildAt(i).findViewById(2131363265);
            if (number != null && number.getText().toString().equals(savings.accountId)) {
                savingsRow = list.getChildAt(i);
            }
        }
        assertNotNull("the savings account is not offered", savingsRow);
        savingsRow.findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row).performClick();
        AppStart.settle();

        EditText amount = landing.requireView().findViewById(R.id.ed_amount);
        for (char digit : "2000000".toCharArray()) {
            amount.append(String.valueOf(digit));
            AppStart.settle();
        }
        landing.requireView().findViewById(R.id.dbid_btn_lanjut).performClick();
        AppStart.settle();
        Fragment confirm = AppStart.shownFragment(activity);
        assertEquals(DisbursementConfirmationFragment.class, confirm.getClass());
        confirm.requireView().findViewById(R.id.dbid_btn_lanjut).performClick();
        AppStart.settle();
        DialogFragment terms = (DialogFragment) confirm.getParentFragmentManager()
                .findFragmentByTag(DisubursementPlanTnCFragment.class.getSimpleName());
        assertNotNull("the terms did not open", terms);
        terms.requireView().findViewById(R.id.dbid_agree_button).performClick();
        AppStart.settle();

        Fragment success = AppStart.shownFragment(activity);
        assertEquals(DisbursementSuccessFragment.class, success.getClass());
        // The recipient row names the account paid into.
        RecyclerView rows = success.requireView().findViewById(R.id.listoptions);
        layOut(rows);
        TextView paidInto = rows.getChildAt(1).findViewById(R.id.text_desc);
        assertEquals(savings.accountId, paidInto.getText().toString());
        assertEquals(balanceBefore.add(new BigDecimal("2000000")), savings.balance());
        assertEquals(owedBefore.add(new BigDecimal("2000000")), cashLine.outstanding());
    }
}
