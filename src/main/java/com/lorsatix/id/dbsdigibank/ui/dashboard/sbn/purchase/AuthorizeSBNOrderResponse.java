/*
 * Carries the answer to an authorize order request: bond and investment identifiers, amount,
 * payment and billing details, order and expiry dates, fault fields and two integer status codes,
 * all read by Gson from the annotated keys. Only some fields have getters, but all of them travel
 * when the object is parceled. writeToParcel writes the BaseResponse part first and then these
 * fields in a fixed sequence, and the Parcel constructor reads them back in that same sequence.
 * Adding a field therefore means changing both methods at the same position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorizeSBNOrderResponse extends BaseResponse {
    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    @SerializedName("authStatusCode")
    @Expose
    private Integer authStatusCode;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("faultcode")
    @Expose
    private String faultcode;
    @SerializedName("isValidOTPReceived")
    @Expose
    private String isValidOTPReceived;
    @SerializedName("finalPaymentInfo")
    @Expose
    private String finalPaymentInfo;
    @SerializedName("bondName")
    @Expose
    private String bondName;
    @SerializedName("bondCode")
    @Expose
    private String bondCode;
    @SerializedName("finalOrderDate")
    @Expose
    private String finalOrderDate;
    @SerializedName("billingCode")
    @Expose
    private String billingCode;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("faultstring")
    @Expose
    private String faultstring;
    @SerializedName("payment")
    @Expose
    private String payment;
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;

    /**
     * A no-argument constructor; every field starts as null.
     */
    public AuthorizeSBNOrderResponse() {
    }

    public String getInvestmentId() {
        return investmentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBillingCode() {
        return billingCode;
    }

    public String getBondName() {
        return bondName;
    }

    public String getFinalOrderDate() {
        return finalOrderDate;
    }

    public String getFinalPaymentInfo() {
        return finalPaymentInfo;
    }

    public String getPayment() {
        return payment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseResponse part must be written first, because the Parcel constructor consumes it
        // first through super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.investmentId);
        // writeInt cannot express null, so a byte comes first: 0 means null and 1 means an int
        // follows. For example, authStatusCode 5 is written as byte 1 and then int 5.
        if (this.authStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.authStatusCode);
        }
        dest.writeString(this.amount);
        dest.writeString(this.faultcode);
        dest.writeString(this.isValidOTPReceived);
        dest.writeString(this.finalPaymentInfo);
        dest.writeString(this.bondName);
        dest.writeString(this.bondCode);
        dest.writeString(this.finalOrderDate);
        dest.writeString(this.billingCode);
        dest.writeString(this.expiryDate);
        dest.writeString(this.faultstring);
        dest.writeString(this.payment);
        dest.writeString(this.orderDate);
        // httpStatusCode uses the same presence byte and is written last, so the reader handles it
        // last as well.
        if (this.httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.httpStatusCode);
        }
    }

    public static final Parcelable.Creator<AuthorizeSBNOrderResponse> CREATOR = new Parcelable.Creator<AuthorizeSBNOrderResponse>() {
        @Override
        public AuthorizeSBNOrderResponse createFromParcel(Parcel source) {
            return new AuthorizeSBNOrderResponse(source);
        }

        @Override
        public AuthorizeSBNOrderResponse[] newArray(int size) {
            return new AuthorizeSBNOrderResponse[size];
        }
    };

    /**
     * Each readString below matches the writeString at the same position in writeToParcel. A
     * mismatch would shift every value read after it.
     */
    protected AuthorizeSBNOrderResponse(Parcel in) {
        super(in);
        this.investmentId = in.readString();
        if (in.readByte() == 0) {
            this.authStatusCode = null;
        } else {
            this.authStatusCode = in.readInt();
        }
        this.amount = in.readString();
        this.faultcode = in.readString();
        this.isValidOTPReceived = in.readString();
        this.finalPaymentInfo = in.readString();
        this.bondName = in.readString();
        this.bondCode = in.readString();
        this.finalOrderDate = in.readString();
        this.billingCode = in.readString();
        this.expiryDate = in.readString();
        this.faultstring = in.readString();
        this.payment = in.readString();
        this.orderDate = in.readString();
        if (in.readByte() == 0) {
            this.httpStatusCode = null;
        } else {
            this.httpStatusCode = in.readInt();
        }
    }
}
