package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the instalment plans of a cashline or card amount (retrieveInstalmentPlan). The plan
 * request itself goes as JSON in retrieveInstalmentPlanRequestBody.
 */
public class CashlinePlansRequest extends MBBaseRequest {

    private String retrieveInstalmentPlanRequestBody;

    public void setRetrieveInstalmentPlanRequestBody(String retrieveInstalmentPlanRequestBody) {
        this.retrieveInstalmentPlanRequestBody = retrieveInstalmentPlanRequestBody;
    }
    @Override
    public String setServiceID() {
        return "retrieveInstalmentPlan";
    }
}
