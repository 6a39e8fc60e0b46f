package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the TransferOverseasComposite service. Callers fill it through the setters.
 */
public class RemittanceLandingRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "TransferOverseasComposite";
    }

}
