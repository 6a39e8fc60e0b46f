package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class VoucherDetailsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "voucherDetails";
    }

}
