/*
 * Bond transaction record that Gson fills from JSON through the @SerializedName keys and that
 * Android passes between components as a Parcelable. writeToParcel and the Parcel constructor move
 * all twenty-one string fields in one fixed order, and CREATOR rebuilds instances through that
 * constructor. Only some fields have getters; the rest travel only through JSON and the parcel
 * round trip.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BondTransaction implements Parcelable {
    /**
     * Key casing differs per field (TransactionType here, camelCase for most others), so each key
     * must match the payload exactly; Gson leaves a field null when its key is absent.
     */
    @SerializedName("TransactionType")
    private String transactionType;
    @SerializedName("amount")
    private String amount;
    @SerializedName("marketPrice")
    private String marketPrice;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("settledBalance")
    private String settledBalance;
    @SerializedName("lockInDate")
    private String lockInDate;
    @SerializedName("settlementDate")
    private String settlementDate;
    @SerializedName("bondName")
    private String bondName;
    @SerializedName("bondCode")
    private String bondCode;
    @SerializedName("billingCode")
    private String billingCode;
    @SerializedName("tranSource")
    private String tranSource;
    @SerializedName("investmentId")
    private String investmentId;
    @SerializedName("couponPercent")
    private String couponPercent;
    @SerializedName("bondStatus")
    private String bondStatus;
    @SerializedName("orderDate")
    private String orderDate;
    @SerializedName("status")
    private String status;
    @SerializedName("SBNSingleInvestmentId")
    private String sbnSingleInvestmentId;

    @SerializedName("finalorderDate")
    private String finalorderDate;

    @SerializedName("redemptionId")
    @Expose
    private String redemptionId;

    @SerializedName("tradeablebond")
    @Expose
    private String tradeableBond;

    @SerializedName("BondCurrency")
    @Expose
    private String bondCurrency;

    /**
     * Gson can use this no-argument constructor; every field starts null until deserialization
     * fills it.
     */
    public BondTransaction() {
    }


    /**
     * Zero signals that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getBillingCode() {
        return billingCode;
    }

    public String getBondCurrency() {
        return bondCurrency;
    }

    public String getBondName() {
        return bondName;
    }

    public String getBondStatus() {
        return bondStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRedemptionId() {
        return redemptionId;
    }

    public String getSettledBalance() {
        return settledBalance;
    }

    public String getStatus() {
        return status;
    }

    public String getTranSource() {
        return tranSource;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * The write order is the whole wire format, because the parcel holds no field names, so it
     * must match the read order in the Parcel constructor exactly. A field added in one place but
     * not at the same position in the other shifts every later field into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionType);
        dest.writeString(this.amount);
        dest.writeString(this.marketPrice);
        dest.writeString(this.orderId);
        dest.writeString(this.settledBalance);
        dest.writeString(this.lockInDate);
        dest.writeString(this.settlementDate);
        dest.writeString(this.bondName);
        dest.writeString(this.bondCode);
        dest.writeString(this.billingCode);
        dest.writeString(this.tranSource);
        dest.writeString(this.investmentId);
        dest.writeString(this.couponPercent);
        dest.writeString(this.bondStatus);
        dest.writeString(this.orderDate);
        dest.writeString(this.status);
        dest.writeString(this.sbnSingleInvestmentId);
        dest.writeString(this.finalorderDate);
        dest.writeString(this.redemptionId);
        dest.writeString(this.tradeableBond);
        dest.writeString(this.bondCurrency);
    }

    /**
     * Reads back in the order writeToParcel wrote; readString returns null where a null was
     * written, so absent fields stay null after the round trip.
     */
    protected BondTransaction(Parcel in) {
        this.transactionType = in.readString();
        this.amount = in.readString();
        this.marketPrice = in.readString();
        this.orderId = in.readString();
        this.settledBalance = in.readString();
        this.lockInDate = in.readString();
        this.settlementDate = in.readString();
        this.bondName = in.readString();
        this.bondCode = in.readString();
        this.billingCode = in.readString();
        this.tranSource = in.readString();
        this.investmentId = in.readString();
        this.couponPercent = in.readString();
        this.bondStatus = in.readString();
        this.orderDate = in.readString();
        this.status = in.readString();
        this.sbnSingleInvestmentId = in.readString();
        this.finalorderDate = in.readString();
        this.redemptionId = in.readString();
        this.tradeableBond = in.readString();
        this.bondCurrency = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<BondTransaction> CREATOR = new Parcelable.Creator<BondTransaction>() {
        @Override
        public BondTransaction createFromParcel(Parcel source) {
            return new BondTransaction(source);
        }

        @Override
        public BondTransaction[] newArray(int size) {
            return new BondTransaction[size];
        }
    };
}
