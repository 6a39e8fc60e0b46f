package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * The amortization request travels as a JSON string in amortizationRequestBody.
 */
public class AmortizationRequestWrapper extends MBBaseRequest {
    private String amortizationRequestBody;

    public void setAmortizationRequestBody(String amortizationRequestBody) {
        this.amortizationRequestBody = amortizationRequestBody;
    }

    @Override
    public String setServiceID() {
        return "getAmortization";
    }
}
