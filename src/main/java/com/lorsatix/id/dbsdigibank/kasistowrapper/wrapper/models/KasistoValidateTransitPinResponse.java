/*
 * Holds a transit-id response: Gson fills transitId from the JSON key "transitId", and the
 * remaining status fields come from BaseResponse. Parceling adds the transitId string after the
 * superclass's data, and the Parcel constructor reads it back in the same place.
 */
package com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public class KasistoValidateTransitPinResponse extends BaseResponse {

    /**
     * The JSON key is "transitId", while the getter is spelled getTransitID; the annotation
     * decides the mapping.
     */
    @SerializedName("transitId")
    private String transitId;

    public KasistoValidateTransitPinResponse() {
    }

    public String getTransitID() {
        return transitId;
    }

    @Override
    public String toString() {
        // Prints transitId alongside status fields inherited from BaseResponse, reading them
        // directly as non-private members.
        return "KasistoValidateTransitPinResponse{" +
                "transitId='" + transitId + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", clientGUID='" + clientGUID + '\'' +
                ", opstatus=" + opstatus +
                ", statusDesc='" + statusDesc + '\'' +
                ", errDesc='" + errDesc + '\'' +
                ", msgUID='" + msgUID + '\'' +
                ", httpresponse=" + httpresponse +
                '}';
    }

    @Override
    public String getMsgUID() {
        return msgUID;
    }

    @Override
    public void setMsgUID(final String msgUID) {
        // Writes straight to the inherited msgUID field.
        this.msgUID = msgUID;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        super.writeToParcel(parcel, flags);
        // Written after super.writeToParcel, so the constructor must call super(in) before
        // readString.
        parcel.writeString(this.transitId);
    }

    public static final Parcelable.Creator<KasistoValidateTransitPinResponse> CREATOR = new Parcelable.Creator<KasistoValidateTransitPinResponse>() {
        @Override
        public KasistoValidateTransitPinResponse createFromParcel(final Parcel source) {
            return new KasistoValidateTransitPinResponse(source);
        }

        @Override
        public KasistoValidateTransitPinResponse[] newArray(final int size) {
            return new KasistoValidateTransitPinResponse[size];
        }
    };

    protected KasistoValidateTransitPinResponse(final Parcel in) {
        super(in);
        this.transitId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
