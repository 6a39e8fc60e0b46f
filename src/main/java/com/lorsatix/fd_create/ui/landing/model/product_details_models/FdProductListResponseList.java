/*
 * Same shape as FdProductDetailResponseModel, except that Gson fills the list from a "products"
 * key instead of "productData".
 */
package com.lorsatix.fd_create.ui.landing.model.product_details_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FdProductListResponseList implements Parcelable {

    @SerializedName("products")
    @Expose
    private ArrayList<FycFdProductDetailResponseModel> productDetailResponsModels;


    /**
     * Returns the list itself, so changes made by the caller show in this object. It is null when
     * the key was absent from the JSON.
     */
    public ArrayList<FycFdProductDetailResponseModel> getProductDetailResponsModels() {
        return productDetailResponsModels;
    }

    protected FdProductListResponseList(Parcel in) {
        // createTypedArrayList reads the element count and builds each
        // FycFdProductDetailResponseModel with its CREATOR. The -1 count that writeTypedList
        // writes for a null list gives null.
        productDetailResponsModels = in.createTypedArrayList(FycFdProductDetailResponseModel.CREATOR);
    }

    public static final Creator<FdProductListResponseList> CREATOR = new Creator<FdProductListResponseList>() {
        @Override
        public FdProductListResponseList createFromParcel(Parcel in) {
            return new FdProductListResponseList(in);
        }

        @Override
        public FdProductListResponseList[] newArray(int size) {
            return new FdProductListResponseList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        productDetailResponsModels = source.createTypedArrayList(FycFdProductDetailResponseModel.CREATOR);
    }

    public FdProductListResponseList() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.productDetailResponsModels);
    }
}
