package com.lorsatix.utmf.purchase.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.lorsatix.ViewIds;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.utmf.purchase.ui.account.SelectAccountFragment;
import com.lorsatix.utmf.purchase.ui.base.DBSDialogFragment;
import com.lorsatix.utmf.purchase.ui.confirmation.RequestReceivedFragment;
import com.lorsatix.utmf.purchase.ui.fund.PurchaseFundFragment;
import com.lorsatix.utmf.purchase.ui.verify.VerifyPurchaseFragment;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The unit trust purchase job: from a fund the customer chose on the Invest tab's unit trust
 * screens (as UnitTrustJourneyTest), Buy runs the purchase checks (primary savings account, single
 * investment account, FATCA and age, the fund's risk against the customer's: the money market fund
 * is within it), the important notes are agreed and the purchase form shows the fund, its
 * minimum investment and the customer's investment account. The customer takes Rp 1.000.000, picks
 * the savings account, reviews the order, accepts that it is processed on the next trade date (the
 * stand-in's daily cut-off is set to midnight, so the order always falls after it) and places it:
 * the savings account is debited and the success screen shows the order's reference.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitTrustPurchaseJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void buyingAFundPassesTheChecksAndPlacesTheOrder() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_INVEST);
        AppStart.settle();
        AppStart.shownFragment(dashboard).requireView().findViewById(ViewIds.unitTrustButton).performClick();
        AppStart.settle();
        AppStart.shownFragment(dashboard).requireView().findViewById(R.id.performing_layout).performClick();
        AppStart.settle();
        RecyclerView funds = AppStart.shownFragment(dashboard).requireView().findViewById(R.id.equityRecyclerView);
        texts(funds);
        funds.getChildAt(0).performClick();
        AppStart.settle();
        AppStart.shownFragment(dashboard).requireView().findViewById(R.id.btn_purchase).performClick();
        AppStart.settle();
        find(dashboard.getSupportFragmentManager(), ImportantNoteFragment.class).requireView()
                .findViewById(com.lorsatix.utmf.purchase.R.id.dbid_btn_lanjut).performClick();
        AppStart.settle();

        PurchaseFundFragment form = find(dashboard.getSupportFragmentManager(), PurchaseFundFragment.class);
        assertNotNull("the purchase form is not shown", form);
        List<String> shown = texts(form.requireView());
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        assertTrue(shown.toString(), shown.contains(customer.investmentAccounts.get(0).investmentId));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.endsWith("Rp 100.000")));

        Account savings = customer.account("1000123456");
        BigDecimal before = savings.balance();
        AppStart.backend.state().fundCutOff = java.time.LocalTime.MIDNIGHT;
        form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.ftv_one).performClick();
        form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.layout_debit_account).performClick();
        AppStart.settle();
        RecyclerView accounts = find(dashboard.getSupportFragmentManager(), SelectAccountFragment.class).requireView()
                .findViewById(com.lorsatix.utmf.purchase.R.id.lv_account_list);
        texts(accounts);
        for (int i = 0; i < accounts.getChildCount(); i++) {
            if (texts(accounts.getChildAt(i)).contains(savings.accountId)) {
                accounts.getChildAt(i).findViewById(com.lorsatix.utmf.purchase.R.id.layout_account_detail).performClick();
            }
        }
        AppStart.settle();
        form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.dbid_btn_lanjut).performClick();
        AppStart.settle();
        find(dashboard.getSupportFragmentManager(), VerifyPurchaseFragment.class).requireView()
                .findViewById(com.lorsatix.utmf.purchase.R.id.btn_place_order).performClick();
        AppStart.settle();
        find(dashboard.getSupportFragmentManager(), DBSDialogFragment.class).getViewHolder()
                .findViewById(com.lorsatix.utmf.purchase.R.id.dbs_popup_button_done).performClick();
        AppStart.settle();

        RequestReceivedFragment success = find(dashboard.getSupportFragmentManager(), RequestReceivedFragment.class);
        assertNotNull("the order's success screen is not shown", success);
        Account.Entry debit = savings.newestFirst().get(0);
        assertEquals(0, new BigDecimal("1000000").compareTo(customer.fundOrders.get(customer.fundOrders.size() - 1).amount));
        assertEquals(0, before.add(debit.amount).compareTo(savings.balance()));
        assertTrue(debit.amount.toString(), debit.amount.compareTo(new BigDecimal("-1000000")) <= 0);
        assertTrue(texts(success.requireView()).toString(), texts(success.requireView()).contains(debit.ref));
    }

    /** The fragment of a type shown anywhere under a fragment manager (dialogs included). */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts shown in a view, laid out so a list's rows exist. */
    private static List<String> texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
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
}
