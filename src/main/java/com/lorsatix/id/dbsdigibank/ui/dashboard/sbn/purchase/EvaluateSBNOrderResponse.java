/*
 * Carries the result of evaluating a bond order, mapped from JSON by Gson through the Expose and
 * SerializedName annotations and passed between components as a Parcelable. All fields are
 * strings, so amounts and quotas stay as text and callers format them. writeToParcel writes the
 * base fields and then eight strings in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR builds instances from a Parcel.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaluateSBNOrderResponse extends BaseResponse {



    @Expose
    @SerializedName("minPurchaseValue")
    private String minPurchaseValue;
    @Expose
    @SerializedName("maxPurchaseValue")
    private String maxPurchaseValue;
    @Expose
    @SerializedName("remainingAmount")
    private String remainingAmount;
    /**
     * faultcode and faultstring travel through the parcel but have no getter here.
     */
    @Expose
    @SerializedName("faultcode")
    private String faultcode;
    @Expose
    @SerializedName("faultstring")
    private String faultstring;
    @Expose
    @SerializedName("sbnNationalQuota")
    private String sbnNationalQuota;
    @Expose
    @SerializedName("customerRemainingQuota")
    private String customerRemainingQuota;
    @Expose
    @SerializedName("investmentId")
    private String investmentId;


    public String getCustomerRemainingQuota() {
        return customerRemainingQuota;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public String getMaxPurchaseValue() {
        return maxPurchaseValue;
    }


    public String getMinPurchaseValue() {
        return minPurchaseValue;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public String getSBNNationalQuota() { return sbnNationalQuota; }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so super(in) reads them before the eight strings below; a new field
        // needs a write and a read at the same position, or every following field shifts.
        super.writeToParcel(dest, flags);
        dest.writeString(this.remainingAmount);
        dest.writeString(this.faultcode);
        dest.writeString(this.faultstring);
        dest.writeString(this.investmentId);
        dest.writeString(this.minPurchaseValue);
        dest.writeString(this.maxPurchaseValue);
        dest.writeString(this.sbnNationalQuota);
        dest.writeString(this.customerRemainingQuota);
    }


    /**
     * Gson uses this no-argument constructor when deserializing.
     */
    public EvaluateSBNOrderResponse() {
    }

    protected EvaluateSBNOrderResponse(Parcel in) {
        super(in);
        this.remainingAmount = in.readString();
        this.faultcode = in.readString();
        this.faultstring = in.readString();
        this.investmentId = in.readString();
        this.minPurchaseValue = in.readString();
        this.maxPurchaseValue = in.readString();
        this.sbnNationalQuota = in.readString();
        this.customerRemainingQuota = in.readString();

    }

    /**
     * Required by Parcelable for unmarshalling; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<EvaluateSBNOrderResponse> CREATOR = new Parcelable.Creator<EvaluateSBNOrderResponse>() {
        @Override
        public EvaluateSBNOrderResponse createFromParcel(Parcel source) {
            return new EvaluateSBNOrderResponse(source);
        }

        @Override
        public EvaluateSBNOrderResponse[] newArray(int size) {
            return new EvaluateSBNOrderResponse[size];
        }
    };
}
