package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TopupPaymentRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getTopupTransactionForPayment";
    }

}
