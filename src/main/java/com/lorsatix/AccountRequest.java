/*
 * Carries one account number as a request body that Gson can serialize and that Android can pass
 * between components as a Parcelable. The no-argument constructor plus setter build it for
 * sending; CREATOR rebuilds it through the Parcel constructor from what writeToParcel wrote.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountRequest implements Parcelable {

    public static final Creator<AccountRequest> CREATOR = new Creator<AccountRequest>() {
        @Override
        public AccountRequest createFromParcel(Parcel in) {
            return new AccountRequest(in);
        }

        @Override
        public AccountRequest[] newArray(int size) {
            return new AccountRequest[size];
        }
    };

    /**
     * Expose matters only when Gson is built to skip fields without that annotation; the JSON key
     * stays accountNumber either way.
     */
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    public AccountRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountNumber);
    }

    /**
     * Reads back the single string written by writeToParcel; a null account number comes back as
     * null.
     */
    protected AccountRequest(Parcel in) {
        this.accountNumber = in.readString();
    }
}
