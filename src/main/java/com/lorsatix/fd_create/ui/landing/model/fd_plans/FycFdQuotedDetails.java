/*
 * Quote amounts for one plan, parsed by Gson. The class is Serializable because
 * FdPlansResponseModel writes it to a Parcel with writeSerializable.
 */
package com.lorsatix.fd_create.ui.landing.model.fd_plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FycFdQuotedDetails implements Serializable {
    /**
     * A boxed Double, so a missing key leaves null rather than 0.
     */
    @SerializedName("interestAmount")
    @Expose
    Double interestAmount;

    @SerializedName("interestAmountCurrencyCode")
    @Expose
    String interestAmountCurrencyCode;

    @SerializedName("maturityAmount")
    @Expose
    Double maturityAmount;

    public Double getInterestAmount() {
        return interestAmount;
    }

    public String getInterestAmountCurrencyCode() {
        return interestAmountCurrencyCode;
    }

    public Double getMaturityAmount() {
        return maturityAmount;
    }
}
