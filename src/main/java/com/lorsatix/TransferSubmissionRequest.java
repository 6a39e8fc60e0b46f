package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TransferSubmissionRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitTransfer";
    }

}
