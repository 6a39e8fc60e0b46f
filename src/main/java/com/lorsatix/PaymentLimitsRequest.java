/*
 * Request for the "payments/limits" service whose only query parameter is partnerId, which
 * setPartnerId must set beforehand.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.util.HashMap;
import java.util.Map;

public class PaymentLimitsRequest extends MBBaseRequest
{
    @Override
    public String setServiceID()
    {
        return "payments/limits";
    }

    private String partnerId;

    /**
     * Builds a new map on each call; if setPartnerId was never called, the partnerId value in it
     * is null.
     */
    public Map<String, String> getQueryParams()
    {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("partnerId", partnerId);
        return queryParams;
    }

    public void setPartnerId(String partnerId)
    {
        this.partnerId = partnerId;
    }
}
