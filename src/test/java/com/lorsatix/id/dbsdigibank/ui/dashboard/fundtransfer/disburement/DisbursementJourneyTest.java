package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import static com.lorsatix.id.dbsdigibank.AppStart.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Card;
import com.lorsatix.backend.Customer;
import com.lorsatix.backend.Payee;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddNewPayeeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/**
 * The cash line disbursement: a logged-in customer follows the cash line transfer link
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

    /** Follows the cash line transfer link from the dashboard; the landing is shown. */
    private static DeepLinkActivity openLanding() throws Exception {
        AppStart.openDashboard();
        DeepLinkActivity activity = AppStart.openDeepLink("AB258DE654");
        Fragment landing = AppStart.shownFragment(activity);
        assertNotNull("no screen was opened", landing);
        assertEquals(DisbursementLandingFragment.class, landing.getClass());
        return activity;
    }

    /** Opens the landing's chooser and taps the account's or payee's row whose number is accountId. */
    private static void pickAccount(Fragment landing, String accountId) throws Exception {
        AppStart.layOut(landing.requireView());
        AppStart.tap(landing.requireView().findViewById(R.id.layout_to));
        DialogFragment chooser = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectToAccountFragment.class.getSimpleName());
        assertNotNull("the account chooser did not open", chooser);
        RecyclerView list = chooser.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.list_other_accounts);
        layOut(list);
        View accountRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView number = list.getChildAt(i).findViewById(2131363265);
            if (number == null) {
                number = list.getChildAt(i).findViewById(R.id.dbid_text_account_number);
            }
            if (number != null && number.getText().toString().equals(accountId)) {
                accountRow = list.getChildAt(i);
            }
        }
        assertNotNull(accountId + " is not offered", accountRow);
        AppStart.tap(accountRow.findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row));
    }

    /** Types the amount digit by digit, as the amount field's watcher formats it. */
    private static void typeAmount(Fragment landing, String digits) throws Exception {
        EditText amount = landing.requireView().findViewById(R.id.ed_amount);
        for (char digit : digits.toCharArray()) {
            amount.append(String.valueOf(digit));
            AppStart.settle();
        }
    }

    /**
     * From the landing's chooser, a new payee at Bank Mandiri: the bank from the bank list, then the
     * account and nickname on the new payee screen, whose next is tapped.
     */
    private static void addNewPayee(DeepLinkActivity activity, Fragment landing, String accountId, String nickname)
            throws Exception {
        AppStart.layOut(landing.requireView());
        AppStart.tap(landing.requireView().findViewById(R.id.layout_to));
        DialogFragment chooser = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectToAccountFragment.class.getSimpleName());
        AppStart.tap(chooser.requireView().findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_new_payee));
        Fragment banks = AppStart.shownFragment(activity);
        assertEquals(SelectBankFragment.class, banks.getClass());
        RecyclerView bankRows = banks.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.banksListView);
        layOut(bankRows);
        View mandiri = null;
        for (int i = 0; i < bankRows.getChildCount(); i++) {
            TextView name = bankRows.getChildAt(i).findViewById(com.lorsatix.cc_loc.R.id.tv_title);
            if (name != null && name.getText().toString().equals("Bank Mandiri")) {
                mandiri = bankRows.getChildAt(i);
            }
        }
        assertNotNull("Bank Mandiri is not offered", mandiri);
        AppStart.tap(mandiri.findViewById(com.lorsatix.cc_loc.R.id.tv_title));
        Fragment newPayee = AppStart.shownFragment(activity);
        assertEquals(AddNewPayeeFragment.class, newPayee.getClass());
        ((EditText) newPayee.requireView().findViewById(R.id.new_payee_account_number)).setText(accountId);
        ((EditText) newPayee.requireView().findViewById(R.id.new_payee_nickname)).setText(nickname);
        AppStart.tap(newPayee.requireView().findViewById(R.id.new_payee_next));
    }

    /**
     * Opens the landing's plans (four rows: no plan, three, six and twelve months) and picks the plan
     * of this row, which shows this monthly amount.
     */
    private static void choosePlan(Fragment landing, int row, String monthlyAmount) throws Exception {
        AppStart.layOut(landing.requireView());
        // the plans field takes its touch on its text box
        AppStart.tap(((DBSTextInputLayout) landing.requireView().findViewById(R.id.plans_layout)).getEditText());
        DialogFragment plans = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(CCLPlansLandingFragment.class.getSimpleName());
        assertNotNull("the plans did not open", plans);
        RecyclerView planRows = plans.requireView().findViewById(R.id.ccInstallementsPlansListView);
        layOut(planRows);
        assertEquals(4, planRows.getChildCount());
        TextView monthly = planRows.getChildAt(row).findViewById(R.id.tv_amount);
        assertEquals(monthlyAmount, monthly.getText().toString());
        AppStart.tap(monthly);
    }

    /** The landing's next: the confirmation is shown. */
    private static Fragment confirmation(DeepLinkActivity activity, Fragment landing) throws Exception {
        AppStart.tap(landing.requireView().findViewById(R.id.dbid_btn_lanjut));
        Fragment confirm = AppStart.shownFragment(activity);
        assertEquals(DisbursementConfirmationFragment.class, confirm.getClass());
        return confirm;
    }

    /** The confirmation's next opens the terms of a drawing without a plan in a dialog; the customer agrees. */
    private static void agreeToTermsDialog(Fragment confirm) throws Exception {
        AppStart.tap(confirm.requireView().findViewById(R.id.dbid_btn_lanjut));
        DialogFragment terms = (DialogFragment) confirm.getParentFragmentManager()
                .findFragmentByTag(DisubursementPlanTnCFragment.class.getSimpleName());
        assertNotNull("the terms did not open", terms);
        AppStart.tap(terms.requireView().findViewById(R.id.dbid_agree_button));
    }

    /** The confirmation's next shows the terms of a drawing in a plan as a screen; the customer agrees. */
    private static void agreeToTermsScreen(DeepLinkActivity activity, Fragment confirm) throws Exception {
        AppStart.tap(confirm.requireView().findViewById(R.id.dbid_btn_lanjut));
        Fragment terms = AppStart.shownFragment(activity);
        assertEquals(DisbursementNoPlansTnCFragment.class, terms.getClass());
        AppStart.tap(terms.requireView().findViewById(R.id.dbid_agree_button));
    }

    private static Card cashLineOf(Customer customer) {
        Card cashLine = null;
        for (Card card : customer.cards) {
            if (card.isCashLine()) {
                cashLine = card;
            }
        }
        return cashLine;
    }

    @Test
    public void cashLineDisbursementIsPaidIntoTheChosenAccount() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Card cashLine = cashLineOf(customer);
        Account savings = customer.account("1000123456");
        BigDecimal owedBefore = cashLine.outstanding();
        BigDecimal balanceBefore = savings.balance();
        DeepLinkActivity activity = openLanding();
        Fragment landing = AppStart.shownFragment(activity);
        pickAccount(landing, savings.accountId);
        typeAmount(landing, "2000000");
        Fragment confirm = confirmation(activity, landing);
        agreeToTermsDialog(confirm);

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

    @Test
    public void disbursementWithAPlanIsBookedInThatPlan() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Card cashLine = cashLineOf(customer);
        Account savings = customer.account("1000123456");
        BigDecimal owedBefore = cashLine.outstanding();
        BigDecimal balanceBefore = savings.balance();
        DeepLinkActivity activity = openLanding();
        Fragment landing = AppStart.shownFragment(activity);
        pickAccount(landing, savings.accountId);
        typeAmount(landing, "3000000");

        // The first row is no plan, then three, six and twelve months: six months of 3.000.000 at
        // 0,99% a month are 529.700 a month.
        choosePlan(landing, 2, "529.700");

        Fragment confirm = confirmation(activity, landing);
        agreeToTermsScreen(activity, confirm);

        Fragment success = AppStart.shownFragment(activity);
        assertEquals(DisbursementSuccessFragment.class, success.getClass());
        assertEquals(balanceBefore.add(new BigDecimal("3000000")), savings.balance());
        assertEquals(owedBefore.add(new BigDecimal("3000000")), cashLine.outstanding());
        Card.Transaction drawing = cashLine.newestFirst().get(0);
        assertEquals("IP06", drawing.instalmentPlan);
        assertEquals(6, drawing.instalmentTenor);
        assertEquals(new BigDecimal("529700"), drawing.instalmentAmount);
    }

    /**
     * With the bank's pricing engine on, the plans come from it with their cancellation fee, which
     * the confirmation shows; the drawing is booked in the plan chosen.
     */
    @Test
    public void pricingEnginePlansBookTheDrawingInThePlanChosen() throws Exception {
        AppStart.backend.state().clPricingEngineEnabled = true;
        try {
            Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
            Card cashLine = cashLineOf(customer);
            Account savings = customer.account("1000123456");
            BigDecimal balanceBefore = savings.balance();
            DeepLinkActivity activity = openLanding();
            Fragment landing = AppStart.shownFragment(activity);
            pickAccount(landing, savings.accountId);
            typeAmount(landing, "3000000");

            choosePlan(landing, 3, "279.700");

            Fragment confirm = confirmation(activity, landing);
            RecyclerView rows = confirm.requireView().findViewById(R.id.listoptions);
            layOut(rows);
            boolean feeShown = false;
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView title = rows.getChildAt(i).findViewById(R.id.dbid_text_title);
                feeShown |= title.getText().toString().equals(confirm.getString(2131888187));
            }
            assertTrue("the cancellation fee is not shown", feeShown);
            agreeToTermsScreen(activity, confirm);

            assertEquals(DisbursementSuccessFragment.class, AppStart.shownFragment(activity).getClass());
            assertEquals(balanceBefore.add(new BigDecimal("3000000")), savings.balance());
            Card.Transaction drawing = cashLine.newestFirst().get(0);
            assertEquals("IP12", drawing.instalmentPlan);
            assertEquals(12, drawing.instalmentTenor);
            assertEquals(new BigDecimal("279700"), drawing.instalmentAmount);
        } finally {
            AppStart.backend.state().clPricingEngineEnabled = false;
        }
    }

    @Test
    public void disbursementToASavedPayeeLeavesTheBank() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Card cashLine = cashLineOf(customer);
        Payee budi = customer.payees.get(0);
        BigDecimal owedBefore = cashLine.outstanding();
        int transfersBefore = budi.transfers;
        DeepLinkActivity activity = openLanding();
        Fragment landing = AppStart.shownFragment(activity);
        pickAccount(landing, budi.accountId);
        typeAmount(landing, "1500000");

        Fragment confirm = confirmation(activity, landing);
        agreeToTermsDialog(confirm);

        Fragment success = AppStart.shownFragment(activity);
        assertEquals(DisbursementSuccessFragment.class, success.getClass());
        RecyclerView rows = success.requireView().findViewById(R.id.listoptions);
        layOut(rows);
        TextView paidInto = rows.getChildAt(1).findViewById(R.id.text_desc);
        assertEquals(budi.accountId, paidInto.getText().toString());
        assertEquals(owedBefore.add(new BigDecimal("1500000")), cashLine.outstanding());
        assertEquals(transfersBefore + 1, budi.transfers);
    }

    @Test
    public void disbursementToANewPayeeAtAnotherBankIsPaidToTheHolderTheBankNames() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Card cashLine = cashLineOf(customer);
        BigDecimal owedBefore = cashLine.outstanding();
        DeepLinkActivity activity = openLanding();
        Fragment landing = AppStart.shownFragment(activity);
        addNewPayee(activity, landing, "1370012345678", "Siti");
        // The drawing carries no save flag: the new payee is saved at the bank before it.
        Payee siti = customer.payee("008", "1370012345678");
        assertNotNull("the new payee was not saved", siti);
        assertEquals("Siti", siti.nickName);
        assertEquals(0, siti.transfers);
        typeAmount(landing, "1500000");

        AppStart.tap(landing.requireView().findViewById(R.id.dbid_btn_lanjut));
        // The bank names the account's holder; the customer confirms it.
        Dialog holder = ShadowDialog.getLatestDialog();
        assertNotNull("the holder's name was not shown", holder);
        AppStart.tap(holder.findViewById(2131363388));
        Fragment confirm = AppStart.shownFragment(activity);
        assertEquals(DisbursementConfirmationFragment.class, confirm.getClass());
        agreeToTermsDialog(confirm);

        Fragment success = AppStart.shownFragment(activity);
        assertEquals(DisbursementSuccessFragment.class, success.getClass());
        RecyclerView rows = success.requireView().findViewById(R.id.listoptions);
        layOut(rows);
        TextView paidTo = rows.getChildAt(1).findViewById(R.id.dbid_text_value);
        assertEquals("SITI RAHAYU", paidTo.getText().toString());
        assertEquals(owedBefore.add(new BigDecimal("1500000")), cashLine.outstanding());
    }

    /** An account the bank cannot save as a payee is not handed to the drawing: the new payee screen stays. */
    @Test
    public void aNewPayeeTheBankCannotSaveIsNotPaid() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        int payeesBefore = customer.payees.size();
        DeepLinkActivity activity = openLanding();
        Fragment landing = AppStart.shownFragment(activity);
        addNewPayee(activity, landing, "1370099999999", "Rina");
        assertEquals(AddNewPayeeFragment.class, AppStart.shownFragment(activity).getClass());
        assertEquals(payeesBefore, customer.payees.size());
    }
}
