package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view;

import static com.lorsatix.id.dbsdigibank.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DbsPopupDialog;
import com.lorsatix.fd_create.R;
import com.lorsatix.ViewIds;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.BackendState;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.ConfirmSellOriBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.SellOriBondSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

/**
 * The bond buy job: on the Invest tab the customer taps the card of a bond the bank sells from its
 * own stock (secondary market), taps Buy, goes on past the risk warning (the bond is riskier than
 * the customer's profile), and the order form shows the bank's offer price. The customer enters the
 * face value, picks the paying account (the picker closes back to the form), places the order,
 * agrees to the terms on the confirmation, and the bank's server books the order. Selling: from the
 * Invest tab's bond holdings the customer opens a held bond, taps Sell, enters the face value,
 * picks the receiving account, agrees to the terms, and the bank buys the bonds back at its bid.
 */
@RunWith(RobolectricTestRunner.class)
public class BondBuyJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void buyingABondFromTheBankPlacesTheOrder() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_INVEST);
        AppStart.settle();
        RecyclerView bonds = AppStart.shownFragment(dashboard).requireView().findViewById(ViewIds.bondCardList);
        BackendState.Bond bond = AppStart.backend.state().bonds.get("FR0091");
        View card = rowShowing(bonds, bond.name);
        assertNotNull("no card for " + bond.name, card);
        AppStart.tap(card);
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.btnSubmit));
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DbsPopupDialog) {
                AppStart.layOut(fragment.requireView());
                AppStart.tap(fragment.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));
            }
        }
        AppStart.settle();

        assertEquals(OriBuyFragment.class, AppStart.shownFragment(dashboard).getClass());
        List<String> shown = texts(AppStart.shownFragment(dashboard).requireView());
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.endsWith(bond.name)));
        assertTrue(shown.toString(), shown.contains("101,250 %"));

        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account paying = customer.account("1000123456");
        BigDecimal balanceBefore = paying.balance();
        OriBuyFragment form = (OriBuyFragment) AppStart.shownFragment(dashboard);
        ((EditText) form.requireView().findViewById(R.id.tv_buy_amount_value)).setText("5000000");
        AppStart.tap(form.requireView().findViewById(com.lorsatix.qris_extn.R.id.layout_from));
        Fragment picker = AppStart.shownFragment(dashboard);
        assertEquals(MCASelectAccountFragment.class, picker.getClass());
        ExpandableListView accounts = picker.requireView().findViewById(R.id.dbid_list_accounts);
        View row = accountRow(accounts, "3456");
        assertNotNull("no row for the savings account", row);
        AppStart.tap(row);

        assertEquals(OriBuyFragment.class, AppStart.shownFragment(dashboard).getClass());
        AppStart.tap(form.requireView().findViewById(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut));
        Fragment confirm = AppStart.shownFragment(dashboard);
        assertEquals(ConfirmPurchaseSecondaryBondFragment.class, confirm.getClass());
        AppStart.layOut(confirm.requireView());
        AppStart.tap(confirm.requireView().findViewById(R.id.view_tnc_buy_bond_confirm));
        AppStart.agreeToTerms(dashboard);

        assertEquals(SuccessPurchaseSecondaryBondFragment.class, AppStart.shownFragment(dashboard).getClass());
        Customer.BondTrade trade = customer.bondTrades.get(customer.bondTrades.size() - 1);
        assertEquals("BUY", trade.kind);
        assertEquals(bond.code, trade.bondCode);
        assertEquals(0, new BigDecimal("5000000").compareTo(trade.face));
        assertEquals("1000123456", trade.accountId);
        assertTrue(paying.balance().compareTo(balanceBefore.subtract(new BigDecimal("5062500"))) <= 0);
    }

    @Test
    public void sellingAHeldBondToTheBankBooksTheSale() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        BackendState.Bond bond = AppStart.backend.state().bonds.get("FR0091");
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_INVEST);
        AppStart.settle();
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(R.id.portfolioButton));
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(R.id.cl_bonds));
        RecyclerView held = null;
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BondsListingFragment) {
                held = fragment.requireView().findViewById(2131365896);
            }
        }
        assertNotNull("no held bonds listed", held);
        View row = rowShowing(held, bond.name);
        assertNotNull("no row for " + bond.name, row);
        AppStart.tap(row);
        assertEquals(BondsDetailsFragment.class, AppStart.shownFragment(dashboard).getClass());
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            assertFalse("an error shows over the bond's details", fragment instanceof ErrorSupportDialogFragment);
        }
        AppStart.layOut(AppStart.shownFragment(dashboard).requireView());
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.submit_button));

        Fragment form = AppStart.shownFragment(dashboard);
        assertEquals(OriSellFragment.class, form.getClass());
        Account receiving = customer.account("1000123456");
        BigDecimal balanceBefore = receiving.balance();
        BigDecimal heldBefore = heldFaceValue(customer, bond.code);
        ((EditText) form.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.et_amount)).setText("4000000");
        AppStart.tap(form.requireView().findViewById(com.lorsatix.qris_extn.R.id.layout_to));
        Fragment picker = AppStart.shownFragment(dashboard);
        assertEquals(MCASelectAccountFragment.class, picker.getClass());
        ExpandableListView accounts = picker.requireView().findViewById(R.id.dbid_list_accounts);
        View accountRow = accountRow(accounts, "3456");
        assertNotNull("no row for the savings account", accountRow);
        AppStart.tap(accountRow);
        assertEquals(OriSellFragment.class, AppStart.shownFragment(dashboard).getClass());
        AppStart.tap(form.requireView().findViewById(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut));
        Fragment confirm = AppStart.shownFragment(dashboard);
        assertEquals(ConfirmSellOriBondFragment.class, confirm.getClass());
        AppStart.layOut(confirm.requireView());
        AppStart.tap(confirm.requireView().findViewById(R.id.tv_tc_apply_bond_sell));
        AppStart.agreeToTerms(dashboard);
        assertEquals(SellOriBondSuccessFragment.class, AppStart.shownFragment(dashboard).getClass());
        Customer.BondTrade trade = customer.bondTrades.get(customer.bondTrades.size() - 1);
        assertEquals("SELL", trade.kind);
        assertEquals(bond.code, trade.bondCode);
        assertEquals(0, new BigDecimal("4000000").compareTo(trade.face));
        assertEquals("1000123456", trade.accountId);
        assertEquals(0, heldBefore.subtract(new BigDecimal("4000000")).compareTo(heldFaceValue(customer, bond.code)));
        assertTrue(receiving.balance().compareTo(balanceBefore.add(new BigDecimal("4030000"))) >= 0);
    }

    /** The list's row (its card) that shows this text, the list scrolled to it as a finger does. */
    private static View rowShowing(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = AppStart.scrollToRow(list, position);
            if (row != null && texts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** The account picker's row of the account whose number ends with these digits, the list scrolled to it. */
    private static View accountRow(ExpandableListView accounts, String lastDigits) {
        AppStart.layOut(accounts);
        for (int position = 0; position < accounts.getCount(); position++) {
            accounts.setSelection(position);
            AppStart.layOut(accounts);
            View row = accounts.getChildAt(position - accounts.getFirstVisiblePosition());
            if (row != null && texts(row).stream().anyMatch(text -> text.replaceAll("\\D", "").endsWith(lastDigits))) {
                return row;
            }
        }
        return null;
    }

    /** The face value of the bond that the customer's investment accounts hold at the stand-in. */
    private static BigDecimal heldFaceValue(Customer customer, String bondCode) {
        BigDecimal held = BigDecimal.ZERO;
        for (Customer.InvestmentAccount investment : customer.investmentAccounts) {
            for (Customer.Holding holding : investment.holdings) {
                if ("BOND".equals(holding.kind) && holding.code.equals(bondCode)) {
                    held = held.add(holding.quantity);
                }
            }
        }
        return held;
    }
}
