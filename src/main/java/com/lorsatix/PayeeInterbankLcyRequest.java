package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the initBiFastPaymentForPayee service. Callers fill it through the setters.
 */
public class PayeeInterbankLcyRequest extends MBBaseRequest {

    private String payeeInterbankLcyRequestBody;

    public void setPayeeInterbankLcyRequestBody(String payeeInterbankLcyRequestBody) {
        this.payeeInterbankLcyRequestBody = payeeInterbankLcyRequestBody;
    }

    @Override
    public String setServiceID() {
        return "initBiFastPaymentForPayee";
    }

}
