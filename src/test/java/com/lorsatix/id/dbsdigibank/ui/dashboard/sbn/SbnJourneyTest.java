package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import static com.lorsatix.id.dbsdigibank.AppStart.collectTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DbsPopupDialog;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.BackendState;
import com.lorsatix.backend.Customer;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentProductFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.pending.PendingPrimaryBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.redeem.CompletedRedeemSBNBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.AuthorizeSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondOrderSubmittedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.ConfirmBondRedeemFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemBondsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegRiskProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationKycFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSummaryFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The government bonds job: a logged-in customer picks "buy bonds" in the More menu, passes the
 * second factor, and the bond list shows the bonds the bank offers (its server's stand-in); choosing
 * one opens its details. Buying one: the terms are ticked, the purchase checks pass (the customer's
 * SID is registered for e-SBN), the amount is entered, and the order is authorised after the terms
 * and placed at the stand-in, which shows its payment step. A customer not yet registered for
 * government bonds (no SID) who buys is led through the registration: the questions the bank asks
 * are answered, the terms accepted, the answers recorded and the SID registered at the stand-in,
 * and the risk profile shown; one whose risk profile has expired also answers the financial-needs
 * questions, whose investor profile the stand-in keeps and rates. An order left unpaid waits among the
 * bonds' pending orders, whose screen shows its billing code and pays it from digibank Savings.
 */
@RunWith(RobolectricTestRunner.class)
public class SbnJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** The bond list, opened from the More menu's "buy bonds" item, laid out. */
    private static RecyclerView openBondList(DashBoardActivity dashboard) throws Exception {
        // The investments section's "buy bonds" item (MoreFragment 2007), after the second factor.
        AppStart.openMoreItem(dashboard, 2007, "the More menu offers no bonds");
        Fragment shown = AppStart.shownFragment(dashboard);
        assertEquals(PurchaseBondListFragment.class, shown.getClass());

        RecyclerView bonds = shown.requireView().findViewById(2131365897);
        AppStart.layOut(bonds);
        return bonds;
    }

    /** The list's row that shows this text, the list scrolled to it as a finger does. */
    private static View rowShowing(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = AppStart.scrollToRow(list, position);
            List<String> texts = new ArrayList<>();
            if (row != null) {
                collectTexts(row, texts);
            }
            if (texts.contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** Opens the bond on offer (ORI027) from the bond list, ticks its terms and buys it. */
    private static void buyTheBondOnOffer(DashBoardActivity dashboard) throws Exception {
        RecyclerView bonds = openBondList(dashboard);
        String name = AppStart.backend.state().bonds.get("ORI027").name;
        View row = rowShowing(bonds, name);
        assertNotNull("no row for " + name, row);
        AppStart.tap(row);
        Fragment details = AppStart.shownFragment(dashboard);
        assertEquals(RetrieveBondDetailsFragment.class, details.getClass());
        ((CheckBox) details.requireView().findViewById(R.id.cb_term_condition)).setChecked(true);
        AppStart.tap(details.requireView().findViewById(R.id.btn_buy));
    }

    /** Buys the bond on offer for this amount: the amount entered, the order authorised after its terms. Gives the order placed at the stand-in. */
    private static Customer.BondOrder orderTheBondOnOffer(DashBoardActivity dashboard, String amount) throws Exception {
        buyTheBondOnOffer(dashboard);
        Fragment form = AppStart.shownFragment(dashboard);
        assertEquals(EvaluateSBNOrderFragment.class, form.getClass());
        ((EditText) form.requireView().findViewById(R.id.mEditAmount)).setText(amount);
        AppStart.tap(form.requireView().findViewById(R.id.btnContinue));

        Fragment authorize = AppStart.shownFragment(dashboard);
        assertEquals(AuthorizeSBNOrderFragment.class, authorize.getClass());
        AppStart.layOut(authorize.requireView());
        AppStart.tap(authorize.requireView().findViewById(R.id.confirm_bottom_tv));
        AppStart.agreeToTerms(dashboard);

        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        return customer.bondOrders.get(customer.bondOrders.size() - 1);
    }

    /** The Invest tab's portfolio, its bonds opened: the landing whose first page lists the held bonds. */
    private static void openPortfolioBonds(DashBoardActivity dashboard) throws Exception {
        dashboard.selectTab(DashBoardActivity.TAB_INVEST);
        AppStart.settle();
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(R.id.portfolioButton));
        assertEquals(InvestmentProductFragment.class, AppStart.shownFragment(dashboard).getClass());
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(R.id.cl_bonds));
        assertEquals(BondsLandingFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    /**
     * The registration for government bonds, from its first screen: each question the customer has
     * not answered yet gets the first answer, and the summary is submitted with the terms agreed.
     * Gives the number of questions answered.
     */
    private static int register(DashBoardActivity dashboard) throws Exception {
        Fragment splash = AppStart.shownFragment(dashboard);
        assertEquals(SbnRegistrationSplashFragment.class, splash.getClass());
        AppStart.tap(splash.requireView().findViewById(com.lorsatix.digiRM.R.id.btn_ok));
        int questions = 0;
        while (AppStart.shownFragment(dashboard) instanceof SbnRegistrationKycFragment) {
            RecyclerView answers = AppStart.shownFragment(dashboard).requireView().findViewById(R.id.kycQuestions);
            View first = AppStart.scrollToRow(answers, 0);
            assertNotNull("question " + questions + " offers no answers", first);
            AppStart.tap(first);
            questions++;
        }
        Fragment summary = AppStart.shownFragment(dashboard);
        assertEquals(SbnRegistrationSummaryFragment.class, summary.getClass());
        AppStart.tap(summary.requireView().findViewById(R.id.btn_submit));
        AppStart.agreeToTerms(dashboard);
        return questions;
    }

    @Test
    public void buyBondsFromTheMoreMenuListsTheBondsOnOffer() throws Exception {
        RecyclerView bonds = openBondList(AppStart.openDashboard());
        List<String> texts = AppStart.texts(bonds);
        BackendState.Bond onOffer = AppStart.backend.state().bonds.get("ORI027");
        assertTrue("the bond on offer is not shown among " + texts, texts.contains(onOffer.name));
    }

    @Test
    public void choosingABondOpensItsDetails() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        RecyclerView bonds = openBondList(dashboard);
        String name = AppStart.backend.state().bonds.get("ORI027").name;
        View row = rowShowing(bonds, name);
        assertNotNull("no row for " + name, row);
        AppStart.tap(row);
        assertEquals(RetrieveBondDetailsFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    @Test
    public void buyingAGovernmentBondPlacesTheOrder() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        BackendState.Bond bond = AppStart.backend.state().bonds.get("ORI027");
        Customer.BondOrder order = orderTheBondOnOffer(dashboard, "3000000");
        assertEquals(bond.code, order.bondCode);
        assertEquals(0, new BigDecimal("3000000").compareTo(order.amount));
        Fragment submitted = AppStart.shownFragment(dashboard);
        assertEquals(BondOrderSubmittedFragment.class, submitted.getClass());
    }

    @Test
    public void buyingWithoutAGovernmentBondSidRegistersTheCustomer() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        String sid = customer.sbnSid;
        customer.sbnSid = null;
        try {
            DashBoardActivity dashboard = AppStart.openDashboard();
            buyTheBondOnOffer(dashboard);

            register(dashboard);
            // The answers are recorded with the customer's investment account (the purpose of investing
            // is the first one the bank lists, "01"), the SID is registered and the risk profile shown.
            assertEquals("01", customer.investmentAccounts.get(0).investmentPurpose);
            assertNotNull("no SID registered", customer.sbnSid);
            assertEquals(SbnRegRiskProfileFragment.class, AppStart.shownFragment(dashboard).getClass());
        } finally {
            customer.sbnSid = sid;
        }
    }

    @Test
    public void aCustomerWhoseRiskProfileExpiredAlsoGivesTheInvestorProfile() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        String sid = customer.sbnSid;
        String riskScore = customer.riskScore;
        customer.sbnSid = null;
        customer.riskProfileExpiry = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta")).minusDays(1).toString();
        try {
            DashBoardActivity dashboard = AppStart.openDashboard();
            buyTheBondOnOffer(dashboard);

            int questions = register(dashboard);
            // Besides the registration's questions the customer answered the financial-needs ones (the
            // first answer each: the shortest horizon, no experience, keep the capital, no dependants);
            // the stand-in keeps the investor profile and renews the risk profile for a year.
            assertEquals(7, questions);
            assertEquals("1", customer.investorProfile.get("investorRisk"));
            assertEquals("1", customer.investorProfile.get("investorDependency"));
            assertEquals("25.0", customer.riskScore);
            assertTrue(java.time.LocalDate.parse(customer.riskProfileExpiry).isAfter(java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta"))));
            assertNotNull("no SID registered", customer.sbnSid);
            assertEquals(SbnRegRiskProfileFragment.class, AppStart.shownFragment(dashboard).getClass());
            // The risk meter shows the moderately conservative profile (the band of scores 25 to 29).
            View meter = AppStart.shownFragment(dashboard).requireView().findViewById(2131365799);
            assertEquals(2131232410, (int) ReflectionHelpers.getField(meter, "mResource"));
        } finally {
            customer.sbnSid = sid;
            customer.riskScore = riskScore;
            customer.riskProfileExpiry = null;
            customer.investorProfile.clear();
        }
    }

    @Test
    public void buyingWithASidNotYetRegisteredForEsbnRegistersIt() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        customer.esbnRegistered = false;
        try {
            DashBoardActivity dashboard = AppStart.openDashboard();
            buyTheBondOnOffer(dashboard);
            // The app tells the customer the SID must be registered for e-SBN first.
            for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DbsPopupDialog) {
                    AppStart.tap(fragment.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));
                }
            }
            AppStart.settle();

            Fragment confirm = AppStart.shownFragment(dashboard);
            assertEquals(ConfirmSbnRegistrationDetailsFragment.class, confirm.getClass());
            AppStart.tap(confirm.requireView().findViewById(2131362960));
            AppStart.agreeToTerms(dashboard);

            assertTrue("the SID was not registered for e-SBN", customer.esbnRegistered);
            assertEquals(View.VISIBLE, AppStart.shownFragment(dashboard).requireView().findViewById(2131365719).getVisibility());
        } finally {
            customer.esbnRegistered = true;
        }
    }

    @Test
    public void redeemingAHeldSavingsBondEarlyRecordsTheRedemption() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        BackendState.Bond bond = AppStart.backend.state().bonds.get("SBR013");
        Customer.BondOrder order = null;
        for (Customer.BondOrder candidate : customer.bondOrders) {
            if (candidate.bondCode.equals(bond.code)) {
                order = candidate;
            }
        }
        BigDecimal redeemedBefore = order.redeemed;
        DashBoardActivity dashboard = AppStart.openDashboard();
        openPortfolioBonds(dashboard);

        // The held bonds, the landing's first page.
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
        assertEquals(CompletedRedeemSBNBondDetailFragment.class, AppStart.shownFragment(dashboard).getClass());
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(R.id.dbid_btn_pref_next));

        Fragment orders = AppStart.shownFragment(dashboard);
        assertEquals(RedeemBondsListingFragment.class, orders.getClass());
        RecyclerView orderList = orders.requireView().findViewById(R.id.recycler_view);
        AppStart.tap(AppStart.scrollToText(orderList, order.orderId));

        Fragment form = AppStart.shownFragment(dashboard);
        assertEquals(RedeemLandingFragment.class, form.getClass());
        ((EditText) form.requireView().findViewById(R.id.et_currency)).setText("5000000");
        AppStart.tap(form.requireView().findViewById(R.id.btn_continue));

        Fragment confirm = AppStart.shownFragment(dashboard);
        assertEquals(ConfirmBondRedeemFragment.class, confirm.getClass());
        AppStart.tap(confirm.requireView().findViewById(R.id.btn_confirm));
        AppStart.agreeToTerms(dashboard);

        assertEquals(0, redeemedBefore.add(new BigDecimal("5000000")).compareTo(order.redeemed));
        assertEquals(RedeemSuccessFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    @Test
    public void anOrderLeftUnpaidIsPaidLaterFromThePendingOrders() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account savings = customer.account("1000123456");
        BackendState.Bond bond = AppStart.backend.state().bonds.get("ORI027");
        DashBoardActivity dashboard = AppStart.openDashboard();
        Customer.BondOrder order = orderTheBondOnOffer(dashboard, "1000000");
        assertEquals("WAITING_PAYMENT", order.status);
        BigDecimal balanceBefore = savings.balance();

        // Later, the bonds' pending orders: the order's row opens its screen, each card listing its rows.
        openPortfolioBonds(dashboard);
        View pending = null;
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BondsListingFragment) {
                pending = fragment.requireView().findViewById(2131365479);
            }
        }
        assertNotNull("no pending orders shown", pending);
        AppStart.tap(pending);
        RecyclerView orders = null;
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BondsHistoryFragment) {
                orders = fragment.requireView().findViewById(2131365896);
            }
        }
        assertNotNull("no pending orders listed", orders);
        View row = null;
        for (int position = 0; row == null && position < orders.getAdapter().getItemCount(); position++) {
            View candidate = AppStart.scrollToRow(orders, position);
            List<String> texts = AppStart.texts(candidate);
            if (texts.contains(bond.name) && texts.stream().anyMatch(text -> text.replaceAll("\\D", "").equals("1000000"))) {
                row = candidate;
            }
        }
        assertNotNull("no pending row for the order", row);
        AppStart.tap(row);
        Fragment details = AppStart.shownFragment(dashboard);
        assertEquals(PendingPrimaryBondDetailFragment.class, details.getClass());
        List<String> shown = AppStart.texts((View) details.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.bonds_portfolio_card_view1));
        assertTrue(shown.toString(), shown.contains(order.billingCode));
        shown = AppStart.texts((View) details.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.bonds_portfolio_card_view2));
        assertTrue(shown.toString(), shown.contains(bond.issuer));

        // The pay button's sheet: paying from digibank Savings (no account picker: the stand-in's remote
        // config leaves isPrimaryBondEnhancementEnabled off, so the primary account pays).
        AppStart.tap(details.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.dbid_btn_pref_next));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the payment sheet is not shown", sheet instanceof DBSBottomSheetDialog && sheet.isShowing());
        AppStart.tap(AppStart.scrollToText(sheet.findViewById(com.lorsatix.ut_landing_extn.R.id.list_options), "Ya, melalui digibank Savings"));
        Fragment confirm = AppStart.shownFragment(dashboard);
        assertEquals(ConfirmBondOrderFragment.class, confirm.getClass());
        AppStart.tap(confirm.requireView().findViewById(R.id.btnAgree));

        assertEquals("PAID", order.status);
        assertEquals("1000123456", order.paidFrom);
        assertEquals(0, balanceBefore.subtract(new BigDecimal("1000000")).compareTo(savings.balance()));
    }
}
