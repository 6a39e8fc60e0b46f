/*
 * Request body for the retrievePeriodicBalance service, which adds an exposed deviceLocale field
 * to MBBaseRequest.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;

public class PeriodicBalanceRequest extends MBBaseRequest
{

    @Expose
    private String deviceLocale;

    @Override
    public String setServiceID() {
        return "retrievePeriodicBalance";
    }

}
