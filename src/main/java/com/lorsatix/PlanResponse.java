/*
 * Plan response mapped from JSON by Gson through the SerializedName keys, which can also travel in
 * a Parcel. The protected constructor and writeToParcel each handle the superclass part first and
 * then the eight strings in one fixed order, which must stay identical on both sides.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanResponse extends BaseResponse {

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
     * Rebuilds instances through the Parcel constructor and allocates typed arrays on request.
     */
    public static final Parcelable.Creator<PlanResponse> CREATOR = new Parcelable.Creator<PlanResponse>() {
        @Override
        public PlanResponse createFromParcel(Parcel source) {
            return new PlanResponse(source);
        }

        @Override
        public PlanResponse[] newArray(int size) {
            return new PlanResponse[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. Adding or reordering a field needs the same
     * change in both places, or later strings land in the wrong fields.
     */
    protected PlanResponse(Parcel in) {
        super(in);
        orgplanValue = in.readString();
        planValue = in.readString();
        planDesc = in.readString();
        planId = in.readString();
        chargeToCustomerAfterDiscount = in.readString();
        chargeToCustomer = in.readString();
        pricing = in.readString();
        userFee = in.readString();
    }

    /**
     * No-argument constructor, available to Gson and other callers.
     */
    public PlanResponse(){

    }

    public String getChargeToCustomer() {
        return chargeToCustomer;
    }

    public String getChargeToCustomerAfterDiscount() {
        return chargeToCustomerAfterDiscount;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public String getPlanValue() {
        return planValue;
    }

    public String getPricing() {
        return pricing;
    }

    public void setChargeToCustomer(String chargeToCustomer) {
        this.chargeToCustomer = chargeToCustomer;
    }

    public void setChargeToCustomerAfterDiscount(String chargeToCustomerAfterDiscount) {
        this.chargeToCustomerAfterDiscount = chargeToCustomerAfterDiscount;
    }

    public void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    public void setPlanValue(String planValue) {
        this.planValue = planValue;
    }

    public String getUserFee() {
        return userFee;
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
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
