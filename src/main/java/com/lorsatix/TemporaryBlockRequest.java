package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TemporaryBlockRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "temporaryBlock";
    }

}
