/*
 * Parcelable holder for an amount and a currency, both kept as strings and mapped to the amount
 * and currency JSON fields through Gson annotations. CREATOR rebuilds an instance from a Parcel
 * through the protected constructor.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonetaryValue implements Parcelable {

    public static final Creator<MonetaryValue> CREATOR = new Creator<MonetaryValue>() {
        @Override
        public MonetaryValue createFromParcel(Parcel in) {
            return new MonetaryValue(in);
        }

        @Override
        public MonetaryValue[] newArray(int size) {
            return new MonetaryValue[size];
        }
    };
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("currency")
    private String currency;


    public MonetaryValue() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes amount first, then currency. The Parcel constructor reads them in the same order,
        // and changing one order without the other swaps the two values.
        parcel.writeString(amount);
        parcel.writeString(currency);
    }

    protected MonetaryValue(Parcel in) {
        amount = in.readString();
        currency = in.readString();
    }
}
