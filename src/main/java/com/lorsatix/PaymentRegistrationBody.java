package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRegistrationBody {

    @Expose
    @SerializedName("action")
    private String action;
    @Expose
    @SerializedName("referenceNumber")
    private String referenceNumber;

    public void setAction(String action) {
        this.action = action;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

}
