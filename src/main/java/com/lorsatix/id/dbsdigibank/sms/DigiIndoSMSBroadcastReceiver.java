/*
 * Logs SMS Retriever broadcasts: the action of every intent, then for the retriever action its
 * status code and an outcome. On success it logs only the message length (0 when the text is
 * absent), on timeout a marker, and on any other code a default marker. Nothing is stored,
 * returned or forwarded.
 */
package com.lorsatix.id.dbsdigibank.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorsatix.Logger5;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class DigiIndoSMSBroadcastReceiver extends BroadcastReceiver {

    private static final String logTag = DigiIndoSMSBroadcastReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger5.errorChunked(logTag, " onReceive = " +  intent.getAction());

        // Intents with any other action stop after the first log line.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            // The extras bundle and its status entry are read without a null check, so a retriever
            // intent missing either throws here or on the next status read.
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            Logger5.errorChunked(logTag, " status code = " +  status.getStatusCode());

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents; only its length is logged since it may carry a one-time code
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Logger5.errorChunked(logTag, " msg length = " + (message == null ? 0 : message.length()));
                    break;
                case CommonStatusCodes.TIMEOUT:
                    Logger5.errorChunked(logTag, " TIMEOUT");
                    break;
                // Any status other than success or timeout ends up here with no further handling.
                default:
                    Logger5.errorChunked(logTag, " Default");
            }
        }

    }
}
