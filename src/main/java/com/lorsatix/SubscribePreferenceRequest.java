/*
 * Request for the administerStatedPreference service, carrying a subscribe indicator and a
 * customer internal id.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class SubscribePreferenceRequest extends MBBaseRequest {

    private String subscribeInd;
    /**
     * Starts at a fixed default and has no setter or getter here.
     */
    private String custInternalID = "IN0000000000";

    public String getSubscribeInd() {
        return subscribeInd;
    }

    @Override
    public String setServiceID() {
        return "administerStatedPreference";
    }

    public void setSubscribeInd(String subscribeInd) {
        this.subscribeInd = subscribeInd;
    }
}
