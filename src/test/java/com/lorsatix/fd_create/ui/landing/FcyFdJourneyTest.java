package com.lorsatix.fd_create.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.lorsatix.PreferenceUtils;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.model.AccountModel;
import com.lorsatix.fd_create.ui.moredetails.FcyFdInputMoreDetailsFragment;
import com.lorsatix.fd_create.ui.success.FcyFdSuccessFragment;
import com.lorsatix.fd_create.ui.verify.FcyFdConfirmationFragment;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.List;

/**
 * The foreign-currency deposit job: a customer holding a US dollar savings account follows the
 * deposit link (OP456DE321) from the dashboard; the deposit library opens its landing (MfeCoordinator's FcyFdExtnLib).
 * The customer picks the dollar account as the fund source (the account sheet's result), enters
 * USD 2.000, takes the quoted plan, names the deposit and chooses what happens at maturity (the
 * instruction sheet's pick), confirms and agrees to the terms; the bank places the deposit from
 * the dollar account and the success screen shows its number.
 */
@RunWith(RobolectricTestRunner.class)
public class FcyFdJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void aDollarDepositIsPlacedFromTheDollarAccount() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account dollars = new Account("SA", "1000900900", "digi USD Savings", "USD", new BigDecimal("5000.00"), "2023-02-01");
        customer.accounts.add(dollars);
        int accounts = customer.accounts.size();
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "FIRST_LAUNCH_FCYFD", false);
        AppStart.openDashboard();
        DeepLinkActivity activity = AppStart.openDeepLink("OP456DE321");
        FcyFdLandingFragment landing = (FcyFdLandingFragment) AppStart.shownFragment(activity);

        List<AccountModel> sources = ReflectionHelpers.getField(landing, "debitAccountList");
        Intent picked = new Intent();
        for (AccountModel source : sources) {
            if (dollars.accountId.equals(source.getAcctId())) {
                picked.putExtra("EXTRA_SELECTED_ACCOUNT", source);
            }
        }
        // What the account sheet hands back to the landing (FycFdSelectAccountFragment).
        landing.onActivityResult(102, Activity.RESULT_OK, picked);
        AppStart.settle();
        ((EditText) landing.requireView().findViewById(R.id.fcy_fd_total_amount)).setText("2000");
        AppStart.settle();
        landing.requireView().findViewById(R.id.fcy_fd_btn_place_order).performClick();
        AppStart.settle();

        FcyFdInputMoreDetailsFragment moreDetails = (FcyFdInputMoreDetailsFragment) AppStart.shownFragment(activity);
        moreDetails.onSortingItemClickOnListener(0);
        ((com.lorsatix.fd_create.view.DBSTextInputLayout) moreDetails.requireView().findViewById(R.id.txt_deposit_name)).getEditText().setText("DollarFund");
        moreDetails.requireView().findViewById(R.id.btn_create_confirm_fd).performClick();
        AppStart.settle();
        Fragment confirmation = AppStart.shownFragment(activity);
        assertEquals(FcyFdConfirmationFragment.class, confirmation.getClass());
        confirmation.requireView().findViewById(R.id.btn_confirm_fd).performClick();
        AppStart.settle();
        Fragment terms = activity.getSupportFragmentManager().findFragmentByTag(
                com.lorsatix.fd_create.ui.tnc.FcyFdTermsAndConditionFragment.TAG);
        assertNotNull("the terms were not shown", terms);
        terms.requireView().findViewById(R.id.btn_agree).performClick();
        AppStart.settle();

        assertEquals(accounts + 1, customer.accounts.size());
        Account deposit = customer.accounts.get(customer.accounts.size() - 1);
        assertEquals("USD", deposit.currency);
        assertEquals(0, new BigDecimal("2000").compareTo(deposit.balance()));
        assertEquals(0, new BigDecimal("3000").compareTo(dollars.balance()));
        Fragment success = AppStart.shownFragment(activity);
        assertEquals(FcyFdSuccessFragment.class, success.getClass());
        assertEquals(deposit.accountId, ((android.widget.TextView) success.requireView().findViewById(R.id.deposit_number)).getText().toString());
    }
}
