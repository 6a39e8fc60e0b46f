/*
 * One product entry with a scheme code, value range, currency and tenor list, parsed by Gson and
 * parceled in that field order. The range and currency are nested Parcelables and the tenors are a
 * typed list, so each nested class keeps its own parcel format.
 */
package com.lorsatix.fd_create.ui.landing.model.product_details_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.fd_create.fd_base.FycFdBaseResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FycFdProductDetailResponseModel extends FycFdBaseResponseModel implements Parcelable {

    /**
     * Only these four fields are parceled. State inherited from FycFdBaseResponseModel is not
     * written.
     */
    @SerializedName("schemeCode")
    @Expose
    public String schemeCode;


    @SerializedName("ranges")
    @Expose
    public FdProductDetailsRangeModel fdProductDetailsRangeModel;

    @SerializedName("currency")
    @Expose
    public FdProductDetailsCurrencyModel fdProductDetailsCurrencyModel;

    @SerializedName("tenors")
    @Expose
    public ArrayList<FdProductDetailTenors> fdProductDetailTenors;

    public static final Creator<FycFdProductDetailResponseModel> CREATOR = new Creator<FycFdProductDetailResponseModel>() {
        @Override
        public FycFdProductDetailResponseModel createFromParcel(Parcel in) {
            return new FycFdProductDetailResponseModel(in);
        }

        @Override
        public FycFdProductDetailResponseModel[] newArray(int size) {
            return new FycFdProductDetailResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        schemeCode=source.readString();
        // readParcelable uses the class loader of the named class to resolve the class name that
        // writeParcelable wrote. A null written there reads back as null.
        fdProductDetailsRangeModel=source.readParcelable(FdProductDetailsRangeModel.class.getClassLoader());
        fdProductDetailsCurrencyModel=source.readParcelable(FdProductDetailsCurrencyModel.class.getClassLoader());
        fdProductDetailTenors=source.createTypedArrayList(FdProductDetailTenors.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeCode);
        // writeParcelable records the class name before the contents, so the reader needs no type
        // hint beyond a class loader.
        dest.writeParcelable(this.fdProductDetailsRangeModel,flags);
        dest.writeParcelable(this.fdProductDetailsCurrencyModel,flags);
        dest.writeTypedList(this.fdProductDetailTenors);
    }

    public FycFdProductDetailResponseModel() {
    }

    /**
     * Used by CREATOR. It must match the order of writeToParcel and readFromParcel: string, range,
     * currency, tenors.
     */
    protected FycFdProductDetailResponseModel(Parcel in) {
        this.schemeCode = in.readString();
        this.fdProductDetailsRangeModel = in.readParcelable(FdProductDetailsRangeModel.class.getClassLoader());
        this.fdProductDetailsCurrencyModel = in.readParcelable(FdProductDetailsCurrencyModel.class.getClassLoader());
        this.fdProductDetailTenors= in.createTypedArrayList(FdProductDetailTenors.CREATOR);
    }
}
