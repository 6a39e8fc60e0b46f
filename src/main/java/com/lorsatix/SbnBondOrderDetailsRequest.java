package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the retrieveSBNBondOrderDetailsNew service. Callers fill it through the setters.
 */
public class SbnBondOrderDetailsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "retrieveSBNBondOrderDetailsNew";
    }

}
