package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Customer data of a loan profile update: basic details, alternate (emergency) contact and
 * personal details, each set by the screen that collects it.
 */
public class CustomerDataRequest {

    @Expose
    @SerializedName("alternateContactDetails")
    private Beneficiary alternateContactDetails;

    @Expose
    @SerializedName("basicDetails")
    private CustomerInfo basicDetails;

    @Expose
    @SerializedName("personalDetails")
    private PersonalDetailsRequest personalDetails;

    public void setAlternateContactDetails(Beneficiary alternateContactDetails) {
        this.alternateContactDetails = alternateContactDetails;
    }

    public void setBasicDetails(CustomerInfo basicDetails) {
        this.basicDetails = basicDetails;
    }

    public void setPersonalDetails(PersonalDetailsRequest personalDetails) {
        this.personalDetails = personalDetails;
    }
}
