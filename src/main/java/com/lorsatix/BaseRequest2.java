package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the board rates of foreign currencies against the quote currency (fetchBoardRates);
 * the rate indicator follows the customer segment.
 */
public class BaseRequest2 extends MBBaseRequest {

    private String baseCurrency;

    private String quoteCurrency;

    private String rateIndicator;

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setQuoteCurrency(String quoteCurrency) {
        this.quoteCurrency = quoteCurrency;
    }

    public void setRateIndicator(String rateIndicator) {
        this.rateIndicator = rateIndicator;
    }
    @Override
    public String setServiceID() {
        return "fetchBoardRates";
    }
}
