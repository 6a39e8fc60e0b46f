/*
 * Holds the result of a redemption request. Gson fills it from the JSON keys given in the
 * annotations. ConfirmBondRedeemFragment reads only the status code inherited from BaseResponse to
 * decide between its error dialog and the success screen. Parceling writes and reads
 * BaseResponse's state first and then this class's eleven strings in a fixed order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitiateRedeemSBNOrderResponse extends BaseResponse {

    @SerializedName("bondName")
    @Expose
    private String bondName;

    @SerializedName("bondCode")
    @Expose
    private String bondCode;

    @SerializedName("finalSettlementDate")
    @Expose
    private String finalSettlementDate;

    @SerializedName("orderID")
    @Expose
    private String orderID;

    /**
     * Kept as a string rather than a boolean, so any check on it must compare text.
     */
    @SerializedName("isValidOTPReceived")
    @Expose
    private String isValidOTPReceived;

    @SerializedName("adminFee")
    @Expose
    private String adminFee;

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("acctName")
    @Expose
    private String acctName;

    @SerializedName("finalOrderDate")
    @Expose
    private String finalOrderDate;

    @SerializedName("redemptionAmount")
    @Expose
    private String redemptionAmount;

    /**
     * The JSON key is capitalized here, unlike the lower-case "remainingBondsHolding" key on the
     * request.
     */
    @SerializedName("RemainingBondsHolding")
    @Expose
    private String remainingBondsHolding;


    public InitiateRedeemSBNOrderResponse() {
    }

    /**
     * super(in) must come first so that the base fields are read in the same order writeToParcel
     * wrote them. The rest must mirror writeToParcel field by field.
     */
    protected InitiateRedeemSBNOrderResponse(Parcel in) {
        super(in);
        bondName = in.readString();
        bondCode = in.readString();
        finalSettlementDate = in.readString();
        orderID = in.readString();
        isValidOTPReceived = in.readString();
        adminFee = in.readString();
        accountNumber = in.readString();
        acctName = in.readString();
        finalOrderDate = in.readString();
        redemptionAmount = in.readString();
        remainingBondsHolding = in.readString();
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds responses through the protected parcel constructor.
     */
    public static final Parcelable.Creator<InitiateRedeemSBNOrderResponse> CREATOR = new Parcelable.Creator<InitiateRedeemSBNOrderResponse>() {
        @Override
        public InitiateRedeemSBNOrderResponse createFromParcel(Parcel in) {
            return new InitiateRedeemSBNOrderResponse(in);
        }

        @Override
        public InitiateRedeemSBNOrderResponse[] newArray(int size) {
            return new InitiateRedeemSBNOrderResponse[size];
        }
    };


    /**
     * bondCode, isValidOTPReceived and adminFee have no getters here; their values are only
     * carried through the parcel.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAcctName() {
        return acctName;
    }

    public String getBondName() {
        return bondName;
    }

    public String getFinalOrderDate() {
        return finalOrderDate;
    }

    public String getFinalSettlementDate() {
        return finalSettlementDate;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getRedemptionAmount() {
        return redemptionAmount;
    }

    public String getRemainingBondsHolding() {
        return remainingBondsHolding;
    }

    /**
     * The base class writes first, then the fields follow in the order the parcel constructor
     * reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel,i);
        parcel.writeString(bondName);
        parcel.writeString(bondCode);
        parcel.writeString(finalSettlementDate);
        parcel.writeString(orderID);
        parcel.writeString(isValidOTPReceived);
        parcel.writeString(adminFee);
        parcel.writeString(accountNumber);
        parcel.writeString(acctName);
        parcel.writeString(finalOrderDate);
        parcel.writeString(redemptionAmount);
        parcel.writeString(remainingBondsHolding);

    }
}
