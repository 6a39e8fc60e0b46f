package com.lorsatix.utmf.purchase.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.MfeFundInfoFragment;
import com.oblalio.dbsunittrustlanding.ui.portfolio.PortfolioFragment;
import com.lorsatix.ViewIds;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.BackendState;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.utmf.purchase.ui.account.SelectAccountFragment;
import com.lorsatix.utmf.purchase.ui.base.DBSDialogFragment;
import com.lorsatix.utmf.purchase.ui.fundswitch.SwitchFundFragment;
import com.lorsatix.utmf.purchase.ui.fundswitch.confirmation.SwitchToRequestReceivedFragment;
import com.lorsatix.utmf.purchase.ui.fundswitch.tofunds.SwitchToFundListFragment;
import com.lorsatix.utmf.purchase.ui.fundswitch.verify.VerifySwitchToFragment;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The unit trust switch job: on the Invest tab's unit trust screens the customer opens My Funds,
 * taps Transact on the money market fund held and chooses Switch. The switch checks pass, the
 * form picks the fund to switch into from the fund list (its information screen offers to switch
 * into it; the customer goes on past the risk profile warning and agrees to the important notes; the bank's shelf gets a second fund of the money market
 * fund's house, as switches stay within one fund house),
 * switches every unit, the review places the order after the cut-off (the stand-in's cut-off is set
 * to midnight) and the success screen is shown: at the stand-in the money market fund is gone, the
 * new fund is held and the switch order is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitTrustSwitchJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void switchingAHeldFundMovesItsUnitsIntoAnotherFund() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_INVEST);
        AppStart.settle();
        AppStart.shownFragment(dashboard).requireView().findViewById(ViewIds.unitTrustButton).performClick();
        AppStart.settle();
        TabLayout tabs = AppStart.shownFragment(dashboard).requireView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        AppStart.settle();

        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Customer.InvestmentAccount investment = customer.investmentAccounts.get(0);
        Customer.Holding held = investment.holdings.stream().filter(holding -> "MMF01".equals(holding.code)).findFirst().get();
        BigDecimal units = held.quantity;
        BackendState.Fund money = AppStart.backend.state().funds.get("MMF01");
        BackendState.Fund balanced = new BackendState.Fund("BLF03", "Nusantara Balanced Fund", "IDR", new BigDecimal("1874.2210"),
                money.navDate, 3);
        balanced.house = money.house;
        balanced.houseCode = money.houseCode;
        balanced.category = "BAL";
        balanced.broadCategory = "Balanced";
        balanced.inceptionDate = "2018-01-15";
        balanced.publishNav(java.time.LocalDate.parse(money.navDate), balanced.nav);
        AppStart.backend.state().funds.put(balanced.code, balanced);
        String target = balanced.name;
        PortfolioFragment portfolio = find(dashboard.getSupportFragmentManager(), PortfolioFragment.class);
        RecyclerView funds = portfolio.requireView().findViewById(R.id.myFundsRecyclerView);
        assertTrue(texts(funds).toString(), texts(funds).contains(AppStart.backend.state().funds.get("MMF01").name));
        funds.getChildAt(0).findViewById(R.id.transact).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.utlanding_dbid_list_options);
        texts(options);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (texts(options.getChildAt(i)).contains(dashboard.getString(R.string.utlanding_trans_switch))) {
                options.getChildAt(i).findViewById(R.id.utlanding_layout_row).performClick();
            }
        }
        AppStart.settle();

        find(dashboard.getSupportFragmentManager(), ImportantNoteFragment.class).requireView()
                .findViewById(com.lorsatix.utmf.purchase.R.id.dbid_btn_lanjut).performClick();
        AppStart.settle();
        SwitchFundFragment form = find(dashboard.getSupportFragmentManager(), SwitchFundFragment.class);
        assertNotNull("the switch form is not shown", form);
        AppStart.backend.state().fundCutOff = java.time.LocalTime.MIDNIGHT;
        form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.layout_select_fund).performClick();
        AppStart.settle();
        RecyclerView shelf = find(dashboard.getSupportFragmentManager(), SwitchToFundListFragment.class).requireView()
                .findViewById(com.lorsatix.utmf.purchase.R.id.fund_list_recycler_view);
        for (int i = 0; i < shelf.getChildCount(); i++) {
            if (texts(shelf.getChildAt(i)).contains(target)) {
                shelf.getChildAt(i).performClick();
            }
        }
        AppStart.settle();
        find(dashboard.getSupportFragmentManager(), MfeFundInfoFragment.class).requireView()
                .findViewById(R.id.btn_purchase).performClick();
        AppStart.settle();
        find(dashboard.getSupportFragmentManager(), DBSDialogFragment.class).getViewHolder()
                .findViewById(com.lorsatix.utmf.purchase.R.id.dbs_popup_button_done).performClick();
        AppStart.settle();
        find(dashboard.getSupportFragmentManager(), ImportantNoteFragment.class).requireView()
                .findViewById(com.lorsatix.utmf.purchase.R.id.dbid_btn_lanjut).performClick();
        AppStart.settle();
        Account savings = customer.account("1000123456");
        form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.layout_select_debit_account).performClick();
        AppStart.settle();
        SelectAccountFragment picker = find(dashboard.getSupportFragmentManager(), SelectAccountFragment.class);
        if (picker != null) {
            RecyclerView accounts = picker.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.lv_account_list);
            texts(accounts);
            for (int i = 0; i < accounts.getChildCount(); i++) {
                if (texts(accounts.getChildAt(i)).contains(savings.accountId)) {
                    accounts.getChildAt(i).findViewById(com.lorsatix.utmf.purchase.R.id.layout_account_detail).performClick();
                }
            }
            AppStart.settle();
        }
        form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.dbid_btn_lanjut).performClick();
        AppStart.settle();
        find(dashboard.getSupportFragmentManager(), VerifySwitchToFragment.class).requireView()
                .findViewById(com.lorsatix.utmf.purchase.R.id.btn_place_order).performClick();
        AppStart.settle();
        find(dashboard.getSupportFragmentManager(), DBSDialogFragment.class).getViewHolder()
                .findViewById(com.lorsatix.utmf.purchase.R.id.dbs_popup_button_done).performClick();
        AppStart.settle();

        SwitchToRequestReceivedFragment success = find(dashboard.getSupportFragmentManager(), SwitchToRequestReceivedFragment.class);
        assertNotNull("the switch's success screen is not shown", success);
        assertNull(investment.holdings.stream().filter(holding -> "MMF01".equals(holding.code)).findFirst().orElse(null));
        Customer.FundOrder order = customer.fundOrders.get(customer.fundOrders.size() - 1);
        assertEquals("W", order.type);
        assertEquals("BLF03", order.switchFundCode);
        assertEquals(0, units.compareTo(order.units));
        Customer.Holding into = investment.holdings.stream().filter(holding -> "BLF03".equals(holding.code)).findFirst().get();
        assertEquals(0, order.switchUnits.compareTo(into.quantity));
        assertTrue(texts(success.requireView()).toString(), texts(success.requireView()).contains(order.reference));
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
