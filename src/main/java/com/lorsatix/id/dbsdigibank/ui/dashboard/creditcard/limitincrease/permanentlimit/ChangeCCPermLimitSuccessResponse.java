/*
 * Holds the server's reply to a permanent credit limit change, read from JSON through Gson
 * annotations and passed between Android components as a `Parcelable`. Of its eight string fields,
 * only the transaction reference has a getter, so the other values reach a caller only through
 * parceling. `writeToParcel` and the parcel constructor handle the fields in the same fixed order
 * after the base class's own data, and `CREATOR` rebuilds instances through that constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeCCPermLimitSuccessResponse extends BaseResponse {

    @SerializedName("ProdType")
    @Expose
    private String ProdType;
    @SerializedName("CrLimit")
    @Expose
    private String CrLimit;
    @SerializedName("SPTranRef")
    @Expose
    private String SPTranRef;
    @SerializedName("CurrLimit")
    @Expose
    private String CurrLimit;
    @SerializedName("isImgStatus")
    @Expose
    private String isImgStatus;
    @SerializedName("CardId")
    @Expose
    private String CardId;
    @SerializedName("CrLimitExpDate")
    @Expose
    private String CrLimitExpDate;
    @SerializedName("CustInternalId")
    @Expose
    private String CustInternalId;

    /**
     * Returns zero because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getSPTranRef() {
        return SPTranRef;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, and the eight strings follow in the exact order the parcel
        // constructor reads them back; reordering either side would shift every value into the
        // wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.ProdType);
        dest.writeString(this.CrLimit);
        dest.writeString(this.SPTranRef);
        dest.writeString(this.CurrLimit);
        dest.writeString(this.isImgStatus);
        dest.writeString(this.CardId);
        dest.writeString(this.CrLimitExpDate);
        dest.writeString(this.CustInternalId);
    }

    /**
     * Gson and ordinary callers use this no-argument constructor.
     */
    public ChangeCCPermLimitSuccessResponse() {
    }

    protected ChangeCCPermLimitSuccessResponse(Parcel in) {
        // Reads the base class's part of the parcel first, mirroring `writeToParcel`.
        super(in);
        this.ProdType = in.readString();
        this.CrLimit = in.readString();
        this.SPTranRef = in.readString();
        this.CurrLimit = in.readString();
        this.isImgStatus = in.readString();
        this.CardId = in.readString();
        this.CrLimitExpDate = in.readString();
        this.CustInternalId = in.readString();
    }

    /**
     * Android uses this creator to rebuild single instances and arrays when the response is
     * unparceled.
     */
    public static final Parcelable.Creator<ChangeCCPermLimitSuccessResponse> CREATOR = new Parcelable.Creator<ChangeCCPermLimitSuccessResponse>() {
        @Override
        public ChangeCCPermLimitSuccessResponse createFromParcel(Parcel source) {
            return new ChangeCCPermLimitSuccessResponse(source);
        }

        @Override
        public ChangeCCPermLimitSuccessResponse[] newArray(int size) {
            return new ChangeCCPermLimitSuccessResponse[size];
        }
    };
}
