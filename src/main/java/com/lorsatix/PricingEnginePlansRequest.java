package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the pricingEnginePlans service. Callers fill it through the setters.
 */
public class PricingEnginePlansRequest extends MBBaseRequest {

    private String retrieveInstalmentPlanRequestBody;

    public void setRetrieveInstalmentPlanRequestBody(String retrieveInstalmentPlanRequestBody) {
        this.retrieveInstalmentPlanRequestBody = retrieveInstalmentPlanRequestBody;
    }

    @Override
    public String setServiceID() {
        return "pricingEnginePlans";
    }

}
