package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DbsPopupDialog;
import com.lorsatix.fd_create.R;
import com.lorsatix.ViewIds;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.BackendState;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The bond buy job: on the Invest tab the customer taps the card of a bond the bank sells from its
 * own stock (secondary market), taps Buy, goes on past the risk warning (the bond is riskier than
 * the customer's profile), and the order form shows the bank's offer price. The customer enters the
 * face value, picks the paying account (the picker closes back to the form), places the order,
 * agrees to the terms on the confirmation, and the bank's server books the order.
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
        View card = null;
        for (int position = 0; card == null && position < bonds.getAdapter().getItemCount(); position++) {
            bonds.scrollToPosition(position);
            texts(bonds);
            for (int i = 0; i < bonds.getChildCount(); i++) {
                if (texts(bonds.getChildAt(i)).contains(bond.name)) {
                    card = bonds.getChildAt(i);
                }
            }
        }
        assertNotNull("no card for " + bond.name, card);
        card.performClick();
        AppStart.settle();
        AppStart.shownFragment(dashboard).requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.btnSubmit).performClick();
        AppStart.settle();
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DbsPopupDialog) {
                fragment.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done).performClick();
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
        form.requireView().findViewById(com.lorsatix.qris_extn.R.id.layout_from).performClick();
        AppStart.settle();
        Fragment picker = AppStart.shownFragment(dashboard);
        assertEquals(MCASelectAccountFragment.class, picker.getClass());
        ExpandableListView accounts = picker.requireView().findViewById(R.id.dbid_list_accounts);
        texts(accounts);
        int row = -1;
        for (int i = 0; i < accounts.getChildCount(); i++) {
            if (texts(accounts.getChildAt(i)).stream().anyMatch(text -> text.replaceAll("\\D", "").endsWith("3456"))) {
                row = i;
            }
        }
        assertTrue("no row for the savings account", row >= 0);
        accounts.performItemClick(accounts.getChildAt(row), row, accounts.getItemIdAtPosition(row));
        AppStart.settle();

        assertEquals(OriBuyFragment.class, AppStart.shownFragment(dashboard).getClass());
        form.requireView().findViewById(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut).performClick();
        AppStart.settle();
        Fragment confirm = AppStart.shownFragment(dashboard);
        assertEquals(ConfirmPurchaseSecondaryBondFragment.class, confirm.getClass());
        confirm.requireView().findViewById(R.id.view_tnc_buy_bond_confirm).performClick();
        AppStart.settle();
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TermsAndConditionFragment) {
                ((TermsAndConditionFragment) fragment).requireDialog().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done).performClick();
            }
        }
        AppStart.settle();

        assertEquals(SuccessPurchaseSecondaryBondFragment.class, AppStart.shownFragment(dashboard).getClass());
        Customer.BondTrade trade = customer.bondTrades.get(customer.bondTrades.size() - 1);
        assertEquals("BUY", trade.kind);
        assertEquals(bond.code, trade.bondCode);
        assertEquals(0, new BigDecimal("5000000").compareTo(trade.face));
        assertEquals("1000123456", trade.accountId);
        assertTrue(paying.balance().compareTo(balanceBefore.subtract(new BigDecimal("5062500"))) <= 0);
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
