package com.lorsatix.utmf.purchase.ui.landing;

import static com.lorsatix.id.dbsdigibank.AppStart.find;
import static com.lorsatix.id.dbsdigibank.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.portfolio.PortfolioFragment;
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
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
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
        DashBoardActivity dashboard = openUnitTrusts();
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(R.id.performing_layout));
        RecyclerView funds = AppStart.shownFragment(dashboard).requireView().findViewById(R.id.equityRecyclerView);
        AppStart.tap(AppStart.scrollToRow(funds, 0));
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(R.id.btn_purchase));
        agreeToImportantNotes(dashboard);

        PurchaseFundFragment form = find(dashboard.getSupportFragmentManager(), PurchaseFundFragment.class);
        assertNotNull("the purchase form is not shown", form);
        List<String> shown = texts(form.requireView());
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        assertTrue(shown.toString(), shown.contains(customer.investmentAccounts.get(0).investmentId));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.endsWith("Rp 100.000")));

        Account savings = customer.account("1000123456");
        BigDecimal before = savings.balance();
        AppStart.backend.state().fundCutOff = java.time.LocalTime.MIDNIGHT;
        AppStart.tap(form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.ftv_one));
        AppStart.tap(form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.layout_debit_account));
        pickAccount(find(dashboard.getSupportFragmentManager(), SelectAccountFragment.class).requireView()
                .findViewById(com.lorsatix.utmf.purchase.R.id.lv_account_list), savings.accountId);
        AppStart.tap(form.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.dbid_btn_lanjut));
        placeOrder(dashboard, VerifyPurchaseFragment.class);

        RequestReceivedFragment success = find(dashboard.getSupportFragmentManager(), RequestReceivedFragment.class);
        assertNotNull("the order's success screen is not shown", success);
        Account.Entry debit = savings.newestFirst().get(0);
        assertEquals(0, new BigDecimal("1000000").compareTo(customer.fundOrders.get(customer.fundOrders.size() - 1).amount));
        assertEquals(0, before.add(debit.amount).compareTo(savings.balance()));
        assertTrue(debit.amount.toString(), debit.amount.compareTo(new BigDecimal("-1000000")) <= 0);
        assertTrue(texts(success.requireView()).toString(), texts(success.requireView()).contains(debit.ref));
    }

    /** The Invest tab's unit trust screens, opened by the logged-in demo customer. */
    public static DashBoardActivity openUnitTrusts() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_INVEST);
        AppStart.settle();
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(ViewIds.unitTrustButton));
        return dashboard;
    }

    /**
     * The My Funds tab of the unit trust screens, tapped a moment after they opened (they turn to their first tab
     * 200 ms after opening): its page slides in.
     */
    static void openMyFunds(DashBoardActivity dashboard) throws Exception {
        View screen = AppStart.shownFragment(dashboard).requireView();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        AppStart.frames(pager);
        AppStart.tap(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).view);
        AppStart.frames(pager);
        AppStart.settle();
    }

    /** The important notes shown, agreed. */
    static void agreeToImportantNotes(DashBoardActivity dashboard) throws Exception {
        AppStart.tap(find(dashboard.getSupportFragmentManager(), ImportantNoteFragment.class).requireView()
                .findViewById(com.lorsatix.utmf.purchase.R.id.dbid_btn_lanjut));
    }

    /** On the held fund's row of the portfolio, its transact sheet's option of this label. */
    static void transact(DashBoardActivity dashboard, int label) throws Exception {
        PortfolioFragment portfolio = find(dashboard.getSupportFragmentManager(), PortfolioFragment.class);
        RecyclerView funds = portfolio.requireView().findViewById(R.id.myFundsRecyclerView);
        View held = AppStart.row(funds, R.id.fund_name, AppStart.backend.state().funds.get("MMF01").name);
        assertNotNull(texts(funds).toString(), held);
        AppStart.tap(held.findViewById(R.id.transact));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.utlanding_dbid_list_options);
        View option = AppStart.scrollToText(options, dashboard.getString(label));
        assertNotNull(texts(options).toString(), option);
        AppStart.tap(option);
    }

    /** The row of this account in the account list shown, tapped. */
    static void pickAccount(RecyclerView accounts, String accountId) throws Exception {
        View account = AppStart.scrollToText(accounts, accountId);
        assertNotNull(texts(accounts).toString(), account);
        AppStart.tap(account);
    }

    /** The verify screen's place order, then the done of the dialog that confirms the order. */
    static void placeOrder(DashBoardActivity dashboard, Class<? extends Fragment> verify) throws Exception {
        AppStart.tap(find(dashboard.getSupportFragmentManager(), verify).requireView()
                .findViewById(com.lorsatix.utmf.purchase.R.id.btn_place_order));
        closeDialog(dashboard);
    }

    /** The done of the dialog shown. */
    static void closeDialog(DashBoardActivity dashboard) throws Exception {
        AppStart.tap(find(dashboard.getSupportFragmentManager(), DBSDialogFragment.class).getViewHolder()
                .findViewById(com.lorsatix.utmf.purchase.R.id.dbs_popup_button_done));
    }
}
