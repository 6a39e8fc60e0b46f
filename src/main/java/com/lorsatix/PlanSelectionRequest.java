/*
 * Request for the "planSelectionMAT" service, whose only own payload is a single string body.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class PlanSelectionRequest extends MBBaseRequest {
    private String getPlanSelectionRequestBody;

    public void setGetPlanSelectionRequestBody(String getPlanSelectionRequestBody) {
        this.getPlanSelectionRequestBody = getPlanSelectionRequestBody;
    }

    @Override
    public String setServiceID() {
        return "planSelectionMAT";
    }
}
