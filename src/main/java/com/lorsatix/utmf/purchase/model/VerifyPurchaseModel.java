/*
 * Gathers one purchase's inputs into a single Parcelable object. These are the investment account,
 * the debit account, an amount string, an RSP model, a charges response and a manage-RSP flag. The
 * class has no JSON mapping: callers fill it through setters, and writeToParcel flattens each
 * nested object through its own Parcelable code.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyPurchaseModel implements Parcelable {

    /**
     * All three of these types are passed to writeParcelable, so each must implement Parcelable
     * and provide its own CREATOR.
     */
    private InvestmentAccount investmentAccount;
    private AccountModel debitAccount;
    private String amount;
    private RSPModel rspModel;
    private TransactionChargesResponse transactionChargesResponse;

    /**
     * The accessors for isManageRSP appear before the field itself is declared, which Java allows.
     * The flag defaults to false until it is set.
     */
    public boolean isManageRSP() {
        return isManageRSP;
    }

    public void setManageRSP(boolean manageRSP) {
        isManageRSP = manageRSP;
    }

    private boolean isManageRSP;

    public VerifyPurchaseModel() {
    }

    public RSPModel getRspModel() {
        return rspModel;
    }

    public void setRspModel(RSPModel rspModel) {
        this.rspModel = rspModel;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public AccountModel getDebitAccount() {
        return debitAccount;
    }

    public void setDebitAccount(AccountModel debitAccount) {
        this.debitAccount = debitAccount;
    }

    public InvestmentAccount getInvestmentAccount() {
        return investmentAccount;
    }

    public void setInvestmentAccount(InvestmentAccount investmentAccount) {
        this.investmentAccount = investmentAccount;
    }

    public TransactionChargesResponse getTransactionChargesResponse() {
        return transactionChargesResponse;
    }

    public void setTransactionChargesResponse(TransactionChargesResponse transactionChargesResponse) {
        this.transactionChargesResponse = transactionChargesResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order differs from the field order: the charges response goes third and the
        // amount fourth. The constructor follows this write order, not the declaration order.
        dest.writeParcelable(this.investmentAccount, flags);
        // writeParcelable records the class name before the fields, so a null account is written
        // as null and reads back as null.
        dest.writeParcelable(this.debitAccount, flags);
        dest.writeParcelable(this.transactionChargesResponse, flags);
        dest.writeString(this.amount);
        dest.writeParcelable(this.rspModel, flags);
        dest.writeByte(this.isManageRSP ? (byte) 1 : (byte) 0);
    }

    protected VerifyPurchaseModel(Parcel in) {
        // Each read uses its declared type's class loader to resolve the recorded class name
        // before calling that class's CREATOR.
        this.investmentAccount = in.readParcelable(InvestmentAccount.class.getClassLoader());
        this.debitAccount = in.readParcelable(AccountModel.class.getClassLoader());
        this.transactionChargesResponse = in.readParcelable(TransactionChargesResponse.class.getClassLoader());
        this.amount = in.readString();
        this.rspModel = in.readParcelable(RSPModel.class.getClassLoader());
        // The flag is written as one byte; any nonzero value reads back as true.
        this.isManageRSP = in.readByte() != 0;
    }

    public static final Creator<VerifyPurchaseModel> CREATOR = new Creator<VerifyPurchaseModel>() {
        @Override
        public VerifyPurchaseModel createFromParcel(Parcel source) {
            return new VerifyPurchaseModel(source);
        }

        @Override
        public VerifyPurchaseModel[] newArray(int size) {
            return new VerifyPurchaseModel[size];
        }
    };
}
