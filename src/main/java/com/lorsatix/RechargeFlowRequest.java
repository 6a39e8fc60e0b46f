/*
 * A request type whose setServiceID override always returns the fixed identifier
 * RechargeFlowJavaService.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RechargeFlowRequest extends MBBaseRequest {

    /*To set the ServiceId Override*/

    @Override
    public String setServiceID() {
        return "RechargeFlowJavaService";
    }
}
