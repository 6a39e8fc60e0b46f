/*
 * Carries the debit-side account fields of an order: Gson fills the six strings from the JSON keys
 * named in @SerializedName, and Parcelable support lets the object be passed in Bundles or
 * Intents. The Parcel constructor, reached through CREATOR, must read the fields in the exact
 * order writeToParcel writes them, because a Parcel holds values by position rather than by name.
 */
package com.lorsatix.qris.ui.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DebitAccountDetailsModel implements Parcelable {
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
     * The order here is productType, accountId, schemeType, swiftAddress, productCode,
     * subProductCode. A new field must go at the same position in writeToParcel too, or every
     * later value lands in the wrong field.
     */
    protected DebitAccountDetailsModel(Parcel in) {
        productType = in.readString();
        accountId = in.readString();
        schemeType = in.readString();
        swiftAddress = in.readString();
        productCode = in.readString();
        subProductCode = in.readString();
    }

    public DebitAccountDetailsModel(){

    }

    /**
     * Android calls createFromParcel to rebuild a single instance and newArray when unparcelling
     * arrays of this type.
     */
    public static final Creator<DebitAccountDetailsModel> CREATOR = new Creator<DebitAccountDetailsModel>() {
        @Override
        public DebitAccountDetailsModel createFromParcel(Parcel in) {
            return new DebitAccountDetailsModel(in);
        }

        @Override
        public DebitAccountDetailsModel[] newArray(int size) {
            return new DebitAccountDetailsModel[size];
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

    @Override
    public int describeContents() {
        // No file descriptors are stored, so the content mask is 0.
        return 0;
    }

    /**
     * flags goes unused because all six values are Strings, which take no write flags.
     */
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
