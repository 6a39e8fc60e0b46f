/*
 * Parcelable holder for one investment account row: name, account number and its unmasked form,
 * balance and two flags. Values are filled through setters, then written to a Parcel by
 * writeToParcel and rebuilt by the protected Parcel constructor. Both methods must walk the fields
 * in the same order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentItem implements Parcelable {
    private String accountName;
    private String unmaskedAccountNumber;
    private String accountNumber;
    private String balance;
    private boolean isFCYProduct;
    private boolean is2FAsuccess;



    public InvestmentItem() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBalance() {
        return balance;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setUnmaskedAccountNumber(String unmaskedAccountNumber) {
        this.unmaskedAccountNumber = unmaskedAccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFCYProduct(boolean FCYProduct) {
        isFCYProduct = FCYProduct;
    }

    public String getUnmaskedAccountNumber() {
        return unmaskedAccountNumber;
    }

    /**
     * This order is the Parcel layout: name, unmasked number, number, FCY flag, balance, 2FA flag.
     * Each boolean goes in as one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.accountName);
        dest.writeString(this.unmaskedAccountNumber);
        dest.writeString(this.accountNumber);
        dest.writeByte((byte) (this.isFCYProduct ? 1 : 0));
        dest.writeString(this.balance);
        dest.writeByte((byte) (this.is2FAsuccess ? 1 : 0));
    }

    protected InvestmentItem(android.os.Parcel in) {
        this.accountName = in.readString();
        this.unmaskedAccountNumber = in.readString();
        this.accountNumber = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.isFCYProduct = in.readByte() != 0;
        this.balance = in.readString();
        this.is2FAsuccess = in.readByte() != 0;
    }

    /**
     * Android requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<InvestmentItem> CREATOR = new Parcelable.Creator<InvestmentItem>() {
        @Override
        public InvestmentItem createFromParcel(android.os.Parcel source) {
            return new InvestmentItem(source);
        }

        @Override
        public InvestmentItem[] newArray(int size) {
            return new InvestmentItem[size];
        }
    };
}
