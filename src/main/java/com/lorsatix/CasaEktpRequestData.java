package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The e-KTP data the customer reviewed, sent for the savings account opening review.
 */
public class CasaEktpRequestData {

    @Expose
    @SerializedName("ektpData")
    private CasaFroEktpDataModel ektpData;

    public void setEktpData(CasaFroEktpDataModel ektpData) {
        this.ektpData = ektpData;
    }
}
