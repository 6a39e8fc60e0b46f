package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the remittance purposes that apply to the destination country (remittancePurposes).
 */
public class CountryRequest extends MBBaseRequest {

    private String country;

    public void setCountry(String country) {
        this.country = country;
    }
    @Override
    public String setServiceID() {
        return "remittancePurposes";
    }
}
