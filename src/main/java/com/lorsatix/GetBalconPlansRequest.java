/*
 * Request for the "getBalconInstalmentPlans" service, carrying one string body that the caller
 * sets as is.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class GetBalconPlansRequest extends MBBaseRequest {
    private String getBalconPlansRequestBody;

    public void setGetBalconPlansRequestBody(String getBalconPlansRequestBody) {
        this.getBalconPlansRequestBody = getBalconPlansRequestBody;
    }

    @Override
    public String setServiceID() {
        return "getBalconInstalmentPlans";
    }
}
