package com.lorsatix.fd_create.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.ui.McaPopUpFragment;
import com.lorsatix.fd_create.ui.account.FycFdSelectAccountFragment;
import com.lorsatix.fd_create.ui.moredetails.FcyFdInputMoreDetailsFragment;
import com.lorsatix.fd_create.ui.success.FcyFdSuccessFragment;
import com.lorsatix.fd_create.ui.verify.FcyFdConfirmationFragment;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/**
 * The foreign-currency deposit job: a customer holding a US dollar savings account follows the
 * deposit link (OP456DE321) from the dashboard; the deposit library opens its landing (MfeCoordinator's FcyFdExtnLib).
 * The customer closes the first visit's popup, picks the dollar account on the account sheet as the
 * fund source, enters USD 2.000, taps the quoted plan of 6 months, names the deposit and picks on
 * the instruction sheet what happens at maturity, confirms and agrees to the terms; the bank places
 * the deposit for 6 months from the dollar account and the success screen shows its number.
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

    /**
     * The text view of the list that shows this text, the list scrolled through row by row as a finger does (a
     * recycled row can keep a hidden copy of a text that another row showed before).
     */
    private static View shownText(ExpandableListView list, String text) {
        for (int position = 0; position < list.getCount(); position++) {
            list.setSelection(position);
            AppStart.layOut(list);
            View row = list.getChildAt(position - list.getFirstVisiblePosition());
            View found = row == null ? null : AppStart.findText(row, text);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /**
     * On the landing: the first visit's popup about deposits in other currencies closed by its "OK", then the
     * fund source picked on the account sheet, the row of this account.
     */
    private static void pickFundSource(DeepLinkActivity activity, FcyFdLandingFragment landing, Account account) throws Exception {
        McaPopUpFragment popup = AppStart.find(activity.getSupportFragmentManager(), McaPopUpFragment.class);
        assertNotNull("the first visit's popup was not shown", popup);
        AppStart.tap(popup.requireView().findViewById(R.id.fcy_fd_btn_place_order));

        AppStart.tap(landing.requireView().findViewById(R.id.select_fund_transfer));
        FycFdSelectAccountFragment sheet = AppStart.find(activity.getSupportFragmentManager(), FycFdSelectAccountFragment.class);
        assertNotNull("the account sheet was not shown", sheet);
        ExpandableListView sources = sheet.requireView().findViewById(R.id.dbid_list_accounts);
        View source = shownText(sources, account.accountId);
        assertNotNull("the dollar account is not offered among " + AppStart.texts(sources), source);
        AppStart.tap(source);
    }

    @Test
    public void aDollarDepositIsPlacedFromTheDollarAccount() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account dollars = new Account("SA", "1000900900", "digi USD Savings", "USD", new BigDecimal("5000.00"), "2023-02-01");
        customer.accounts.add(dollars);
        int accounts = customer.accounts.size();
        AppStart.openDashboard();
        DeepLinkActivity activity = AppStart.openDeepLink("OP456DE321");
        FcyFdLandingFragment landing = (FcyFdLandingFragment) AppStart.shownFragment(activity);
        pickFundSource(activity, landing, dollars);
        ((EditText) landing.requireView().findViewById(R.id.fcy_fd_total_amount)).setText("2000");
        AppStart.settle();

        // The quoted plans, shortest tenor first: the customer picks the 6 months' one.
        RecyclerView plans = landing.requireView().findViewById(R.id.fcu_fd_plans_recycle_view);
        View plan = AppStart.row(plans, R.id.tenure_description, "6 bulan");
        assertNotNull("the 6 months' plan is not shown", plan);
        AppStart.tap(plan.findViewById(R.id.fd_select_interest));
        AppStart.tap(landing.requireView().findViewById(R.id.fcy_fd_btn_place_order));

        FcyFdInputMoreDetailsFragment moreDetails = (FcyFdInputMoreDetailsFragment) AppStart.shownFragment(activity);
        // What happens at maturity: the instruction sheet's first choice.
        // The field hands a touch on its text box on to itself.
        AppStart.tap(((com.lorsatix.fd_create.view.DBSTextInputLayout) moreDetails.requireView().findViewById(R.id.txt_maturity_value)).getEditText());
        RecyclerView instructions = ShadowDialog.getLatestDialog().findViewById(R.id.fcy_fd_sheet_list);
        AppStart.tap(AppStart.scrollToRow(instructions, 0));
        ((com.lorsatix.fd_create.view.DBSTextInputLayout) moreDetails.requireView().findViewById(R.id.txt_deposit_name)).getEditText().setText("DollarFund");
        AppStart.tap(moreDetails.requireView().findViewById(R.id.btn_create_confirm_fd));
        Fragment confirmation = AppStart.shownFragment(activity);
        assertEquals(FcyFdConfirmationFragment.class, confirmation.getClass());
        AppStart.tap(confirmation.requireView().findViewById(R.id.btn_confirm_fd));
        Fragment terms = activity.getSupportFragmentManager().findFragmentByTag(
                com.lorsatix.fd_create.ui.tnc.FcyFdTermsAndConditionFragment.TAG);
        assertNotNull("the terms were not shown", terms);
        AppStart.tap(terms.requireView().findViewById(R.id.btn_agree));

        assertEquals(accounts + 1, customer.accounts.size());
        Account deposit = customer.accounts.get(customer.accounts.size() - 1);
        assertEquals("USD", deposit.currency);
        assertEquals(0, new BigDecimal("2000").compareTo(deposit.balance()));
        assertEquals(0, new BigDecimal("3000").compareTo(dollars.balance()));
        assertEquals(6, deposit.periodMonths);
        Fragment success = AppStart.shownFragment(activity);
        assertEquals(FcyFdSuccessFragment.class, success.getClass());
        assertEquals(deposit.accountId, ((android.widget.TextView) success.requireView().findViewById(R.id.deposit_number)).getText().toString());
        // Its back button leads to the dashboard.
        AppStart.tap(success.requireView().findViewById(R.id.btn_fcy_header_back));
        assertTrue(activity.isFinishing());
        assertEquals(DashBoardActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * USD 500, below the product's minimum of USD 1.000: no plans are quoted, so the plans area shows the
     * empty-rates view, not its loading placeholder, and the minimum's title turns red.
     */
    @Test
    public void anAmountBelowTheMinimumShowsTheEmptyRatesView() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account dollars = new Account("SA", "1000900901", "digi USD Savings", "USD", new BigDecimal("5000.00"), "2023-02-01");
        customer.accounts.add(dollars);
        AppStart.openDashboard();
        DeepLinkActivity activity = AppStart.openDeepLink("OP456DE321");
        FcyFdLandingFragment landing = (FcyFdLandingFragment) AppStart.shownFragment(activity);
        pickFundSource(activity, landing, dollars);
        ((EditText) landing.requireView().findViewById(R.id.fcy_fd_total_amount)).setText("500");
        AppStart.settle();

        View screen = landing.requireView();
        assertTrue("the empty-rates view is not shown", screen.findViewById(R.id.empty_interest_rates).isShown());
        assertFalse("the plans area still shows its loading placeholder", screen.findViewById(R.id.plans_layout).isShown());
        TextView title = screen.findViewById(R.id.min_deposit_amount);
        assertEquals("Min deposit amount USD 1.000,00", title.getText().toString());
        assertEquals(ContextCompat.getColor(landing.requireContext(), R.color.colorRed), title.getCurrentTextColor());
    }
}
