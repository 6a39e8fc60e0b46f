package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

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
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.qris_extn.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The fund transfer job as a logged-in customer reaches it from a deep link: the link's code
 * (FG357TU123, a transfer) goes to the deep link screen, which loads the customer's accounts and
 * opens the transfer screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FundTransferJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** The deep link screen opened with a code in the code extra, as a link or a notification hands it over. */
    private static DeepLinkActivity openDeepLink(String code) throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
        link.putExtra(RuntimeEnvironment.getApplication().getString(2131888859), code);
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        AppStart.settle();
        return activity;
    }

    private static Account account(int index) {
        return AppStart.backend.state().customerByUserName("digiuser01").accounts.get(index);
    }

    /** "15.250.000,00", as the stand-in formats a balance. */
    private static String formatted(BigDecimal amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,##0.00", symbols).format(amount);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void transferLinkOpensTheTransferScreenWithTheCustomersAccount() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = openDeepLink("FG357TU123");
        Fragment shown = AppStart.shownFragment(activity);
        assertNotNull("no screen was opened", shown);
        assertEquals(FundTransferLandingFragment.class, shown.getClass());
        // The customer's primary account, its number masked but its last four digits, with its balance.
        assertEquals("From digi Savings", text(shown, R.id.tv_from));
        assertEquals("******3456 (" + formatted(account(0).balance()) + ")", text(shown, R.id.tv_balance));
    }

    @Test
    public void transferToAnOwnAccountMovesTheMoney() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = openDeepLink("FG357TU123");
        BigDecimal savings = account(0).balance();
        BigDecimal current = account(1).balance();
        Fragment landing = AppStart.shownFragment(activity);
        landing.requireView().findViewById(R.id.layout_to).performClick();
        AppStart.settle();
        DialogFragment chooser = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectToAccountFragment.class.getSimpleName());
        assertNotNull("the target chooser did not open", chooser);
        RecyclerView list = chooser.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.list_other_accounts);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View currentRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView number = list.getChildAt(i).findViewById(2131363265);
            if (number != null && number.getText().toString().equals(account(1).accountId)) {
                currentRow = list.getChildAt(i);
            }
        }
        assertNotNull("the current account is not offered", currentRow);
        currentRow.findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row).performClick();
        AppStart.settle();
        EditText amount = landing.requireView().findViewById(R.id.edit_amount);
        for (char digit : "250000".toCharArray()) {
            amount.append(String.valueOf(digit));
            AppStart.settle();
        }
        landing.requireView().findViewById(R.id.dbid_btn_lanjut).performClick();
        AppStart.settle();
        Fragment confirm = AppStart.shownFragment(activity);
        assertEquals(FundTransferConfirmFragment.class, confirm.getClass());
        confirm.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_lanjut).performClick();
        AppStart.settle();
        assertEquals(0, savings.subtract(new BigDecimal("250000")).compareTo(account(0).balance()));
        assertEquals(0, current.add(new BigDecimal("250000")).compareTo(account(1).balance()));
    }
}
