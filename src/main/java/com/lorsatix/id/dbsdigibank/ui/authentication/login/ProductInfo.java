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
    private VirtualCardLimit virtualCardLimit;

    public ProductInfo() {
    }

    public String getProductId() {
        return productId;
    }

    public VirtualCardLimit getVirtualCardLimit() {
        return virtualCardLimit;
    }

    protected ProductInfo(Parcel in) {
        this.productId = in.readString();
        this.virtualCardLimit = in.readParcelable(VirtualCardLimit.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeParcelable(this.virtualCardLimit, flags);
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

    public static class VirtualCardLimit implements Parcelable {

        @Expose
        @SerializedName("amount")
        private String amount;

        public VirtualCardLimit() {
        }

        public String getAmount() {
            return amount;
        }

        protected VirtualCardLimit(Parcel in) {
            this.amount = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.amount);
        }

        public static final Creator<VirtualCardLimit> CREATOR = new Creator<VirtualCardLimit>() {
            @Override
            public VirtualCardLimit createFromParcel(Parcel source) {
                return new VirtualCardLimit(source);
            }

            @Override
            public VirtualCardLimit[] newArray(int size) {
                return new VirtualCardLimit[size];
            }
        };

    }
}
