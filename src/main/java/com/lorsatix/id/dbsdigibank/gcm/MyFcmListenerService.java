/*
 * Receives Firebase Cloud Messaging pushes and routes each one by the first matching payload key:
 * BOOK_AGENT, RTTHType, DYNA_PARAM, OFRID, then BILLER_TYPE. When the app is in the foreground,
 * some of these messages are broadcast to it under the ACTION_C action. Otherwise they become a
 * system notification whose tap starts an activity with extras taken from the payload.
 * showNotification increments a badge counter kept in preferences, and clearNotifications resets
 * it. onNewToken saves each refreshed push token and announces it by local broadcast.
 */
package com.lorsatix.id.dbsdigibank.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.lorsatix.AppUtils;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.OnboardingActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;
import com.lorsatix.Logger5;
import com.lorsatix.StringUtils4;
import com.lorsatix.qris.R;
import com.lorsatix.SecurePreferences2;
import com.lorsatix.PreferenceUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Calendar;

public class MyFcmListenerService extends FirebaseMessagingService {

    /**
     * Resets the count that showNotification increments and shows as the badge number, then
     * cancels every notification this app has posted.
     */
    public static void clearNotifications(Context context) {

        PreferenceUtils.putInt(context,
                "PUSH_NOTIFICATION_COUNT", 0);

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Shows a push notification that opens the given intent when tapped.
     */
    public void showNotification(Context applicationContext, String messageBody, Intent intent) {

        NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService(NOTIFICATION_SERVICE);
        // The id is the current time in milliseconds modulo 1000, so it lies between 0 and 999;
        // for example, 12345678 ms gives 678. It also serves as the PendingIntent request code,
        // and a later post with the same id replaces the earlier notification.
        int notificationId = (int) (Calendar.getInstance().getTimeInMillis() % 1000);
        // Channel id and name are read from string resources through this service's context, and
        // the name is also used as the content title.
        final String CHANNEL_ID = getString(2131888156);
        String CHANNEL_NAME = getString(2131887164);

        // SINGLE_TOP lets an activity already at the top of its task receive the intent through
        // onNewIntent instead of being started again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Notification channels exist only from API 26; creating a channel with an existing id on
        // a later call does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The stored count is incremented before it is saved and shown, so a stored 2 becomes 3 in
        // both the preference and setNumber.
        int count = PreferenceUtils.getInt(this, "PUSH_NOTIFICATION_COUNT");
        PreferenceUtils.putInt(this, "PUSH_NOTIFICATION_COUNT", ++count);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setSmallIcon(2131230946)
                .setContentTitle(getString(2131887164))
                .setContentText(messageBody).setNumber(count)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true);

        // This call replaces the small icon set in the chain above, so only this icon is used.
        mBuilder.setSmallIcon(2131232508);
        mBuilder.setColor(getResources().getColor(R.color.colorPrimary));


        // Only the given intent is added, with no parent activities, so the back stack holds just
        // that activity.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(applicationContext);
        stackBuilder.addNextIntent(intent);

        PendingIntent pendingIntent = null;

        // FLAG_IMMUTABLE exists from API 23. On both paths FLAG_UPDATE_CURRENT refreshes the
        // extras of an existing PendingIntent that matches this intent and request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        mBuilder.setContentIntent(pendingIntent);

        notificationManager.notify(notificationId, mBuilder.build());


    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // The payload is read from the extras of the message's intent form. A null bundle, or one
        // without "data", falls back to the base class handling.
        Bundle bundle = remoteMessage.toIntent().getExtras();
        final String RECHARGE_TYPE = "RECHARGE";
        final String BILL_TYPE = "BILLPAYMENTS";
        final String FUND_TYPE = "FUNDTRANSFER";

        if (bundle != null) {
            Logger5.errorChunked("Push Received = ", bundle.toString());

            // The "data" value is the text shown in the notification and carried in the
            // broadcasts.
            if (bundle.containsKey("data")) {

                String message = bundle.getString("data");
                Intent showNotificationIntent = null;

                // BOOK_AGENT ends the handling whatever its value: only "true", compared without
                // case, shows a notification that opens onboarding, and any other value shows
                // nothing.
                if(bundle.containsKey("BOOK_AGENT")){
                    if(bundle.getString("BOOK_AGENT").equalsIgnoreCase("true")){
                        FirebaseCrashlytics.getInstance().setCustomKey("onboarding_source", this.getClass().getSimpleName());
                        showNotification(this, message, new Intent(this, OnboardingActivity.class));
                    }
                    return;
                }
                else if (bundle.containsKey("RTTHType")) {
                    // In the foreground, an RTTHType message is only broadcast, limited to this
                    // package and carrying the whole bundle, and no notification appears.
                    if(AppUtils.isAppInForeground(this, getPackageName())){

                        Intent intent = new Intent("com.lorsatix.id.dbsdigibank.ACTION_C");
                        intent.setPackage(getPackageName());
                        intent.putExtras(bundle);
                        intent.putExtra("RTTHType", bundle.getString("RTTHType"));
                        this.sendBroadcast(intent);

                        return;
                    }

                    showNotificationIntent = new Intent(this, SplashActivity.class);
                    showNotificationIntent.putExtra("RTTHType", bundle.getString("RTTHType"));

                    String rthType=bundle.getString("RTTHType");
                    // The string switch compares case-sensitively. For example, "BILLPAYMENTS"
                    // attaches the bundle as EXTRA_BILL_PAYMENT_DATA, while an unlisted type adds
                    // nothing beyond the RTTHType extra.
                    switch (rthType) {
                        case RECHARGE_TYPE:
                            showNotificationIntent.putExtra("EXTRA_RECHARGE_DATA", bundle);
                            break;
                        case BILL_TYPE:
                            showNotificationIntent.putExtra("EXTRA_BILL_PAYMENT_DATA", bundle);
                            break;
                        case FUND_TYPE:
                            showNotificationIntent.putExtra("RTOL_DATA", bundle);
                            break;
                    }
                } else if (bundle.containsKey("DYNA_PARAM")) {

                    // The broadcast path needs both the logged-in flag and a foreground app;
                    // otherwise control falls through to a notification.
                    if(getApplicationContext() != null &&  PreferenceUtils.getBoolean(this, "IS_USER_LOGGED_IN")) {
                        if (AppUtils.isAppInForeground(this, getPackageName())) {
                            Intent intent = new Intent("com.lorsatix.id.dbsdigibank.ACTION_C");
                            intent.setPackage(getPackageName());
                            intent.putExtra("NOTIFICATION_MESSAGE", message);
                            intent.putExtra("notificationFlow", "DYNA_PARAM");
                            intent.putExtra("DYNA_PARAM", bundle.getString("DYNA_PARAM"));
                            this.sendBroadcast(intent);
                            return;
                        }
                    }
                    // A body containing "Loan" (case-sensitive) opens the deep link in the UL_DATA
                    // flow without the DYNA_PARAM extra. It then returns, skipping the shared call
                    // at the end.
                    if(message.contains("Loan")){
                        showNotificationIntent = new Intent(this, DeepLinkActivity.class);
                        showNotificationIntent.putExtra("notificationFlow", "UL_DATA");
                        showNotification(this, message, showNotificationIntent);
                        return;
                    }
                    showNotificationIntent = new Intent(this, DeepLinkActivity.class);
                    // INV_ID is copied only when the payload contains it.
                    if(bundle.containsKey("INV_ID"))
                        showNotificationIntent.putExtra("INV_ID", bundle.getString("INV_ID"));
                    showNotificationIntent.putExtra("DYNA_PARAM", bundle.getString("DYNA_PARAM"));
                }
                else if (bundle.containsKey("OFRID")){
                    // Uses the same logged-in and foreground test as the DYNA_PARAM branch,
                    // sending the offer id under the OFRID_DATA flow.
                    if(getApplicationContext() != null &&  PreferenceUtils.getBoolean(this, "IS_USER_LOGGED_IN")) {
                        if (AppUtils.isAppInForeground(this, getPackageName())) {
                            Intent intent = new Intent("com.lorsatix.id.dbsdigibank.ACTION_C");
                            intent.setPackage(getPackageName());
                            intent.putExtra("NOTIFICATION_MESSAGE", message);
                            intent.putExtra("notificationFlow", "OFRID_DATA");
                            intent.putExtra("OFRID", bundle.getString("OFRID"));
                            this.sendBroadcast(intent);
                            return;
                        }
                    }
                    showNotificationIntent = new Intent(this, DeepLinkActivity.class);
                    showNotificationIntent.putExtra("notificationFlow", "OFRID_DATA");
                    showNotificationIntent.putExtra("OFRID", bundle.getString("OFRID"));
                    showNotificationIntent.putExtra("OFFER_DETAILS_CROSS_BTN", true);
                }
                else if (bundle.containsKey("BILLER_TYPE") &&
                        StringUtils4.isNotEmpty(bundle.getString("BILLER_TYPE")) &&
                        bundle.getString("BILLER_TYPE").equals("OPEN")) {
                    // Only the exact value "OPEN" reaches here, which opens the splash screen with
                    // the full bundle attached.
                    showNotificationIntent = new Intent(this, SplashActivity.class);
                    showNotificationIntent.putExtra("EXTRA_BILLER_DATA", bundle);
                } else {
                    // Any other payload that has "data" still gets a notification, built from an
                    // intent with no target set.
                    showNotificationIntent = new Intent();
                }
                // Shared display step for every branch above that built an intent without
                // returning.
                showNotification(this, message, showNotificationIntent);
            } else {
                super.onMessageReceived(remoteMessage);
            }
        } else {
            super.onMessageReceived(remoteMessage);
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // Store the new push token and notify listeners
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(),
                s);
        // The token is saved under "token" in the "pushNotificationPref" store, after the super
        // call and the AppsFlyer update.
        new SecurePreferences2(this, "pushNotificationPref").putValue("token", s);

        // The local broadcast stays within this process; receivers of "registrationComplete" read
        // the token from the "gcm_key" extra.
        Intent intent = new Intent("registrationComplete");
        intent.putExtra("gcm_key", s);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
