package com.lorsatix.qris.ui.account.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The paying customer of a QRIS merchant payment order.
 */
public class CustomerDetailsModel implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    public CustomerDetailsModel() {
    }

    protected CustomerDetailsModel(Parcel in) {
        this.name = in.readString();
    }

    public static final Creator<CustomerDetailsModel> CREATOR = new Creator<CustomerDetailsModel>() {
        @Override
        public CustomerDetailsModel createFromParcel(Parcel source) {
            return new CustomerDetailsModel(source);
        }

        @Override
        public CustomerDetailsModel[] newArray(int size) {
            return new CustomerDetailsModel[size];
        }
    };

    public void setName(String name) {
        this.name = name;
    }
}
