package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DbsPopupDialog;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.Card;
import com.lorsatix.backend.Customer;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerConfirmDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerCompanyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.ui.components.DBSToggleView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The bill payment job: on the dashboard's Digistore tab (the pay &amp; purchase landing) the
 * logged-in customer taps the bill pay row, picks a saved biller, sees the bill the server looks
 * up, goes on to the payment details and confirms: the bank debits the account and the success screen shows the payment's reference;
 * share shows the receipt and the reminder switch's day picker sets the biller's reminder day at the bank. The More tab's
 * recurring biller's utilities row lists the electricity and water billers, and a water bill is
 * registered to be paid by a credit card.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentJourneyTest {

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

    private Customer.SavedBiller saved;

    @Before
    public void savedBiller() {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Customer.SavedBiller biller = new Customer.SavedBiller(customer.nextPayeeId(), "PLNPOST", "PLN Postpaid", "OPEN",
                "ELECTRICITY", "Rumah");
        biller.fields.put("CUSTID", "512345678901");
        customer.billers.add(biller);
        saved = biller;
    }

    @Test
    public void anElectricityBillShowsTheLookedUpAmount() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Account savings = AppStart.backend.state().customerByUserName("digiuser01").accounts.get(0);
        BigDecimal before = savings.balance();
        dashboard.selectTab(DashBoardActivity.TAB_DIGISTORE);
        AppStart.settle();
        tapRow(dashboard, com.lorsatix.R.id.bill_pay_layout);
        Fragment form = AppStart.shownFragment(dashboard);
        assertEquals(BillPaymentFragment.class, form.getClass());
        // The biller is chosen from the customer's saved billers: a touch on the "to" row.
        AppStart.tap(AppStart.findText(form.requireView(), form.getString(R.string.select_biller)));
        Fragment billers = AppStart.shownFragment(dashboard);
        RecyclerView list = billers.requireView().findViewById(R.id.biller_list);
        AppStart.layOut(list);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).hasOnClickListeners() && AppStart.findText(list.getChildAt(i), saved.nickName) != null) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("no saved biller listed", row);
        AppStart.tap(row);
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        AppStart.settle();
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        AppStart.settle();
        assertEquals(form, AppStart.shownFragment(dashboard));
        // The server looks the bill up: 385.000 plus the 2.500 fee.
        TextView amount = form.requireView().findViewById(com.lorsatix.digiRM.R.id.et_amount);
        assertEquals("Rp 387.500", amount.getText().toString());
        AppStart.tap(form.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_continue));
        Fragment details = AppStart.shownFragment(dashboard);
        assertEquals(BillPaymentDetailsFragment.class, details.getClass());
        // Nothing is paid before the customer confirms.
        assertEquals(0, before.compareTo(savings.balance()));
        // Confirming pays the bill: the account is debited by the bill and its fee, and the success
        // screen shows the payment's reference.
        AppStart.tap(details.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_continue));
        assertEquals(0, before.subtract(new BigDecimal("387500")).compareTo(savings.balance()));
        assertEquals(View.VISIBLE, details.requireView().findViewById(R.id.transactionsuccessfulimg).getVisibility());
        TextView reference = details.requireView().findViewById(R.id.tv_tx_value_2);
        assertEquals(savings.newestFirst().get(0).ref, reference.getText().toString());

        // Share shows the receipt: the amount paid and the payment's reference.
        AppStart.tap(details.requireView().findViewById(R.id.btn_share));
        Dialog receipt = ShadowDialog.getLatestDialog();
        assertTrue(receipt.isShowing());
        assertEquals("Rp 387.500", ((TextView) receipt.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals(reference.getText().toString(), ((TextView) receipt.findViewById(R.id.tv_trans_ref)).getText().toString());
        receipt.onBackPressed();
        AppStart.settle();

        // The reminder switch opens the day picker; one day earlier than the day it offers is taken
        // and the bank keeps it as the biller's reminder day.
        AppStart.tap(((DBSToggleView) details.requireView().findViewById(R.id.add_bill_reminder_toggle)).getToggle());
        View picker = AppStart.find(dashboard.getSupportFragmentManager(), DbsPopupDialog.class).requireView();
        TextView day = picker.findViewById(R.id.dayText);
        int offered = Integer.parseInt(day.getText().toString());
        AppStart.tap(picker.findViewById(R.id.button_decrement));
        int picked = Math.max(1, offered - 1);
        assertEquals(String.format("%02d", picked), day.getText().toString());
        AppStart.tap(picker.findViewById(R.id.debitCardAddressAckButton));
        assertEquals(String.valueOf(picked), saved.reminderDay);
    }

    @Test
    public void theMoreTabsRecurringBillerListsTheBillersOfTheCategoryPicked() throws Exception {
        // A credit card whose records carry no block code: one open card is enough.
        AppStart.backend.state().customerByUserName("digiuser01").cards.stream()
                .filter(card -> Card.CREDIT.equals(card.prodType)).findFirst().get().noBlockCode = "";
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openMoreItem(dashboard, 4003, "the More menu offers no recurring biller");
        Fragment categories = AppStart.shownFragment(dashboard);
        assertEquals(RecBillerCategoryFragment.class, categories.getClass());
        ListView list = categories.requireView().findViewById(R.id.biller_type_listView);
        AppStart.layOut(list);
        // A touch on the utilities row lists the bank's utility billers: electricity and water.
        AppStart.tap(AppStart.findText(list, categories.getString(R.string.category_utilities)));
        Fragment companies = AppStart.shownFragment(dashboard);
        assertEquals(BillerCompanyFragment.class, companies.getClass());
        List<String> billers = AppStart.texts(companies.requireView());
        assertTrue(billers.toString(), billers.contains("PLN Postpaid") && billers.contains("PAM Jaya"));
    }

    @Test
    public void aRecurringBillerIsRegisteredOnACreditCard() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Card card = customer.cards.stream().filter(c -> Card.CREDIT.equals(c.prodType)).findFirst().get();
        card.noBlockCode = "";
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openMoreItem(dashboard, 4003, "the More menu offers no recurring biller");
        Fragment categories = AppStart.shownFragment(dashboard);
        ListView list = categories.requireView().findViewById(R.id.biller_type_listView);
        AppStart.layOut(list);
        AppStart.tap(AppStart.findText(list, categories.getString(R.string.category_utilities)));
        View companies = AppStart.shownFragment(dashboard).requireView();
        AppStart.layOut(companies);
        AppStart.tap(AppStart.findText(companies, "PAM Jaya"));
        Fragment form = AppStart.shownFragment(dashboard);
        assertEquals(NewBillerDetailsFragment.class, form.getClass());
        View view = form.requireView();
        ((DBSTextInputLayout) view.findViewWithTag(0)).setText("7712345");
        AppStart.layOut(view);
        AppStart.tap(((DBSTextInputLayout) view.findViewById(R.id.et_credit_card)).getEditText());
        RecyclerView cards = AppStart.shownFragment(dashboard).requireView().findViewById(R.id.creditCardListView);
        AppStart.layOut(cards);
        AppStart.tap(cards.getChildAt(0));
        assertEquals(form, AppStart.shownFragment(dashboard));

        // Without a nickname the form stays, and nothing is registered.
        AppStart.layOut(view);
        AppStart.tap(view.findViewById(R.id.btn_procced_payment));
        assertEquals(form, AppStart.shownFragment(dashboard));
        ((DBSTextInputLayout) view.findViewById(R.id.et_payee_nickname)).setText("Rumah");
        AppStart.tap(view.findViewById(R.id.btn_procced_payment));
        Fragment confirm = AppStart.shownFragment(dashboard);
        assertEquals(RecBillerConfirmDetailsFragment.class, confirm.getClass());
        AppStart.layOut(confirm.requireView());
        AppStart.tap(confirm.requireView().findViewById(R.id.submit));
        assertTrue(customer.recurringBillers.isEmpty());
        AppStart.agreeToTerms(dashboard);
        assertEquals(1, customer.recurringBillers.size());
        Customer.RecurringBiller registered = customer.recurringBillers.get(0);
        assertEquals("PAMJAYA", registered.billerId);
        assertEquals("7712345", registered.billId);
        assertEquals("Rumah", registered.customerName);
        assertEquals(card, registered.card);
    }
}
