package com.lorsatix;

import android.content.Context;

import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the device-data SDK's sync run, started on its own thread once the user has
 * consented. The SDK itself is not available here: the task gathers the device attributes and
 * the SDK credentials and configuration handed out with the server's public key, and keeps the
 * result as the last synced device data. Without a key response nothing is synced.
 */
public class DeviceSyncTask implements Runnable {

    private static volatile Map<String, String> lastSyncedData;

    private final Context context;
    private final GenerateRandomPublicKeyResponse keyResponse;
    private final String sessionId;
    private final boolean includeDeviceInfo;

    public DeviceSyncTask(Context context, GenerateRandomPublicKeyResponse keyResponse, String sessionId,
                          boolean includeDeviceInfo) {
        this.context = context;
        this.keyResponse = keyResponse;
        this.sessionId = sessionId;
        this.includeDeviceInfo = includeDeviceInfo;
    }

    @Override
    public void run() {
        if (context == null || keyResponse == null) {
            return;
        }
        Map<String, String> data = new HashMap<>();
        if (includeDeviceInfo) {
            data.putAll(CorrelationIdGenerator.getDeviceInfo());
        }
        data.put("sdkCredentials", keyResponse.getsDKCredentials());
        data.put("sdkConfig", keyResponse.getsDKConfig());
        data.put("serverRandom", keyResponse.getServerRandom());
        if (sessionId != null) {
            data.put("sessionId", sessionId);
        }
        lastSyncedData = data;
        Logger6.info("Device sync done: %s values", data.size());
    }
}
