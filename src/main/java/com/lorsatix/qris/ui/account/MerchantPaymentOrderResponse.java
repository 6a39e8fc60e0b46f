/*
 * Holds response fields parsed by Gson, namely status, transaction reference, message, code and a
 * nested FormattedDebitAccountDetailsModel, and moves them between Android components as a Parcel.
 * The nested model is written with writeParcelable, so its type must itself be Parcelable.
 * writeToParcel and the Parcel constructor agree on one order: status, reference, message, nested
 * model, code.
 */
package com.lorsatix.qris.ui.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.qris.ui.account.model.FormattedDebitAccountDetailsModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantPaymentOrderResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("transactionReferenceNumber")
    @Expose
    private String transactionReferenceNumber;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Nested object from the formattedDebitAccountDetails JSON key. It may be null, and
     * writeParcelable and readParcelable carry a null through as null.
     */
    @SerializedName("formattedDebitAccountDetails")
    @Expose
    private FormattedDebitAccountDetailsModel formattedDebitAccountDetails;


    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Static accessor that returns the CREATOR declared at the end of the class.
     */
    public static Creator<MerchantPaymentOrderResponse> getCREATOR() {
        return CREATOR;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransactionReferenceNumber() {
        return transactionReferenceNumber;
    }

    public void setTransactionReferenceNumber(String transactionReferenceNumber) {
        this.transactionReferenceNumber = transactionReferenceNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public FormattedDebitAccountDetailsModel getFormattedDebitAccountDetails() {
        return formattedDebitAccountDetails;
    }

    public void setFormattedDebitAccountDetails(FormattedDebitAccountDetailsModel formattedDebitAccountDetails) {
        this.formattedDebitAccountDetails = formattedDebitAccountDetails;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MerchantPaymentOrderResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.transactionReferenceNumber);
        dest.writeString(this.message);
        // The nested model sits between message and code in the stream. writeParcelable writes its
        // class name first so the model can be recreated on read.
        dest.writeParcelable(this.formattedDebitAccountDetails, flags);
        dest.writeString(this.code);
    }

    protected MerchantPaymentOrderResponse(Parcel in) {
        this.status = in.readString();
        this.transactionReferenceNumber = in.readString();
        this.message = in.readString();
        // Uses the model's class loader so the class name written by writeParcelable can be
        // resolved. This read must stay between message and code to match the write order.
        this.formattedDebitAccountDetails = in.readParcelable(FormattedDebitAccountDetailsModel.class.getClassLoader());
        this.code = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a response and newArray to size typed arrays.
     */
    public static final Creator<MerchantPaymentOrderResponse> CREATOR = new Creator<MerchantPaymentOrderResponse>() {
        @Override
        public MerchantPaymentOrderResponse createFromParcel(Parcel source) {
            return new MerchantPaymentOrderResponse(source);
        }

        @Override
        public MerchantPaymentOrderResponse[] newArray(int size) {
            return new MerchantPaymentOrderResponse[size];
        }
    };
}
