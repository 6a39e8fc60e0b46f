/*
 * Product filter request that Gson serializes and Android can pass between components as a
 * Parcelable. The product type defaults to CREDITCARD, and the loan type, account ID and cursor
 * are set through setters. Parcel writing and reading both handle the four strings positionally,
 * so their order must match.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductFilterRequest implements Parcelable {

    @SerializedName("productType")
    @Expose
    private String productType = "CREDITCARD";

    @SerializedName("loanType")
    @Expose
    private String loanType;

    @SerializedName("accountId")
    @Expose
    private String accountId;

    @SerializedName("cursor")
    @Expose
    private String cursor;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public ProductFilterRequest(){

    }


    @Override
    public int describeContents() {
        // The parcel holds only strings and no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productType);
        dest.writeString(this.loanType);
        dest.writeString(this.accountId);
        dest.writeString(this.cursor);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts values into the wrong fields.
     */
    protected ProductFilterRequest(Parcel in) {
        this.productType = in.readString();
        this.loanType = in.readString();
        this.accountId = in.readString();
        this.cursor = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel and to allocate typed
     * arrays.
     */
    public static final Creator<ProductFilterRequest> CREATOR = new Creator<ProductFilterRequest>() {
        @Override
        public ProductFilterRequest createFromParcel(Parcel source) {
            return new ProductFilterRequest(source);
        }

        @Override
        public ProductFilterRequest[] newArray(int size) {
            return new ProductFilterRequest[size];
        }
    };
}
