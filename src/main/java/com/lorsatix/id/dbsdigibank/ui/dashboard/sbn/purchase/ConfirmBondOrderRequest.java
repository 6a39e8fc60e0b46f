/*
 * Request body for the bond order call. It carries seven Gson-exposed string fields under their
 * JSON names, and setServiceID returns "initiateSBNOrderPayment". The fragment fills it through
 * setters; bondType has no setter, so it stays null for requests built that way. Parceling writes
 * and reads the seven fields in one fixed order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmBondOrderRequest extends MBBaseRequest {
    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    @SerializedName("bondCode")
    @Expose
    private String bondCode;
    @SerializedName("bondName")
    @Expose
    private String bondName;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("billingCode")
    @Expose
    private String billingCode;
    @SerializedName("bondType")
    @Expose
    private String bondType;
    @SerializedName("debitAcctNum")
    @Expose
    private String debitAcctNum;


    /**
     * Used by ConfirmBondOrderFragment, which then sets six of the seven fields.
     */
    public ConfirmBondOrderRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only this class's seven fields, in exactly the order the Parcel constructor reads
     * them; any new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.investmentId);
        dest.writeString(this.bondCode);
        dest.writeString(this.bondName);
        dest.writeString(this.amount);
        dest.writeString(this.billingCode);
        dest.writeString(this.bondType);
        dest.writeString(this.debitAcctNum);
    }

    /**
     * Identifies the backend service for this request.
     */
    @Override
    public  String setServiceID() {
        return "initiateSBNOrderPayment";
    }


    public void setInvestmentId(String investmentId){
        this.investmentId = investmentId;
    }


    public void setBondCode(String bondCode){
        this.bondCode = bondCode;
    }


    public void setBondName(String bondName){
        this.bondName = bondName;
    }


    /**
     * Receives a digit-only string from the fragment, for example "1000000".
     */
    public void setAmount(String amount){
        this.amount = amount;
    }


    public void setBillingCode(String billingCode){
        this.billingCode = billingCode;
    }

    public void setDebitAcctNum(String debitAcctNum){
        this.debitAcctNum = debitAcctNum;
    }

    /**
     * Must read in the same order writeToParcel wrote; a mismatch shifts values into the wrong
     * fields.
     */
    protected ConfirmBondOrderRequest(Parcel in) {
        this.investmentId = in.readString();
        this.bondCode = in.readString();
        this.bondName = in.readString();
        this.amount = in.readString();
        this.billingCode = in.readString();
        this.bondType = in.readString();
        this.debitAcctNum = in.readString();

    }

    /**
     * Lets Android rebuild the request from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ConfirmBondOrderRequest> CREATOR = new Parcelable.Creator<ConfirmBondOrderRequest>() {
        @Override
        public ConfirmBondOrderRequest createFromParcel(Parcel source) {
            return new ConfirmBondOrderRequest(source);
        }

        @Override
        public ConfirmBondOrderRequest[] newArray(int size) {
            return new ConfirmBondOrderRequest[size];
        }
    };
}
