/*
 * Request that stores one private body string through its setter; setServiceID returns the same
 * fixed string for every instance.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class DetailedPlansRequest extends MBBaseRequest {

    private String getDetailedPlansRequestBody;

    public DetailedPlansRequest() {

    }

    @Override
    public String setServiceID() {
        return "getDetailedPlans";
    }

    public void setGetDetailedPlansRequestBody(String getDetailedPlansRequestBody) {
        this.getDetailedPlansRequestBody = getDetailedPlansRequestBody;
    }
}
