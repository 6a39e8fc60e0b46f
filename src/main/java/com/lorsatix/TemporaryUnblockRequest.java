package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TemporaryUnblockRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "temporaryUnblock";
    }

}
