package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DbsPopupDialog;
import com.lorsatix.backend.Customer;
import com.lorsatix.backend.Loan;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBCCCLLoanLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanPermissionsFragment;
import com.lorsatix.ui.components.DBSMenuItemView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The unsecured loan job of an existing customer: the loan item of the More menu (3001), shown to
 * a customer of an eligible segment whose occupation is on record, opens the loan flow; once the
 * customer has allowed the app its permissions, the bank's pre-approved offer (the stand-in's
 * loan offer) is shown, continuing shows the offer's plans as the bank prices them, a promo code
 * can be added, the amount edited, and applying for a plan records the loan chosen (and the promo code) in the
 * bank's application and goes on to its confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class UnsecuredLoanJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        customer.segment = "0101";
        customer.occupation = "KARYAWAN SWASTA";
        AppStart.backend.state().addDemoLoanSaver();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** The More menu's loan item, then the permissions screen's accept button. */
    private static DashBoardActivity openLoan() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.GET_ACCOUNTS", "android.permission.READ_CONTACTS");
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openMoreItem(dashboard, 3001, "the More menu offers no loan");
        assertEquals(LoanPermissionsFragment.class, AppStart.shownFragment(dashboard).getClass());
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(com.lorsatix.qris.R.id.accept));
        return dashboard;
    }

    @Test
    public void loanItemShowsTheOfferAndItsPlansAndApplyingRecordsTheLoan() throws Exception {
        DashBoardActivity dashboard = openLoan();
        Fragment landing = AppStart.shownFragment(dashboard);
        assertEquals(ETBCCCLLoanLandingFragment.class, landing.getClass());
        // The stand-in's pre-approved offer: up to Rp 50.000.000.
        assertNotNull(AppStart.scrollToText(landing.requireView(), "Eligible amount up to Rp 50 juta."));
        AppStart.tap(landing.requireView().findViewById(2131362287));
        Fragment plans = AppStart.shownFragment(dashboard);
        assertEquals(LoanRequestFragment.class, plans.getClass());
        // A promo code typed on its popup goes with the application.
        AppStart.tap(plans.requireView().findViewById(com.lorsatix.cc_loc.R.id.rl_promo_code));
        View promo = AppStart.find(dashboard.getSupportFragmentManager(), DbsPopupDialog.class).requireView();
        ((DBSTextInputLayout) promo.findViewById(com.lorsatix.cc_loc.R.id.promo_input_layout)).setText("HEMAT50");
        AppStart.tap(promo.findViewById(com.lorsatix.cc_loc.R.id.promo_submit_button));
        assertEquals(LoanRequestFragment.class, AppStart.shownFragment(dashboard).getClass());
        plans = AppStart.shownFragment(dashboard);
        // The amount's edit: Rp 30.000.000 typed and done on the keyboard.
        AppStart.tap(plans.requireView().findViewById(com.lorsatix.cc_loc.R.id.tv_edit));
        EditText amount = plans.requireView().findViewById(com.lorsatix.cc_loc.R.id.tv_loan_amount);
        amount.setText("30000000");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppStart.settle();
        // The 24-month plan of Rp 30.000.000 at 1,5% a month: 30.000.000 / 24 + 450.000 a month.
        View plan = AppStart.scrollToText(plans.requireView(), "Months 24");
        assertNotNull("no 24-month plan", plan);
        ViewGroup row = (ViewGroup) plan.getParent();
        assertNotNull(AppStart.findText(row, "Rp 1.700.000"));
        AppStart.tap(plan);
        AppStart.tap(plans.requireView().findViewById(com.lorsatix.cc_loc.R.id.btn_loan));
        Loan.Application application = AppStart.backend.state().customerByUserName("digiuser01").loanApplication;
        assertEquals("30000000", application.details.getAsJsonObject("loanAmount").get("value").getAsString());
        assertEquals(24, application.details.get("loanTenure").getAsInt());
        assertEquals("HEMAT50", application.details.get("campaignCode").getAsString());
        // The bank's answer takes the customer on to the application's confirmation.
        assertEquals(ConfirmationFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    @Test
    public void aCustomerWithoutAnOfferIsToldSo() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Loan.Offer offer = customer.loanOffer;
        customer.loanOffer = null;
        try {
            DashBoardActivity dashboard = openLoan();
            StringBuilder shown = new StringBuilder();
            for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    View dialog = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                    shown.append(AppStart.scrollToText(dialog, "No loan offer for you yet") != null);
                }
            }
            assertTrue("the customer was not told there is no offer", shown.toString().contains("true"));
        } finally {
            customer.loanOffer = offer;
        }
    }

    /** The savings-only customer's loan confirmation, then the edit of its residential details. */
    private static Fragment openSaversResidentialDetails() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.GET_ACCOUNTS", "android.permission.READ_CONTACTS");
        AppStart.logInApplicant("loansaver01", "Save2468");
        DashBoardActivity dashboard = AppStart.follow(DashBoardActivity.class);
        AppStart.openMoreItem(dashboard, 3001, "the More menu offers no loan");
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(com.lorsatix.qris.R.id.accept));
        Fragment confirmation = AppStart.shownFragment(dashboard);
        assertEquals(ConfirmationFragment.class, confirmation.getClass());
        View residential = confirmation.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.etbv_residential_details);
        AppStart.tap(residential.findViewById(2131364042));
        Fragment form = AppStart.shownFragment(dashboard);
        assertEquals(com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ResidentialDetailsFragment.class, form.getClass());
        return form;
    }

    /**
     * A customer with savings only (no card) applies for the loan and, on its confirmation, edits
     * the residential details: the home's postal code (16911) has two area codes, so tapping the
     * area code field opens their list; the code tapped there is taken into the form.
     */
    @Test
    public void theAreaCodeOfTheHomePhoneIsPickedFromThePostalCodesCodes() throws Exception {
        Fragment form = openSaversResidentialDetails();
        AppStart.tap(((DBSTextInputLayout) form.requireView().findViewById(2131366415)).getEditText());
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof com.lorsatix.id.dbsdigibank.ui.components.AreaCodeBottomSheet);
        RecyclerView codes = sheet.findViewById(com.lorsatix.digiRM.R.id.recyclerView);
        View row = AppStart.scrollToText(codes, "0251");
        assertNotNull("the postal code's area codes are not listed", row);
        while (row.getParent() != codes) {
            row = (View) row.getParent();
        }
        AppStart.tap(row.findViewById(com.lorsatix.id.dbsdigibank.R.id.areacode_select));
        AppStart.tap(sheet.findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_ok));
        assertEquals("0251", ((DBSTextInputLayout) form.requireView().findViewById(2131366415)).getText().toString());
    }

    /**
     * Where the bank gives the loan's forms a single phone field ("+62 " in front, service flag
     * "enable_ul_phone_number" off), the customer types the home number in the residential
     * details, puts the cursor just after the prefix and presses backspace: the number typed stays.
     */
    @Test
    public void aBackspaceIntoThePhonePrefixKeepsTheTypedNumber() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("loansaver01");
        customer.serviceFlags.put("enable_ul_phone_number", "false");
        try {
            Fragment form = openSaversResidentialDetails();
            // The single home phone field.
            EditText phone = ((DBSTextInputLayout) form.requireView().findViewById(2131363022)).getEditText();
            AppStart.tap(phone);
            phone.setText("812345678");
            assertEquals("+62 812345678", phone.getText().toString());
            phone.setSelection(4);
            phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            assertEquals("+62 812345678", phone.getText().toString());
        } finally {
            customer.serviceFlags.put("enable_ul_phone_number", "true");
        }
    }
}
