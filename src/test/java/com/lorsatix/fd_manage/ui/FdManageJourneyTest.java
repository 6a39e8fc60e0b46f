package com.lorsatix.fd_manage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorsatix.MfeCoordinator;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.fd_create.model.FdInputDataModel;
import com.lorsatix.fd_create.ui.details.FcyFdDetailsFragment;
import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.ui.termination_quotes.FdTerminateQuotesFragment;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * The deposit manage job: a customer holding a US dollar deposit opens its details in the deposit
 * library and taps Manage deposit, which opens the manage library's landing (FdManageLandingFragment);
 * asking to end the deposit early and confirming shows the bank's premature-closure quote. No code
 * of the app opens a deposit's details (FcyFdExtnLib.startFdDetailsFragment has no caller): the test
 * opens them through the dashboard's MFE coordinator, the nearest way the app offers.
 */
@RunWith(RobolectricTestRunner.class)
public class FdManageJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void endingADepositEarlyShowsTheBanksQuote() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account dollars = new Account("SA", "1000900901", "digi USD Savings", "USD", new BigDecimal("500.00"), "2023-02-01");
        LocalDate today = LocalDate.now();
        Account deposit = new Account("FD", "3100900902", "DollarFund", "USD", new BigDecimal("2000.00"), today.minusMonths(1).toString());
        deposit.schemeCode = "FCYTD";
        deposit.interestRate = new BigDecimal("1.75");
        deposit.periodMonths = 6;
        deposit.maturityDate = today.plusMonths(5).toString();
        deposit.maturityInstruction = "ROL";
        deposit.repayAccountId = dollars.accountId;
        customer.accounts.add(dollars);
        customer.accounts.add(deposit);

        DashBoardActivity dashboard = AppStart.openDashboard();
        FdInputDataModel input = new FdInputDataModel();
        input.setDepositNumber(deposit.accountId);
        input.setDepositName(deposit.name);
        input.setProdType("FD");
        input.setAcctId(dollars.accountId);
        ((MfeCoordinator) ReflectionHelpers.getField(dashboard, "mfeCoordinator")).getFcyFdLib().startFdDetailsFragment(input);
        AppStart.settle();
        Fragment details = AppStart.shownFragment(dashboard);
        assertEquals(FcyFdDetailsFragment.class, details.getClass());
        details.requireView().findViewById(com.lorsatix.fd_create.R.id.dbid_fd_manage_deposit_icon).performClick();
        AppStart.settle();

        Fragment manage = AppStart.shownFragment(dashboard);
        assertEquals(FdManageLandingFragment.class, manage.getClass());
        manage.requireView().findViewById(R.id.fd_terminate_deposit).performClick();
        AppStart.settle();
        DialogFragment confirm = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("DBSDialogPopup");
        assertNotNull("ending the deposit was not asked to be confirmed", confirm);
        confirm.getDialog().findViewById(R.id.dbs_popup_button_done).performClick();
        AppStart.settle();

        Fragment quote = AppStart.shownFragment(dashboard);
        assertEquals(FdTerminateQuotesFragment.class, quote.getClass());
        // Paid into the dollar account: the principal less the bank's minimum closure fee of USD 10.
        assertEquals(dollars.accountId, ((TextView) quote.requireView().findViewById(R.id.account_number)).getText().toString());
        String paid = ((TextView) quote.requireView().findViewById(R.id.text_total_amount)).getText().toString();
        assertTrue("no 1.990 paid out in " + paid, paid.contains("1.990"));
    }
}
