/*
 * Models an account-list response mapped by Gson, where the "AcctDetl" JSON array becomes a list
 * of AccountDetail records. Each record holds string fields from the server plus a few local flags
 * and text fields. Both classes implement Android Parcelable so the data can travel in a Bundle or
 * Intent. The outer class writes its list with writeTypedList and reads it back through
 * AccountDetail.CREATOR, which depends on writeToParcel and the Parcel constructor handling fields
 * in exactly the same order. isMcaAccountAvailable scans the list for an account of type "DBMCA"
 * that has a currency.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountList implements Parcelable {

    /**
     * Starts as an empty list, so an instance built without the "AcctDetl" key still has a list
     * for the getter and for isMcaAccountAvailable to walk; Gson replaces it when the key is
     * present.
     */
    @Expose
    @SerializedName("AcctDetl")
    private ArrayList<AccountDetail> acctDetl = new ArrayList<AccountDetail>();

    /**
     * Returns the backing list itself rather than a copy, so changes made by callers are seen by
     * isMcaAccountAvailable and by later parceling.
     */
    public ArrayList<AccountDetail> getAcctDetl() {
        return acctDetl;
    }

    /**
     * Returns true at the first entry whose type equals "DBMCA" exactly (case-sensitive) and whose
     * currency StringUtils2.isBlankOrNull does not flag; an empty list gives false. Example:
     * entries of type SAV, DBMCA with currency "", and DBMCA with "USD" give no match, no match,
     * then true, and the loop stops there. Each entry's acctType must be non-null, since equals is
     * called on it.
     */
    public boolean isMcaAccountAvailable() {
        boolean result = false;
        for (AccountDetail accountDetail : acctDetl) {
            if (accountDetail.getAcctType().equals("DBMCA")
                    && !StringUtils2.isBlankOrNull(accountDetail.getAcctCur())) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * No-argument constructor for direct creation and for Gson, keeping the empty list from the
     * field initializer.
     */
    public AccountList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each AccountDetail is written through its own writeToParcel; the flags argument is not
        // used.
        parcel.writeTypedList(this.acctDetl);
    }

    /**
     * Counterpart of writeTypedList above: rebuilds every entry with AccountDetail.CREATOR, and is
     * reached only through CREATOR.createFromParcel.
     */
    protected AccountList(Parcel in) {
        this.acctDetl = in.createTypedArrayList(AccountDetail.CREATOR);
    }

    /**
     * Parcelable requires this static creator; Android uses it to rebuild instances from a parcel
     * and to allocate typed arrays.
     */
    public static final Parcelable.Creator<AccountList> CREATOR = new Parcelable.Creator<AccountList>() {
        @Override
        public AccountList createFromParcel(Parcel source) {
            return new AccountList(source);
        }

        @Override
        public AccountList[] newArray(int size) {
            return new AccountList[size];
        }
    };

    public static class AccountDetail implements Parcelable {
        @Expose
        @SerializedName("AcctId")
        private String acctId;

        @Expose
        @SerializedName("AcctType")
        private String acctType;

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
        @SerializedName("AcctNickName")
        private String acctNickName;
        @Expose
        @SerializedName("AcctStatus")
        private String acctStatus;
        @Expose
        @SerializedName("AcctSignal")
        private String accountSignal;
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
        @SerializedName("AcctCur")
        private String acctCur;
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
        /**
         * The only mapped boolean; in the parcel it travels as one byte, 1 for true and 0 for
         * false.
         */
        @Expose
        @SerializedName("PrimaryAcct")
        private boolean primaryAcct;


        @Expose
        @SerializedName("MaturityAmt")
        private String maturityAmt;

        @Expose
        @SerializedName("IntRate")
        private String intRate;

        @Expose
        @SerializedName("MaturityDate")
        private String maturityDate;

        @Expose
        @SerializedName("IntAmt")
        private String intAmt;


        @Expose
        @SerializedName("AvailLocalCcyAmt")
        private String availLocalCcyAmt;

        @Expose
        @SerializedName("MaturityLocalCcyAmt")
        private String maturityLocalCcyAmt;

        @Expose
        @SerializedName("isEligibleForMcaFT")
        private String isEligibleForMcaFT;


        @Expose
        @SerializedName("AccountName")
        private String accountName;

        private boolean flagA;
        private boolean flagB;
        private String remark;
        private String note;
        private boolean flagE;
        private boolean flagF;


        public AccountDetail() {
        }

        public void setFlagE(boolean flagE) {
            this.flagE = flagE;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }


        public String getAcctCur() {
            return acctCur;
        }

        public String getAcctId() {
            return acctId;
        }

        public String getAcctName() {
            return acctName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAcctNickName() {
            return acctNickName;
        }

        public String getAcctType() {
            return acctType;
        }

        public String getAvailBal() {
            return availBal;
        }

        public String getAvailLocalCcyAmt() {
            return availLocalCcyAmt;
        }

        public String getRemark() {
            return remark;
        }

        public String getMaskedAccountNumer() {
            return maskedAccountNumer;
        }

        public String getProdType() {
            return prodType;
        }

        public boolean isFlagF() {
            return flagF;
        }

        public boolean isFlagB() {
            return flagB;
        }

        public boolean isFlagE() {
            return flagE;
        }

        public boolean isPrimaryAcct() {
            return primaryAcct;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The write order here is the wire format, starting with acctCur rather than following
            // the declaration order. The Parcel constructor must read the same fields in the same
            // order. A new field has to be written and read at the same position in both methods,
            // or every later field is read from the wrong bytes.
            parcel.writeString(this.acctCur);
            parcel.writeString(this.acctId);
            parcel.writeString(this.acctType);
            parcel.writeString(this.prodType);
            parcel.writeString(this.accountkey);
            parcel.writeString(this.acctName);
            parcel.writeString(this.acctNickName);
            parcel.writeString(this.acctStatus);
            parcel.writeString(this.accountSignal);
            parcel.writeString(this.acctSignType);
            parcel.writeString(this.availBal);
            parcel.writeString(this.acctOpenDate);
            parcel.writeString(this.isEligibleForTransferOut);
            parcel.writeString(this.isEligibleForTransferIn);
            parcel.writeString(this.displayBalAmnt);
            parcel.writeString(this.isEligibleForFT);
            parcel.writeString(this.maskedAccountNumer);
            // Booleans go out as single bytes and are read back with != 0.
            parcel.writeByte(this.primaryAcct ? (byte) 1 : (byte) 0);

            parcel.writeString(this.maturityAmt);
            parcel.writeString(this.intRate);
            parcel.writeString(this.maturityDate);
            parcel.writeString(this.intAmt);

            parcel.writeString(this.availLocalCcyAmt);
            parcel.writeString(this.maturityLocalCcyAmt);
            parcel.writeString(this.isEligibleForMcaFT);

            parcel.writeString(this.accountName);
            parcel.writeByte(this.flagA ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.flagB ? (byte) 1 : (byte) 0);
            parcel.writeString(this.remark);
            parcel.writeString(this.note);
            parcel.writeByte(this.flagE ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.flagF ? (byte) 1 : (byte) 0);
        }

        public void setFlagF(boolean flagF) {
            this.flagF = flagF;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setFlagB(boolean flagB) {
            this.flagB = flagB;
        }

        /**
         * Mirror of writeToParcel: each readString or readByte here pairs with the write at the
         * same position.
         */
        protected AccountDetail(Parcel in) {
            this.acctCur = in.readString();
            this.acctId = in.readString();
            this.acctType = in.readString();
            this.prodType = in.readString();
            this.accountkey = in.readString();
            this.acctName = in.readString();
            this.acctNickName = in.readString();
            this.acctStatus = in.readString();
            this.accountSignal = in.readString();
            this.acctSignType = in.readString();
            this.availBal = in.readString();
            this.acctOpenDate = in.readString();
            this.isEligibleForTransferOut = in.readString();
            this.isEligibleForTransferIn = in.readString();
            this.displayBalAmnt = in.readString();
            this.isEligibleForFT = in.readString();
            this.maskedAccountNumer = in.readString();
            this.primaryAcct = in.readByte() != 0;

            this.maturityAmt = in.readString();
            this.intRate = in.readString();
            this.maturityDate = in.readString();
            this.intAmt = in.readString();

            this.availLocalCcyAmt = in.readString();
            this.maturityLocalCcyAmt = in.readString();
            this.isEligibleForMcaFT = in.readString();

            this.accountName = in.readString();
            this.flagA = in.readByte() != 0;
            this.flagB = in.readByte() != 0;
            this.remark = in.readString();
            this.note = in.readString();
            this.flagE = in.readByte() != 0;
            this.flagF = in.readByte() != 0;
        }

        /**
         * Used by AccountList's Parcel constructor through createTypedArrayList to rebuild each
         * entry.
         */
        public static final Parcelable.Creator<AccountDetail> CREATOR = new Parcelable.Creator<AccountDetail>() {
            @Override
            public AccountDetail createFromParcel(Parcel source) {
                return new AccountDetail(source);
            }

            @Override
            public AccountDetail[] newArray(int size) {
                return new AccountDetail[size];
            }
        };

        /**
         * These setters overwrite server values in place; changing acctCur alters what
         * isMcaAccountAvailable sees for this entry.
         */
        public void setAcctCur(String acctCur) {
            this.acctCur = acctCur;
        }

        public void setAvailBal(String availBal) {
            this.availBal = availBal;
        }
    }


}
