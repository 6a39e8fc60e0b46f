package com.lorsatix.id.dbsdigibank.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.RemoteMessage;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.OnboardingActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

/**
 * The push job: the messaging host finds the app's listener service by its intent filter, a data
 * message reaches it as the host hands it over, and the service posts the notification that opens
 * the screen its data names; a new push token reaches the screens that listen for it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** The service that the messaging host would start for a message, as its manifest declares it. */
    private static MyFcmListenerService listener() {
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo found = app.getPackageManager().resolveService(event, 0);
        assertNotNull("no service handles the push messages", found);
        assertEquals(MyFcmListenerService.class.getName(), found.serviceInfo.name);
        return Robolectric.buildService(MyFcmListenerService.class, event).create().get();
    }

    /** The screen that a tap on the notification opens (the last intent of its task stack). */
    private static Intent openedBy(Notification notification) {
        Intent[] stack = Shadows.shadowOf(notification.contentIntent).getSavedIntents();
        assertTrue("the notification opens nothing", stack.length > 0);
        return stack[stack.length - 1];
    }

    @Test
    public void agentBookingMessageNotifiesAndOpensTheAccountOpening() {
        listener().onMessageReceived(new RemoteMessage.Builder("bank@fcm.googleapis.com")
                .addData("data", "Your agent visit is booked").addData("BOOK_AGENT", "true").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your agent visit is booked",
                Shadows.shadowOf(shown.get(0)).getContentText().toString());
        assertEquals(OnboardingActivity.class.getName(), openedBy(shown.get(0)).getComponent().getClassName());
    }

    @Test
    public void transferMessageInTheBackgroundOpensTheSplashWithItsData() {
        // The app is in the background: none of its processes is in the foreground.
        Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        listener().onMessageReceived(new RemoteMessage.Builder("bank@fcm.googleapis.com")
                .addData("data", "You received a transfer").addData("RTTHType", "FUNDTRANSFER")
                .addData("amount", "150000").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opens = openedBy(Shadows.shadowOf(manager).getAllNotifications().get(0));
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("FUNDTRANSFER", opens.getStringExtra("RTTHType"));
        assertEquals("150000", opens.getBundleExtra("RTOL_DATA").getString("amount"));
    }

    @Test
    public void loanMessageInTheBackgroundNotifiesAndOpensTheLoan() {
        // The app is in the background: none of its processes is in the foreground.
        Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        listener().onMessageReceived(new RemoteMessage.Builder("bank@fcm.googleapis.com")
                .addData("data", "Your Loan is approved").addData("DYNA_PARAM", "UL").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals("no notification shows the loan message", 1, shown.size());
        assertEquals("Your Loan is approved", Shadows.shadowOf(shown.get(0)).getContentText().toString());
        Intent opens = openedBy(shown.get(0));
        assertEquals(DeepLinkActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("UL_DATA", opens.getStringExtra("notificationFlow"));
    }

    @Test
    public void newTokenReachesTheScreenShown() throws Exception {
        AppStart.openWelcome();
        listener().onNewToken("token-4711");
        ShadowLooper.idleMainLooper();
        assertEquals("token-4711", PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "gcm_key"));
    }

    @Test
    public void offerMessageWhileLoggedInShowsASnackbarThatOpensTheOffer() throws Exception {
        Activity shownScreen = loggedIn();
        listener().onMessageReceived(new RemoteMessage.Builder("bank@fcm.googleapis.com")
                .addData("data", "A new offer for you").addData("OFRID", "OFR-77").build());
        ShadowLooper.idleMainLooper();

        View shown = withText(shownScreen.getWindow().getDecorView(), "A new offer for you");
        assertNotNull("no snackbar shows the message", shown);
        while (!(shown instanceof Snackbar.SnackbarLayout)) {
            shown = (View) shown.getParent();
        }
        AppStart.tap(shown);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeepLinkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("OFR-77", next.getStringExtra("OFRID"));
    }

    /**
     * The demo customer logs in on the login form (as AppStart.logIn does); the form's screen stays
     * shown (the dashboard that the app opens is not started here).
     */
    private static Activity loggedIn() throws Exception {
        Fragment form = AppStart.openLoginForm();
        ((EditText) form.requireView().findViewById(2131367473)).setText("digiuser01");
        ((EditText) form.requireView().findViewById(com.lorsatix.qris.R.id.password)).setText("Digi2468");
        for (int tap = 0; tap < 2; tap++) {
            AppStart.tap(form.requireView().findViewById(2131364920));
            if (ShadowDialog.getLatestDialog() != null) {
                ShadowDialog.getLatestDialog().dismiss();
            }
        }
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        return form.requireActivity();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
