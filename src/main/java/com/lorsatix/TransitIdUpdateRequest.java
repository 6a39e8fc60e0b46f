/*
 * Request whose setServiceID names the transit-id update service; it carries one transit id, set
 * through its only setter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TransitIdUpdateRequest extends MBBaseRequest {


    @Override
    public String setServiceID() {
        return "KasistoUpdateTransitID";
    }

    public void setTransitID(String transitID) {
        this.transitID = transitID;
    }

    private String transitID;

}
