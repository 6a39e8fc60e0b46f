package com.lorsatix.id.dbsdigibank.ui.dashboard.forexrate;

import static com.lorsatix.id.dbsdigibank.AppStart.screen;
import static com.lorsatix.id.dbsdigibank.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.faq.BrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/**
 * The help job's forex rates: a logged-in customer picks the forex rate item of the More menu and
 * sees the bank's board rates against rupiah, as the bank's server (its stand-in) quotes them; its
 * FAQ item opens the bank's FAQ page that the server's app configuration names.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void forexRateItemShowsTheBanksBoardRates() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        // The forex rate item (MoreFragment 9003) opens the rates.
        AppStart.tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 9003));
        assertEquals(ForeignExchangeRateFragment.class, AppStart.shownFragment(dashboard).getClass());
        // The rates' list scrolled through, as a finger does, row by row.
        List<String> shown = texts(AppStart.shownFragment(dashboard).requireView());
        // Each currency's row shows the bank's buy and sell rate in rupiah, then the currency;
        // a currency the bank quotes no rate for shows NA.
        int usd = shown.indexOf("15.650,00");
        assertTrue(shown.toString(), usd > 0 && shown.get(usd + 3).endsWith("USD"));
        assertEquals(shown.toString(), "15.950,00", shown.get(usd + 2));
        int jpy = shown.indexOf("104,00");
        assertTrue(shown.toString(), jpy > 0 && shown.get(jpy + 3).endsWith("JPY"));
        assertEquals(shown.toString(), "108,00", shown.get(jpy + 2));
        int cnh = 0;
        while (cnh < shown.size() && !shown.get(cnh).endsWith("CNH")) {
            cnh++;
        }
        assertEquals(shown.toString(), "NA", shown.get(cnh - 1));
    }

    @Test
    public void faqItemOpensTheBanksFaqPage() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        // The FAQ item (MoreFragment 8001) opens the bank's FAQ page, whose address the app's
        // configuration names, with the browser's back and forward header.
        AppStart.tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 8001));
        assertEquals(BrowserFragment.class, AppStart.shownFragment(dashboard).getClass());
        View page = AppStart.shownFragment(dashboard).requireView();
        WebView web = null;
        for (View view : screen(dashboard)) {
            if (view instanceof WebView) {
                web = (WebView) view;
            }
        }
        assertEquals(View.VISIBLE, page.findViewById(com.lorsatix.qris.R.id.toolbar_layout).getVisibility());
        assertEquals("https://www.bank.example/faq", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
