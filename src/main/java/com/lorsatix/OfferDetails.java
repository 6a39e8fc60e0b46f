/*
 * Offer data that Gson fills from the JSON keys named in @SerializedName, and that can be passed
 * between Android components as a Parcel. writeToParcel writes amount, offerType, isEligible and
 * isAvailed in that order, and the Parcel constructor reads them back in the same order, so a
 * change on one side must be matched on the other.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferDetails implements Parcelable {

    @SerializedName("amount")
    @Expose
    private Money2 amount = null;
    @SerializedName("offerType")
    @Expose
    private String offerType;
    @SerializedName("isEligible")
    @Expose
    private String isEligible;
    @SerializedName("isAvailed")
    @Expose
    private String isAvailed;

    public OfferDetails() {
    }

    public Money2 getAmount() {
        return amount;
    }

    public String getOfferType() {
        return offerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.amount, flags);
        dest.writeString(this.offerType);
        dest.writeString(this.isEligible);
        dest.writeString(this.isAvailed);
    }

    protected OfferDetails(Parcel in) {
        // Money2's class loader is passed so that the Parcel can recreate the nested Parcelable
        // amount.
        this.amount = in.readParcelable(Money2.class.getClassLoader());
        this.offerType = in.readString();
        this.isEligible = in.readString();
        this.isAvailed = in.readString();
    }

    public static final Creator<OfferDetails> CREATOR = new Creator<OfferDetails>() {
        @Override
        public OfferDetails createFromParcel(Parcel source) {
            return new OfferDetails(source);
        }

        @Override
        public OfferDetails[] newArray(int size) {
            return new OfferDetails[size];
        }
    };
}
