/*
 * Holds the data of a fund switch (units and value to switch, the target fund's name, house and
 * code, the transaction charges, the debit account balance and ID, a partial flag and the
 * investment ID) and flattens it to and from an Android Parcel. Except for the charges and the
 * flag, every value is a String, so no amount is parsed or validated here. The flag is a nullable
 * Boolean, so a Parcel carries an unset state alongside true and false.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifySwitchModel implements Parcelable {
    private String unitsToSwitch;
    private String switchValue;
    private String switchFundName;
    private String switchFundHouseName;
    private String switchFundCode;
    private TransactionChargesResponse transactionChargesResponse;
    private String debitAccountBalance;
    private String debitAccountID;
    /**
     * Boxed rather than primitive, so null means the flag was never set; getPartial can return
     * null, and unboxing that in a condition would throw a NullPointerException.
     */
    private Boolean isPartial;
    private String investmentID;

    public VerifySwitchModel() {
    }

    public String getDebitAccountBalance() {
        return debitAccountBalance;
    }

    public String getDebitAccountID() {
        return debitAccountID;
    }

    public String getInvestmentID() {
        return investmentID;
    }

    public Boolean getPartial() {
        return isPartial;
    }

    public String getSwitchFundCode() {
        return switchFundCode;
    }

    public String getSwitchFundHouseName() {
        return switchFundHouseName;
    }

    public String getSwitchFundName() {
        return switchFundName;
    }

    public String getSwitchValue() {
        return switchValue;
    }

    public TransactionChargesResponse getTransactionChargesResponse() {
        return transactionChargesResponse;
    }

    public String getUnitsToSwitch() {
        return unitsToSwitch;
    }

    public void setDebitAccountBalance(String debitAccountBalance) {
        this.debitAccountBalance = debitAccountBalance;
    }

    public void setDebitAccountID(String debitAccountID) {
        this.debitAccountID = debitAccountID;
    }

    public void setInvestmentID(String investmentID) {
        this.investmentID = investmentID;
    }

    public void setPartial(Boolean partial) {
        isPartial = partial;
    }

    public void setSwitchFundCode(String switchFundCode) {
        this.switchFundCode = switchFundCode;
    }

    public void setSwitchFundHouseName(String switchFundHouseName) {
        this.switchFundHouseName = switchFundHouseName;
    }

    public void setSwitchFundName(String switchFundName) {
        this.switchFundName = switchFundName;
    }

    public void setSwitchValue(String switchValue) {
        this.switchValue = switchValue;
    }

    public void setTransactionChargesResponse(TransactionChargesResponse transactionChargesResponse) {
        this.transactionChargesResponse = transactionChargesResponse;
    }

    public void setUnitsToSwitch(String unitsToSwitch) {
        this.unitsToSwitch = unitsToSwitch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten values are written in this fixed order and read back in the same order by the Parcel
        // constructor; a new field must go at the same position in both, or every later value
        // shifts.
        dest.writeString(this.unitsToSwitch);
        dest.writeString(this.switchValue);
        dest.writeString(this.switchFundName);
        dest.writeString(this.switchFundHouseName);
        dest.writeString(this.switchFundCode);
        // The charges object may be null; writeParcelable records that, and readParcelable then
        // returns null.
        dest.writeParcelable(this.transactionChargesResponse, flags);
        dest.writeString(this.debitAccountBalance);
        dest.writeString(this.debitAccountID);
        // Three-state encoding: 0 for null, 1 for true, 2 for false. For example, Boolean.FALSE
        // writes 2 and reads back as false because 2 is not 1.
        dest.writeByte(this.isPartial == null ? (byte) 0 : this.isPartial ? (byte) 1 : (byte) 2);
        dest.writeString(this.investmentID);
    }

    protected VerifySwitchModel(Parcel in) {
        this.unitsToSwitch = in.readString();
        this.switchValue = in.readString();
        this.switchFundName = in.readString();
        this.switchFundHouseName = in.readString();
        this.switchFundCode = in.readString();
        this.transactionChargesResponse = in.readParcelable(TransactionChargesResponse.class.getClassLoader());
        this.debitAccountBalance = in.readString();
        this.debitAccountID = in.readString();
        byte tmpIsPartial = in.readByte();
        // Only 0 maps back to null; 1 gives true, and 2 or any other byte gives false.
        this.isPartial = tmpIsPartial == 0 ? null : tmpIsPartial == 1;
        this.investmentID = in.readString();
    }

    public static final Creator<VerifySwitchModel> CREATOR = new Creator<VerifySwitchModel>() {
        @Override
        public VerifySwitchModel createFromParcel(Parcel source) {
            return new VerifySwitchModel(source);
        }

        @Override
        public VerifySwitchModel[] newArray(int size) {
            return new VerifySwitchModel[size];
        }
    };
}
