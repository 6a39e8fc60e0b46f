package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class McaAccountSequenceRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "mcaAccountSequence";
    }

}
