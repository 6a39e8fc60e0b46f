/*
 * Holds the six string fields of a credit account as Gson reads them from JSON, where each
 * @SerializedName gives the JSON key. As a Parcelable, the object can also travel between Android
 * components. writeToParcel and the Parcel constructor walk the same six fields in the same order,
 * and Android rebuilds an instance through CREATOR.
 */
package com.lorsatix.qris.ui.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditAccountDetailsModel implements Parcelable {
    @SerializedName("productType")
    @Expose
    private String productType;
    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("schemeType")
    @Expose
    private String schemeType;
    @SerializedName("swiftAddress")
    @Expose
    private String swiftAddress;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("subProductCode")
    @Expose
    private String subProductCode;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; readString returns null
     * for a null written by writeString, so null fields survive the round trip.
     */
    protected CreditAccountDetailsModel(Parcel in) {
        productType = in.readString();
        accountId = in.readString();
        schemeType = in.readString();
        swiftAddress = in.readString();
        productCode = in.readString();
        subProductCode = in.readString();
    }

    /**
     * The empty constructor lets callers build an instance and then fill it through the setters.
     */
    public CreditAccountDetailsModel(){

    }

    public static final Creator<CreditAccountDetailsModel> CREATOR = new Creator<CreditAccountDetailsModel>() {
        @Override
        public CreditAccountDetailsModel createFromParcel(Parcel in) {
            return new CreditAccountDetailsModel(in);
        }

        @Override
        public CreditAccountDetailsModel[] newArray(int size) {
            return new CreditAccountDetailsModel[size];
        }
    };

    public String getAccountId() {
        return accountId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductType() {
        return productType;
    }

    public String getSchemeType() {
        return schemeType;
    }

    public String getSubProductCode() {
        return subProductCode;
    }

    public String getSwiftAddress() {
        return swiftAddress;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    public void setSubProductCode(String subProductCode) {
        this.subProductCode = subProductCode;
    }

    public void setSwiftAddress(String swiftAddress) {
        this.swiftAddress = swiftAddress;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productType);
        dest.writeString(accountId);
        dest.writeString(schemeType);
        dest.writeString(swiftAddress);
        dest.writeString(productCode);
        dest.writeString(subProductCode);
    }
}
