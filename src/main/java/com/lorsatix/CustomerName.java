package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one full name, stored under the JSON key customerFullName.
 */
public class CustomerName implements Parcelable {

    @Expose
    @SerializedName("customerFullName")
    private String customerFullName;

    public CustomerName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    /**
     * Reads the single string that writeToParcel writes. If fields are added, both sides must
     * change together.
     */
    protected CustomerName(Parcel in) {
        customerFullName = in.readString();
    }

    public static final Creator<CustomerName> CREATOR = new Creator<CustomerName>() {
        @Override
        public CustomerName createFromParcel(Parcel in) {
            return new CustomerName(in);
        }

        @Override
        public CustomerName[] newArray(int size) {
            return new CustomerName[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerFullName);
    }
}
