/*
 * Gson model with four string fields under fixed JSON names. @Expose marks each field for
 * inclusion when Gson honors that annotation, and only three of the fields have setters.
 */
package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeDetails {

    @SerializedName("schemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("accountName")
    @Expose
    private String accountName;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("schemeType")
    @Expose
    private String schemeType;

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }
}
