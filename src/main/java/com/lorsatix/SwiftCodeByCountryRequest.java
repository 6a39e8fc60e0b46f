/*
 * Serializable request carrying a bank name, country code and distinct field for the service
 * identified as getSwiftCodeByCountry.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class SwiftCodeByCountryRequest extends MBBaseRequest implements Serializable {

    private String bankName;

    /**
     * Starts as an empty string, so it is non-null unless set to null.
     */
    private String countryCode = "";

    private String distinctField;

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDistinctField(String distinctField) {
        this.distinctField = distinctField;
    }

    @Override
    public String setServiceID() {
        return "getSwiftCodeByCountry";
    }
}
