/*
 * Holds a list of account entries that Gson fills from a JSON response, and answers questions
 * about that list. Each query method scans the list in order and returns at the first entry that
 * matches its codes, so list order decides which entry a lookup finds. A null or empty list gives
 * false or null. The nested entry type holds per-account strings and flags, works out bond
 * transfer eligibility from its status and signal codes, and can be passed between Android
 * components as a Parcelable whose write and read orders mirror each other.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OtherAccountsResponse extends BaseResponse {

    /**
     * Starts as an empty list, so the query methods see an empty collection rather than null until
     * setAcctDetl replaces it.
     */
    @Expose
    @SerializedName("AcctDetl")
    private ArrayList<AcctDetl> acctDetl = new ArrayList<>();

    public ArrayList<AcctDetl> getAcctDetl() {
        return acctDetl;
    }

    /**
     * Accepts null. Every query method checks CollectionUtils.isEmpty first, which treats null
     * like an empty list, so after a null they return false or null instead of failing.
     */
    public void setAcctDetl(ArrayList<AcctDetl> acctDetail) {
        this.acctDetl = acctDetail;
    }

    /**
     * Returns the first entry that is a "DBHRS" account with an "SA" product type, or null when no
     * entry matches or the list is empty.
     */
    public AcctDetl getMaxiSaverAccount() {
        AcctDetl maxiSaverAccount = null;
        if (!CollectionUtils.isEmpty(acctDetl)) {
            for (int i = 0; i < acctDetl.size(); i++) {
                AcctDetl tempAccount = acctDetl.get(i);
                // The account type must match exactly, including case, while the product type
                // ignores case. Neither getter is checked for null, so every entry scanned before
                // a match needs non-null account and product types.
                if (tempAccount.getAcctType().equals("DBHRS") && tempAccount.getProdType().equalsIgnoreCase("SA")) {
                    maxiSaverAccount = tempAccount;
                    // Stopping here keeps the earliest match, and later matching entries are
                    // ignored.
                    break;
                }
            }
        }
        return maxiSaverAccount;
    }

    /**
     * Uses the same scan as getMaxiSaverAccount but looks for a "DBMCA" account with product type
     * "SA", and reports only whether one exists. The same non-null account and product types are
     * needed on every entry it scans.
     */
    public boolean isSavingAccountAvailable() {
        if (!CollectionUtils.isEmpty(acctDetl)) {
            for (int i = 0; i < acctDetl.size(); i++) {
                AcctDetl tempAccount = acctDetl.get(i);
                if (tempAccount.getAcctType().equals("DBMCA") && tempAccount.getProdType().equalsIgnoreCase("SA")) {
                    return true;
                }
            }
        }
        return false;
    }

    /*
    this method is check whether signType is Single.
     */
    public boolean isPrimaryAccountIsSingleType(){

        if (!CollectionUtils.isEmpty(acctDetl)) {
            for (int i = 0; i < acctDetl.size(); i++) {

                // The null check on the sign type runs before the comparison, so a primary entry
                // without a sign type is skipped instead of failing. Any primary entry with "01",
                // in any case, makes this true, not only the first primary one.
                if (acctDetl.get(i).isPrimaryAcct() && (acctDetl.get(i).getAcctSignType()!= null) && acctDetl.get(i).getAcctSignType().equalsIgnoreCase("01")) {
                    return true;
                }
            }
        }
        return false;
    }

    /*
      this method is check Whether the primary account is a TaxAmnesty Or Joint (OR) account type
     */
    public boolean isPrimaryAccountTaxAmnestyOrJointOR(){

        if (!CollectionUtils.isEmpty(acctDetl)) {
            for (int i = 0; i < acctDetl.size(); i++) {

                // A primary entry with a null account type is skipped, so only non-null types
                // reach the case-insensitive comparison with "PRLSB" and "PRFSB".
                if (acctDetl.get(i).isPrimaryAcct() && (acctDetl.get(i).getAcctType() != null)){
                    if(acctDetl.get(i).getAcctType().equalsIgnoreCase("PRLSB") || acctDetl.get(i).getAcctType().equalsIgnoreCase("PRFSB")){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /*
    this method is check Whether the account is Primary and also eligible for bond FT in and out
     */
    public boolean isPrimaryAccountActiveOrInactiveAndNotFrozen(){

        if (!CollectionUtils.isEmpty(acctDetl)) {
            for (int i = 0; i < acctDetl.size(); i++) {
                // Needs one single entry that is primary and passes both bond checks. Because &&
                // short-circuits, non-primary entries never reach the checks, which read
                // acctStatus directly, so only primary entries need a non-null status. Example:
                // status "01" with signal "12" passes the out check but fails the in check, so
                // that entry does not count.
                if (acctDetl.get(i).isPrimaryAcct() && acctDetl.get(i).isEligibleForBondFTIn()&& acctDetl.get(i).isEligibleForBondFTOut()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any entry has the primary flag set. It reads only the boolean, so no string
     * field needs to be present.
     */
    public boolean hasPrimaryAccount(){
        if (!CollectionUtils.isEmpty(acctDetl)) {
            for (int i = 0; i < acctDetl.size(); i++) {
                if (acctDetl.get(i).isPrimaryAcct()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isFDExists(){
        if (!CollectionUtils.isEmpty(acctDetl)) {
            for (int i = 0; i < acctDetl.size(); i++) {
                // The product type has no null check, so every entry before the first "FD" match
                // needs a non-null product type. The match ignores case, so "fd" also counts.
                if (acctDetl.get(i).getProdType().equalsIgnoreCase("FD")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static class AcctDetl implements Parcelable {

        @Expose
        @SerializedName("ProdType")
        private String prodType;
        @Expose
        @SerializedName("AcctCur")
        private String acctCur;
        @Expose
        @SerializedName("AcctId")
        private String acctId;
        @Expose
        @SerializedName("AcctType")
        private String acctType;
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
        /**
         * These eligibility flags are kept as raw strings and nothing here parses them. The bond
         * checks below work from the status and signal codes instead.
         */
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
         * A real JSON boolean, unlike the string flags above. The outer class's primary-account
         * queries depend on it.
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
        @SerializedName("isFCYAccountAvailable")
        private boolean isFCYAccountAvailable;

        @Expose
        @SerializedName("AccountName")
        private String accountName;
        @Expose
        @SerializedName("LedgerAmt")
        private String ledgerAmt;
        @Expose
        @SerializedName("totalPocketAmt")
        private String totalPocketAmt;
        @Expose
        @SerializedName("LedgerCur")
        private String ledgerCur;
        @Expose
        @SerializedName("MaxiPocketCount")
        private String maxiPocketCount;
        /**
         * Defaults to false when no value sets it.
         */
        @Expose
        @SerializedName("isMultiMaxiPocketFlagEnable")
        private boolean isMultiMaxiPocketFlagEnable = false;
        @Expose
        @SerializedName("AcctNickName")
        private String acctNickName;

        public boolean isMultiMaxiPocketFlagEnable() {
            return isMultiMaxiPocketFlagEnable;
        }

        public void setMultiMaxiPocketFlagEnable(boolean multiMaxiPocketFlagEnable) {
            this.isMultiMaxiPocketFlagEnable = multiMaxiPocketFlagEnable;
        }

        public boolean isFCYAccountAvailable() {
            return isFCYAccountAvailable;
        }

        public void setFCYAccountAvailable(boolean FCYAccountAvailable) {
            this.isFCYAccountAvailable = FCYAccountAvailable;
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

        public void setAcctId(String strAcctId) {
            this.acctId = strAcctId;
        }

        public String getAcctType() {
            return acctType;
        }

        public void setAcctType(String acctType) {
            this.acctType = acctType;
        }

        public String getProdType() {
            return prodType;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }

        public String getAccountkey() {
            return accountkey;
        }

        public void setAccountkey(String accountkey) {
            this.accountkey = accountkey;
        }

        public String getAcctName() {
            return acctName;
        }

        public void setAcctName(String acctName) {
            this.acctName = acctName;
        }

        public String getAcctStatus() {
            return acctStatus;
        }

        public void setAcctStatus(String acctStatus) {
            this.acctStatus = acctStatus;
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

        public String getAcctOpenDate() {
            return acctOpenDate;
        }

        public void setAcctOpenDate(String acctOpenDate) {
            this.acctOpenDate = acctOpenDate;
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

        public String getIsEligibleForFT() {
            return isEligibleForFT;
        }

        public void setIsEligibleForFT(String isEligibleForFT) {
            this.isEligibleForFT = isEligibleForFT;
        }

        public String getMaskedAccountNumer() {
            return maskedAccountNumer;
        }

        public void setMaskedAccountNumer(String maskedAccountNumer) {
            this.maskedAccountNumer = maskedAccountNumer;
        }

        public boolean isPrimaryAcct() {
            return primaryAcct;
        }

        public void setPrimaryAcct(boolean primaryAcct) {
            this.primaryAcct = primaryAcct;
        }

        public String getMaturityAmt() {
            return maturityAmt;
        }

        public void setMaturityAmt(String maturityAmt) {
            this.maturityAmt = maturityAmt;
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

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getLedgerAmt() {
            return ledgerAmt;
        }

        public void setLedgerAmt(String ledgerAmt) {
            this.ledgerAmt = ledgerAmt;
        }

        public String getTotalPocketAmt() {
            return totalPocketAmt;
        }

        public void setTotalPocketAmt(String totalPocketAmt) {
            this.totalPocketAmt = totalPocketAmt;
        }

        public String getLedgerCur() {
            return ledgerCur;
        }

        public void setLedgerCur(String ledgerCur) {
            this.ledgerCur = ledgerCur;
        }

        public String getMaxiPocketCount() {
            return maxiPocketCount;
        }

        public void setMaxiPocketCount(String maxicount) {
            this.maxiPocketCount = maxicount;
        }

        public String getAcctNickName() {
            return acctNickName;
        }

        public void setAcctNickName(String acctNickName) {
            this.acctNickName = acctNickName;
        }

        /**
         * Read by the freeze and bond checks below. A null signal counts as matching none of their
         * codes.
         */
        private String accountSignal;

        public String getAccountSignal() {
            return accountSignal;
        }

        public void setAccountSignal(String accountSignal) {
            this.accountSignal = accountSignal;
        }

        /**
         * Selection state that is not part of the JSON mapping or the parcel.
         */
        private boolean selectedItem;

        public boolean isSelectedItem() {
            return selectedItem;
        }

        /**
         * Returns the value it was given, so a caller can set and test the flag in one expression.
         */
        public boolean setSelectedItem(boolean selectedItem) {
            this.selectedItem = selectedItem;
            return selectedItem;
        }

        /**
         * True when acctStatus is "11" or the signal is "13", "14" or "02", all compared ignoring
         * case. A null signal only skips the signal test, but acctStatus must be non-null because
         * equalsIgnoreCase is called on it directly. Example: status "01" with signal "13" gives
         * true through the signal alone.
         */
        public boolean isAccountOnFreezeOrDormant() {
            boolean isSignalDormant = false;

            if (accountSignal != null && (accountSignal.equalsIgnoreCase("13")
                    || accountSignal.equalsIgnoreCase("14") || accountSignal.equalsIgnoreCase("02"))) {
                isSignalDormant = true;
            }

            if (acctStatus.equalsIgnoreCase("11") || isSignalDormant) {
                return true;
            }

            return false;
        }

        /**
         * Passes when the status is "01" or "02" and the signal is neither "14" nor "02", and a
         * null signal does not block. Example: status "02" with signal "12" gives true here, while
         * isEligibleForBondFTIn rejects the same entry because it is blocked by "14" and "12".
         * acctStatus must be non-null.
         */
        public boolean isEligibleForBondFTOut() {

            boolean isAcctStatusActive = false;
            boolean isEligibleForFTOutViaMobile = false;

            if (acctStatus.equalsIgnoreCase("01") || acctStatus.equalsIgnoreCase("02")) {
                isAcctStatusActive = true;
            }

            if (accountSignal != null && (accountSignal.equalsIgnoreCase("14") || accountSignal.equalsIgnoreCase("02"))) {
                isEligibleForFTOutViaMobile = true;
            }

            if (isAcctStatusActive && !isEligibleForFTOutViaMobile) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Uses the same status rule as the out check, but here the blocking signals are "14" and
         * "12". Example: status "01" with signal "02" passes here but fails the out check.
         */
        public boolean isEligibleForBondFTIn() {
            boolean isAcctStatusActive = false;
            boolean isEligibleForFTInViaMobile = false;

            if (acctStatus.equalsIgnoreCase("01") || acctStatus.equalsIgnoreCase("02")) {
                isAcctStatusActive = true;
            }

            if (accountSignal != null && (accountSignal.equalsIgnoreCase("14") || accountSignal.equalsIgnoreCase("12"))) {
                isEligibleForFTInViaMobile = true;
            }

            if (isAcctStatusActive && !isEligibleForFTInViaMobile) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.acctCur);
            dest.writeString(this.acctId);
            dest.writeString(this.acctType);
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
            // Booleans are written as one byte, 1 for true and 0 for false. The reading side turns
            // any nonzero byte back into true.
            dest.writeByte((byte) (this.primaryAcct ? 1 : 0));
            dest.writeString(this.maturityAmt);
            dest.writeString(this.intRate);
            dest.writeString(this.maturityDate);
            dest.writeString(this.intAmt);
            dest.writeString(this.availLocalCcyAmt);
            dest.writeString(this.maturityLocalCcyAmt);
            dest.writeString(this.isEligibleForMcaFT);
            dest.writeByte((byte) (this.isFCYAccountAvailable ? 1 : 0));
            dest.writeString(this.accountName);
            dest.writeString(this.ledgerAmt);
            dest.writeString(this.totalPocketAmt);
            dest.writeString(this.ledgerCur);
            dest.writeString(this.maxiPocketCount);
            dest.writeString(this.acctNickName);
            dest.writeByte(this.isMultiMaxiPocketFlagEnable ? (byte) 1 : (byte) 0);
        }

        /**
         * Leaves every field null or false until the setters fill them.
         */
        public AcctDetl() {
        }

        /**
         * Reads the values in exactly the order writeToParcel wrote them. Parcel.readString
         * returns null where a null string was written, so absent strings survive the round trip.
         */
        protected AcctDetl(Parcel in) {
            this.acctCur = in.readString();
            this.acctId = in.readString();
            this.acctType = in.readString();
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
            this.primaryAcct = in.readByte() != 0;
            this.maturityAmt = in.readString();
            this.intRate = in.readString();
            this.maturityDate = in.readString();
            this.intAmt = in.readString();
            this.availLocalCcyAmt = in.readString();
            this.maturityLocalCcyAmt = in.readString();
            this.isEligibleForMcaFT = in.readString();
            this.isFCYAccountAvailable = in.readByte() != 0;
            this.accountName = in.readString();
            this.ledgerAmt = in.readString();
            this.totalPocketAmt = in.readString();
            this.ledgerCur = in.readString();
            this.maxiPocketCount = in.readString();
            this.acctNickName = in.readString();
            this.isMultiMaxiPocketFlagEnable = in.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR by name to rebuild entries from a parcel, including
         * entries inside parcelled lists.
         */
        public static final Creator<AcctDetl> CREATOR = new Creator<AcctDetl>() {
            @Override
            public AcctDetl createFromParcel(Parcel source) {
                return new AcctDetl(source);
            }

            @Override
            public AcctDetl[] newArray(int size) {
                // Returns a typed array of the requested size with every slot null.
                return new AcctDetl[size];
            }
        };
    }
}
