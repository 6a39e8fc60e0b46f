package com.lorsatix;

/**
 * The middle-rate check for a currency on a date (getMiddleRatesForBaseCurrency), with the country.
 */
public class RateCheckRequest extends MiddleRatesRequest {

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


}
