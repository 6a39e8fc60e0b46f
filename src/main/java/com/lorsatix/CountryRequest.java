package com.lorsatix;

/**
 * Asks for the remittance purposes that apply to the destination country: a remittancePurposes request with the country.
 */
public class CountryRequest extends RemitFtPurposesRequest {

    private String country;

    public void setCountry(String country) {
        this.country = country;
    }
}
