/*
 * Holds an account's decimal balance, whole-number saving balance and isFCYAccount flag, and
 * carries them between Android components as a Parcelable. CREATOR rebuilds an instance through
 * the Parcel constructor, which reads the fields back in the same order that writeToParcel writes
 * them. The setters overwrite fields in place, so an instance can be changed after it has been
 * built or unparcelled.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.BigInteger;

public class AccountBalance implements Parcelable {
    private BigDecimal balanceAmount;
    private BigInteger savingBalanceAmount;
    private boolean isFCYAccount;

    /**
     * A new balance starts with both amounts at zero, so the getters return a value before any
     * setter is called.
     */
    public AccountBalance(boolean isFCYAccount) {
        this.isFCYAccount = isFCYAccount;
        this.balanceAmount = BigDecimal.ZERO;
        this.savingBalanceAmount = BigInteger.ZERO;
    }

    /**
     * Reads must mirror writeToParcel exactly: one byte, where nonzero means true, then both
     * balances as serializable values.
     */
    protected AccountBalance(Parcel in) {
        isFCYAccount = in.readByte() != 0;
        balanceAmount = (BigDecimal) in.readSerializable();
        savingBalanceAmount = (BigInteger) in.readSerializable();
    }

    /**
     * The framework calls createFromParcel to rebuild an instance from a Parcel, and calls
     * newArray when it needs a typed array of this class.
     */
    public static final Creator<AccountBalance> CREATOR = new Creator<AccountBalance>() {
        @Override
        public AccountBalance createFromParcel(Parcel in) {
            return new AccountBalance(in);
        }

        @Override
        public AccountBalance[] newArray(int size) {
            return new AccountBalance[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    public BigInteger getSavingBalanceAmount() {
        return savingBalanceAmount;
    }

    public boolean isFCYAccount() {
        return isFCYAccount;
    }

    public void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setFCYAccount(boolean FCYAccount) {
        isFCYAccount = FCYAccount;
    }

    public void setSavingBalanceAmount(BigInteger savingBalanceAmount) {
        this.savingBalanceAmount = savingBalanceAmount;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The flag is written as a single byte, 1 or 0, and goes first, ahead of the two
        // serialized amounts.
        dest.writeByte((byte) (isFCYAccount ? 1 : 0));
        dest.writeSerializable(balanceAmount);
        dest.writeSerializable(savingBalanceAmount);
    }
}
