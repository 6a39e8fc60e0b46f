/*
 * Holds the reply to a debit-card PIN change call, with Gson filling the fields from the annotated
 * JSON keys and the class round-tripping through a Parcel. Only cardId has a getter. The parcel
 * layout is base-class data, cardId, a nullable status code, then orgCode, reqSys and prodType.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DCPinChangeResponse extends BaseResponse {
    public static final Parcelable.Creator<DCPinChangeResponse> CREATOR = new Parcelable.Creator<DCPinChangeResponse>() {

        public DCPinChangeResponse createFromParcel(Parcel in) {
            return new DCPinChangeResponse(in);
        }


        @Override
        public DCPinChangeResponse[] newArray(int size) {
            return new DCPinChangeResponse[size];
        }
    };
    @SerializedName("OrgCode")
    @Expose
    private String orgCode;
    @SerializedName("ReqSys")
    @Expose
    private String reqSys;
    @SerializedName("CardId")
    @Expose
    private String cardId;
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;

    @SerializedName("ProdType")
    @Expose
    private String prodType;

    /**
     * Reads fields in the exact order writeToParcel writes them. Unlike the PIN authorisation
     * reply there is no salutation slot, so the two parcel layouts are not interchangeable.
     */
    protected DCPinChangeResponse(Parcel in) {
        super(in);
        cardId = in.readString();
        if (in.readByte() == 0) {
            httpStatusCode = null;
        } else {
            httpStatusCode = in.readInt();
        }
        orgCode = in.readString();
        reqSys = in.readString();
        prodType = in.readString();
    }

    public DCPinChangeResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardId() {
        return cardId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cardId);
        // Null is marked by a 0 byte with no int after it; otherwise a 1 byte precedes the value.
        if (httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(httpStatusCode);
        }
        dest.writeString(orgCode);
        dest.writeString(reqSys);
        dest.writeString(prodType);

    }
}
