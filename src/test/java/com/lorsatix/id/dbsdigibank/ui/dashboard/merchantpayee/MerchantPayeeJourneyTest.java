package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant payee job: where the bank offers merchant payments (its app start flag and the
 * isPaymentDanaEnabled remote switch), the payees and billers screen has a merchant tab that lists
 * the merchants the customer linked (payment partners are listed apart). The screen opens on the More tab's payee request
 * (MoreFragment's presenter loadData, as in PayeesJourneyTest: no item of this More menu makes it).
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantPayeeJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        AppStart.backend.state().merchantPaymentsEnabled = true;
        AppStart.backend.state().channelConfigurations.put("isPaymentDanaEnabled", "true");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void merchantTabListsTheLinkedMerchants() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        ((MoreFragment) AppStart.shownFragment(dashboard)).presenter.loadData();
        AppStart.settle();
        PayeesAndBillersFragment payees = (PayeesAndBillersFragment) AppStart.shownFragment(dashboard);
        payees.selectTab(2);
        AppStart.settle();
        MerchantPayeeListFragment merchants = null;
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            merchants = fragment instanceof MerchantPayeeListFragment ? (MerchantPayeeListFragment) fragment : merchants;
        }
        assertNotNull("the merchant tab is not shown", merchants);
        View list = merchants.merchantPayeeListView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        // The shop the customer linked, with its merchant id.
        assertTrue("the linked shop is not listed among " + texts, texts.contains("Online Mart"));
        assertTrue("the shop's id is not listed among " + texts, texts.contains("M0001"));
    }
}
