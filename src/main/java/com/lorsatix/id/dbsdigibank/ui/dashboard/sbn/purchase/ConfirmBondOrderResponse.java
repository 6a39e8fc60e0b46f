/*
 * Result of the bond order call, filled by Gson from fourteen exposed JSON fields such as order
 * id, dates, status and an HTTP status code. Parceling writes the base response's data first
 * through super, then these fields in a fixed order that the Parcel constructor reads back in the
 * same sequence. Only some fields have getters; the others are reachable only through Gson and
 * parceling.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmBondOrderResponse extends BaseResponse {

    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("isValidOTPReceived")
    @Expose
    private String isValidOTPReceived;
    @SerializedName("bondName")
    @Expose
    private String bondName;
    @SerializedName("finalOrderDate")
    @Expose
    private String finalOrderDate;
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    /**
     * A boxed Integer, so a missing JSON value stays null instead of 0; parceling keeps that
     * difference with a marker byte.
     */
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;
    @SerializedName("orderID")
    @Expose
    private String orderID;
    @SerializedName("settlementDate")
    @Expose
    private String settlementDate;
    @SerializedName("ntpnCode")
    @Expose
    private String ntpnCode;
    @SerializedName("bondType")
    @Expose
    private String bondType;
    @SerializedName("paymentDate")
    @Expose
    private String paymentDate;
    @SerializedName("finalPaymentDate")
    @Expose
    private String finalPaymentDate;
    @SerializedName("status")
    @Expose
    private String status;


    public ConfirmBondOrderResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching super(in) in the Parcel constructor, so both sides stay
        // aligned.
        super.writeToParcel(dest, flags);
        dest.writeString(this.investmentId);
        dest.writeString(this.amount);
        dest.writeString(this.isValidOTPReceived);
        dest.writeString(this.bondName);
        dest.writeString(this.finalOrderDate);
        dest.writeString(this.orderDate);
        // Byte 0 means null and no int follows; byte 1 is followed by the value. For example, 200
        // is written as 1 then 200, and null as just 0.
        if (this.httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.httpStatusCode);
        }
        dest.writeString(this.orderID);
        dest.writeString(this.settlementDate);
        dest.writeString(this.ntpnCode);
        dest.writeString(this.bondType);
        dest.writeString(this.paymentDate);
        dest.writeString(this.finalPaymentDate);
        dest.writeString(this.status);
    }

    /**
     * Mirrors writeToParcel: base data through super, then each field in the same order, with the
     * marker byte before httpStatusCode.
     */
    protected ConfirmBondOrderResponse(Parcel in) {
        super(in);
        this.investmentId = in.readString();
        this.amount = in.readString();
        this.isValidOTPReceived = in.readString();
        this.bondName = in.readString();
        this.finalOrderDate = in.readString();
        this.orderDate = in.readString();
        // Reads the marker first; only a non-zero marker is followed by an int, so skipping this
        // check would misread every later field.
        if (in.readByte() == 0) {
            this.httpStatusCode = null;
        } else {
            this.httpStatusCode = in.readInt();
        }
        this.orderID = in.readString();
        this.settlementDate = in.readString();
        this.ntpnCode = in.readString();
        this.bondType = in.readString();
        this.paymentDate = in.readString();
        this.finalPaymentDate = in.readString();
        this.status = in.readString();
    }

    /**
     * Lets Android rebuild the response from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ConfirmBondOrderResponse> CREATOR = new Parcelable.Creator<ConfirmBondOrderResponse>() {
        @Override
        public ConfirmBondOrderResponse createFromParcel(Parcel source) {
            return new ConfirmBondOrderResponse(source);
        }

        @Override
        public ConfirmBondOrderResponse[] newArray(int size) {
            return new ConfirmBondOrderResponse[size];
        }
    };

    /**
     * Getters exist only for bondName, finalOrderDate, finalPaymentDate, investmentId, ntpnCode,
     * orderID, settlementDate and status. amount, orderDate, paymentDate, bondType,
     * isValidOTPReceived and httpStatusCode are not exposed here.
     */
    public String getBondName() {
        return this.bondName;
    }

    public String getFinalOrderDate() {
        return this.finalOrderDate;
    }

    public String getFinalPaymentDate() {
        return this.finalPaymentDate;
    }

    public String getInvestmentId() {
        return this.investmentId;
    }

    public String getNtpnCode() {
        return this.ntpnCode;
    }

    public String getOrderID() {
        return this.orderID;
    }

    public String getSettlementDate() {
        return this.settlementDate;
    }

    public String getStatus() {
        return this.status;
    }
}
