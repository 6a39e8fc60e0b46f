package com.oblalio.dbsunittrustlanding.ui;

import static com.lorsatix.id.dbsdigibank.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundInDetailsFragment;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.MfeFundInfoFragment;
import com.oblalio.dbsunittrustlanding.ui.fundslist.FundListFragment;
import com.lorsatix.backend.BackendState;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.utmf.purchase.ui.landing.UnitTrustPurchaseJourneyTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The unit trust job: on the Invest tab the customer taps Unit Trust, the landing screen's
 * top-performing link lists the bank's funds (its server's stand-in), and choosing one opens the
 * fund with its NAV history graph. Picasso's provider, which an app build merges from the
 * library's manifest, is set up here as the host would.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitTrustJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void topFundsListTheBanksFundsAndAFundShowsItsNavHistory() throws Exception {
        DashBoardActivity dashboard = UnitTrustPurchaseJourneyTest.openUnitTrusts();
        assertEquals(FundsFragment.class, AppStart.shownFragment(dashboard).getClass());

        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(R.id.performing_layout));
        Fragment list = AppStart.shownFragment(dashboard);
        assertEquals(FundListFragment.class, list.getClass());
        RecyclerView funds = list.requireView().findViewById(R.id.equityRecyclerView);
        List<String> shown = texts(funds);
        for (BackendState.Fund fund : AppStart.backend.state().funds.values()) {
            assertTrue(fund.name + " is not listed among " + shown, shown.contains(fund.name));
        }

        String chosen = texts(funds.getChildAt(0)).stream()
                .filter(AppStart.backend.state().funds.values().stream().map(f -> f.name).collect(java.util.stream.Collectors.toList())::contains)
                .findFirst().get();
        AppStart.tap(AppStart.findText(funds.getChildAt(0), chosen));
        Fragment fund = AppStart.shownFragment(dashboard);
        assertEquals(MfeFundInfoFragment.class, fund.getClass());
        assertTrue(texts(fund.requireView()).contains(chosen));
        assertEquals(View.VISIBLE, fund.requireView().findViewById(R.id.layout_fund_graph).getVisibility());
        assertEquals(View.GONE, fund.requireView().findViewById(R.id.view_graph_error).getVisibility());
    }

    /**
     * A fund's details row opens its details: its currency and its launch date show, whatever category the bank
     * files the fund under (the stand-in's "MMF" is none of the app's category codes).
     */
    @Test
    public void aFundsDetailsShowItsCurrencyAndInceptionDate() throws Exception {
        DashBoardActivity dashboard = UnitTrustPurchaseJourneyTest.openUnitTrusts();
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(R.id.performing_layout));
        RecyclerView funds = AppStart.shownFragment(dashboard).requireView().findViewById(R.id.equityRecyclerView);
        AppStart.tap(AppStart.scrollToText(funds, AppStart.backend.state().funds.get("MMF01").name));
        AppStart.tap(AppStart.find(dashboard.getSupportFragmentManager(), MfeFundInfoFragment.class).requireView()
                .findViewById(R.id.ll_fund_details));

        Fragment details = AppStart.find(dashboard.getSupportFragmentManager(), FundInDetailsFragment.class);
        assertNotNull("the fund's details are not shown", details);
        assertEquals("Rp", AppStart.text(details, R.id.tv_detail_currency_value));
        assertEquals("02 Feb 2015", AppStart.text(details, R.id.tv_detail_value_right));
    }

    /** On My Funds, the held fund's transact sheet reads its options' words. */
    @Test
    public void theHeldFundsTransactSheetReadsItsOptions() throws Exception {
        DashBoardActivity dashboard = UnitTrustPurchaseJourneyTest.openUnitTrusts();
        View screen = AppStart.shownFragment(dashboard).requireView();
        AppStart.frames(screen.findViewById(R.id.view_pager));
        AppStart.tap(((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).view);
        AppStart.frames(screen.findViewById(R.id.view_pager));
        AppStart.settle();
        RecyclerView funds = AppStart.find(dashboard.getSupportFragmentManager(),
                com.oblalio.dbsunittrustlanding.ui.portfolio.PortfolioFragment.class).requireView().findViewById(R.id.myFundsRecyclerView);
        AppStart.tap(AppStart.row(funds, R.id.fund_name, AppStart.backend.state().funds.get("MMF01").name).findViewById(R.id.transact));
        RecyclerView options = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.utlanding_dbid_list_options);
        assertEquals(java.util.Arrays.asList("Buy", "Switch", "Redeem"), texts(options));
    }
}
