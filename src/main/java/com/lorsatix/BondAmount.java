/*
 * Holds a bond's amount and currency as two strings, filled by Gson from the JSON keys "amount"
 * and "currency" and carried between Android components as a Parcelable. writeToParcel writes
 * amount then currency, and the Parcel constructor reads them back in that same order. Any new
 * field must be added to both at the same position, or the values shift on unparceling.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Amount and currency of a bond, mapped with Gson and passed as a Parcelable.
 */
public class BondAmount implements Parcelable {

    /**
     * Kept as the raw JSON string; nothing here parses it as a number.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("currency")
    private String currency;

    // ────────────────────────────────────────────────────────────────
    // Constructors
    // ────────────────────────────────────────────────────────────────

    public BondAmount() {
    }

    // ────────────────────────────────────────────────────────────────
    // Getters
    // ────────────────────────────────────────────────────────────────

    /**
     * Returns the monetary amount as String.
     *
     * @return amount string
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Returns the currency.
     *
     * @return currency
     */
    public String getCurrency() {
        return currency;
    }

    // ────────────────────────────────────────────────────────────────
    // Parcelable implementation
    // ────────────────────────────────────────────────────────────────

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.currency);
    }

    /**
     * Called only through CREATOR; a null string written by writeToParcel reads back as null.
     */
    protected BondAmount(Parcel in) {
        this.amount = in.readString();
        this.currency = in.readString();
    }

    /**
     * Android unparcels this type by looking up this public static field named CREATOR.
     */
    public static final Parcelable.Creator<BondAmount> CREATOR = new Parcelable.Creator<BondAmount>() {
        @Override
        public BondAmount createFromParcel(Parcel source) {
            return new BondAmount(source);
        }

        @Override
        public BondAmount[] newArray(int size) {
            return new BondAmount[size];
        }
    };

    // ────────────────────────────────────────────────────────────────
    // toString
    // ────────────────────────────────────────────────────────────────

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes.
        return "BondAmount{" +
                "amount = '" + amount + '\'' +
                ",currency = '" + currency + '\'' +
                "}";
    }
}
