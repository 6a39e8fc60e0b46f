/*
 * Holds the reply to a debit-card PIN authorisation call, filled by Gson from the JSON keys named
 * in the annotations and carried between Android components as a Parcelable. Base-class data is
 * parcelled first, then this class's fields in one fixed order that the reading constructor and
 * writeToParcel must share.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DCPinAuthResponse extends BaseResponse {
    public static final Parcelable.Creator<DCPinAuthResponse> CREATOR = new Parcelable.Creator<DCPinAuthResponse>() {

        public DCPinAuthResponse createFromParcel(Parcel in) {
            return new DCPinAuthResponse(in);
        }


        @Override
        public DCPinAuthResponse[] newArray(int size) {
            return new DCPinAuthResponse[size];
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
    @SerializedName("Salutation")
    @Expose
    private String salutation;

    @SerializedName("ProdType")
    @Expose
    private String prodType;

    public DCPinAuthResponse() {
    }

    /**
     * Must read in exactly the order writeToParcel writes, so moving one field on either side
     * alone shifts every later value.
     */
    protected DCPinAuthResponse(Parcel in) {
        super(in);
        cardId = in.readString();
        // A flag byte guards the nullable code: 0 means null with no int after it, otherwise an
        // int follows, so a code of 200 is parcelled as 1 then 200.
        if (in.readByte() == 0) {
            httpStatusCode = null;
        } else {
            httpStatusCode = in.readInt();
        }
        orgCode = in.readString();
        reqSys = in.readString();
        salutation = in.readString();
        prodType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cardId);
        if (httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(httpStatusCode);
        }
        dest.writeString(orgCode);
        dest.writeString(reqSys);
        dest.writeString(salutation);
        dest.writeString(prodType);

    }
}
