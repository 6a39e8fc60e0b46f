/*
 * Request for the "digiAuthenticate" service, carrying an auth id and device details.
 */
package com.lorsatix;

import android.os.Build;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class DigiAuthenticateRequest extends MBBaseRequest {
    private String authId;
    private String deviceModel;
    /**
     * Filled from Build.MODEL when the request is created, independently of setDeviceModel.
     */
    private String deviceName = Build.MODEL;

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    @Override
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public String setServiceID() {
        return "digiAuthenticate";
    }
}
