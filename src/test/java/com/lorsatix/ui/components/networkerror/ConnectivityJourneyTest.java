package com.lorsatix.ui.components.networkerror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsatix.AppContext;
import com.lorsatix.Logger2;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.TimeUnit;

/**
 * The connectivity job: when the device loses its network, the system's connectivity broadcast
 * reaches the receiver that every started screen registers (ConnectivityReceiver, whose listener is
 * the screen) and the one that the network error view registers, which then shows itself.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @After
    public void quietLogs() {
        Logger2.debugEnabled = false;
    }

    /** The device loses its network and the system says so. */
    private static void loseNetwork() {
        tellNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
    }

    /** The device has its network again and the system says so. */
    private static void regainNetwork() {
        tellNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static void tellNetwork(NetworkInfo info) {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void lostNetworkReachesTheScreenShown() throws Exception {
        AppStart.openWelcome();
        Logger2.debugEnabled = true;
        loseNetwork();
        assertTrue("the screen was not told",
                ShadowLog.getLogsForTag(AppContext.class.getSimpleName()).stream()
                        .anyMatch(log -> log.msg.equals("isNetworkConnected :: false")));
    }

    @Test
    public void lostNetworkShowsTheNetworkErrorView() throws Exception {
        WelcomeActivity welcome = AppStart.openWelcome();
        NetworkErrorView banner = new NetworkErrorView(welcome);
        ((ViewGroup) welcome.findViewById(android.R.id.content)).addView(banner);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, banner.getVisibility());

        loseNetwork();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(welcome.getString(R.string.network_disconnected_message),
                ((TextView) banner.findViewById(R.id.errorText)).getText().toString());

        // The network comes back and drops again within the three seconds that the banner stays.
        regainNetwork();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        loseNetwork();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
