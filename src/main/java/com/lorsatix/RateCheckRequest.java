package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the rateCheck service. Callers fill it through the setters.
 */
public class RateCheckRequest extends MBBaseRequest {

    private String countryCode;
    private String currencyCode;
    private String countryName;
    private String date;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String setServiceID() {
        return "rateCheck";
    }

}
