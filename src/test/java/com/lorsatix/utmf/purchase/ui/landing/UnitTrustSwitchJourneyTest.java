package com.lorsatix.utmf.purchase.ui.landing;

import static com.lorsatix.id.dbsdigibank.AppStart.find;
import static com.lorsatix.id.dbsdigibank.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.MfeFundInfoFragment;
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
import com.lorsatix.utmf.purchase.view.DBSTextInputLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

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

    /** Each case switches away the whole money market fund, so each starts from a new stand-in. */
    @Before
    public void freshServer() throws Exception {
        AppStart.freshServer();
    }

    @Test
    public void switchingAHeldFundMovesItsUnitsIntoAnotherFund() throws Exception {
        DashBoardActivity dashboard = UnitTrustPurchaseJourneyTest.openUnitTrusts();
        UnitTrustPurchaseJourneyTest.openMyFunds(dashboard);

        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Customer.InvestmentAccount investment = customer.investmentAccounts.get(0);
        Customer.Holding held = investment.holdings.stream().filter(holding -> "MMF01".equals(holding.code)).findFirst().get();
        BigDecimal units = held.quantity;
        String target = shelveBalancedFund().name;
        UnitTrustPurchaseJourneyTest.transact(dashboard, R.string.utlanding_trans_switch);

        UnitTrustPurchaseJourneyTest.agreeToImportantNotes(dashboard);
        SwitchFundFragment form = find(dashboard.getSupportFragmentManager(), SwitchFundFragment.class);
        assertNotNull("the switch form is not shown", form);
        AppStart.backend.state().fundCutOff = java.time.LocalTime.MIDNIGHT;
        // The fund field hands a touch on its text box on to its own listener.
        AppStart.tap(((DBSTextInputLayout) form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.layout_select_fund)).getEditText());
        RecyclerView shelf = find(dashboard.getSupportFragmentManager(), SwitchToFundListFragment.class).requireView()
                .findViewById(com.lorsatix.utmf.purchase.R.id.fund_list_recycler_view);
        View choice = AppStart.scrollToText(shelf, target);
        assertNotNull(texts(shelf).toString(), choice);
        AppStart.tap(choice);
        // The fund's page shows its back button, which goes back to the list; the fund is chosen again.
        AppStart.tap(find(dashboard.getSupportFragmentManager(), MfeFundInfoFragment.class).requireView()
                .findViewById(R.id.mfe_btn_back));
        assertNull(find(dashboard.getSupportFragmentManager(), MfeFundInfoFragment.class));
        AppStart.tap(AppStart.scrollToText(shelf, target));
        AppStart.tap(find(dashboard.getSupportFragmentManager(), MfeFundInfoFragment.class).requireView()
                .findViewById(R.id.btn_purchase));
        UnitTrustPurchaseJourneyTest.closeDialog(dashboard);
        UnitTrustPurchaseJourneyTest.agreeToImportantNotes(dashboard);
        Account savings = customer.account("1000123456");
        AppStart.tap(form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.layout_select_debit_account));
        SelectAccountFragment picker = find(dashboard.getSupportFragmentManager(), SelectAccountFragment.class);
        if (picker != null) {
            UnitTrustPurchaseJourneyTest.pickAccount(
                    picker.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.lv_account_list), savings.accountId);
        }
        AppStart.tap(form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.dbid_btn_lanjut));
        UnitTrustPurchaseJourneyTest.placeOrder(dashboard, VerifySwitchToFragment.class);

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

    /**
     * The customer starts a partial switch and types more units than held, then chooses to switch them all: the
     * units typed, hidden with the partial entry, don't count; the review is shown and every unit is switched.
     */
    @Test
    public void unitsTypedForAPartialSwitchDontStopAFullSwitch() throws Exception {
        DashBoardActivity dashboard = UnitTrustPurchaseJourneyTest.openUnitTrusts();
        UnitTrustPurchaseJourneyTest.openMyFunds(dashboard);
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        BigDecimal units = customer.investmentAccounts.get(0).holdings.stream()
                .filter(holding -> "MMF01".equals(holding.code)).findFirst().get().quantity;
        String target = shelveBalancedFund().name;
        UnitTrustPurchaseJourneyTest.transact(dashboard, R.string.utlanding_trans_switch);
        UnitTrustPurchaseJourneyTest.agreeToImportantNotes(dashboard);
        SwitchFundFragment form = find(dashboard.getSupportFragmentManager(), SwitchFundFragment.class);
        AppStart.backend.state().fundCutOff = java.time.LocalTime.MIDNIGHT;
        View screen = form.requireView();

        AppStart.tap(screen.findViewById(com.lorsatix.utmf.purchase.R.id.rb_switch_type_partial));
        DBSTextInputLayout unitsField = screen.findViewById(com.lorsatix.utmf.purchase.R.id.edit_unit_to_switch);
        AppStart.tap(unitsField.getEditText());
        for (char digit : units.add(BigDecimal.ONE).toBigInteger().toString().toCharArray()) {
            unitsField.getEditText().append(String.valueOf(digit));
            AppStart.settle();
        }
        AppStart.tap(screen.findViewById(com.lorsatix.utmf.purchase.R.id.rb_switch_type_full));
        AppStart.tap(((DBSTextInputLayout) screen.findViewById(com.lorsatix.utmf.purchase.R.id.layout_select_fund)).getEditText());
        AppStart.tap(AppStart.scrollToText(find(dashboard.getSupportFragmentManager(), SwitchToFundListFragment.class).requireView()
                .findViewById(com.lorsatix.utmf.purchase.R.id.fund_list_recycler_view), target));
        AppStart.tap(find(dashboard.getSupportFragmentManager(), MfeFundInfoFragment.class).requireView()
                .findViewById(R.id.btn_purchase));
        UnitTrustPurchaseJourneyTest.closeDialog(dashboard);
        UnitTrustPurchaseJourneyTest.agreeToImportantNotes(dashboard);
        AppStart.tap(screen.findViewById(com.lorsatix.utmf.purchase.R.id.layout_select_debit_account));
        SelectAccountFragment picker = find(dashboard.getSupportFragmentManager(), SelectAccountFragment.class);
        if (picker != null) {
            UnitTrustPurchaseJourneyTest.pickAccount(
                    picker.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.lv_account_list), "1000123456");
        }
        AppStart.tap(screen.findViewById(com.lorsatix.utmf.purchase.R.id.dbid_btn_lanjut));

        DBSDialogFragment popup = find(dashboard.getSupportFragmentManager(), DBSDialogFragment.class);
        assertNull("a popup stops the switch: " + (popup == null ? null : texts(popup.getViewHolder())), popup);
        assertNotNull("the switch's review is not shown", find(dashboard.getSupportFragmentManager(), VerifySwitchToFragment.class));
        UnitTrustPurchaseJourneyTest.placeOrder(dashboard, VerifySwitchToFragment.class);
        Customer.FundOrder order = customer.fundOrders.get(customer.fundOrders.size() - 1);
        assertEquals("W", order.type);
        assertEquals(0, units.compareTo(order.units));
    }

    /**
     * The bank's shelf with a second fund of the money market fund's house, a balanced fund to switch into (switches
     * stay within one fund house).
     */
    private static BackendState.Fund shelveBalancedFund() {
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
        return balanced;
    }
}
