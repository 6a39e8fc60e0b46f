/*
 * Holds the result of a permanent card block request. Gson fills the exposed fields from the JSON
 * keys named in @SerializedName. The Parcelable code lets the object move between Android
 * components. The parcel constructor reads the five strings in exactly the order writeToParcel
 * writes them, each after the base class's own data.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardBlockNewResponse extends BaseResponse {
    public CardBlockNewResponse() {
    }

    @Expose
    @SerializedName("authStatusCode")
    public String authStatusCode;

    public String getBlockedCardType() {
        return blockedCardType;
    }

    @Expose
    @SerializedName("cardId")
    public String cardId;

    @Expose
    @SerializedName("isValidOTPReceived")
    public String isValidOTPReceived;

    @Expose
    @SerializedName("prodType")
    public String prodType;

    @Expose
    @SerializedName("blockedCardType")
    public String blockedCardType;

    public String getCardId() {
        return cardId;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Calls super first and reads in the same sequence as writeToParcel; swapping two reads would
     * silently put, for example, the cardId value into authStatusCode.
     */
    protected CardBlockNewResponse(Parcel in) {
        super(in);
        authStatusCode = in.readString();
        cardId = in.readString();
        isValidOTPReceived = in.readString();
        prodType = in.readString();
        blockedCardType = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(authStatusCode);
        dest.writeString(cardId);
        dest.writeString(isValidOTPReceived);
        dest.writeString(prodType);
        dest.writeString(blockedCardType);
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<CardBlockNewResponse> CREATOR = new Parcelable.Creator<CardBlockNewResponse>() {
        @Override
        public CardBlockNewResponse createFromParcel(Parcel in) {
            return new CardBlockNewResponse(in);
        }

        @Override
        public CardBlockNewResponse[] newArray(int size) {
            return new CardBlockNewResponse[size];
        }
    };
}
