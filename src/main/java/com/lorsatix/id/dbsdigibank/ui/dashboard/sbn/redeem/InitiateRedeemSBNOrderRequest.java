/*
 * Carries the data for initiating a bond-order redemption. Gson serializes each exposed field
 * under its @SerializedName key, and setServiceID supplies the service identifier. The fragment
 * fills the fields through setters, and the class can also travel through a Parcel. The parcel
 * constructor and writeToParcel handle the fields in the same order, so any field added must go
 * into both at the same position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitiateRedeemSBNOrderRequest extends MBBaseRequest {

    /**
     * Rebuilds instances through the protected parcel constructor, as Android's Parcelable
     * contract requires.
     */
    public static final Parcelable.Creator<InitiateRedeemSBNOrderRequest> CREATOR = new Parcelable.Creator<InitiateRedeemSBNOrderRequest>() {
        @Override
        public InitiateRedeemSBNOrderRequest createFromParcel(Parcel in) {
            return new InitiateRedeemSBNOrderRequest(in);
        }

        @Override
        public InitiateRedeemSBNOrderRequest[] newArray(int size) {
            return new InitiateRedeemSBNOrderRequest[size];
        }
    };
    @SerializedName("bondCode")
    @Expose
    private String bondCode;

    @SerializedName("bondName")
    @Expose
    private String bondName;


    @SerializedName("orderID")
    @Expose
    private String orderID ;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("adminFee")
    @Expose
    private String adminFee;

    @SerializedName("redemptionSettlementDt")
    @Expose
    private String redemptionSettlementDt;

    @SerializedName("remainingBondsHolding")
    @Expose
    private String remainingBondsHolding;

    @SerializedName("acctId")
    @Expose
    private String acctId;

    @SerializedName("acctName")
    @Expose
    private String acctName;

    @SerializedName("prodType")
    @Expose
    private String prodType;

    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    /**
     * Unlike the other keys, this one is written with a capital first letter, and the field name
     * follows it.
     */
    @SerializedName("AcctType")
    @Expose
    private String AcctType;



    public InitiateRedeemSBNOrderRequest() {
    }

    /**
     * Reads the twelve strings in exactly the order writeToParcel writes them; a mismatch would
     * shift values into the wrong fields.
     */
    protected InitiateRedeemSBNOrderRequest(Parcel in) {
        bondCode = in.readString();
        bondName = in.readString();
        orderID = in.readString();
        amount = in.readString();
        adminFee = in.readString();
        redemptionSettlementDt = in.readString();
        remainingBondsHolding = in.readString();
        acctId = in.readString();
        acctName = in.readString();
        prodType = in.readString();
        investmentId = in.readString();
        AcctType = in.readString();
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Despite its name it only returns a constant: the identifier of the redemption service.
     */
    @Override
    public String setServiceID() {
        return "initiateSBNBondOrderRedemption";
    }

    /**
     * The write order here defines the layout that the parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bondCode);
        parcel.writeString(bondName);
        parcel.writeString(orderID);
        parcel.writeString(amount);
        parcel.writeString(adminFee);
        parcel.writeString(redemptionSettlementDt);
        parcel.writeString(remainingBondsHolding);
        parcel.writeString(acctId);
        parcel.writeString(acctName);
        parcel.writeString(prodType);
        parcel.writeString(investmentId);
        parcel.writeString(AcctType);
    }

    /**
     * None of the setters validate anything; null or unformatted values are stored as given.
     */
    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    /**
     * Assigns to the capitalized AcctType field, which is serialized under the "AcctType" key.
     */
    public void setAcctType(String acctType) {
        AcctType = acctType;
    }

    public void setAdminFee(String adminFee) {
        this.adminFee = adminFee;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBondCode(String bondCode) {
        this.bondCode = bondCode;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }


    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public void setRedemptionSettlementDt(String redemptionSettlementDt) {
        this.redemptionSettlementDt = redemptionSettlementDt;
    }

    public void setRemainingBondsHolding(String remainingBondsHolding) {
        this.remainingBondsHolding = remainingBondsHolding;
    }

}
