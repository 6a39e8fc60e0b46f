package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DbsPopupDialog;
import com.lorsatix.ViewIds;
import com.lorsatix.backend.BackendState;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The bond buy job, as far as it runs: on the Invest tab the customer taps the card of a bond the
 * bank sells from its own stock (secondary market), taps Buy, goes on past the risk warning (the
 * bond is riskier than the customer's profile), and the order form shows the bank's offer price.
 * Picking the paying account does not come back to this form yet: MCASelectAccountFragment calls
 * clearFragments (FragmentHelper: the whole back stack) before it hands the account back.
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
    public void buyingABondFromTheBankOpensItsOrderForm() throws Exception {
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
