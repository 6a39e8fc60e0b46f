/*
 * Wraps the product list found under "productData" and parcels it as a typed list of
 * FycFdProductDetailResponseModel.
 */
package com.lorsatix.fd_create.ui.landing.model.product_details_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FdProductDetailResponseModel implements Parcelable {

    @SerializedName("productData")
    @Expose
    private ArrayList<FycFdProductDetailResponseModel> productDetailResponsModels;


    public ArrayList<FycFdProductDetailResponseModel> getProductDetailResponsModels() {
        return productDetailResponsModels;
    }

    /**
     * Reads the count written by writeTypedList, then builds each element with the element's
     * CREATOR. A count of -1 yields a null list.
     */
    protected FdProductDetailResponseModel(Parcel in) {
        productDetailResponsModels = in.createTypedArrayList(FycFdProductDetailResponseModel.CREATOR);
    }

    public static final Creator<FdProductDetailResponseModel> CREATOR = new Creator<FdProductDetailResponseModel>() {
        @Override
        public FdProductDetailResponseModel createFromParcel(Parcel in) {
            return new FdProductDetailResponseModel(in);
        }

        @Override
        public FdProductDetailResponseModel[] newArray(int size) {
            return new FdProductDetailResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Performs the same read as the Parcel constructor, to refill an existing instance. It must
     * follow the same format as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        productDetailResponsModels = source.createTypedArrayList(FycFdProductDetailResponseModel.CREATOR);
    }

    public FdProductDetailResponseModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the count, each element writes itself through its own writeToParcel.
        dest.writeTypedList(this.productDetailResponsModels);
    }
}
