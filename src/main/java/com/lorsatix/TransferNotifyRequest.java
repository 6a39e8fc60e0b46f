package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TransferNotifyRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "notifyTransfer";
    }

}
