package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorsatix.backend.BackendState;
import com.lorsatix.backend.Session;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.prelogin.ui.PreLoginActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The session timeout (login/logout job): a logged-in customer leaves the dashboard idle; the
 * app's session timer fires, the app finds the idle time past its limit and shows the session
 * popup. Staying signed in continues the session at the bank's server (its stand-in); letting the
 * popup's time run out ends it and goes back to the pre-login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTimeoutJourneyTest {

    private static final TimeZone ZONE = TimeZone.getDefault();

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    /**
     * The stand-in's session that the app's requests use: a request naming no session is answered
     * in the app's last one, and its cookie names it.
     */
    private static Session theAppsSession() throws Exception {
        Request request = new Request.Builder().url(AppStart.backend.baseUrl() + "DBIDUIService22/viewOtherAccounts")
                .post(new FormBody.Builder().build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String cookie = response.header("Set-Cookie");
            Session session = AppStart.backend.state().session(cookie.substring(cookie.indexOf('=') + 1, cookie.indexOf(';')));
            assertNotNull("the app has no session at the server", session);
            return session;
        }
    }

    /**
     * The customer leaves the app idle past its idle limit: the stored idle start (a clock time,
     * which Robolectric's clock does not move) lies that long back, and the session timer fires.
     * The app compares clock times of day only, so the zone is one where that gap does not cross
     * midnight.
     */
    private static void idlePastTheLimit(DashBoardActivity dashboard) throws Exception {
        BackendState state = AppStart.backend.state();
        long idleMillis = state.idleTimeoutMinutes * 60_000L + 10_000L;
        boolean justPastMidnight = Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY) == 0;
        TimeZone.setDefault(TimeZone.getTimeZone(justPastMidnight ? "GMT+12:00" : "GMT"));
        String idleStart = new SimpleDateFormat("hh:mm:ss aa", Locale.getDefault())
                .format(Calendar.getInstance().getTime().getTime() - idleMillis);
        dashboard.eventBus.putData("IDLE_START_TIME", idleStart);
        ShadowLooper.idleMainLooper(state.idleTimeoutMinutes, TimeUnit.MINUTES);
        AppStart.settle();
    }

    /** The session popup the idle check shows. */
    private static DialogFragment sessionPopup(DashBoardActivity dashboard) {
        DialogFragment popup = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("DBSDialogPopup");
        assertNotNull("no session popup was shown", popup);
        TextView title = popup.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle);
        assertEquals(RuntimeEnvironment.getApplication().getString(2131889587), title.getText().toString());
        return popup;
    }

    @Test
    public void stayingSignedInContinuesTheSession() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Session session = theAppsSession();
        long endBefore = session.expiresAt();
        idlePastTheLimit(dashboard);
        AppStart.tap(sessionPopup(dashboard).requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel));
        assertTrue("the session ended at the server", session.isLoggedIn());
        assertTrue("the session's end did not move on", session.expiresAt() > endBefore);
        assertFalse("the dashboard was closed", dashboard.isFinishing());
        assertEquals(DashboardFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    @Test
    public void thePopupsTimeRunningOutEndsTheSession() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Session session = theAppsSession();
        idlePastTheLimit(dashboard);
        sessionPopup(dashboard);
        ShadowLooper.idleMainLooper(AppStart.backend.state().sessionAlertSeconds, TimeUnit.SECONDS);
        AppStart.settle();
        assertFalse("the session goes on at the server", session.isLoggedIn());
        assertTrue("the dashboard stays open", dashboard.isFinishing());
        AppStart.follow(AuthenticationActivity.class);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(PreLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
