package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the getTopupTransactionForPayment service. Callers fill it through the setters.
 */
public class TopupPaymentRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getTopupTransactionForPayment";
    }

}
