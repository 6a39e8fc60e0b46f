package com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The Live Better job: with the bank's Live Better switch on, the More tab's Live Better item
 * (MoreFragment 9006) opens the Live Better page, loaded from the bank's server. A link that the page
 * opens stays in the app only when it is one of the bank's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveBetterJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static DashBoardActivity openLiveBetter() throws Exception {
        AppStart.backend.state().channelConfigurations.put("isLiveBetterEnabled", "true");
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        AppStart.tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 9006));
        assertEquals(LiveBetterWebViewFragment.class, AppStart.shownFragment(dashboard).getClass());
        return dashboard;
    }

    @Test
    public void theMoreMenuOpensTheLiveBetterPage() throws Exception {
        DashBoardActivity dashboard = openLiveBetter();
        WebView page = webView(AppStart.shownFragment(dashboard).requireView());
        assertNotNull("no page is shown", page);
        // The page sits on the services' host, beside the services' path.
        String host = AppStart.backend.baseUrl().replace("services/KGIDMB/", "");
        assertEquals(host + "livebetter", Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowser() throws Exception {
        DashBoardActivity dashboard = openLiveBetter();
        LiveBetterWebViewFragment page = (LiveBetterWebViewFragment) AppStart.shownFragment(dashboard);
        page.openInBrowser("{\"url\":\"https://elsewhere.example/offer\"}");
        AppStart.settle();
        assertEquals(page, AppStart.shownFragment(dashboard));
        Intent browser = Shadows.shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/offer", browser.getDataString());

        String own = AppStart.backend.baseUrl().replace("services/KGIDMB/", "") + "livebetter/stories";
        page.openInBrowser("{\"url\":\"" + own + "\"}");
        AppStart.settle();
        LiveBetterWebViewFragment opened = (LiveBetterWebViewFragment) AppStart.shownFragment(dashboard);
        assertEquals(own, Shadows.shadowOf(webView(opened.requireView())).getLastLoadedUrl());
    }
}
