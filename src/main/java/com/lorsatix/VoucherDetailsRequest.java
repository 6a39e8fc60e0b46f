package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the voucherDetails service. Callers fill it through the setters.
 */
public class VoucherDetailsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "voucherDetails";
    }

}
