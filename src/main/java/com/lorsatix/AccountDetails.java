/*
 * Holds one account record mapped from JSON by Gson and lets it pass between Android components as
 * a Parcelable. The annotated fields take their values from the named JSON keys; the last two
 * fields carry no Gson annotations. writeToParcel and the Parcel constructor use the same fixed
 * field order, and the nullable Boolean and Long get marker bytes so null survives the trip. Only
 * three values have getters here: currency, available balance and the local-currency amount.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDetails implements Parcelable {

    @Expose
    @SerializedName("AcctCur")
    private String acctCur;

    @Expose
    @SerializedName("AvailLocalCcyAmt")
    private String availLocalCcyAmt;

    @Expose
    @SerializedName("AcctId")
    private String acctId;

    @Expose
    @SerializedName("AcctType")
    private String acctType;

    @Expose
    @SerializedName("isEligibleForMcaFT")
    private String isEligibleForMcaFT;

    @Expose
    @SerializedName("ProdType")
    private String prodType;

    @Expose
    @SerializedName("accountkey")
    private String accountkey;

    @Expose
    @SerializedName("AcctName")
    private String acctName;

    @Expose
    @SerializedName("AcctStatus")
    private String acctStatus;

    @Expose
    @SerializedName("AcctSignType")
    private String acctSignType;

    @Expose
    @SerializedName("AvailBal")
    private String availBal;

    @Expose
    @SerializedName("AcctOpenDate")
    private String acctOpenDate;

    @Expose
    @SerializedName("isEligibleForTransferOut")
    private String isEligibleForTransferOut;

    @Expose
    @SerializedName("isEligibleForTransferIn")
    private String isEligibleForTransferIn;

    @Expose
    @SerializedName("displayBalAmnt")
    private String displayBalAmnt;

    @Expose
    @SerializedName("isEligibleForFT")
    private String isEligibleForFT;

    @Expose
    @SerializedName("maskedAccountNumer")
    private String maskedAccountNumer;

    @Expose
    @SerializedName("AccountName")
    private String accountName;

    @Expose
    @SerializedName("PrimaryAcct")
    private Boolean primaryAcct;

    private boolean isFCYAccountAvailable;
    private Long totalAmount;

    /**
     * Starts with every String and Boolean null, the boolean false and totalAmount null; values
     * then come from JSON mapping or from the Parcel constructor.
     */
    public AccountDetails() {
    }

    public String getAcctCur() {
        return acctCur;
    }

    /**
     * Returns the balance exactly as received, as a String; it is not parsed or formatted here.
     */
    public String getAvailBal() {
        return availBal;
    }

    public String getAvailLocalCcyAmt() {
        return availLocalCcyAmt;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parceled content holds only strings and primitives, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name, so this write order must match the read
        // order in the Parcel constructor exactly. Adding, removing or moving a field on one side
        // only shifts every later read.
        dest.writeString(this.acctCur);
        dest.writeString(this.availLocalCcyAmt);
        dest.writeString(this.acctId);
        dest.writeString(this.acctType);
        dest.writeString(this.isEligibleForMcaFT);
        dest.writeString(this.prodType);
        dest.writeString(this.accountkey);
        dest.writeString(this.acctName);
        dest.writeString(this.acctStatus);
        dest.writeString(this.acctSignType);
        dest.writeString(this.availBal);
        dest.writeString(this.acctOpenDate);
        dest.writeString(this.isEligibleForTransferOut);
        dest.writeString(this.isEligibleForTransferIn);
        dest.writeString(this.displayBalAmnt);
        dest.writeString(this.isEligibleForFT);
        dest.writeString(this.maskedAccountNumer);
        dest.writeString(this.accountName);
        // Packs the nullable Boolean into one byte: null becomes 0, true becomes 1 and false
        // becomes 2. For example, primaryAcct = false writes 2, and the reader rebuilds it as (2
        // == 1), which is false.
        dest.writeByte((byte) (this.primaryAcct == null ? 0 : this.primaryAcct ? 1 : 2));
        dest.writeByte((byte) (this.isFCYAccountAvailable ? 1 : 0));
        // A flag byte comes before the optional long, so the reader knows whether a long follows;
        // writeLong cannot take a null Long.
        if (this.totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalAmount);
        }
    }

    /**
     * Rebuilds the object from a Parcel, reading in exactly the order writeToParcel wrote.
     */
    protected AccountDetails(Parcel in) {
        this.acctCur = in.readString();
        this.availLocalCcyAmt = in.readString();
        this.acctId = in.readString();
        this.acctType = in.readString();
        this.isEligibleForMcaFT = in.readString();
        this.prodType = in.readString();
        this.accountkey = in.readString();
        this.acctName = in.readString();
        this.acctStatus = in.readString();
        this.acctSignType = in.readString();
        this.availBal = in.readString();
        this.acctOpenDate = in.readString();
        this.isEligibleForTransferOut = in.readString();
        this.isEligibleForTransferIn = in.readString();
        this.displayBalAmnt = in.readString();
        this.isEligibleForFT = in.readString();
        this.maskedAccountNumer = in.readString();
        this.accountName = in.readString();
        byte tmpPrimaryAcct = in.readByte();
        // A 0 byte restores null. Any other byte is compared with 1, so 1 gives true and 2 gives
        // false.
        this.primaryAcct = tmpPrimaryAcct == 0 ? null : tmpPrimaryAcct == 1;
        // Any non-zero byte counts as true, matching the 1/0 written for this flag.
        this.isFCYAccountAvailable = in.readByte() != 0;
        // Reads the long only when the flag byte is non-zero. Otherwise the next value in the
        // Parcel would be misread.
        if (in.readByte() == 0) {
            this.totalAmount = null;
        } else {
            this.totalAmount = in.readLong();
        }
    }

    /**
     * The Android framework looks up this static CREATOR to rebuild AccountDetails objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<AccountDetails> CREATOR = new Parcelable.Creator<AccountDetails>() {
        @Override
        public AccountDetails createFromParcel(Parcel source) {
            return new AccountDetails(source);
        }

        @Override
        public AccountDetails[] newArray(int size) {
            return new AccountDetails[size];
        }
    };
}
