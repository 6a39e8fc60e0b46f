/*
 * Parcelable request body for card plans that Gson serializes with fixed defaults, requestType
 * ALL_PLANS and productType LOC, plus the card details the caller sets.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardPlansRequest implements Parcelable {

    @SerializedName("requestType")
    private String requestType = "ALL_PLANS";

    @SerializedName("cardDetails")
    private CardLimitInfo cardDetails;

    @SerializedName("productType")
    private String productType="LOC";

    public CardPlansRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCardDetails(CardLimitInfo cardDetails) {
        this.cardDetails = cardDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as requestType, cardDetails, productType; the Parcel constructor must
        // read them back in the same order, or the values shift.
        dest.writeString(this.requestType);
        dest.writeParcelable(this.cardDetails, flags);
        dest.writeString(this.productType);
    }

    protected CardPlansRequest(Parcel in) {
        this.requestType = in.readString();
        // The CardLimitInfo class loader is needed to recreate the nested parcelable.
        this.cardDetails = in.readParcelable(CardLimitInfo.class.getClassLoader());
        this.productType = in.readString();
    }

    public static final Parcelable.Creator<CardPlansRequest> CREATOR =
            new Parcelable.Creator<CardPlansRequest>() {
                @Override
                public CardPlansRequest createFromParcel(Parcel source) {
                    return new CardPlansRequest(source);
                }

                @Override
                public CardPlansRequest[] newArray(int size) {
                    return new CardPlansRequest[size];
                }
            };
}
