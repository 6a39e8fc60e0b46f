package com.lorsatix.id.dbsdigibank.ui.dashboard.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dispute job: on the savings account's history the customer opens the salary's details,
 * taps "report an issue" (TransactionDetailPresenter opens the dispute form), fills in the
 * transaction's date, reference, amount, type and card, gives a reason and sends it; the bank's
 * server (its stand-in) files a service request on that transaction and the app thanks the customer.
 */
@RunWith(RobolectricTestRunner.class)
public class DisputeTransactionJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void reportingAnIssueOnATransactionFilesADispute() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account savings = customer.primaryAccount();
        Account.Entry salary = savings.newestFirst().stream()
                .filter(e -> e.description.equals("Salary PT Nusantara Jaya")).findFirst().get();
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openHistory(dashboard, savings);
        AppStart.tap(AppStart.scrollToText(AppStart.shownFragment(dashboard).requireView(), salary.description));
        AppStart.tap(AppStart.shownFragment(dashboard).requireView()
                .findViewById(com.lorsatix.casa_transactiondetail.R.id.report_issue_container));

        DisputeTransactionFragment form = (DisputeTransactionFragment) AppStart.shownFragment(dashboard);
        // The date picker's field: a finger lands on its text box, which hands the click on.
        AppStart.tap(((com.google.android.material.textfield.TextInputLayout) form.transactionDate.getChildAt(0)).getEditText());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] date = salary.date.split("-");
        picker.updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
        AppStart.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        form.transactionReference.getEditText().setText(salary.ref);
        form.transactionAmount.getEditText().setText("12500000");
        form.transactionCard.getEditText().setText("4321");
        AppStart.tap(form.transactionType.getEditText());
        SelectItemFragment types = (SelectItemFragment) form.getParentFragmentManager()
                .findFragmentByTag(SelectItemFragment.class.getSimpleName());
        // The picker's row for "Other" (its row view takes the tap).
        AppStart.tap(((View) AppStart.scrollToText(types.requireView(), "Other").getParent())
                .findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row));
        AppStart.tap(form.sendButton);

        DisputeTransactionReasonFragment reason = (DisputeTransactionReasonFragment) AppStart.shownFragment(dashboard);
        ((DBSTextInputLayout) reason.requireView().findViewById(2131363579)).getEditText()
                .setText("I did not receive this salary in full");
        AppStart.tap(reason.button);

        assertEquals(1, customer.serviceRequests.size());
        Customer.ServiceRequest filed = customer.serviceRequests.get(0);
        assertEquals(salary.ref, filed.transactionRef);
        assertEquals("I did not receive this salary in full", filed.reason);
        assertEquals(0, filed.amount.compareTo(new java.math.BigDecimal("12500000")));
        assertEquals(DisputeTransactionConfirmationFragment.class, AppStart.shownFragment(dashboard).getClass());
        String thanks = ((DisputeTransactionConfirmationFragment) AppStart.shownFragment(dashboard)).textView.getText().toString();
        assertTrue(thanks, thanks.contains(customer.fullName()));
    }
}
