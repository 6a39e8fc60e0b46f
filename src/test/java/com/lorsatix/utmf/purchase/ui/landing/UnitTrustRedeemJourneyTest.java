package com.lorsatix.utmf.purchase.ui.landing;

import static com.lorsatix.id.dbsdigibank.AppStart.find;
import static com.lorsatix.id.dbsdigibank.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.oblalio.dbsunittrustlanding.R;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.utmf.purchase.ui.account.SelectAccountFragment;
import com.lorsatix.utmf.purchase.ui.base.DBSDialogFragment;
import com.lorsatix.utmf.purchase.ui.redeem.RedeemFundFragment;
import com.lorsatix.utmf.purchase.ui.redeem.confirmation.RedeemRequestReceivedFragment;
import com.lorsatix.utmf.purchase.ui.redeem.verify.VerifyRedeemFragment;
import com.lorsatix.utmf.purchase.view.DBSTextInputLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

/**
 * The unit trust redeem job: on the Invest tab's unit trust screens the customer opens My Funds,
 * taps Transact on the money market fund held and chooses Redeem. The redeem checks pass (a savings
 * account in the fund's currency, the fund's allowances: the customer holds more units than the
 * minimum holding, so a partial sale is offered), the important notes are agreed, the form redeems
 * every unit into the savings account, the review places the order after the cut-off (the stand-in's
 * cut-off is set to midnight) and the success screen is shown: the holding is gone at the stand-in
 * and the proceeds are credited.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitTrustRedeemJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** Each case sells the whole money market fund, so each starts from a new stand-in. */
    @Before
    public void freshServer() throws Exception {
        AppStart.freshServer();
    }

    private static List<Customer.Holding> holdings() {
        return AppStart.backend.state().customerByUserName("digiuser01").investmentAccounts.get(0).holdings;
    }

    @Test
    public void redeemingAHeldFundSellsItsUnitsIntoTheSavingsAccount() throws Exception {
        DashBoardActivity dashboard = UnitTrustPurchaseJourneyTest.openUnitTrusts();
        UnitTrustPurchaseJourneyTest.openMyFunds(dashboard);

        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Customer.InvestmentAccount investment = customer.investmentAccounts.get(0);
        Customer.Holding held = investment.holdings.stream().filter(holding -> "MMF01".equals(holding.code)).findFirst().get();
        BigDecimal units = held.quantity;
        UnitTrustPurchaseJourneyTest.transact(dashboard, R.string.utlanding_redeem_bahasa);
        UnitTrustPurchaseJourneyTest.agreeToImportantNotes(dashboard);

        RedeemFundFragment form = find(dashboard.getSupportFragmentManager(), RedeemFundFragment.class);
        assertNotNull("the redeem form is not shown", form);
        assertTrue(form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.rb_redeem_type_partial).isEnabled());
        Account savings = customer.account("1000123456");
        BigDecimal before = savings.balance();
        AppStart.backend.state().fundCutOff = java.time.LocalTime.MIDNIGHT;
        AppStart.tap(form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.layout_select_credit_account));
        UnitTrustPurchaseJourneyTest.pickAccount(find(dashboard.getSupportFragmentManager(), SelectAccountFragment.class)
                .requireView().findViewById(com.lorsatix.utmf.purchase.R.id.lv_account_list), savings.accountId);
        AppStart.tap(form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.dbid_btn_lanjut));
        UnitTrustPurchaseJourneyTest.placeOrder(dashboard, VerifyRedeemFragment.class);

        RedeemRequestReceivedFragment success = find(dashboard.getSupportFragmentManager(), RedeemRequestReceivedFragment.class);
        assertNotNull("the redemption's success screen is not shown", success);
        assertNull(investment.holdings.stream().filter(holding -> "MMF01".equals(holding.code)).findFirst().orElse(null));
        Customer.FundOrder order = customer.fundOrders.get(customer.fundOrders.size() - 1);
        assertEquals("R", order.type);
        assertEquals(0, units.compareTo(order.units));
        Account.Entry credit = savings.newestFirst().get(0);
        assertEquals(0, before.add(order.amount).compareTo(savings.balance()));
        assertEquals(0, order.amount.compareTo(credit.amount));
        assertTrue(texts(success.requireView()).toString(), texts(success.requireView()).contains(credit.ref));
    }

    /**
     * The customer starts a partial sale and types more units than held, then chooses to sell them all: the units
     * typed, hidden with the partial entry, don't count; the review is shown and every unit is sold.
     */
    @Test
    public void unitsTypedForAPartialSaleDontStopAFullRedemption() throws Exception {
        DashBoardActivity dashboard = UnitTrustPurchaseJourneyTest.openUnitTrusts();
        UnitTrustPurchaseJourneyTest.openMyFunds(dashboard);
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        BigDecimal units = holdings().stream().filter(holding -> "MMF01".equals(holding.code)).findFirst().get().quantity;
        UnitTrustPurchaseJourneyTest.transact(dashboard, R.string.utlanding_redeem_bahasa);
        UnitTrustPurchaseJourneyTest.agreeToImportantNotes(dashboard);
        View screen = find(dashboard.getSupportFragmentManager(), RedeemFundFragment.class).requireView();
        AppStart.backend.state().fundCutOff = java.time.LocalTime.MIDNIGHT;

        AppStart.tap(screen.findViewById(com.lorsatix.utmf.purchase.R.id.rb_redeem_type_partial));
        DBSTextInputLayout unitsField = screen.findViewById(com.lorsatix.utmf.purchase.R.id.edit_unit_to_redeem);
        AppStart.tap(unitsField.getEditText());
        for (char digit : units.add(BigDecimal.ONE).toBigInteger().toString().toCharArray()) {
            unitsField.getEditText().append(String.valueOf(digit));
            AppStart.settle();
        }
        AppStart.tap(screen.findViewById(com.lorsatix.utmf.purchase.R.id.rb_redeem_type_full));
        AppStart.tap(screen.findViewById(com.lorsatix.utmf.purchase.R.id.layout_select_credit_account));
        UnitTrustPurchaseJourneyTest.pickAccount(find(dashboard.getSupportFragmentManager(), SelectAccountFragment.class)
                .requireView().findViewById(com.lorsatix.utmf.purchase.R.id.lv_account_list), "1000123456");
        AppStart.tap(screen.findViewById(com.lorsatix.utmf.purchase.R.id.dbid_btn_lanjut));

        DBSDialogFragment popup = find(dashboard.getSupportFragmentManager(), DBSDialogFragment.class);
        assertNull("a popup stops the redemption: " + (popup == null ? null : texts(popup.getViewHolder())), popup);
        assertNotNull("the redemption's review is not shown", find(dashboard.getSupportFragmentManager(), VerifyRedeemFragment.class));
        UnitTrustPurchaseJourneyTest.placeOrder(dashboard, VerifyRedeemFragment.class);
        Customer.FundOrder order = customer.fundOrders.get(customer.fundOrders.size() - 1);
        assertEquals("R", order.type);
        assertEquals(0, units.compareTo(order.units));
    }
}
