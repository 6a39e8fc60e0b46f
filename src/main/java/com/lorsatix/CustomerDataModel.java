package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customerData block of the savings-account eKTP calls: the eKTP data read by OCR (send and
 * read answers) or reviewed by the customer (review request).
 */
public class CustomerDataModel implements Parcelable {

    @Expose
    @SerializedName("ektpData")
    private CasaFroEktpDataModel ektpData;

    public CustomerDataModel() {
    }

    public CasaFroEktpDataModel getEktpData() {
        return ektpData;
    }

    public void setEktpData(CasaFroEktpDataModel ektpData) {
        this.ektpData = ektpData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ektpData, flags);
    }

    protected CustomerDataModel(Parcel in) {
        this.ektpData = in.readParcelable(CasaFroEktpDataModel.class.getClassLoader());
    }

    public static final Creator<CustomerDataModel> CREATOR = new Creator<CustomerDataModel>() {
        @Override
        public CustomerDataModel createFromParcel(Parcel source) {
            return new CustomerDataModel(source);
        }

        @Override
        public CustomerDataModel[] newArray(int size) {
            return new CustomerDataModel[size];
        }
    };
}
