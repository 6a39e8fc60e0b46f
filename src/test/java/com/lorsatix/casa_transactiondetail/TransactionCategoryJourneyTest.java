package com.lorsatix.casa_transactiondetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.casa_transactiondetail.ui.fragment.ChildCategoryFragment;
import com.lorsatix.casa_transactiondetail.ui.fragment.CasaCategoryFragment;
import com.lorsatix.casa_transactiondetail.ui.fragment.TransactionDetailLandingFragment;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A transaction's category: from the savings account's history the customer opens the salary's
 * details, taps its category, picks Bills and then Utilities, and the bank's server (its stand-in)
 * files the salary under Utilities, then under a category of the customer's own, and keeps a note on it.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionCategoryJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** The text view showing the name, alone or after the category's symbol. */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || ((TextView) view).getText().toString().endsWith(" " + text))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the clickable row that shows the text on the screen shown. */
    private static void tap(DashBoardActivity dashboard, String text) throws Exception {
        View screen = AppStart.shownFragment(dashboard).requireView();
        AppStart.layOut(screen);
        AppStart.settle();
        AppStart.layOut(screen);
        View row = findText(screen, text);
        assertNotNull(text + " is not shown", row);
        AppStart.tap(row);
    }

    @Test
    public void choosingACategoryFilesTheTransactionUnderIt() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account savings = customer.primaryAccount();
        Account.Entry salary = savings.newestFirst().stream()
                .filter(entry -> entry.description.equals("Salary PT Nusantara Jaya")).findFirst().get();
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openHistory(dashboard, savings);
        tap(dashboard, "Salary PT Nusantara Jaya");
        assertEquals(TransactionDetailLandingFragment.class, AppStart.shownFragment(dashboard).getClass());

        View details = AppStart.shownFragment(dashboard).requireView();
        AppStart.layOut(details);
        AppStart.tap(details.findViewById(R.id.casa_tx_category_container));
        assertEquals(CasaCategoryFragment.class, AppStart.shownFragment(dashboard).getClass());
        tap(dashboard, "Bills");
        assertEquals(ChildCategoryFragment.class, AppStart.shownFragment(dashboard).getClass());
        tap(dashboard, "Utilities");

        assertEquals("Utilities", customer.transactionCategories.get(salary.ref));

        // A category of the customer's own, named on the add sheet, files the salary under it.
        details = AppStart.shownFragment(dashboard).requireView();
        AppStart.layOut(details);
        AppStart.tap(details.findViewById(R.id.casa_tx_category_container));
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(R.id.casa_tx_add_cat_lay));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((DBSTextInputLayout) sheet.findViewById(R.id.casa_tx_category_name)).getEditText().setText("Side job");
        AppStart.tap(sheet.findViewById(R.id.casa_tx_cta));
        assertEquals("Side job", customer.transactionCategories.get(salary.ref));

        // A note: the details' add-note box opens the note form, whose save keeps it at the bank.
        details = AppStart.shownFragment(dashboard).requireView();
        AppStart.tap(details.findViewById(R.id.add_note_container));
        View form = AppStart.shownFragment(dashboard).requireView();
        ((DBSTextInputLayout) form.findViewById(R.id.transaction_note_tv)).getEditText().setText("Bonus month");
        AppStart.tap(form.findViewById(R.id.button_save));
        assertEquals("Bonus month", customer.transactionNotes.get(salary.ref));
    }
}
