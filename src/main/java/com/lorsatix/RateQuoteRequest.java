package com.lorsatix;

/**
 * A board-rate quote (fetchBoardRates) of a currency against a quote currency; the rate type is
 * the rate indicator.
 */
public class RateQuoteRequest extends BaseRequest2 {

    public void setRateType(String rateType) {
        setRateIndicator(rateType);
    }
}
