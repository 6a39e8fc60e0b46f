/*
 * Holds the request fields for a profile with remittance limits: account type, an image flag and a
 * party value. It reports its service ID through the no-argument setServiceID, which returns a
 * fixed string.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ViewProfileWithRemittanceLimitsRequest extends MBBaseRequest {
    private String accountType;
    /**
     * Defaults to false until setImageReq changes it.
     */
    public boolean imageReq = false;
    public String invokeReadyParty;

    public void setAccountType(String accountType2) {
        this.accountType = accountType2;
    }

    public void setImageReq(boolean imageReq2) {
        this.imageReq = imageReq2;
    }

    public void setInvokeReadyParty(String invokeReadyParty2) {
        this.invokeReadyParty = invokeReadyParty2;
    }

    @Override
    public String setServiceID() {
        // This overload stores nothing and returns the fixed ID each time.
        return "viewProfileWithRemittanceLimits";
    }

    public void setServiceID(String serviceID) {
        // This overload writes the inherited serviceID field instead of returning a value.
        this.serviceID = serviceID;
    }
}
