package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the rateQuote service. Callers fill it through the setters.
 */
public class RateQuoteRequest extends MBBaseRequest {

    private String baseCurrency;
    private String quoteCurrency;
    private String rateType;

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setQuoteCurrency(String quoteCurrency) {
        this.quoteCurrency = quoteCurrency;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    @Override
    public String setServiceID() {
        return "rateQuote";
    }

}
