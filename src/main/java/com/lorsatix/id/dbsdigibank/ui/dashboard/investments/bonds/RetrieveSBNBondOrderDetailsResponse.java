/*
 * Carries the details of one bond order from the order-details reply, for screens such as
 * RedemptionSettledFragment. Gson fills the string fields from the JSON keys named in
 * @SerializedName. The class is Parcelable, so the whole object, including the inherited
 * BaseResponse state, can be placed in fragment arguments and rebuilt on the other side. Every
 * value, amounts and dates included, is stored as the raw reply string and formatted only by the
 * screen that shows it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrieveSBNBondOrderDetailsResponse extends BaseResponse {
    /**
     * "TransactionType" and "BondCurrency" start with a capital letter, unlike the other keys.
     * Serialized names must match the reply exactly, so they cannot be changed to fit the rest.
     */
    @SerializedName("TransactionType")
    @Expose
    private String transactionType;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("estimatedReturnAmount")
    @Expose
    private String estimatedReturnAmount;
    @SerializedName("bondIssuer")
    @Expose
    private String bondIssuer;
    @SerializedName("sellPrice")
    @Expose
    private String sellPrice;
    @SerializedName("bondName")
    @Expose
    private String bondName;
    @SerializedName("bondCode")
    @Expose
    private String bondCode;
    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("maturityDate")
    @Expose
    private String maturityDate;
    @SerializedName("sellOrderDate")
    @Expose
    private String sellOrderDate;
    @SerializedName("payment")
    @Expose
    private String payment;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("settlementDate")
    @Expose
    private String settlementDate;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("billingCode")
    @Expose
    private String billingCode;
    @SerializedName("ntpnCode")
    @Expose
    private String ntpnCode;
    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    @SerializedName("couponPaymentDate")
    @Expose
    private String couponPaymentDate;
    @SerializedName("tranDate")
    @Expose
    private String tranDate;
    @SerializedName("paymentDate")
    @Expose
    private String paymentDate;
    @SerializedName("interestAccrued")
    @Expose
    private String interestAccrued;
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("BondCurrency")
    @Expose
    private String bondCurrency;

    /**
     * Gson calls this no-argument constructor and then fills the fields by reflection.
     */
    public RetrieveSBNBondOrderDetailsResponse() {
    }

    /**
     * Reads the BaseResponse part first through super(in), then the 24 order fields in exactly the
     * order writeToParcel writes them. A change to one list has to be made to the other, or every
     * later field is read into the wrong slot.
     */
    protected RetrieveSBNBondOrderDetailsResponse(Parcel in) {
        super(in);
        transactionType = in.readString();
        orderId = in.readString();
        estimatedReturnAmount = in.readString();
        bondIssuer = in.readString();
        sellPrice = in.readString();
        bondName = in.readString();
        bondCode = in.readString();
        sid = in.readString();
        maturityDate = in.readString();
        sellOrderDate = in.readString();
        payment = in.readString();
        amount = in.readString();
        settlementDate = in.readString();
        accountNumber = in.readString();
        billingCode = in.readString();
        ntpnCode = in.readString();
        investmentId = in.readString();
        couponPaymentDate = in.readString();
        tranDate = in.readString();
        paymentDate = in.readString();
        interestAccrued = in.readString();
        orderDate = in.readString();
        status = in.readString();
        bondCurrency = in.readString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, to match the super(in) call the Parcel constructor makes
        // before reading its own fields. writeString and readString carry nulls through, so fields
        // missing from the reply are still null after the round trip.
        super.writeToParcel(dest, flags);
        dest.writeString(transactionType);
        dest.writeString(orderId);
        dest.writeString(estimatedReturnAmount);
        dest.writeString(bondIssuer);
        dest.writeString(sellPrice);
        dest.writeString(bondName);
        dest.writeString(bondCode);
        dest.writeString(sid);
        dest.writeString(maturityDate);
        dest.writeString(sellOrderDate);
        dest.writeString(payment);
        dest.writeString(amount);
        dest.writeString(settlementDate);
        dest.writeString(accountNumber);
        dest.writeString(billingCode);
        dest.writeString(ntpnCode);
        dest.writeString(investmentId);
        dest.writeString(couponPaymentDate);
        dest.writeString(tranDate);
        dest.writeString(paymentDate);
        dest.writeString(interestAccrued);
        dest.writeString(orderDate);
        dest.writeString(status);
        dest.writeString(bondCurrency);
    }

    /**
     * Required by the Parcelable contract. getParcelable in RedemptionSettledFragment rebuilds the
     * object through createFromParcel.
     */
    public static final Parcelable.Creator<RetrieveSBNBondOrderDetailsResponse> CREATOR = new Parcelable.Creator<RetrieveSBNBondOrderDetailsResponse>() {

        @Override
        public RetrieveSBNBondOrderDetailsResponse createFromParcel(Parcel source) {
            return new RetrieveSBNBondOrderDetailsResponse(source);
        }

        @Override
        public RetrieveSBNBondOrderDetailsResponse[] newArray(int size) {
            return new RetrieveSBNBondOrderDetailsResponse[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public String getEstimatedReturnAmount() {
        return estimatedReturnAmount;
    }

    public String getBondIssuer() {
        return bondIssuer;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getBondName() {
        return bondName;
    }

    public String getBondCode() {
        return bondCode;
    }


    public String getMaturityDate() {
        return maturityDate;
    }

    public String getSellOrderDate() {
        return sellOrderDate;
    }

    public String getPayment() {
        return payment;
    }

    public String getAmount() {
        return amount;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBillingCode() {
        return billingCode;
    }

    public String getNtpnCode() {
        return ntpnCode;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public String getCouponPaymentDate() {
        return couponPaymentDate;
    }

    public String getTranDate() {
        return tranDate;
    }


    public String getInterestAccrued() {
        return interestAccrued;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getStatus() {
        return status;
    }

    public String getBondCurrency() {
        return bondCurrency;
    }

    /**
     * Only couponPaymentDate, ntpnCode and status can be changed after parsing; every other field
     * is set by Gson or by the Parcel constructor.
     */
    public void setCouponPaymentDate(String couponPaymentDate) {
        this.couponPaymentDate = couponPaymentDate;
    }

    public void setNtpnCode(String ntpnCode) {
        this.ntpnCode = ntpnCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
