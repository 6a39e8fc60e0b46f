package com.lorsatix.id.dbsdigibank.ui.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logout from the More tab: the profile card at the top of the More menu sends the logout event
 * (SecurityEvent) that the menu's handler ends the session on, at the bank's server (its stand-in)
 * too, and the app goes back to authentication.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreLogoutJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** The stand-in's answer to an accounts request in the app's session (its last one). */
    private static String accountsInTheAppsSession() throws Exception {
        Request request = new Request.Builder().url(AppStart.backend.baseUrl() + "DBIDUIService22/viewOtherAccounts")
                .post(new FormBody.Builder().build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void theMoreTabsProfileCardLogsOut() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        RecyclerView menu = AppStart.shownFragment(dashboard).requireView().findViewById(com.lorsatix.qris.R.id.recyclerView);
        View card = null;
        for (int position = 0; card == null && position < menu.getAdapter().getItemCount(); position++) {
            View row = AppStart.scrollToRow(menu, position);
            card = row == null ? null : row.findViewById(com.lorsatix.R.id.fl_ic_img_bg);
        }
        assertNotNull("the More menu shows no profile card", card);
        assertFalse("not logged in at the server", accountsInTheAppsSession().contains("S901"));
        AppStart.tap(card);
        assertTrue("the session goes on at the server", accountsInTheAppsSession().contains("S901"));
        assertTrue("the dashboard stays open", dashboard.isFinishing());
        AppStart.follow(AuthenticationActivity.class);
    }
}
