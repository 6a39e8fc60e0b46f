package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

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
