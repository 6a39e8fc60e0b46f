/*
 * A currency's code and description, parsed by Gson and parceled as two strings with the code
 * first.
 */
package com.lorsatix.fd_create.ui.landing.model.product_details_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FdProductDetailsCurrencyModel implements Parcelable {

    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("description")
    @Expose
    public String description;


    public static final Creator<FdProductDetailsCurrencyModel> CREATOR = new Creator<FdProductDetailsCurrencyModel>() {
        @Override
        public FdProductDetailsCurrencyModel createFromParcel(Parcel in) {
            return new FdProductDetailsCurrencyModel(in);
        }

        @Override
        public FdProductDetailsCurrencyModel[] newArray(int size) {
            return new FdProductDetailsCurrencyModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance. It must read code before description, matching writeToParcel,
     * or the two values swap.
     */
    public void readFromParcel(Parcel source) {
        code=source.readString();
        description=source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.description);
    }
    public FdProductDetailsCurrencyModel() {
    }

    /**
     * Used by CREATOR. It reads the same two strings in the same order as readFromParcel, and null
     * strings come back as null.
     */
    protected FdProductDetailsCurrencyModel(Parcel in) {
        this.code = in.readString();
        this.description = in.readString();
    }
}
