package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductInfo implements Parcelable {

    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("virtualCardLimit")
    private String virtualCardLimit;

    public ProductInfo() {
    }

    public String getProductId() {
        return productId;
    }

    public String getVirtualCardLimit() {
        return virtualCardLimit;
    }

    protected ProductInfo(Parcel in) {
        this.productId = in.readString();
        this.virtualCardLimit = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.virtualCardLimit);
    }

    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel source) {
            return new ProductInfo(source);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };

}
