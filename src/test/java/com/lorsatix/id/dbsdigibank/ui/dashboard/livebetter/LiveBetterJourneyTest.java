package com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
 * (MoreFragment 9006) opens the Live Better page, loaded from the bank's server.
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

    @Test
    public void theMoreMenuOpensTheLiveBetterPage() throws Exception {
        AppStart.backend.state().channelConfigurations.put("isLiveBetterEnabled", "true");
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        AppStart.tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 9006));
        assertEquals(LiveBetterWebViewFragment.class, AppStart.shownFragment(dashboard).getClass());
        WebView page = webView(AppStart.shownFragment(dashboard).requireView());
        assertNotNull("no page is shown", page);
        // The page sits on the services' host, beside the services' path.
        String host = AppStart.backend.baseUrl().replace("services/KGIDMB/", "");
        assertEquals(host + "livebetter", Shadows.shadowOf(page).getLastLoadedUrl());
    }
}
