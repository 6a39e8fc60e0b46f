/*
 * Carries one product entry, filled from JSON by Gson through the @SerializedName keys and passed
 * between Android components as a Parcelable. The six string fields are written and read back in
 * the same fixed order. That order is the only thing that ties writeToParcel to the Parcel
 * constructor.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductInfo implements Parcelable {

    @SerializedName("productId")
    private String mProductId;

    @SerializedName("productName")
    private String mProductName;

    @SerializedName("pageName")
    private String mPageName;

    @SerializedName("navigateUrl")
    private String mNavigateUrl;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("downloadUrl")
    private String mDownloadUrl;


    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field in
     * one place but not the other shifts every later value.
     */
    protected ProductInfo(Parcel in) {
        mProductId = in.readString();
        mProductName = in.readString();
        mPageName = in.readString();
        mNavigateUrl = in.readString();
        mTitle = in.readString();
        mDownloadUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel in) {
            return new ProductInfo(in);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    public String getNavigateUrl() {
        return mNavigateUrl;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getmDownloadUrl() {
        return mDownloadUrl;
    }

    public String getmPageName() {
        return mPageName;
    }

    public String getmTitle() {
        return mTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(mProductId);
        dest.writeString(mProductName);
        dest.writeString(mPageName);
        dest.writeString(mNavigateUrl);
        dest.writeString(mTitle);
        dest.writeString(mDownloadUrl);
    }

}
