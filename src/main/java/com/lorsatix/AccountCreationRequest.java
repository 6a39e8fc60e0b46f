/*
 * Gson request body that wraps one SchemeDetails under the JSON key accountCreationDetails, filled
 * through its only setter.
 */
package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountCreationRequest {
    @SerializedName("accountCreationDetails")
    @Expose
    private SchemeDetails accountCreationDetails;

    public void setAccountCreationDetails(SchemeDetails accountCreationDetails) {
        this.accountCreationDetails = accountCreationDetails;
    }
}
