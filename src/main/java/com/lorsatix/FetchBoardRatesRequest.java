package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the board rate between two currencies of a multi-currency transfer
 * (getBoardRatesForDiffCurrPairs); the rate indicator follows the customer segment.
 */
public class FetchBoardRatesRequest extends MBBaseRequest {

    private String fromCurrency;

    private String rateIndicator;

    private String toCurrency;

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setRateIndicator(String rateIndicator) {
        this.rateIndicator = rateIndicator;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }
    @Override
    public String setServiceID() {
        return "getBoardRatesForDiffCurrPairs";
    }
}
