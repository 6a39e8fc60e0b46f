/*
 * Holds the data for managing an existing deposit and moves it between Android components in a
 * Parcel: fifteen strings, a list of names and a string-to-string map. Every value is set and read
 * through plain getters and setters with no checks or defaults, so an instance from the
 * no-argument constructor has every field null. writeToParcel fixes the stream layout, and the
 * Parcel constructor reads it back in the same sequence. CREATOR is the entry point the framework
 * calls to rebuild instances.
 */
package com.lorsatix.fd_create.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class FdManageInputDataModel implements Parcelable {
    /**
     * Sent with writeMap and rebuilt by readHashMap in the Parcel constructor. The getter and
     * setter share this map object rather than copying it.
     */
    private HashMap<String, String> accountName;
    /**
     * The accrued amount and its currency are kept as two separate strings. They are written next
     * to each other, fifth and sixth in the stream.
     */
    private String accruedInterestAmount, accruedInterestAmountCurrency;
    /**
     * maturityDate here and depositMaturityDate on the next line are separate fields with separate
     * stream slots; setting one does not fill the other.
     */
    private String accountNumber, depositNumber, depositName, maturityInstruction, maturityDate, depositSchemeName, depositPeriodInMonths;
    private String depositMaturityAmount, depositCurrencyCode, depositPrincipalAmount, depositMaturityDate, depositInterestAmount, depositInterestRate;
    /**
     * Stays null unless set. The getter and setter share the list object itself.
     */
    private ArrayList<String> fdNameList;

    public HashMap<String, String> getAccountName() {
        return accountName;
    }

    public void setAccountName(HashMap<String, String> accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccruedInterestAmount() {
        return accruedInterestAmount;
    }

    public void setAccruedInterestAmount(String accruedInterestAmount) {
        this.accruedInterestAmount = accruedInterestAmount;
    }

    public String getAccruedInterestAmountCurrency() {
        return accruedInterestAmountCurrency;
    }

    public void setAccruedInterestAmountCurrency(String accruedInterestAmountCurrency) {
        this.accruedInterestAmountCurrency = accruedInterestAmountCurrency;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public String getDepositName() {
        return depositName;
    }

    public void setDepositName(String depositName) {
        this.depositName = depositName;
    }

    public String getMaturityInstruction() {
        return maturityInstruction;
    }

    public void setMaturityInstruction(String maturityInstruction) {
        this.maturityInstruction = maturityInstruction;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getDepositSchemeName() {
        return depositSchemeName;
    }

    public void setDepositSchemeName(String depositSchemeName) {
        this.depositSchemeName = depositSchemeName;
    }

    public String getDepositPeriodInMonths() {
        return depositPeriodInMonths;
    }

    public void setDepositPeriodInMonths(String depositPeriodInMonths) {
        this.depositPeriodInMonths = depositPeriodInMonths;
    }

    public ArrayList<String> getFdNameList() {
        return fdNameList;
    }

    public void setFdNameList(ArrayList<String> fdNameList) {
        this.fdNameList = fdNameList;
    }

    public String getDepositMaturityAmount() {
        return depositMaturityAmount;
    }

    public void setDepositMaturityAmount(String depositMaturityAmount) {
        this.depositMaturityAmount = depositMaturityAmount;
    }

    public String getDepositCurrencyCode() {
        return depositCurrencyCode;
    }

    public void setDepositCurrencyCode(String depositCurrencyCode) {
        this.depositCurrencyCode = depositCurrencyCode;
    }

    public String getDepositPrincipalAmount() {
        return depositPrincipalAmount;
    }

    public void setDepositPrincipalAmount(String depositPrincipalAmount) {
        this.depositPrincipalAmount = depositPrincipalAmount;
    }

    public String getDepositMaturityDate() {
        return depositMaturityDate;
    }

    public void setDepositMaturityDate(String depositMaturityDate) {
        this.depositMaturityDate = depositMaturityDate;
    }

    public String getDepositInterestAmount() {
        return depositInterestAmount;
    }

    public void setDepositInterestAmount(String depositInterestAmount) {
        this.depositInterestAmount = depositInterestAmount;
    }

    public String getDepositInterestRate() {
        return depositInterestRate;
    }

    public void setDepositInterestRate(String depositInterestRate) {
        this.depositInterestRate = depositInterestRate;
    }

    /**
     * Leaves every field null, including the list and the map.
     */
    public FdManageInputDataModel() {
    }

    /**
     * The read order here is the stream layout: nine strings, then the name list, then six deposit
     * strings, then the account-name map. It must match writeToParcel entry for entry. Because this order differs from the
     * declarations, use writeToParcel, not the field list, as the reference.
     */
    protected FdManageInputDataModel(Parcel in) {
        depositNumber = in.readString();
        depositName = in.readString();
        maturityDate = in.readString();
        accountNumber = in.readString();
        accruedInterestAmount = in.readString();
        accruedInterestAmountCurrency = in.readString();
        maturityInstruction = in.readString();
        depositPeriodInMonths = in.readString();
        depositSchemeName = in.readString();
        // Placed tenth, between the two groups of strings. If writeStringList was given null, this
        // call returns null.
        fdNameList = in.createStringArrayList();
        depositCurrencyCode = in.readString();
        depositPrincipalAmount = in.readString();
        depositMaturityDate = in.readString();
        depositInterestAmount = in.readString();
        depositInterestRate = in.readString();
        depositMaturityAmount = in.readString();
        // Read last, matching writeMap. A null map written on the other side comes back null;
        // otherwise the result is a new HashMap filled from the stream.
        accountName = in.readHashMap(String.class.getClassLoader());
    }

    /**
     * Must stay public, static and named CREATOR so the framework can find it when unparcelling.
     */
    public static final Creator<FdManageInputDataModel> CREATOR = new Creator<FdManageInputDataModel>() {
        @Override
        public FdManageInputDataModel createFromParcel(Parcel in) {
            return new FdManageInputDataModel(in);
        }

        @Override
        public FdManageInputDataModel[] newArray(int size) {
            return new FdManageInputDataModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the stream. A new field must be added at the same point in both
        // this method and the Parcel constructor, or every later value lands in the wrong field.
        dest.writeString(depositNumber);
        dest.writeString(depositName);
        dest.writeString(maturityDate);
        dest.writeString(accountNumber);
        dest.writeString(accruedInterestAmount);
        dest.writeString(accruedInterestAmountCurrency);
        dest.writeString(maturityInstruction);
        dest.writeString(depositPeriodInMonths);
        dest.writeString(depositSchemeName);
        dest.writeStringList(fdNameList);
        dest.writeString(depositCurrencyCode);
        dest.writeString(depositPrincipalAmount);
        dest.writeString(depositMaturityDate);
        dest.writeString(depositInterestAmount);
        dest.writeString(depositInterestRate);
        dest.writeString(depositMaturityAmount);
        dest.writeMap(accountName);
    }


}
