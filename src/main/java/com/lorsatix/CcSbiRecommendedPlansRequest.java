package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request of getCcSbiPlans: the recommended instalment plans. The plan request travels as a JSON
 * body string, as in DetailedPlansRequest.
 */
public class CcSbiRecommendedPlansRequest extends MBBaseRequest {

    private String getRecommendedPlansRequestBody;

    public CcSbiRecommendedPlansRequest() {

    }

    @Override
    public String setServiceID() {
        return "getRecommendedPlans";
    }

    public void setGetRecommendedPlansRequestBody(String getRecommendedPlansRequestBody) {
        this.getRecommendedPlansRequestBody = getRecommendedPlansRequestBody;
    }
}
