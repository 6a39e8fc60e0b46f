/*
 * Holds a charges result that Gson parses from JSON. It carries a list of Charge entries plus the
 * transaction currency, type, product code, customer segment and amount. The class implements
 * Parcelable, and the Charge list is flattened and rebuilt through Charge's own CREATOR. Values
 * stay as the strings received, with no parsing or totals computed here.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionChargesResponse implements Parcelable {

    @SerializedName("transactionCurrency")
    @Expose
    private String transactionCurrency;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    @SerializedName("charges")
    @Expose
    private List<Charge> charges = null;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("customerSegment")
    @Expose
    private String customerSegment;
    @SerializedName("transactionAmount")
    @Expose
    private String transactionAmount;

    /**
     * Gson uses this constructor, so any field missing from the JSON stays null.
     */
    public TransactionChargesResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Charge> getCharges() {
        return charges;
    }

    public String getCustomerSegment() {
        return customerSegment;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setCharges(List<Charge> charges) {
        this.charges = charges;
    }

    public void setCustomerSegment(String customerSegment) {
        this.customerSegment = customerSegment;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionCurrency);
        dest.writeString(this.transactionType);
        // The list sits between transactionType and productCode, and the Parcel constructor reads
        // it back at the same position. A null list is written as a marker and comes back as null.
        dest.writeTypedList(this.charges);
        dest.writeString(this.productCode);
        dest.writeString(this.customerSegment);
        dest.writeString(this.transactionAmount);
    }

    /**
     * Reads the six values in the same order writeToParcel writes them. Any change to one method
     * must be made to the other.
     */
    protected TransactionChargesResponse(Parcel in) {
        this.transactionCurrency = in.readString();
        this.transactionType = in.readString();
        this.charges = in.createTypedArrayList(Charge.CREATOR);
        this.productCode = in.readString();
        this.customerSegment = in.readString();
        this.transactionAmount = in.readString();
    }

    /**
     * VerifyPurchaseModel's readParcelable finds this field by name through reflection, so it must
     * stay public static final and named CREATOR.
     */
    public static final Creator<TransactionChargesResponse> CREATOR = new Creator<TransactionChargesResponse>() {
        @Override
        public TransactionChargesResponse createFromParcel(Parcel source) {
            return new TransactionChargesResponse(source);
        }

        @Override
        public TransactionChargesResponse[] newArray(int size) {
            return new TransactionChargesResponse[size];
        }
    };
}
