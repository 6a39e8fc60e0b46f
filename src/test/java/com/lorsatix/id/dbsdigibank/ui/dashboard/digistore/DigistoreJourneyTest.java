package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.EvaluatePaymentDetailsRequest2;
import com.lorsatix.RequestParamUtils;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ConfirmMobileTopUpFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.MobileTopUpSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeInputDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The digistore job: the dashboard's Digistore tab shows the pay &amp; purchase landing
 * (DigistoreLandingPresenter.getBillFragment); the logged-in customer taps its mobile top-up row
 * (the operators are the billers the server publishes) and buys mobile credit, and its electricity
 * row buys a prepaid electricity token; the e-money deep link tops up an e-money card by its number.
 */
@RunWith(RobolectricTestRunner.class)
public class DigistoreJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** Taps the pay &amp; purchase landing's row with this id. */
    private static void tapRow(DashBoardActivity dashboard, int row) throws Exception {
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(row));
    }

    /** The first choice of the picker the form opened (SelectBillerForRechargeFragment; its spacer rows take no taps). */
    private static void pickFirst(Fragment form) throws Exception {
        DialogFragment picker = (DialogFragment) form.getParentFragmentManager().findFragmentByTag("FragmentHelper");
        assertNotNull("the picker did not open", picker);
        RecyclerView list = picker.requireView().findViewById(2131363170);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AppStart.scrollToRow(list, i).findViewById(com.lorsatix.ut_landing_extn.R.id.dbid_layout_row);
            if (row != null && row.hasOnClickListeners()) {
                AppStart.tap(row);
                return;
            }
        }
        throw new AssertionError("the picker offers nothing");
    }

    /**
     * Chooses the form's top-up, its first plan, the number and its nickname, goes on to the
     * confirmation and confirms.
     */
    private static void buyFirstPlan(FragmentActivity activity, Fragment form, String number, String nickname) throws Exception {
        AppStart.tap(field(form, com.lorsatix.digiprime_extn.R.id.digiTopUp));
        pickFirst(form);
        field(form, com.lorsatix.digiprime_extn.R.id.digiMobileNumber).setText(number);
        field(form, com.lorsatix.digiprime_extn.R.id.digiNickName).setText(nickname);
        AppStart.tap(form.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_next));
        Fragment confirm = AppStart.shownFragment(activity);
        assertEquals(ConfirmMobileTopUpFragment.class, confirm.getClass());
        AppStart.tap(confirm.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.bottom_button));
    }

    private static EditText field(Fragment form, int id) {
        EditText input = firstInput(form.requireView().findViewById(id));
        assertNotNull("no input in " + id, input);
        return input;
    }

    private static EditText firstInput(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText input = firstInput(((ViewGroup) view).getChildAt(i));
            if (input != null) {
                return input;
            }
        }
        return null;
    }

    @Test
    public void buyingMobileCreditDebitsTheAccount() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Account savings = AppStart.backend.state().customerByUserName("digiuser01").accounts.get(0);
        BigDecimal before = savings.balance();
        dashboard.selectTab(DashBoardActivity.TAB_DIGISTORE);
        AppStart.settle();
        // The landing wires its mobile_layout row to the "mobile" service (mobile credit).
        tapRow(dashboard, com.lorsatix.R.id.mobile_layout);
        Fragment form = AppStart.shownFragment(dashboard);
        assertEquals(RechargeInputDetailsFragment.class, form.getClass());
        // The operator is the first one offered; the top-up is its first plan (Telkomsel's 25.000 for 25.500).
        // Saving the number is on unless turned off, so it gets a nickname.
        buyFirstPlan(dashboard, form, "081234567890", "Putri");
        assertEquals(MobileTopUpSuccessFragment.class, AppStart.shownFragment(dashboard).getClass());
        assertEquals(0, before.subtract(new BigDecimal("25500")).compareTo(savings.balance()));
    }

    @Test
    public void buyingAnElectricityTokenShowsTheTokenIssued() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account savings = customer.accounts.get(0);
        BigDecimal before = savings.balance();
        dashboard.selectTab(DashBoardActivity.TAB_DIGISTORE);
        AppStart.settle();
        tapRow(dashboard, com.lorsatix.R.id.electricity_layout);
        Fragment form = AppStart.shownFragment(dashboard);
        assertEquals(RechargeInputDetailsFragment.class, form.getClass());
        // The token is the first plan of the PLN token biller: 20.000 and its 1.500 admin fee.
        buyFirstPlan(dashboard, form, "512345678901", "Rumah");
        Fragment success = AppStart.shownFragment(dashboard);
        assertEquals(MobileTopUpSuccessFragment.class, success.getClass());
        assertEquals(0, before.subtract(new BigDecimal("21500")).compareTo(savings.balance()));
        // The success screen shows the token the bank issued for this meter (the payment's alert names it).
        String token = AppStart.text(success, com.lorsatix.digiRM.R.id.voucher_code);
        assertTrue(token, token.matches("[0-9]{20}"));
        assertTrue(customer.inbox.get(customer.inbox.size() - 1).body.contains(token));
    }

    @Test
    public void toppingUpAnEMoneyCardDebitsTheAccount() throws Exception {
        AppStart.logIn();
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account savings = customer.accounts.get(0);
        BigDecimal before = savings.balance();
        DeepLinkActivity activity = AppStart.openDeepLink("EMONEY01");
        // The phone has no NFC reader: the top-up takes the e-money card's number.
        Fragment form = AppStart.shownFragment(activity);
        assertEquals(RechargeInputDetailsFragment.class, form.getClass());
        // The first plan: a 50.000 top-up and the 1.000 admin fee.
        buyFirstPlan(activity, form, "6032984012345678", "Kartu");
        assertEquals(MobileTopUpSuccessFragment.class, AppStart.shownFragment(activity).getClass());
        assertEquals(0, before.subtract(new BigDecimal("51000")).compareTo(savings.balance()));
        assertEquals("6032984012345678", customer.purchases.get(customer.purchases.size() - 1).customerNo);
    }

    /**
     * Buying a recent top-up again (DigistoreLandingPresenter.onTopupHistoryLoaded) sends the number
     * and its field name under their own form fields.
     */
    @Test
    public void buyingATopUpAgainSendsItsNumber() {
        EvaluatePaymentDetailsRequest2 request = new EvaluatePaymentDetailsRequest2();
        request.setMobileFieldId1Name("Subscriber ID");
        request.setMobileFieldId1value("512345678901");
        Map<String, String> fields = RequestParamUtils.toParamMap(request);
        assertEquals("512345678901", fields.get("mobileFieldId1value"));
        assertEquals("Subscriber ID", fields.get("mobileFieldId1Name"));
    }
}
