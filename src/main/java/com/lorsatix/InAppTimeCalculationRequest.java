package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Adds no fields of its own; it only supplies the service ID.
 */
public class InAppTimeCalculationRequest extends MBBaseRequest {

    /**
     * InAppTimeCalculation
     *
     */

    @Override
    public String setServiceID() {
        return "InAppTimeCalculation";
    }

}
