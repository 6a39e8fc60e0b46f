/*
 * Gathers the values of one deposit as strings: amount, currency, tenure, dates, interest,
 * maturity instruction, account and scheme. The object is passed between Android components as a
 * Parcelable. Code fills it through setters after the no-argument constructor. writeToParcel
 * writes the seventeen fields in declaration order, and the Parcel constructor reads them back in
 * that same order. No field is checked or converted, so amounts, rates and dates keep whatever
 * text they were given.
 */
package com.lorsatix.fd_create.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FdConfirmationModel implements Parcelable {


    /**
     * Every field is a String, including amounts, rates and dates, so the class does no arithmetic
     * or formatting of its own.
     */
    private String currency;
    private String placementAmount;
    private String tenureDuration;
    private String startDate;
    private String endDate;
    private String totalMaturityAmount;
    private String interestAmount;
    private String interestRate;

    /**
     * This setter sits above the field it sets, but it works like the other setters: it stores the
     * value as given, and getInterestAmountCurrencyCode returns it.
     */
    public void setInterestAmountCurrencyCode(String interestAmountCurrencyCode) {
        this.interestAmountCurrencyCode = interestAmountCurrencyCode;
    }

    private String interestAmountCurrencyCode;
    private String maturityInstruction;
    private String accountType;
    private String accountNumber;
    private String depositName;
    private String schemeCode;
    private String sellRate;
    private String depositMaturityInstructionCode;
    private String depositMaturityDate;


    public String getCurrency() {
        return currency;
    }
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    public String getPlacementAmount() {
        return placementAmount;
    }
    public void setPlacementAmount(String placementAmount) {
        this.placementAmount = placementAmount;
    }
    public String getTenureDuration() {
        return tenureDuration;
    }
    public void setTenureDuration(String tenureDuration) {
        this.tenureDuration = tenureDuration;
    }
    public String getStartDate() {
        return startDate;
    }
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public String getEndDate() {
        return endDate;
    }
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    public String getTotalMaturityAmount() {
        return totalMaturityAmount;
    }
    public void setTotalMaturityAmount(String totalMaturityAmount) {
        this.totalMaturityAmount = totalMaturityAmount;
    }
    public String getInterestAmount() {
        return interestAmount;
    }
    public void setInterestAmount(String interestAmount) {
        this.interestAmount = interestAmount;
    }
    public String getInterestRate() {
        return interestRate;
    }
    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getInterestAmountCurrencyCode() {
        return interestAmountCurrencyCode;
    }

    public String getMaturityInstruction() {
        return maturityInstruction;
    }
    public void setMaturityInstruction(String maturityInstruction) {
        this.maturityInstruction = maturityInstruction;
    }
    public String getAccountType() {
        return accountType;
    }
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
    public String getAccountNumber() {
        return accountNumber;
    }
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getSellRate() {
        return sellRate;
    }
    public void setSellRate(String sellRate) {
        this.sellRate = sellRate;
    }

    /**
     * The no-argument constructor leaves every field null until a setter runs; null fields still
     * parcel and come back as null.
     */
    public FdConfirmationModel() {
    }
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDepositName() {
        return depositName;
    }

    public void setDepositName(String depositName) {
        this.depositName = depositName;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }
    public String getDepositMaturityInstructionCode() {
        return depositMaturityInstructionCode;
    }

    public void setDepositMaturityInstructionCode(String depositMaturityInstructionCode) {
        this.depositMaturityInstructionCode = depositMaturityInstructionCode;
    }

    public String getDepositMaturityDate() {
        return depositMaturityDate;
    }

    public void setDepositMaturityDate(String depositMaturityDate) {
        this.depositMaturityDate = depositMaturityDate;
    }

    /**
     * The write order follows the declaration order, from currency through depositMaturityDate.
     * The Parcel constructor must read in the same sequence, because Parcel values carry no names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeString(placementAmount);
        dest.writeString(tenureDuration);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(totalMaturityAmount);
        dest.writeString(interestAmount);
        dest.writeString(interestRate);
        dest.writeString(interestAmountCurrencyCode);
        dest.writeString(maturityInstruction);
        dest.writeString(accountType);
        dest.writeString(accountNumber);
        dest.writeString(depositName);
        // Writing this.schemeCode is the same as writing schemeCode; the prefix changes nothing.
        dest.writeString(this.schemeCode);
        dest.writeString(sellRate);
        dest.writeString(this.depositMaturityInstructionCode);
        dest.writeString(this.depositMaturityDate);
    }

    /**
     * Reads the seventeen strings in the order writeToParcel wrote them. A field added in only one
     * of the two methods would shift every later value, for example putting sellRate into
     * schemeCode.
     */
    protected FdConfirmationModel(Parcel in) {
        this.currency = in.readString();
        this.placementAmount = in.readString();
        this.tenureDuration = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.totalMaturityAmount = in.readString();
        this.interestAmount = in.readString();
        this.interestRate = in.readString();
        this.interestAmountCurrencyCode = in.readString();
        this.maturityInstruction = in.readString();
        this.accountType = in.readString();
        this.accountNumber = in.readString();
        this.depositName = in.readString();
        this.schemeCode = in.readString();
        this.sellRate = in.readString();
        this.depositMaturityInstructionCode=in.readString();
        this.depositMaturityDate=in.readString();
    }

    /**
     * Android uses this static field to rebuild instances and arrays; createFromParcel hands the
     * stream to the protected constructor above.
     */
    public static final Parcelable.Creator<FdConfirmationModel> CREATOR = new Parcelable.Creator<FdConfirmationModel>() {
        @Override
        public FdConfirmationModel createFromParcel(Parcel source) {
            return new FdConfirmationModel(source);
        }

        @Override
        public FdConfirmationModel[] newArray(int size) {
            return new FdConfirmationModel[size];
        }
    };
}
