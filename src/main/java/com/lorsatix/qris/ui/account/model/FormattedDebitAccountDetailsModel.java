/*
 * Holds the same six account strings under the same JSON keys as the debit account model, for Gson
 * to fill and for Android to pass as a Parcelable. The Parcel constructor sits at the bottom of
 * the class, but it is still what CREATOR calls, and it must mirror writeToParcel field for field.
 */
package com.lorsatix.qris.ui.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormattedDebitAccountDetailsModel implements Parcelable {

    /**
     * Gson reads the value of the JSON key "productType" into this field; the other five fields
     * follow the same key-to-field pattern.
     */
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
     * This no-argument constructor builds the object by hand for the setters to fill; all fields
     * start as null.
     */
    public FormattedDebitAccountDetailsModel(){

    }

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
     * CREATOR must be public static final and carry exactly this name, since Android looks it up
     * by that name when unparcelling.
     */
    public static final Creator<FormattedDebitAccountDetailsModel> CREATOR = new Creator<FormattedDebitAccountDetailsModel>() {
        @Override
        public FormattedDebitAccountDetailsModel createFromParcel(Parcel in) {
            return new FormattedDebitAccountDetailsModel(in);
        }

        @Override
        public FormattedDebitAccountDetailsModel[] newArray(int size) {
            return new FormattedDebitAccountDetailsModel[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes productType first and subProductCode last; the constructor below reads in that same
     * sequence.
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

    /**
     * Each readString call takes the next value from the Parcel, so reordering these lines would
     * shift values into neighbouring fields.
     */
    protected FormattedDebitAccountDetailsModel(Parcel in) {
        productType = in.readString();
        accountId = in.readString();
        schemeType = in.readString();
        swiftAddress = in.readString();
        productCode = in.readString();
        subProductCode = in.readString();
    }
}
