package com.lorsatix.id.dbsdigibank.sms;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.lorsatix.Logger5;
import com.lorsatix.id.dbsdigibank.AppStart;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The SMS one-time-code job: the SMS Retriever's broadcast of a received code reaches the receiver
 * that the manifest declares for it, which reads the message (and logs only its length).
 */
@RunWith(RobolectricTestRunner.class)
public class SmsOtpJourneyTest {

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
        Logger5.enabled = false;
    }

    @Test
    public void retrievedOtpMessageReachesTheReceiver() {
        Logger5.enabled = true;
        String sms = "<#> 482913 is your one-time code. FA+9qCX9VSu";
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms);
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(retrieved);
        ShadowLooper.idleMainLooper();

        assertTrue("the receiver did not read the message",
                ShadowLog.getLogsForTag(DigiIndoSMSBroadcastReceiver.class.getName()).stream()
                        .anyMatch(log -> log.msg.equals(" msg length = " + sms.length())));
    }
}
