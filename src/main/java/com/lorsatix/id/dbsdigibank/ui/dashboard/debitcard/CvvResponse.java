/*
 * Server answer to a CVV check, mapped by Gson from the named JSON keys, that can also travel in a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order: base
 * fields, cardId, entry count, prodType, CustInternalId.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CvvResponse extends BaseResponse {

    @Expose
    @SerializedName("CardId")
    private String cardId;
    @Expose
    @SerializedName("CustInternalId")
    private String CustInternalId;
    @Expose
    @SerializedName("ProdType")
    private String prodType;
    /**
     * Boxed so a missing CVVEntryCount stays null instead of turning into 0.
     */
    @Expose
    @SerializedName("CVVEntryCount")
    private Integer cVVEntryCount;

    public Integer getCVVEntryCount() {
        return cVVEntryCount;
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.cardId);
        // The count is written as a presence byte, 0 for null or 1 followed by the int, so a count
        // of 2 becomes byte 1 then int 2; the reader checks that byte before reading.
        if (this.cVVEntryCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.cVVEntryCount);
        }
        dest.writeString(this.prodType);
        dest.writeString(this.CustInternalId);
    }

    public CvvResponse() {
    }

    protected CvvResponse(Parcel in) {
        super(in);
        this.cardId = in.readString();
        if (in.readByte() == 0) {
            this.cVVEntryCount = null;
        } else {
            this.cVVEntryCount = in.readInt();
        }
        this.prodType = in.readString();
        this.CustInternalId = in.readString();
    }

    /**
     * Parcelable lookup point used to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<CvvResponse> CREATOR = new Parcelable.Creator<CvvResponse>() {
        @Override
        public CvvResponse createFromParcel(Parcel source) {
            return new CvvResponse(source);
        }

        @Override
        public CvvResponse[] newArray(int size) {
            return new CvvResponse[size];
        }
    };
}
