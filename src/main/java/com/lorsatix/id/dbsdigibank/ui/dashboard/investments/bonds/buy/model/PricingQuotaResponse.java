/*
 * Gson fills this response to a pricing-quota request: an RFQ id, validity fields, the bond price,
 * trade and settlement dates, server time and error details. It is Parcelable, so it can travel
 * between screens. Nine string fields follow the base fields in the parcel, and the Parcel
 * constructor reads them back in the same order. The error-message accessors are overridden but
 * only read and write the errorMessage field inherited from BaseResponse. validTill, serverTime
 * and errorDetails survive parcelling but have no getters here. Every value is kept as a raw
 * String, including the price and the dates.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class PricingQuotaResponse extends BaseResponse {

    @SerializedName("rfqId")
    String rfqId;
    @SerializedName("validTill")
    String validTill;
    @SerializedName("validity")
    String validity;
    @SerializedName("bondPrice")
    String bondPrice;
    @SerializedName("settlementDate")
    String settlementDate;
    @SerializedName("tradeDate")
    String tradeDate;
    @SerializedName("serverTime")
    String serverTime;
    /**
     * errorCode is a field of its own, separate from the base class status code, and getErrorCode
     * returns it.
     */
    @SerializedName("errorCode")
    String errorCode;
    @SerializedName("errorDetails")
    String errorDetails;

    public PricingQuotaResponse() {
    }

    public String getRfqId() {
        return rfqId;
    }

    public String getBondPrice() {
        return bondPrice;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getValidity() {
        return validity;
    }

    /**
     * Writes straight to the inherited errorMessage field, with no extra logic added to the base
     * behaviour.
     */
    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, so the Parcel constructor must call super(in) before
        // it reads the nine strings below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.rfqId);
        dest.writeString(this.validTill);
        dest.writeString(this.validity);
        dest.writeString(this.bondPrice);
        dest.writeString(this.settlementDate);
        dest.writeString(this.tradeDate);
        dest.writeString(this.serverTime);
        dest.writeString(this.errorCode);
        dest.writeString(this.errorDetails);
    }


    /**
     * Reads the nine strings in the same order writeToParcel wrote them. If a field is added, it
     * must go at the same position on both sides.
     */
    protected PricingQuotaResponse(Parcel in) {
        super(in);
        this.rfqId = in.readString();
        this.validTill = in.readString();
        this.validity = in.readString();
        this.bondPrice = in.readString();
        this.settlementDate = in.readString();
        this.tradeDate = in.readString();
        this.serverTime = in.readString();
        this.errorCode = in.readString();
        this.errorDetails = in.readString();
    }
    public static final Parcelable.Creator<PricingQuotaResponse> CREATOR = new Parcelable.Creator<PricingQuotaResponse>() {
        @Override
        public PricingQuotaResponse createFromParcel(Parcel source) {
            return new PricingQuotaResponse(source);
        }

        @Override
        public PricingQuotaResponse[] newArray(int size) {
            return new PricingQuotaResponse[size];
        }
    };

}
