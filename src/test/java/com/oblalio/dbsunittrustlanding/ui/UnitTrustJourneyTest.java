package com.oblalio.dbsunittrustlanding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.MfeFundInfoFragment;
import com.oblalio.dbsunittrustlanding.ui.fundslist.FundListFragment;
import com.lorsatix.ViewIds;
import com.lorsatix.backend.BackendState;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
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
        Robolectric.setupContentProvider(PicassoProvider.class);
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_INVEST);
        AppStart.settle();
        AppStart.shownFragment(dashboard).requireView().findViewById(ViewIds.unitTrustButton).performClick();
        AppStart.settle();
        assertEquals(FundsFragment.class, AppStart.shownFragment(dashboard).getClass());

        AppStart.shownFragment(dashboard).requireView().findViewById(R.id.performing_layout).performClick();
        AppStart.settle();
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
        funds.getChildAt(0).performClick();
        AppStart.settle();
        Fragment fund = AppStart.shownFragment(dashboard);
        assertEquals(MfeFundInfoFragment.class, fund.getClass());
        assertTrue(texts(fund.requireView()).contains(chosen));
        assertEquals(View.VISIBLE, fund.requireView().findViewById(R.id.layout_fund_graph).getVisibility());
        assertEquals(View.GONE, fund.requireView().findViewById(R.id.view_graph_error).getVisibility());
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
