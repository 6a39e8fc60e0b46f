/*
 * Wraps one AccountInfo so it can be serialized by Gson under the key debitAccount and passed
 * between Android components as a Parcelable.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DebitAccountParcelable implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<DebitAccountParcelable> CREATOR = new Parcelable.Creator<DebitAccountParcelable>() {
        @Override
        public DebitAccountParcelable createFromParcel(Parcel source) {
            return new DebitAccountParcelable(source);
        }

        @Override
        public DebitAccountParcelable[] newArray(int size) {
            return new DebitAccountParcelable[size];
        }
    };
    @SerializedName("debitAccount")
    @Expose
    private AccountInfo debitAccount;

    public DebitAccountParcelable() {
    }

    public void setDebitAccount(AccountInfo debitAccount) {
        this.debitAccount = debitAccount;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This one field is all the Parcel constructor reads back; a null account round-trips as
        // null.
        dest.writeParcelable(this.debitAccount, flags);
    }

    protected DebitAccountParcelable(Parcel in) {
        // AccountInfo's class loader lets the Parcel find the class to rebuild.
        this.debitAccount = in.readParcelable(AccountInfo.class.getClassLoader());
    }

    /**
     * Same effect as setDebitAccount.
     */
    public void setAccountInfo(AccountInfo accountInfo) {
        setDebitAccount(accountInfo);
    }
}
