package com.lorsatix.casa_manageaccount.ui.accountdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.casa_manageaccount.databinding.CasaDetManageDetailsFragmentBinding;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account alerts job: from the savings account's history the customer opens the account's
 * manage screen, turns its balance alert on and sets the balance under which the bank alerts; the
 * bank's server (its stand-in) keeps the alert with the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertSettingsJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static Customer customer() {
        return AppStart.backend.state().customerByUserName("digiuser01");
    }

    /** The savings account's manage screen: its history from the accounts cards, then the manage link. */
    private static AccountDetailsFragment openAccountDetails(DashBoardActivity dashboard, Account savings) throws Exception {
        AppStart.openHistory(dashboard, savings);
        AppStart.tapQuickLink(dashboard, 3);
        Fragment details = AppStart.shownFragment(dashboard);
        assertEquals(AccountDetailsFragment.class, details.getClass());
        return (AccountDetailsFragment) details;
    }

    @Test
    public void turningTheBalanceAlertOnAndSettingItsAmountKeepsItAtTheBank() throws Exception {
        Account savings = customer().primaryAccount();
        DashBoardActivity dashboard = AppStart.openDashboard();
        AccountDetailsFragment details = openAccountDetails(dashboard, savings);
        CasaDetManageDetailsFragmentBinding binding = DataBindingUtil.getBinding(details.requireView());
        assertEquals(View.GONE, binding.minBalSection.getVisibility());

        AppStart.tap(binding.alertSwitch);
        Customer.BalanceAlert alert = customer().balanceAlerts.get(savings.accountId);
        assertNotNull("the bank keeps no balance alert", alert);
        assertTrue(alert.subscribed);
        assertTrue(binding.alertSwitch.isChecked());
        assertEquals(View.VISIBLE, binding.minBalSection.getVisibility());

        // The alert's amount: the sheet that the minimum balance row opens, its OK button.
        AppStart.tap(binding.minBalSection);
        MinimumBalanceFragment sheet = (MinimumBalanceFragment) details.getMFEFragmentManager()
                .findFragmentByTag(MinimumBalanceFragment.class.getSimpleName());
        assertNotNull("no minimum balance sheet", sheet);
        sheet.viewBinding.amount.setText("500000");
        AppStart.tap(sheet.viewBinding.btnDone);

        assertEquals(500000L, alert.threshold);
        assertTrue(alert.subscribed);
        // The details are read again and show the new amount.
        String shown = binding.minBal.getText().toString();
        assertTrue(shown, shown.contains("500.000"));

        // A changed amount: 1.050.000 typed, then its leading 1 deleted; the sheet shows 50.000 and the bank keeps it.
        AppStart.tap(binding.minBalSection);
        sheet = (MinimumBalanceFragment) details.getMFEFragmentManager()
                .findFragmentByTag(MinimumBalanceFragment.class.getSimpleName());
        sheet.viewBinding.amount.setText("1050000");
        assertEquals("1.050.000", sheet.viewBinding.amount.getText().toString());
        sheet.viewBinding.amount.getText().delete(0, 1);
        assertEquals("50.000", sheet.viewBinding.amount.getText().toString());
        AppStart.tap(sheet.viewBinding.btnDone);
        assertEquals(50000L, alert.threshold);
        shown = binding.minBal.getText().toString();
        assertTrue(shown, shown.contains("50.000"));
    }
}
