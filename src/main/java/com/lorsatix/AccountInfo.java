package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account a smart-pricing transfer is debited from, with the bank of its beneficiary.
 */
public class AccountInfo implements Parcelable {

    @Expose
    @SerializedName("accountId")
    private String accountId;

    @Expose
    @SerializedName("bankId")
    private String bankId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
        dest.writeString(this.bankId);
    }

    public AccountInfo() {
    }

    protected AccountInfo(Parcel in) {
        this.accountId = in.readString();
        this.bankId = in.readString();
    }

    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel source) {
            return new AccountInfo(source);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
