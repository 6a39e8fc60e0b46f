package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Sets the PIN of a new debit card as part of its activation (requestCardActivationNew).
 */
public class DcCreatePinRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "requestCardActivationNew";
    }
}
