package com.lorsatix.mfecore.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.lorsatix.ViewIds;
import com.lorsatix.backend.Card;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The app's own web page screen: a logged-in customer without a cash line picks "apply for a cash
 * line" in the More menu (MoreFragment 2005); with no Chrome custom tabs on the device,
 * CustomTabsLauncher opens PWebActivity with the application page (the server's CL_PwebURL, else
 * the app's own) plus the visitor parameter, and the screen's web view loads that URL.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void theCashLineApplicationOpensInTheAppsWebView() throws Exception {
        AppStart.backend.state().customerByUserName("digiuser01").cards.removeIf(Card::isCashLine);
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openMoreItem(dashboard, 2005, "the More menu offers no cash line application");

        PWebActivity page = AppStart.follow(PWebActivity.class);
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("https://www.bank.example/loans/cashline?adobe_mc=MCMID%3D"));
        WebView webView = page.findViewById(ViewIds.web_view);
        assertEquals(url, Shadows.shadowOf(webView).getLastLoadedUrl());
    }
}
