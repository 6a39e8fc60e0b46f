/*
 * Amount and currency, both kept as strings. Gson maps them from the JSON keys "amount" and
 * "currency", and Android can pass them between components in a Parcel.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoneyAmount implements Parcelable {
    public static final Parcelable.Creator<MoneyAmount> CREATOR = new Parcelable.Creator<MoneyAmount>() {
        @Override // android.os.Parcelable.Creator
        public MoneyAmount createFromParcel(Parcel parcel) {
            return new MoneyAmount(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public MoneyAmount[] newArray(int size) {
            return new MoneyAmount[size];
        }
    };

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("currency")
    @Expose
    private String currency;

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    public MoneyAmount() {
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Reads amount then currency, matching the write order in writeToParcel. Changing one order
     * without the other swaps the two values.
     */
    protected MoneyAmount(Parcel parcel) {
        this.amount = parcel.readString();
        this.currency = parcel.readString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.amount);
        parcel.writeString(this.currency);
    }
}
