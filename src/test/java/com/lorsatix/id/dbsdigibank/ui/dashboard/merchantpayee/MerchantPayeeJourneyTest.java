package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.backend.Customer;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantLimitConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantUpdateLimitFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantTransactionDetailsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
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
        // A payment to the shop from the savings account, which the shop's history lists.
        AppStart.backend.state().customerByUserName("digiuser01").primaryAccount().post(
                java.time.LocalDate.now().toString(), "MPAY", "Online Mart M0001 order 7781", new BigDecimal("-125000.00"));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** Opens the payees and billers screen from the More tab and shows its merchant tab. */
    private static MerchantPayeeListFragment openMerchants(DashBoardActivity dashboard) throws Exception {
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        ((MoreFragment) AppStart.shownFragment(dashboard)).presenter.loadData();
        AppStart.settle();
        PayeesAndBillersFragment payees = (PayeesAndBillersFragment) AppStart.shownFragment(dashboard);
        payees.selectTab(2);
        AppStart.settle();
        AppStart.frames(payees.requireView());
        MerchantPayeeListFragment merchants = null;
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            merchants = fragment instanceof MerchantPayeeListFragment ? (MerchantPayeeListFragment) fragment : merchants;
        }
        assertNotNull("the merchant tab is not shown", merchants);
        return merchants;
    }

    @Test
    public void merchantTabListsTheLinkedMerchants() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        MerchantPayeeListFragment merchants = openMerchants(dashboard);
        List<String> texts = AppStart.texts(merchants.merchantPayeeListView);
        // The shop the customer linked, with its merchant id.
        assertTrue("the linked shop is not listed among " + texts, texts.contains("Online Mart"));
        assertTrue("the shop's id is not listed among " + texts, texts.contains("M0001"));
    }

    /**
     * The shop's history, with its payment from the stand-in's ledger; its detail, and a lower daily
     * limit confirmed there to the success screen.
     */
    @Test
    public void merchantLimitIsChangedFromItsDetail() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        // A phone has an ANDROID_ID (the partner calls' headers carry it as deviceUuid); Robolectric's has none.
        Settings.System.putString(dashboard.getContentResolver(), Settings.Secure.ANDROID_ID, "phone-3");
        MerchantPayeeListFragment merchants = openMerchants(dashboard);
        AppStart.tap(AppStart.row(merchants.merchantPayeeListView, 2131363318, "Online Mart").findViewById(2131363318));
        FragmentManager manager = dashboard.getSupportFragmentManager();
        View history = AppStart.find(manager, MerchantTransactionDetailsFragment.class).requireView();
        String payment = AppStart.backend.state().customerByUserName("digiuser01").primaryAccount().newestFirst().get(0).ref;
        assertNotNull("the shop's payment is not listed",
                AppStart.row(history.findViewById(R.id.tranHistoryRecyclerView), R.id.transaction_id, payment));
        AppStart.tap(history.findViewById(R.id.merchantDetailsTv));
        MerchantPayeeDetailFragment detail = AppStart.find(manager, MerchantPayeeDetailFragment.class);
        assertNotNull("the merchant's detail is not shown", detail);
        // The limit's edit.
        AppStart.tap(detail.requireView().findViewById(2131366826));
        MerchantUpdateLimitFragment form = AppStart.find(manager, MerchantUpdateLimitFragment.class);
        ((DBSTextInputLayout) form.getView().findViewById(R.id.field_amount_value_editText)).setText("1500000");
        AppStart.tap(form.requireView().findViewById(R.id.dbid_base_next_button));
        MerchantLimitConfirmationFragment confirmation = AppStart.find(manager, MerchantLimitConfirmationFragment.class);
        AppStart.tap(confirmation.requireView().findViewById(R.id.nextBtn));
        Customer.MerchantLink shop = AppStart.backend.state().customerByUserName("digiuser01").merchantLink("M0001");
        assertEquals(new BigDecimal("1500000"), shop.dailyLimit);
        assertEquals(View.VISIBLE, confirmation.requireView().findViewById(R.id.iv_success).getVisibility());
    }
}
