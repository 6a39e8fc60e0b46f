/*
 * Holds the fields of a payment order request and lets the same object travel between Android
 * components as a Parcelable. Callers fill it through the setters, and Gson maps each field to the
 * JSON key named in its @SerializedName. writeToParcel flattens the parent's state and then every
 * field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. setServiceID() supplies the fixed service path for the request, while the
 * String overload writes the inherited serviceID field.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing.paymentorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOrderRequest extends MBBaseRequest {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("swiftCode")
    @Expose
    private String swiftCode;

    @SerializedName("citizen")
    @Expose
    private String citizen;

    @SerializedName("resident")
    @Expose
    private String resident;

    /**
     * The JSON key is SavePayee with a capital S, as the field is spelled, unlike the lowerCamel
     * keys around it.
     */
    @SerializedName("SavePayee")
    @Expose
    private boolean SavePayee;

    @SerializedName("payeeName")
    @Expose
    private String payeeName;

    @SerializedName("bankCode")
    @Expose
    private String bankCode;

    @SerializedName("bankName")
    @Expose
    private String bankName;

    @SerializedName("branchName")
    @Expose
    private String branchName;

    @SerializedName("branchCode")
    @Expose
    private String branchCode;

    @SerializedName("payeeNickName")
    @Expose
    private String payeeNickName;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("payeeCategory")
    @Expose
    private String payeeCategory;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * Public, unlike the other fields, so it can be assigned directly as well as through
     * setOrgCode.
     */
    @SerializedName("orgCode")
    @Expose
    public String orgCode;

    @SerializedName("paymentOrderRequestBody")
    @Expose
    private String paymentOrderRequestBody;

    /**
     * A request built with the no-argument constructor carries this default until
     * setPaymentOrderType replaces it. The Parcel constructor overwrites it with whatever value
     * was written, null included.
     */
    @SerializedName("paymentOrderType")
    @Expose
    private String paymentOrderType = "digi-interbank-lcy";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first. The Parcel constructor calls super(in) before its own reads to
        // match.
        super.writeToParcel(dest, flags);
        // The write order is the Parcel layout. Each write must line up with the read at the same
        // position in the Parcel constructor, or every later string lands in the wrong field.
        dest.writeString(this.accountNumber);
        dest.writeString(this.swiftCode);
        dest.writeString(this.citizen);
        dest.writeString(this.resident);
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.SavePayee ? (byte) 1 : (byte) 0);
        dest.writeString(this.payeeName);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
        dest.writeString(this.branchName);
        dest.writeString(this.branchCode);
        dest.writeString(this.payeeNickName);
        dest.writeString(this.mobile);
        dest.writeString(this.payeeCategory);
        dest.writeString(this.currency);
        dest.writeString(this.orgCode);
        dest.writeString(this.paymentOrderRequestBody);
        dest.writeString(this.paymentOrderType);
    }

    public PaymentOrderRequest() {
    }

    /**
     * Rebuilds a request by reading the Parcel in exactly the order writeToParcel wrote it.
     */
    protected PaymentOrderRequest(Parcel in) {
        super(in);
        this.accountNumber = in.readString();
        this.swiftCode = in.readString();
        this.citizen = in.readString();
        this.resident = in.readString();
        // Any non-zero byte reads as true, so the 1 written for true comes back as true.
        this.SavePayee = in.readByte() != 0;
        this.payeeName = in.readString();
        this.bankCode = in.readString();
        this.bankName = in.readString();
        this.branchName = in.readString();
        this.branchCode = in.readString();
        this.payeeNickName = in.readString();
        this.mobile = in.readString();
        this.payeeCategory = in.readString();
        this.currency = in.readString();
        this.orgCode = in.readString();
        this.paymentOrderRequestBody = in.readString();
        this.paymentOrderType = in.readString();
    }

    /**
     * Used by Android to recreate instances from a Parcel. newArray only allocates, and its
     * elements start as null.
     */
    public static final Parcelable.Creator<PaymentOrderRequest> CREATOR = new Parcelable.Creator<PaymentOrderRequest>() {
        @Override
        public PaymentOrderRequest createFromParcel(Parcel source) {
            return new PaymentOrderRequest(source);
        }

        @Override
        public PaymentOrderRequest[] newArray(int size) {
            return new PaymentOrderRequest[size];
        }
    };

    @Override
    public String setServiceID() {
        // Returns the fixed service path for this request and stores nothing.
        return "PaymentOrder/executePaymentOrder";
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPayeeNickName(String payeeNickName) {
        this.payeeNickName = payeeNickName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCitizen(String citizen) {
        this.citizen = citizen;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPaymentOrderRequestBody(String paymentOrderRequestBody) {
        this.paymentOrderRequestBody = paymentOrderRequestBody;
    }

    public void setPayeeCategory(String payeeCategory) {
        this.payeeCategory = payeeCategory;
    }

    public void setPaymentOrderType(String paymentOrderType) {
        this.paymentOrderType = paymentOrderType;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setResident(String resident) {
        this.resident = resident;
    }

    public void setSavePayee(boolean savePayee) {
        SavePayee = savePayee;
    }

    /**
     * Writes the inherited serviceID field directly. This is separate from the path returned by
     * the no-argument setServiceID().
     */
    public void setServiceID(String serviceID) {
        super.serviceID = serviceID;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }
}
