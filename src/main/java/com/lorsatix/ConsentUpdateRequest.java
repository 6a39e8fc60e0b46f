/*
 * Request body for the consent-update service; setServiceID returns the service identifier and
 * userAccepted carries the user's choice.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ConsentUpdateRequest extends MBBaseRequest {


    private boolean userAccepted;

    @Override
    public String setServiceID() {
        return "deviceSDKConsentUpdate";
    }

    public void setUserAccepted(boolean userAccepted) {
        this.userAccepted = userAccepted;
    }
}
