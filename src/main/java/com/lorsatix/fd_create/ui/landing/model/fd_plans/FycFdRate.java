/*
 * Holds a plan's interest rate. It is Serializable so FdPlansResponseModel can write it to a
 * Parcel with writeSerializable.
 */
package com.lorsatix.fd_create.ui.landing.model.fd_plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FycFdRate implements Serializable {
    @SerializedName("interestRate")
    @Expose
    Double interestRate;

    public Double getInterestRate() {
        return interestRate;
    }

}
