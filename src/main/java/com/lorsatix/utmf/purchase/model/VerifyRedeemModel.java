/*
 * Holds the values of a redemption (investment ID, debit account, units and amount to redeem, and
 * whether it is partial) as plain fields with getters and setters, and flattens them to and from
 * an Android Parcel so they can be passed between components.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyRedeemModel implements Parcelable {

    private String investmentID;
    private boolean isPartial;
    private AccountModel debitAccount;
    private String   unitsToRedeem;
    private String   redeemAmount;

    public VerifyRedeemModel() {
    }

    public AccountModel getDebitAccount() {
        return debitAccount;
    }

    public String getInvestmentID() {
        return investmentID;
    }

    public String getRedeemAmount() {
        return redeemAmount;
    }

    public String getUnitsToRedeem() {
        return unitsToRedeem;
    }

    public boolean isPartial() {
        return isPartial;
    }

    public void setDebitAccount(AccountModel debitAccount) {
        this.debitAccount = debitAccount;
    }

    public void setInvestmentID(String investmentID) {
        this.investmentID = investmentID;
    }

    public void setPartial(boolean partial) {
        isPartial = partial;
    }

    public void setRedeemAmount(String redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    public void setUnitsToRedeem(String unitsToRedeem) {
        this.unitsToRedeem = unitsToRedeem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (ID, account, units, amount, flag) differs from the field order and
        // must match the read order in the Parcel constructor exactly; swapping two writeString
        // calls would silently swap those values on the reading side.
        dest.writeString(this.investmentID);
        dest.writeParcelable(this.debitAccount, flags);
        dest.writeString(this.unitsToRedeem);
        dest.writeString(this.redeemAmount);
        // The boolean goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isPartial ? (byte) 1 : (byte) 0);
    }

    protected VerifyRedeemModel(Parcel in) {
        this.investmentID = in.readString();
        // The AccountModel class loader is needed to rebuild the nested Parcelable; a null debit
        // account written above comes back as null.
        this.debitAccount = in.readParcelable(AccountModel.class.getClassLoader());
        this.unitsToRedeem = in.readString();
        this.redeemAmount = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.isPartial = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to size
     * arrays of them.
     */
    public static final Creator<VerifyRedeemModel> CREATOR = new Creator<VerifyRedeemModel>() {
        @Override
        public VerifyRedeemModel createFromParcel(Parcel source) {
            return new VerifyRedeemModel(source);
        }

        @Override
        public VerifyRedeemModel[] newArray(int size) {
            return new VerifyRedeemModel[size];
        }
    };
}
