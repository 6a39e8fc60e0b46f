package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.backend.Loan;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;

/**
 * The loan top-up of a customer with an open loan: the More menu's loan summary item (3003)
 * lists the open loan with the bank's top-up offer on it, and its top-up card opens the loan flow,
 * which finds the open loan and opens the top-up welcome screen; continuing asks for the offer's plans, the NPWP screen sends the customer's tax
 * number, the slider's top-up is edited to Rp 20.000.000, and confirming it
 * with the terms ticked makes the bank pay off the old loan with a new one and pay the top-up less
 * its fee into the loan's account; the success screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class TopupLoanJourneyTest {

    private static Loan openLoan;
    private static Account account;

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        customer.segment = "0101";
        customer.occupation = "KARYAWAN SWASTA";
        account = customer.primaryAccount();
        // A loan of Rp 20.000.000 over 24 months at 1,5% a month, opened two months ago, nothing repaid yet.
        openLoan = new Loan("LN10001", account.accountId, new BigDecimal("20000000"), 24, new BigDecimal("1.5"),
                new BigDecimal("1133333"), new BigDecimal("200000"), LocalDate.now().minusMonths(2).toString(), "APP10001");
        customer.loans.add(openLoan);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void loanSummaryTopsUpTheOpenLoanAndPaysTheTopUpIn() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.GET_ACCOUNTS", "android.permission.READ_CONTACTS");
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openMoreItem(dashboard, 3003, "the More menu offers no loan summary");

        Fragment summary = AppStart.shownFragment(dashboard);
        assertEquals(LoanSummaryFragment.class, summary.getClass());
        AppStart.tap(summary.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.topup_card));

        Fragment welcome = AppStart.shownFragment(dashboard);
        assertEquals(TopUpLoanWelcomeFragment.class, welcome.getClass());
        AppStart.tap(welcome.requireView().findViewById(com.lorsatix.cc_loc.R.id.btn_continue));

        Fragment npwp = AppStart.shownFragment(dashboard);
        assertEquals(NPWPDetailsFragment.class, npwp.getClass());
        ((DBSTextInputLayout) npwp.requireView().findViewById(com.lorsatix.cc_loc.R.id.textInputLayoutNpwp))
                .setText("123456789012345");
        AppStart.tap(npwp.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_next));

        Fragment slider = AppStart.shownFragment(dashboard);
        assertEquals(TopupLoanSliderFragment.class, slider.getClass());
        // Shown, the slider stands at the largest top-up and the offer's tenures are listed for it,
        // the first one chosen.
        View plans = slider.requireView().findViewById(com.lorsatix.fd_create.R.id.fragmentTopuploan_RV_root);
        AppStart.layOut(plans);
        AppStart.settle();
        AppStart.layOut(plans);
        // The top-up's edit: Rp 20.000.000 typed and done on the keyboard.
        AppStart.tap(plans.findViewById(com.lorsatix.cc_loc.R.id.tv_edit));
        EditText topUp = plans.findViewById(com.lorsatix.cc_loc.R.id.etTopupWithoutRp);
        topUp.setText("20000000");
        topUp.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppStart.settle();
        AppStart.tap(slider.requireView().findViewById(com.lorsatix.fd_create.R.id.fragmentTopUp_BTN_next));

        Fragment confirmation = AppStart.shownFragment(dashboard);
        assertEquals(TopupLoanConfirmationFragment.class, confirmation.getClass());
        BigDecimal before = account.balance();
        ((CheckBox) confirmation.requireView().findViewById(com.lorsatix.digiRM.R.id.checkBoxTnC)).setChecked(true);
        AppStart.tap(confirmation.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_next));
        // The confirmation asks for the device's location; the customer declines, and the top-up
        // goes on without it.
        String[] location = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        assertEquals(Arrays.asList(location),
                Arrays.asList(Shadows.shadowOf(dashboard).getLastRequestedPermission().requestedPermissions));
        confirmation.onRequestPermissionsResult(1011, location,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppStart.settle();

        assertEquals(LoanSuccessFragment.class, AppStart.shownFragment(dashboard).getClass());
        // The top-up of Rp 20.000.000, its 1% fee kept, and a new loan of it and the Rp 20.000.000 still owed.
        assertNotNull("the old loan was not paid off", openLoan.settledOn());
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Loan next = customer.loans.get(customer.loans.size() - 1);
        assertEquals(0, new BigDecimal("40000000").compareTo(next.amount));
        assertEquals(0, before.add(new BigDecimal("19800000")).compareTo(account.balance()));
        assertNotSame(openLoan, next);
    }
}
