package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

/**
 * The bill payment job: on the dashboard's Digistore tab (the pay &amp; purchase landing) the
 * logged-in customer taps the bill pay row, picks a saved biller, sees the bill the server looks
 * up, goes on to the payment details and confirms: the bank debits the account and the success screen shows the payment's reference.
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
        AppStart.shownFragment(dashboard).requireView().findViewById(row).performClick();
        AppStart.settle();
    }

    @Before
    public void savedBiller() {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Customer.SavedBiller biller = new Customer.SavedBiller(customer.nextPayeeId(), "PLNPOST", "PLN Postpaid", "OPEN",
                "ELECTRICITY", "Rumah");
        biller.fields.put("CUSTID", "512345678901");
        customer.billers.add(biller);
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
        // The biller is chosen from the customer's saved billers.
        form.requireView().findViewById(com.lorsatix.qris_extn.R.id.layout_to).performClick();
        AppStart.settle();
        Fragment billers = AppStart.shownFragment(dashboard);
        RecyclerView list = billers.requireView().findViewById(R.id.biller_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).hasOnClickListeners()) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("no saved biller listed", row);
        row.performClick();
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        AppStart.settle();
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        AppStart.settle();
        assertEquals(form, AppStart.shownFragment(dashboard));
        // The server looks the bill up: 385.000 plus the 2.500 fee.
        TextView amount = form.requireView().findViewById(com.lorsatix.digiRM.R.id.et_amount);
        assertEquals("Rp 387.500", amount.getText().toString());
        form.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_continue).performClick();
        AppStart.settle();
        Fragment details = AppStart.shownFragment(dashboard);
        assertEquals(BillPaymentDetailsFragment.class, details.getClass());
        // Nothing is paid before the customer confirms.
        assertEquals(0, before.compareTo(savings.balance()));
        // Confirming pays the bill: the account is debited by the bill and its fee, and the success
        // screen shows the payment's reference.
        details.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_continue).performClick();
        AppStart.settle();
        assertEquals(0, before.subtract(new BigDecimal("387500")).compareTo(savings.balance()));
        assertEquals(View.VISIBLE, details.requireView().findViewById(R.id.transactionsuccessfulimg).getVisibility());
        TextView reference = details.requireView().findViewById(R.id.tv_tx_value_2);
        assertEquals(savings.newestFirst().get(0).ref, reference.getText().toString());
    }
}
