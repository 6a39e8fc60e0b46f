/*
 * Holds an amount, description and type that Gson fills from the amount, description and type JSON
 * keys, and that can be passed between Android components as a Parcelable.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmountInfo implements Parcelable {

    @SerializedName("amount")
    @Expose
    private Money2 amount;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Reads the fields in the same order that writeToParcel writes them: amount, description,
     * type. Changing one order without the other corrupts the restored object.
     */
    protected AmountInfo(Parcel in) {
        // Uses Money2's class loader so the nested Parcelable can be recreated.
        amount = in.readParcelable(Money2.class.getClassLoader());
        description = in.readString();
        type = in.readString();
    }

    public static final Creator<AmountInfo> CREATOR = new Creator<AmountInfo>() {
        @Override
        public AmountInfo createFromParcel(Parcel in) {
            return new AmountInfo(in);
        }

        @Override
        public AmountInfo[] newArray(int size) {
            return new AmountInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(amount, i);
        parcel.writeString(description);
        parcel.writeString(type);
    }

    public Money2 getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }
}
