/*
 * Request model for a transfer. Gson serializes it under the names in @SerializedName, and Android
 * can pass it between components as a Parcelable. It is filled only through setters and has no
 * getters. writeToParcel and the Parcel constructor must handle fields in the same order, which
 * starts with validatePayee instead of following the declaration order. CREATOR rebuilds instances
 * through that constructor.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferRequest implements Parcelable {

    @SerializedName("creditDetails")
    @Expose
    private PaymentDetails2 creditDetails;
    @SerializedName("debitDetails")
    @Expose
    private DebitAccountParcelable debitDetails;
    @SerializedName("feeDetails")
    @Expose
    private MonetaryValue feeDetails;
    @SerializedName("payeeDetails")
    @Expose
    private PayeeDetails payeeDetails;
    @SerializedName("quotaDetails")
    @Expose
    private FreeTransactionInfo quotaDetails;
    @SerializedName("requestedCreationDate")
    @Expose
    private String requestedCreationDate;
    @SerializedName("transactionDetail")
    @Expose
    private MoneyAmount transactionDetail;
    @SerializedName("transferDescription")
    @Expose
    private String transferDescription;
    @SerializedName("transferMode")
    @Expose
    private String transferMode;
    @SerializedName("validatePayee")
    @Expose
    private String validatePayee;

    /**
     * Android finds this static field by name when unparcelling; newArray lets it build typed
     * arrays of the class.
     */
    public static final Creator<TransferRequest> CREATOR = new Creator<TransferRequest>() {
        @Override
        public TransferRequest createFromParcel(Parcel source) {
            return new TransferRequest(source);
        }

        @Override
        public TransferRequest[] newArray(int size) {
            return new TransferRequest[size];
        }
    };

    public TransferRequest() {
    }

    public void setCreditDetails(PaymentDetails2 creditDetails) {
        this.creditDetails = creditDetails;
    }

    public void setDebitDetails(DebitAccountParcelable debitDetails) {
        this.debitDetails = debitDetails;
    }

    public void setFeeDetails(MonetaryValue feeDetails) {
        this.feeDetails = feeDetails;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public void setPayeeDetails(PayeeDetails payeeDetails) {
        this.payeeDetails = payeeDetails;
    }

    public void setQuotaDetails(FreeTransactionInfo quotaDetails) {
        this.quotaDetails = quotaDetails;
    }

    public void setRequestedCreationDate(String requestedCreationDate) {
        this.requestedCreationDate = requestedCreationDate;
    }

    public void setTransactionDetail(MoneyAmount transactionDetail) {
        this.transactionDetail = transactionDetail;
    }

    public void setTransferDescription(String transferDescription) {
        this.transferDescription = transferDescription;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }

    public void setValidatePayee(String validatePayee) {
        this.validatePayee = validatePayee;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. A new field needs the same position in the Parcel
        // constructor, or every later field is read into the wrong slot.
        dest.writeString(this.validatePayee);
        // Nested objects are written with their class name, so each type must be Parcelable; a
        // null is written as a marker and reads back as null.
        dest.writeParcelable(this.creditDetails, flags);
        dest.writeParcelable(this.debitDetails, flags);
        dest.writeParcelable(this.feeDetails, flags);
        dest.writeParcelable(this.payeeDetails, flags);
        dest.writeParcelable(this.quotaDetails, flags);
        dest.writeString(this.requestedCreationDate);
        dest.writeParcelable(this.transactionDetail, flags);
        dest.writeString(this.transferDescription);
        dest.writeString(this.transferMode);
    }

    /**
     * Must read fields exactly in the order writeToParcel wrote them.
     */
    protected TransferRequest(Parcel in) {
        this.validatePayee = in.readString();
        // Each nested read passes that type's class loader so its class can be resolved while
        // unparcelling.
        this.creditDetails = in.readParcelable(PaymentDetails2.class.getClassLoader());
        this.debitDetails = in.readParcelable(DebitAccountParcelable.class.getClassLoader());
        this.feeDetails = in.readParcelable(MonetaryValue.class.getClassLoader());
        this.payeeDetails = in.readParcelable(PayeeDetails.class.getClassLoader());
        this.quotaDetails = in.readParcelable(FreeTransactionInfo.class.getClassLoader());
        this.requestedCreationDate = in.readString();
        this.transactionDetail = in.readParcelable(MoneyAmount.class.getClassLoader());
        this.transferDescription = in.readString();
        this.transferMode = in.readString();
    }
}
