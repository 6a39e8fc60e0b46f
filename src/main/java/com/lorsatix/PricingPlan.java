/*
 * Holds one pricing plan's values as strings, mapped from JSON by Gson through the @SerializedName
 * keys and passed between Android components as a Parcelable. The only constructor reads from a
 * Parcel and is used by CREATOR; it and writeToParcel handle the eight fields in the same order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PricingPlan implements Parcelable {


    @SerializedName("orgplanValue")
    @Expose
    private String orgplanValue;

    @SerializedName("planValue")
    @Expose
    private String planValue;

    @SerializedName("planDesc")
    @Expose
    private String planDesc;

    @SerializedName("planId")
    @Expose
    private String planId;

    @SerializedName("chargeToCustomerAfterDiscount")
    @Expose
    private String chargeToCustomerAfterDiscount;

    @SerializedName("chargeToCustomer")
    @Expose
    private String chargeToCustomer;

    @SerializedName("pricing")
    @Expose
    private String pricing;

    @SerializedName("userFee")
    private String userFee;



    /**
     * Reads the eight strings in the order writeToParcel writes them; a null written as a string
     * reads back as null.
     */
    protected PricingPlan(Parcel in) {
        orgplanValue = in.readString();
        planValue = in.readString();
        planDesc = in.readString();
        planId = in.readString();
        chargeToCustomerAfterDiscount = in.readString();
        chargeToCustomer = in.readString();
        pricing = in.readString();
        userFee = in.readString();
    }

    public static final Creator<PricingPlan> CREATOR = new Creator<PricingPlan>() {
        @Override
        public PricingPlan createFromParcel(Parcel in) {
            return new PricingPlan(in);
        }

        @Override
        public PricingPlan[] newArray(int size) {
            return new PricingPlan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orgplanValue);
        dest.writeString(planValue);
        dest.writeString(planDesc);
        dest.writeString(planId);
        dest.writeString(chargeToCustomerAfterDiscount);
        dest.writeString(chargeToCustomer);
        dest.writeString(pricing);
        dest.writeString(userFee);
    }
}
