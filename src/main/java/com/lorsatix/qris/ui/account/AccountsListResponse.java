/*
 * Models a list of accounts that Gson parses from the AcctDetl JSON array, plus one separately
 * chosen primary account, and lets both travel between Android components as Parcels. Each
 * AcctDetl entry holds string fields mapped to JSON keys and a few local flags, and it derives
 * status checks from the acctStatus and accountSignal codes. The outer writeToParcel writes the
 * list and then the primary account, and the Parcel constructor reads them back in the same order
 * through AcctDetl.CREATOR. Any field added to AcctDetl must be added at the same position in both
 * its writeToParcel and its Parcel constructor.
 */
package com.lorsatix.qris.ui.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountsListResponse implements Parcelable {

    /**
     * Filled from the JSON array under the key AcctDetl. It starts as an empty list, so
     * getAcctDetl returns a list rather than null until setAcctDetl or parsed data replaces it.
     */
    @SerializedName("AcctDetl")
    @Expose
    private ArrayList<AcctDetl> acctDetl = new ArrayList<>();
    /**
     * Carries no JSON annotations and is set through setPrimaryAccount. It starts as an empty
     * AcctDetl whose fields are null or false, and it is written to and read from the Parcel after
     * the list.
     */
    private AcctDetl selectedPrimaryAccount = new AcctDetl();

    public ArrayList<AcctDetl> getAcctDetl() {
        return acctDetl;
    }

    public void setAcctDetl(ArrayList<AcctDetl> acctDetl) {
        this.acctDetl = acctDetl;
    }

    /**
     * Returns the stored reference itself, so this response sees any change made to the returned
     * object.
     */
    public AcctDetl getPrimaryAccount() {
        return selectedPrimaryAccount;
    }

    public void setPrimaryAccount(AcctDetl primaryAccount) {
        this.selectedPrimaryAccount = primaryAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One account entry. Each annotated field maps one JSON key, and most values, including
     * balances, rates and eligibility flags, are kept as raw strings rather than parsed types.
     */
    public static class AcctDetl implements Parcelable {


        @SerializedName("AcctCur")
        @Expose
        private String acctCur;
        @SerializedName("AcctId")
        @Expose
        private String acctId;
        @SerializedName("AcctType")
        @Expose
        private String acctType;
        @SerializedName("ProdType")
        @Expose
        private String prodType;
        @SerializedName("accountkey")
        @Expose
        private String accountkey;
        @SerializedName("AcctName")
        @Expose
        private String acctName;
        @SerializedName("AcctStatus")
        @Expose
        private String acctStatus;
        @SerializedName("AcctSignal")
        @Expose
        private String accountSignal;
        @SerializedName("AcctSignType")
        @Expose
        private String acctSignType;
        @SerializedName("AvailBal")
        @Expose
        private String availBal;
        @SerializedName("AcctOpenDate")
        @Expose
        private String acctOpenDate;
        @SerializedName("isEligibleForTransferOut")
        @Expose
        private String isEligibleForTransferOut;
        @SerializedName("isEligibleForTransferIn")
        @Expose
        private String isEligibleForTransferIn;
        @SerializedName("displayBalAmnt")
        @Expose
        private String displayBalAmnt;
        @SerializedName("isEligibleForFT")
        @Expose
        private String isEligibleForFT;
        @SerializedName("maskedAccountNumer")
        @Expose
        private String maskedAccountNumer;
        /**
         * PrimaryAcct is the only JSON field held as a boolean. It is parcelled as a byte, 1 for
         * true and 0 for false.
         */
        @SerializedName("PrimaryAcct")
        @Expose
        private boolean primaryAcct;
        @SerializedName("MaturityAmt")
        @Expose
        private String maturityAmt;
        @SerializedName("IntRate")
        @Expose
        private String intRate;
        @SerializedName("MaturityDate")
        @Expose
        private String maturityDate;
        @SerializedName("IntAmt")
        @Expose
        private String intAmt;
        @SerializedName("AvailLocalCcyAmt")
        @Expose
        private String availLocalCcyAmt;
        @SerializedName("MaturityLocalCcyAmt")
        @Expose
        private String maturityLocalCcyAmt;
        @SerializedName("isEligibleForMcaFT")
        @Expose
        private String isEligibleForMcaFT;

        /**
         * AccountName is a JSON key separate from AcctName, with its own getter and setter; the
         * two fields are not linked.
         */
        @SerializedName("AccountName")
        @Expose
        private String accountName;

        /**
         * selectedItem and isFCYAccountAvailable have no JSON annotations. They change only
         * through their setters and are carried across Parcels as the last two bytes.
         */
        private boolean selectedItem;
        private boolean isFCYAccountAvailable;

        public String getProdType() {
            return prodType;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }

        public boolean isPrimaryAcct() {
            return primaryAcct;
        }

        public void setPrimaryAcct(boolean primaryAcct) {
            this.primaryAcct = primaryAcct;
        }

        public void setFCYAccountAvailable(boolean FCYAccountAvailable) {
            isFCYAccountAvailable = FCYAccountAvailable;
        }

        public boolean isFCYAccountAvailable() {
            return isFCYAccountAvailable;
        }

        public String getAccountkey() {
            return accountkey;
        }

        public void setAccountkey(String accountkey) {
            this.accountkey = accountkey;
        }

        public String getAccountSignal() {
            return accountSignal;
        }

        public void setAccountSignal(String accountSignal) {
            this.accountSignal = accountSignal;
        }

        public String getAcctSignType() {
            return acctSignType;
        }

        public void setAcctSignType(String acctSignType) {
            this.acctSignType = acctSignType;
        }

        public String getAvailBal() {
            return availBal;
        }

        public void setAvailBal(String availBal) {
            this.availBal = availBal;
        }

        public String getIsEligibleForTransferOut() {
            return isEligibleForTransferOut;
        }

        public void setIsEligibleForTransferOut(String isEligibleForTransferOut) {
            this.isEligibleForTransferOut = isEligibleForTransferOut;
        }

        public String getIsEligibleForTransferIn() {
            return isEligibleForTransferIn;
        }

        public void setIsEligibleForTransferIn(String isEligibleForTransferIn) {
            this.isEligibleForTransferIn = isEligibleForTransferIn;
        }

        public String getDisplayBalAmnt() {
            return displayBalAmnt;
        }

        public void setDisplayBalAmnt(String displayBalAmnt) {
            this.displayBalAmnt = displayBalAmnt;
        }

        public String getMaturityAmt() {
            return maturityAmt;
        }

        public void setMaturityAmt(String maturityAmt) {
            this.maturityAmt = maturityAmt;
        }

        public String getAcctName() {
            return acctName;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getIntRate() {
            return intRate;
        }

        public void setIntRate(String intRate) {
            this.intRate = intRate;
        }

        public String getMaturityDate() {
            return maturityDate;
        }

        public void setMaturityDate(String maturityDate) {
            this.maturityDate = maturityDate;
        }

        public String getIntAmt() {
            return intAmt;
        }

        public void setIntAmt(String intAmt) {
            this.intAmt = intAmt;
        }

        public String getAvailLocalCcyAmt() {
            return availLocalCcyAmt;
        }

        public void setAvailLocalCcyAmt(String availLocalCcyAmt) {
            this.availLocalCcyAmt = availLocalCcyAmt;
        }

        public String getMaturityLocalCcyAmt() {
            return maturityLocalCcyAmt;
        }

        public void setMaturityLocalCcyAmt(String maturityLocalCcyAmt) {
            this.maturityLocalCcyAmt = maturityLocalCcyAmt;
        }

        public String getIsEligibleForMcaFT() {
            return isEligibleForMcaFT;
        }

        public void setIsEligibleForMcaFT(String isEligibleForMcaFT) {
            this.isEligibleForMcaFT = isEligibleForMcaFT;
        }

        /**
         * Returns true when acctStatus equals "11" or "02", or when accountSignal equals "13",
         * "14" or "02", ignoring case. acctStatus must be non-null because equalsIgnoreCase is
         * called on it directly, while a null accountSignal simply fails its part of the test.
         * Example: status "01" with signal "14" gives false || true, which is true.
         */
        public boolean isAccountOnFreezeOrDormantOrInactive() {
            return (acctStatus.equalsIgnoreCase("11") || acctStatus.equalsIgnoreCase("02"))
             || (accountSignal != null && (accountSignal.equalsIgnoreCase("13") || accountSignal.equalsIgnoreCase("14")||accountSignal.equalsIgnoreCase("02")));
        }

        public void setAcctName(String acctName) {
            this.acctName = acctName;
        }

        public String getAcctOpenDate() {
            return acctOpenDate;
        }

        public void setAcctOpenDate(String acctOpenDate) {
            this.acctOpenDate = acctOpenDate;
        }

        public String getAcctStatus() {
            return acctStatus;
        }

        public void setAcctStatus(String acctStatus) {
            this.acctStatus = acctStatus;
        }

        public String getAcctCur() {
            return acctCur;
        }

        public void setAcctCur(String acctCur) {
            this.acctCur = acctCur;
        }

        public String getAcctId() {
            return acctId;
        }

        public void setAcctId(String acctId) {
            this.acctId = acctId;
        }

        public String getAcctType() {
            return acctType;
        }

        public void setAcctType(String acctType) {
            this.acctType = acctType;
        }

        public String getIsEligibleForFT() {
            return isEligibleForFT;
        }

        public String getMaskedAccountNumer() {
            return maskedAccountNumer;
        }

        public void setMaskedAccountNumer(String maskedAccountNumer) {
            this.maskedAccountNumer = maskedAccountNumer;
        }

        public void setIsEligibleForFT(String isEligibleForFT) {
            this.isEligibleForFT = isEligibleForFT;
        }

        public boolean isSelectedItem() {
            return selectedItem;
        }

        /**
         * Stores the flag and returns the value just passed in, so a caller can set and test in
         * one expression.
         */
        public boolean setSelectedItem(boolean selectedItem) {
            this.selectedItem = selectedItem;
            return selectedItem;
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Requires acctStatus "01" or "02" and rejects accountSignal "14" or "02". Example: status
         * "02" with a null signal gives true && !false, which is true; status "01" with signal
         * "02" gives true && !true, which is false. acctStatus must not be null.
         */
        public boolean isEligibleForBondFTOut() {
            boolean isAccountStatusEligible = acctStatus.equalsIgnoreCase("01") || acctStatus.equalsIgnoreCase("02");
            boolean isAccountSignatureOrSign = (accountSignal != null && (accountSignal.equalsIgnoreCase("14")|| accountSignal.equalsIgnoreCase("02")));
            return isAccountStatusEligible && !isAccountSignatureOrSign;
        }

        /**
         * Uses the same status rule as isEligibleForBondFTOut, but the blocking signals are "14"
         * and "12". So signal "02" blocks outgoing but not incoming: status "01" with signal "02"
         * returns true here.
         */
        public boolean isEligibleForBondFTIn() {
            boolean isAccountStatusEligible = acctStatus.equalsIgnoreCase("01") || acctStatus.equalsIgnoreCase("02");
            boolean isAccountSignatureOrSign = (accountSignal != null && (accountSignal.equalsIgnoreCase("14")|| accountSignal.equalsIgnoreCase("12")));
            return isAccountStatusEligible && !isAccountSignatureOrSign;
        }

        /**
         * No-arg constructor, used for the default empty primary account and available to Gson. It
         * leaves every field null or false.
         */
        public AcctDetl() {

        }

        /**
         * Writes 24 strings and 3 boolean bytes in a fixed order. The Parcel constructor must read
         * them in exactly this order, because Parcel values carry no names.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.acctCur);
            dest.writeString(this.acctId);
            dest.writeString(this.acctType);
            dest.writeString(this.prodType);
            dest.writeString(this.accountkey);
            dest.writeString(this.acctName);
            dest.writeString(this.acctStatus);
            dest.writeString(this.accountSignal);
            dest.writeString(this.acctSignType);
            dest.writeString(this.availBal);
            dest.writeString(this.acctOpenDate);
            dest.writeString(this.isEligibleForTransferOut);
            dest.writeString(this.isEligibleForTransferIn);
            dest.writeString(this.displayBalAmnt);
            dest.writeString(this.isEligibleForFT);
            dest.writeString(this.maskedAccountNumer);
            // Booleans go out as single bytes, true as 1 and false as 0. The read side tests != 0,
            // so any non-zero byte comes back as true.
            dest.writeByte(this.primaryAcct ? (byte) 1 : (byte) 0);
            dest.writeString(this.maturityAmt);
            dest.writeString(this.intRate);
            dest.writeString(this.maturityDate);
            dest.writeString(this.intAmt);
            dest.writeString(this.availLocalCcyAmt);
            dest.writeString(this.maturityLocalCcyAmt);
            dest.writeString(this.isEligibleForMcaFT);
            dest.writeString(this.accountName);
            // The two local-only flags are written last, after accountName, and are read back last
            // as well.
            dest.writeByte(this.selectedItem ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isFCYAccountAvailable ? (byte) 1 : (byte) 0);
        }

        /**
         * Rebuilds an entry by reading fields in the same sequence writeToParcel wrote them.
         * Reading one out of place would shift every later value into the wrong field.
         */
        protected AcctDetl(Parcel in) {
            this.acctCur = in.readString();
            this.acctId = in.readString();
            this.acctType = in.readString();
            this.prodType = in.readString();
            this.accountkey = in.readString();
            this.acctName = in.readString();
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
            this.selectedItem = in.readByte() != 0;
            this.isFCYAccountAvailable = in.readByte() != 0;
        }

        /**
         * Lets Android, and createTypedArrayList in the outer class, rebuild AcctDetl objects from
         * a Parcel.
         */
        public static final Creator<AcctDetl> CREATOR = new Creator<AcctDetl>() {
            @Override
            public AcctDetl createFromParcel(Parcel source) {
                return new AcctDetl(source);
            }

            @Override
            public AcctDetl[] newArray(int size) {
                return new AcctDetl[size];
            }
        };
    }

    /**
     * No-arg constructor keeps the field initializers, so a new response has an empty list and an
     * empty primary account.
     */
    public AccountsListResponse() {
    }

    /**
     * Writes the list first and the primary account second. writeTypedList stores each entry
     * through its own writeToParcel, and writeParcelable also records the class name so that
     * readParcelable can find the creator.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.acctDetl);
        dest.writeParcelable(this.selectedPrimaryAccount, flags);
    }

    /**
     * Reads back in write order. createTypedArrayList uses AcctDetl.CREATOR for each entry, and
     * readParcelable gets AcctDetl's class loader to resolve the stored class name.
     */
    protected AccountsListResponse(Parcel in) {
        this.acctDetl = in.createTypedArrayList(AcctDetl.CREATOR);
        this.selectedPrimaryAccount = in.readParcelable(AcctDetl.class.getClassLoader());
    }

    /**
     * Entry point Android uses to recreate a whole response from a Parcel.
     */
    public static final Creator<AccountsListResponse> CREATOR = new Creator<AccountsListResponse>() {
        @Override
        public AccountsListResponse createFromParcel(Parcel source) {
            return new AccountsListResponse(source);
        }

        @Override
        public AccountsListResponse[] newArray(int size) {
            return new AccountsListResponse[size];
        }
    };
}
