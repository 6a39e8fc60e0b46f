package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import static com.lorsatix.id.dbsdigibank.AppStart.collectTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DigibankUtils;
import com.lorsatix.InvestmentDashboardFragment;
import com.lorsatix.ViewIds;
import com.lorsatix.backend.BackendState;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentProductFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The investments job: a logged-in customer taps the dashboard's Invest tab and the investments
 * dashboard shows the bank's bonds on offer, from the bank's server (its stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class InvestDashboardJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void investTabShowsTheBondsOnOffer() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_INVEST);
        AppStart.settle();
        InvestmentDashboardFragment invest = (InvestmentDashboardFragment) AppStart.shownFragment(dashboard);
        assertEquals(InvestmentDashboardFragment.class, invest.getClass());

        RecyclerView bonds = invest.requireView().findViewById(ViewIds.bondCardList);
        List<String> shown = AppStart.texts(bonds);
        BackendState.Bond onOffer = AppStart.backend.state().bonds.get("ORI027");
        assertTrue("the bond on offer is not shown among " + shown, shown.contains(onOffer.name));
    }

    @Test
    public void tappingABondCardOpensItsDetails() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_INVEST);
        AppStart.settle();
        RecyclerView bonds = AppStart.shownFragment(dashboard).requireView().findViewById(ViewIds.bondCardList);
        String name = AppStart.backend.state().bonds.get("ORI027").name;
        View card = null;
        for (int position = 0; card == null && position < bonds.getAdapter().getItemCount(); position++) {
            View row = AppStart.scrollToRow(bonds, position);
            List<String> texts = new ArrayList<>();
            if (row != null) {
                collectTexts(row, texts);
            }
            card = texts.contains(name) ? row : null;
        }
        assertNotNull("no card for " + name, card);
        AppStart.tap(card);
        assertEquals(RetrieveBondDetailsFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    @Test
    public void portfolioShowsTheStructuredProductsHeldAndTheirDetails() throws Exception {
        Customer.InvestmentAccount account = AppStart.backend.state().customerByUserName("digiuser01").investmentAccounts.get(0);
        BackendState.StructuredProduct product = AppStart.backend.state().structuredProducts.get("SPCL2409");
        Customer.Holding structured = new Customer.Holding("SP", product.code, new BigDecimal("250000000"), new BigDecimal("250000000"));
        account.holdings.add(structured);
        try {
            DashBoardActivity dashboard = AppStart.openDashboard();
            dashboard.selectTab(DashBoardActivity.TAB_INVEST);
            AppStart.settle();
            AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(ViewIds.portfolioButton));

            InvestmentProductFragment portfolio = (InvestmentProductFragment) AppStart.shownFragment(dashboard);
            View row = portfolio.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.cl_st_products);
            assertEquals(View.VISIBLE, row.getVisibility());
            AppStart.tap(row);

            StProductsListingFragment listing = (StProductsListingFragment) AppStart.shownFragment(dashboard);
            RecyclerView products = listing.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.search_across_display_recycler_view);
            assertEquals(1, products.getAdapter().getItemCount());
            AppStart.tap(AppStart.scrollToRow(products, 0));

            StProductDetailsFragment details = (StProductDetailsFragment) AppStart.shownFragment(dashboard);
            List<String> shown = AppStart.texts(details.requireView());
            assertTrue("the product held is not shown among " + shown, shown.contains(product.name));
            assertTrue("its strike price is not shown among " + shown, shown.contains(DigibankUtils.formatAmountNoRp(product.strikePrice.toPlainString())));
        } finally {
            account.holdings.remove(structured);
        }
    }
}
