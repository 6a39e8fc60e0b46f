/*
 * Builds the request for the getRandomNumberAndPublicKey service, carrying the device make, the
 * device model and an optional push token.
 */
package com.lorsatix;

import android.os.Build;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class PublicKeyRequest extends MBBaseRequest {

    private String deviceMake;

    private String deviceModel;

    private String pushToken;

    public PublicKeyRequest() {
        // Make and model both start as Build.MODEL; setDeviceModel can later replace only the
        // model.
        deviceModel = deviceMake = Build.MODEL;
    }

    @Override
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public String setServiceID() {
        return "getRandomNumberAndPublicKey";
    }
}
