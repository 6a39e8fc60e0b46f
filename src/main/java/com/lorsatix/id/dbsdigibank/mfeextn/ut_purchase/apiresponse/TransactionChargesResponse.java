/*
 * Carries a transaction charges reply: currency, type, product code, customer segment, amount and
 * a list of charge entries, which Gson fills from the JSON keys in the annotations. As a
 * Parcelable it writes base class fields through super, then its own fields in a fixed order that
 * the Parcel constructor reads back, and it hands list elements to ChargeResponse.CREATOR.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response class for transaction charges.
 * Contains all the parameters that are passed as json response in the transaction charges service call.
 * @see # Response Params:
 * transactionCurrency - String : Transaction Currency
 * transactionType - String : Transaction Type
 * charges - List : List of charges within the transaction
 */
@SuppressWarnings("unused")
public class TransactionChargesResponse extends BaseResponse {

    @SuppressWarnings("checkstyle:JavadocMethod")
    protected TransactionChargesResponse(Parcel in) {
        // The order here must match writeToParcel exactly, including the list in third place
        // between the string groups; a mismatch would read list data as strings.
        super(in);
        transactionCurrency = in.readString();
        transactionType = in.readString();
        // Returns null when writeTypedList was given null, so an absent charges key stays null
        // after a round trip.
        charges = in.createTypedArrayList(ChargeResponse.CREATOR);
        productCode = in.readString();
        customerSegment = in.readString();
        transactionAmount = in.readString();
    }

    /**
     * Lets Android rebuild the response; newArray only allocates the array.
     */
    @SuppressWarnings("checkstyle:JavadocVariable")
    public static final Parcelable.Creator<TransactionChargesResponse> CREATOR = new Parcelable.Creator<TransactionChargesResponse>() {
        @Override
        public TransactionChargesResponse createFromParcel(Parcel in) {
            return new TransactionChargesResponse(in);
        }

        @Override
        public TransactionChargesResponse[] newArray(int size) {
            return new TransactionChargesResponse[size];
        }
    };

    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Expose
    @SerializedName("transactionCurrency")
    private String transactionCurrency;

    @Expose
    @SerializedName("transactionType")
    private String transactionType;

    /**
     * Stays null unless the reply has a charges array.
     */
    @Expose
    @SerializedName("charges")
    private List<ChargeResponse> charges = null;

    @Expose
    @SerializedName("productCode")
    private String productCode;

    @Expose
    @SerializedName("customerSegment")
    private String customerSegment;

    /**
     * The amount arrives as text, so callers parse it themselves; no numeric check happens here.
     */
    @Expose
    @SerializedName("transactionAmount")
    private String transactionAmount;

    public List<ChargeResponse> getCharges() {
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

    public void setCharges(List<ChargeResponse> charges) {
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

    /**
     * Writes super's fields first; writeTypedList emits a count, or -1 for null, and then each
     * ChargeResponse's own Parcel data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(transactionCurrency);
        dest.writeString(transactionType);
        dest.writeTypedList(charges);
        dest.writeString(productCode);
        dest.writeString(customerSegment);
        dest.writeString(transactionAmount);
    }
}
