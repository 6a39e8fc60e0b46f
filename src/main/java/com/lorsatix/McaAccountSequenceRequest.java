package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the mcaAccountSequence service. Callers fill it through the setters.
 */
public class McaAccountSequenceRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "mcaAccountSequence";
    }

}
