/*
 * Represents a merchant payment order that bundles order-level strings with five nested detail
 * objects, all mapped from JSON by Gson through the @SerializedName keys. Parcelling is nested:
 * writeToParcel writes three strings, then each detail object through writeParcelable, then two
 * more strings. The Parcel constructor reads the same ten values in the same order. Because
 * writeParcelable records each object's class name before its contents, the reader passes each
 * type's class loader so Android can find that class and its CREATOR.
 */
package com.lorsatix.qris.ui.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantPaymentOrderModel implements Parcelable {

    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("orderType")
    @Expose
    private String orderType;
    @SerializedName("transferType")
    @Expose
    private String transferType;
    /**
     * Gson turns the nested JSON object under "merchantDetails" into a MerchantDetailsModel with
     * its own field mapping.
     */
    @SerializedName("merchantDetails")
    @Expose
    private MerchantDetailsModel merchantDetails;
    @SerializedName("transactionDetails")
    @Expose
    private TransactionDetailsModel transactionDetails;
    @SerializedName("customerDetails")
    @Expose
    private CustomerDetailsModel customerDetails;
    @SerializedName("debitAccountDetails")
    @Expose
    private DebitAccountDetailsModel debitAccountDetails;
    @SerializedName("creditAccountDetails")
    @Expose
    private CreditAccountDetailsModel creditAccountDetails;
    /**
     * gatewayTimeZone and valueDate stay as raw strings; this class does no parsing into date or
     * time types.
     */
    @SerializedName("gatewayTimeZone")
    @Expose
    private String gatewayTimeZone;
    @SerializedName("valueDate")
    @Expose
    private String valueDate;

    /**
     * A detail object that was null when written comes back null here, since writeParcelable
     * records a null marker and readParcelable returns null for it.
     */
    protected MerchantPaymentOrderModel(Parcel in) {
        orderId = in.readString();
        orderType = in.readString();
        transferType = in.readString();
        merchantDetails = in.readParcelable(MerchantDetailsModel.class.getClassLoader());
        transactionDetails = in.readParcelable(TransactionDetailsModel.class.getClassLoader());
        customerDetails = in.readParcelable(CustomerDetailsModel.class.getClassLoader());
        debitAccountDetails = in.readParcelable(DebitAccountDetailsModel.class.getClassLoader());
        creditAccountDetails = in.readParcelable(CreditAccountDetailsModel.class.getClassLoader());
        gatewayTimeZone = in.readString();
        valueDate = in.readString();
    }

    /**
     * In this no-argument constructor, every field, including the nested objects, starts null
     * until set.
     */
    public MerchantPaymentOrderModel(){

    }

    public static final Creator<MerchantPaymentOrderModel> CREATOR = new Creator<MerchantPaymentOrderModel>() {
        @Override
        public MerchantPaymentOrderModel createFromParcel(Parcel in) {
            return new MerchantPaymentOrderModel(in);
        }

        @Override
        public MerchantPaymentOrderModel[] newArray(int size) {
            return new MerchantPaymentOrderModel[size];
        }
    };

    /**
     * The getters for the nested objects are declared to return Object, so callers must cast to
     * the concrete model type before using its getters; the setters take the concrete types.
     */
    public Object getCreditAccountDetails() {
        return creditAccountDetails;
    }

    public Object getCustomerDetails() {
        return customerDetails;
    }

    public Object getDebitAccountDetails() {
        return debitAccountDetails;
    }

    public String getGatewayTimeZone() {
        return gatewayTimeZone;
    }

    public Object getMerchantDetails() {
        return merchantDetails;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public Object getTransactionDetails() {
        return transactionDetails;
    }

    public String getTransferType() {
        return transferType;
    }

    public String getValueDate() {
        return valueDate;
    }

    /**
     * Stores the reference passed in, so the order and the caller share the same detail object and
     * later changes made through either are visible to both.
     */
    public void setCreditAccountDetails(CreditAccountDetailsModel creditAccountDetails) {
        this.creditAccountDetails = creditAccountDetails;
    }

    public void setCustomerDetails(CustomerDetailsModel customerDetails) {
        this.customerDetails = customerDetails;
    }

    public void setDebitAccountDetails(DebitAccountDetailsModel debitAccountDetails) {
        this.debitAccountDetails = debitAccountDetails;
    }

    public void setGatewayTimeZone(String gatewayTimeZone) {
        this.gatewayTimeZone = gatewayTimeZone;
    }

    public void setMerchantDetails(MerchantDetailsModel merchantDetails) {
        this.merchantDetails = merchantDetails;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setTransactionDetails(TransactionDetailsModel transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    /**
     * This object holds no file descriptor of its own, so it returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is forwarded to each nested writeParcelable so the child objects see the same write
     * context; the plain strings ignore it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(orderType);
        dest.writeString(transferType);
        dest.writeParcelable(merchantDetails, flags);
        dest.writeParcelable(transactionDetails, flags);
        dest.writeParcelable(customerDetails, flags);
        dest.writeParcelable(debitAccountDetails, flags);
        dest.writeParcelable(creditAccountDetails, flags);
        dest.writeString(gatewayTimeZone);
        dest.writeString(valueDate);
    }
}
