package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Payee;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.PayeesTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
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

    static List<String> texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void payeesTabListsTheCustomersPayees() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        openPayees(dashboard);
        List<String> shown = texts(payeesTab(dashboard).payeesListView);
        assertTrue("the saved payee is not listed among " + shown, shown.contains("Budi"));
        assertTrue("the payee's account is not listed among " + shown, shown.contains("5271234567"));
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
        row.performClick();
        AppStart.settle();
        Fragment history = AppStart.shownFragment(dashboard);
        assertEquals(PayeeHistoryFragment.class, history.getClass());
        history.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.llProfile).performClick();
        AppStart.settle();
        Fragment details = AppStart.shownFragment(dashboard);
        assertEquals(PayeeDetailsFragment.class, details.getClass());
        details.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.delete_payee).performClick();
        AppStart.settle();
        DialogFragment confirm = (DialogFragment) dashboard.getSupportFragmentManager()
                .findFragmentByTag(PayeeDetailsFragment.class.getSimpleName());
        assertNotNull("no confirmation was asked", confirm);
        confirm.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done).performClick();
        AppStart.settle();
        for (Payee payee : AppStart.backend.state().customerByUserName("digiuser01").payees) {
            assertNotEquals("Budi", payee.nickName);
        }
    }
}
