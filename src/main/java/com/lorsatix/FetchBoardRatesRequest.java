package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the getBoardRatesForDiffCurrPairs service. Callers fill it through the setters.
 */
public class FetchBoardRatesRequest extends MBBaseRequest {

    private String fromCurrency;
    private String toCurrency;
    private String rateType;
    private String rateIndicator;
    private String isFcyFlow;

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public void setRateIndicator(String rateIndicator) {
        this.rateIndicator = rateIndicator;
    }

    public void setIsFcyFlow(String isFcyFlow) {
        this.isFcyFlow = isFcyFlow;
    }

    @Override
    public String setServiceID() {
        return "getBoardRatesForDiffCurrPairs";
    }

}
