/*
 * Holds an accrued-interest amount and its currency as two strings, filled by Gson from the JSON
 * keys "amount" and "currency", and passed between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor must stay in step: amount is written and read
 * first, then currency.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccruedInterest implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<AccruedInterest> CREATOR = new Parcelable.Creator<AccruedInterest>() {
        @Override // android.os.Parcelable.Creator
        public AccruedInterest createFromParcel(Parcel parcel) {
            return new AccruedInterest(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public AccruedInterest[] newArray(int size) {
            return new AccruedInterest[size];
        }
    };
    @SerializedName("amount")
    private String amount;
    @SerializedName("currency")
    private String currency;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return this.amount;
    }

    public String toString() {
        return "AccruedInterest{amount = '" + this.amount + "',currency = '" + this.currency + '\'' + '}';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.amount);
        parcel.writeString(this.currency);
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them, so swapping the reads would put
     * the currency into amount.
     */
    protected AccruedInterest(Parcel parcel) {
        this.amount = parcel.readString();
        this.currency = parcel.readString();
    }
}
