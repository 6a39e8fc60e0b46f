package com.caldefen.android.internal.vguard.cache;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.caldefen.android.SdkState;
import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;

/**
 * Delivers the server requests that the tracking service saved in the engine's cache
 * (DatabaseHandler): each is posted to the report server under its path; a 2xx answer takes it
 * out of the cache, any other outcome leaves it for the next run.
 */
public class ProcessHttpRequestIntentService extends JobIntentService {
    // Chosen: the job id that keeps this service's work apart from other JobIntentServices.
    private static final int JOB_ID = 0x7647;

    public static void enqueueWork(Context context) {
        enqueueWork(context, ProcessHttpRequestIntentService.class, JOB_ID, new Intent());
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        DatabaseHandler database = SdkState.database;
        if (database == null) {
            return;
        }
        for (HttpRequest request : database.getHttpRequests()) {
            try {
                Response response = SecureHttpUrlConnection.post_urlconnection(SdkState.reportServerUrl,
                        request.getUrl(), null, request.getBody(), this, null);
                if (response != null && response.responseCode >= 200 && response.responseCode < 300) {
                    database.remove(request);
                }
            } catch (Exception e) {
                database.log(SdkState.tag, String.valueOf(e.getMessage()), false);
            }
        }
    }
}
