package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DbsPopupDialog;
import com.lorsatix.backend.Customer;
import com.lorsatix.backend.Payee;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferJourneyTest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddNewPayeeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillersTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.PayeesTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The payees and billers job: from the More tab the logged-in customer asks for the payee list
 * (MoreFragment's presenter loads it from the server's stand-in and, once it arrives, opens the
 * payees and billers screen); the Payees tab lists the customer's saved payees.
 */
@RunWith(RobolectricTestRunner.class)
public class PayeesJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /**
     * The More tab's payee request (ContentView2.loadData: the list is fetched, then MoreFragment
     * opens the screen); no item of this source's More menu makes the request, so the test does.
     */
    static PayeesAndBillersFragment openPayees(DashBoardActivity dashboard) throws Exception {
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        MoreFragment more = (MoreFragment) AppStart.shownFragment(dashboard);
        more.presenter.loadData();
        AppStart.settle();
        Fragment shown = AppStart.shownFragment(dashboard);
        assertNotNull("no screen was opened", shown);
        assertEquals(PayeesAndBillersFragment.class, shown.getClass());
        return (PayeesAndBillersFragment) shown;
    }

    static PayeesTabFragment payeesTab(DashBoardActivity dashboard) {
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PayeesTabFragment) {
                return (PayeesTabFragment) fragment;
            }
        }
        throw new AssertionError("the payees tab is not shown");
    }

    /** The texts of the view as its window lays it out, its lists scrolled through. */
    static List<String> texts(View view) {
        return AppStart.texts(view);
    }

    /** The tabs read their words; a remittance payee touched opens its transfers' history. */
    @Test
    public void payeesTabListsTheCustomersPayees() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        PayeesAndBillersFragment screen = openPayees(dashboard);
        List<String> tabs = texts(screen.requireView().findViewById(com.lorsatix.fd_create_extn.R.id.tab_layout));
        assertTrue(tabs.toString(), tabs.containsAll(java.util.Arrays.asList("Transfer", "Billers", "Cashline")));
        List<String> shown = texts(payeesTab(dashboard).payeesListView);
        assertTrue("the saved payee is not listed among " + shown, shown.contains("Budi"));
        assertTrue("the payee's account is not listed among " + shown, shown.contains("5271234567"));
        AppStart.tap(AppStart.scrollToText(payeesTab(dashboard).payeesListView, "Kak Dewi"));
        assertEquals(com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.RemitPayeeTransactionHistoryFragment.class,
                AppStart.shownFragment(dashboard).getClass());
    }

    @Test
    public void deletingAPayeeRemovesItAtTheBank() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        openPayees(dashboard);
        RecyclerView list = payeesTab(dashboard).payeesListView;
        texts(list);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Budi")) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("the saved payee is not listed", row);
        AppStart.tap(AppStart.findText(row, "Budi"));
        Fragment history = AppStart.shownFragment(dashboard);
        assertEquals(PayeeHistoryFragment.class, history.getClass());
        AppStart.tap(history.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.llProfile));
        Fragment details = AppStart.shownFragment(dashboard);
        assertEquals(PayeeDetailsFragment.class, details.getClass());
        AppStart.tap(details.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.delete_payee));
        DialogFragment confirm = (DialogFragment) dashboard.getSupportFragmentManager()
                .findFragmentByTag(PayeeDetailsFragment.class.getSimpleName());
        assertNotNull("no confirmation was asked", confirm);
        AppStart.tap(confirm.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));
        for (Payee payee : AppStart.backend.state().customerByUserName("digiuser01").payees) {
            assertNotEquals("Budi", payee.nickName);
        }
    }

    /**
     * The payees tab's add: a bank from the bank list, the account and nickname on the new payee
     * screen, then the transfer screen for that account; its first transfer saves it as a payee.
     */
    @Test
    public void addingAPayeeSavesItWithItsFirstTransfer() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        openPayees(dashboard);
        AppStart.tap(payeesTab(dashboard).requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.alt_ll_add_payee));
        // With remittance on, the customer picks the payee's kind first: an account in Indonesia.
        FundTransferJourneyTest.pickOption(0);
        Fragment banks = AppStart.shownFragment(dashboard);
        assertEquals(SelectBankFragment.class, banks.getClass());
        AppStart.tap(AppStart.row(banks.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.banksListView),
                com.lorsatix.cc_loc.R.id.tv_title, "Bank Mandiri").findViewById(com.lorsatix.cc_loc.R.id.tv_title));
        Fragment newPayee = AppStart.shownFragment(dashboard);
        assertEquals(AddNewPayeeFragment.class, newPayee.getClass());
        ((EditText) newPayee.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.new_payee_account_number)).setText("1370012345678");
        ((EditText) newPayee.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.new_payee_nickname)).setText("Siti");
        AppStart.tap(newPayee.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.new_payee_next));
        Fragment landing = AppStart.shownFragment(dashboard);
        assertEquals(FundTransferLandingFragment.class, landing.getClass());
        EditText amount = landing.requireView().findViewById(com.lorsatix.qris_extn.R.id.edit_amount);
        for (char digit : "100000".toCharArray()) {
            amount.append(String.valueOf(digit));
            AppStart.settle();
        }
        FundTransferJourneyTest.pickMethod(landing, "Online transfer");
        AppStart.tap(((DBSTextInputLayout) landing.requireView().findViewById(com.lorsatix.qris_extn.R.id.edit_frequency)).getEditText());
        FundTransferJourneyTest.pickOption(0);
        AppStart.tap(landing.requireView().findViewById(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut));
        // The bank names the account's holder; the customer confirms it.
        DialogFragment holder = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(DbsPopupDialog.class.getSimpleName());
        assertNotNull("the holder's name was not shown", holder);
        AppStart.tap(holder.requireView().findViewById(2131363388));
        Fragment confirm = AppStart.shownFragment(dashboard);
        assertEquals(FundTransferConfirmFragment.class, confirm.getClass());
        AppStart.tap(confirm.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_lanjut));
        assertEquals(FundTransferSuccessFragment.class, AppStart.shownFragment(dashboard).getClass());
        Payee saved = AppStart.backend.state().customerByUserName("digiuser01").payee("008", "1370012345678");
        assertNotNull("the new account was not saved as a payee", saved);
        assertEquals("Siti", saved.nickName);
        assertEquals("SITI RAHAYU", saved.name);
    }

    /** A bank search that finds nothing, then cleared, lists the banks again, and a bank is picked from them. */
    @Test
    public void aClearedBankSearchListsTheBanksAgain() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        openPayees(dashboard);
        AppStart.tap(payeesTab(dashboard).requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.alt_ll_add_payee));
        FundTransferJourneyTest.pickOption(0);
        Fragment banks = AppStart.shownFragment(dashboard);
        assertEquals(SelectBankFragment.class, banks.getClass());
        EditText search = banks.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.dbid_text_title);
        AppStart.tap(search);
        search.setText("zzz");
        AppStart.settle();
        search.setText("");
        AppStart.settle();
        View bank = AppStart.row(banks.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.banksListView),
                com.lorsatix.cc_loc.R.id.tv_title, "Bank Mandiri");
        assertNotNull("the cleared search lists no bank", bank);
        AppStart.tap(bank.findViewById(com.lorsatix.cc_loc.R.id.tv_title));
        assertEquals(AddNewPayeeFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    /** The payees and billers screen opened and its billers tab touched, whose list the bank's answer fills. */
    static View billersTab(DashBoardActivity dashboard) throws Exception {
        PayeesAndBillersFragment payees = openPayees(dashboard);
        AppStart.layOut(payees.requireView());
        com.google.android.material.tabs.TabLayout tabs = payees.requireView().findViewById(com.lorsatix.fd_create_extn.R.id.tab_layout);
        AppStart.tap(tabs.getTabAt(1).getCustomView());
        View billers = null;
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            billers = fragment instanceof BillersTabFragment && fragment.getView() != null ? fragment.getView() : billers;
        }
        // its page slides in on the frames that the phone draws
        AppStart.frames(billers);
        AppStart.settle();
        AppStart.layOut(payees.requireView());
        return billers;
    }

    /**
     * The billers tab's add: a category, a biller, a nickname and the customer number; the bank
     * saves the biller and the billers tab lists it.
     */
    @Test
    public void aBillerIsAddedAndListedOnTheBillersTab() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        View billers = billersTab(dashboard);
        AppStart.tap(billers.findViewById(com.lorsatix.id.dbsdigibank.R.id.new_biller));
        ListView types = AppStart.shownFragment(dashboard).requireView().findViewById(2131362128);
        AppStart.layOut(types);
        // The rows read distinct words; each category row lists the catalogue's billers of its category, the
        // cash line row opens the cash line form. These screens have no back button of their own and the
        // activity ignores the device's key, so the way back is the one the app's back buttons take (doBackButtonAction).
        assertEquals(java.util.Arrays.asList("Credit Card", "Cashline", "Utilities", "Telecommunication", "Pay TV", "Insurance"), texts(types));
        String[][] categories = {{"Telecommunication", "Telkom Indihome"}, {"Pay TV", "Nusantara TV"}, {"Insurance", "BPJS Kesehatan"}, {"Cashline", null}};
        for (String[] category : categories) {
            AppStart.tap(AppStart.findText(types, category[0]));
            Fragment opened = AppStart.shownFragment(dashboard);
            if (category[1] == null) {
                assertEquals(NewBillerDetailsFragment.class, opened.getClass());
                assertTrue(opened.requireArguments().getBoolean("IsCashLine"));
                // the cash line's own biller, not another row's
                assertEquals("Cashline", ((TextView) opened.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.tv_biller_name)).getText().toString());
            } else {
                assertTrue(category[0] + ": " + texts(opened.requireView()), texts(opened.requireView()).contains(category[1]));
            }
            dashboard.getOnBackPressedDispatcher().onBackPressed();
            AppStart.settle();
            types = AppStart.shownFragment(dashboard).requireView().findViewById(2131362128);
            AppStart.layOut(types);
        }
        AppStart.tap(AppStart.findText(types, "Utilities"));
        View companies = AppStart.shownFragment(dashboard).requireView();
        AppStart.layOut(companies);
        AppStart.tap(AppStart.findText(companies, "PAM Jaya"));
        Fragment form = AppStart.shownFragment(dashboard);
        assertEquals(NewBillerDetailsFragment.class, form.getClass());
        View view = form.requireView();
        ((DBSTextInputLayout) view.findViewById(com.lorsatix.id.dbsdigibank.R.id.et_payee_nickname)).setText("Air rumah");
        ((DBSTextInputLayout) view.findViewWithTag(0)).setText("7712345");
        AppStart.layOut(view);
        AppStart.tap(view.findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_procced_payment));
        Customer.SavedBiller saved = null;
        for (Customer.SavedBiller biller : AppStart.backend.state().customerByUserName("digiuser01").billers) {
            saved = "Air rumah".equals(biller.nickName) ? biller : saved;
        }
        assertNotNull("the biller was not saved", saved);
        assertEquals("PAMJAYA", saved.billerId);
        assertEquals("7712345", saved.fields.get("CUSTID"));
        // The bank's list, asked again, holds it: the billers tab lists it.
        billers = billersTab(dashboard);
        List<String> shown = texts(billers.findViewById(com.lorsatix.cc_loc_extn.R.id.biller_list));
        assertTrue("the new biller is not listed among " + shown, shown.contains("Air rumah"));
    }

    /**
     * The billers tab's add, its credit card row: a bank from the bank list, then the card's
     * number and a nickname; the card opens in the payment form as the new payee.
     */
    @Test
    public void aNewCreditCardPayeeIsAddedFromTheBankList() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.tap(billersTab(dashboard).findViewById(com.lorsatix.id.dbsdigibank.R.id.new_biller));
        ListView types = AppStart.shownFragment(dashboard).requireView().findViewById(2131362128);
        AppStart.layOut(types);
        AppStart.tap(AppStart.findText(types, "Credit Card"));
        Fragment banks = AppStart.shownFragment(dashboard);
        assertEquals(SelectBankFragment.class, banks.getClass());
        View bank = AppStart.row(banks.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.banksListView),
                com.lorsatix.cc_loc.R.id.tv_title, "Bank Mandiri");
        AppStart.tap(bank.findViewById(com.lorsatix.cc_loc.R.id.tv_title));
        Fragment form = AppStart.shownFragment(dashboard);
        assertEquals(NewBillerDetailsFragment.class, form.getClass());
        View view = form.requireView();
        ((DBSTextInputLayout) view.findViewById(com.lorsatix.id.dbsdigibank.R.id.et_payee_nickname)).setText("Kartu Siti");
        ((DBSTextInputLayout) view.findViewWithTag(102)).setText("4111222233334444");
        AppStart.layOut(view);
        AppStart.tap(view.findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_procced_payment));
        Fragment payment = AppStart.shownFragment(dashboard);
        assertEquals(com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment.class, payment.getClass());
        List<String> shown = texts(payment.requireView());
        assertTrue(shown.toString(), shown.toString().contains("Kartu Siti"));
        // The first payment: the amount typed, the transfer method picked from the bank's methods,
        // then the payment confirmed on its details.
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        java.math.BigDecimal before = balances(customer);
        EditText amount = payment.requireView().findViewById(com.lorsatix.digiRM.R.id.et_amount);
        for (char digit : "150000".toCharArray()) {
            amount.append(String.valueOf(digit));
            AppStart.settle();
        }
        AppStart.tap(((DBSTextInputLayout) payment.requireView().findViewById(com.lorsatix.digiRM.R.id.field_transfer_mode)).getEditText());
        DialogFragment methods = (DialogFragment) payment.getParentFragmentManager()
                .findFragmentByTag(com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFTFragment.class.getSimpleName());
        assertNotNull("the transfer methods were not shown", methods);
        View method = AppStart.row(methods.requireView().findViewById(com.lorsatix.qris.R.id.dbid_rv_accounts),
                com.lorsatix.qris.R.id.dbid_tv_type, "Online transfer");
        assertNotNull("no online transfer method", method);
        AppStart.tap(AppStart.findText(method, "Online transfer"));
        AppStart.tap(payment.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_continue));
        // The bank's answer names the card's default payee (defaultPayeeName), so no holder's name is looked up.
        Fragment details = AppStart.shownFragment(dashboard);
        assertEquals(com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentDetailsFragment.class, details.getClass());
        AppStart.tap(details.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_continue));
        assertTrue("the account was not debited", balances(customer).compareTo(before.subtract(new java.math.BigDecimal("150000"))) <= 0);
        Customer.CardPayee card = null;
        for (Customer.CardPayee saved : customer.cardPayees) {
            card = "4111222233334444".equals(saved.cardNumber) ? saved : card;
        }
        assertNotNull("the card was not saved as a payee", card);
        assertEquals("Kartu Siti", card.nickName);
    }

    /** What the customer's accounts hold together. */
    static java.math.BigDecimal balances(Customer customer) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (com.lorsatix.backend.Account account : customer.accounts) {
            total = total.add(account.balance());
        }
        return total;
    }
}
