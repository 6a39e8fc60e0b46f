package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request of getCcSbiPlans: the recommended-plans request, as JSON text in one field, like
 * DetailedPlansRequest for the detailed plans.
 */
public class CcSbiPlansRequest extends MBBaseRequest {
    private String getRecommendedPlansRequestBody;

    public CcSbiPlansRequest() {
    }

    /**
     * Fixed service ID "getRecommendedPlans" that identifies this request type.
     */
    @Override
    public String setServiceID() {
        return "getRecommendedPlans";
    }

    public void setGetRecommendedPlansRequestBody(String getRecommendedPlansRequestBody) {
        this.getRecommendedPlansRequestBody = getRecommendedPlansRequestBody;
    }
}
