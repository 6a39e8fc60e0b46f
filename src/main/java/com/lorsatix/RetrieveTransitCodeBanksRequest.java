/*
 * Request model for the countryBanks service. It carries a bank name, country, transit number and
 * distinct field, each set through its own setter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Retrieve Transit Code Banks Request
 */
public class RetrieveTransitCodeBanksRequest extends MBBaseRequest {
    private String bankName;
    private String country;

    private String distinctField;
    private String transitNumber;

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Stores the given field name as distinctField.
     */
    public void setDistinctField(String fieldName) {
        this.distinctField = fieldName;
    }

    @Override
    public String setServiceID() {
        return "countryBanks";
    }

    public void setTransitNumber(String transitNumber) {
        this.transitNumber = transitNumber;
    }

    @Override
    public String toString() {
        // Lists only country, bank name and transit number; distinctField is left out of the text.
        return "RetrieveTransitCodeBanksRequest{" +
                "country='" + country + '\'' +
                ", bankName='" + bankName + '\'' +
                ", transitNumber='" + transitNumber + '\'' +
                '}';
    }
}
