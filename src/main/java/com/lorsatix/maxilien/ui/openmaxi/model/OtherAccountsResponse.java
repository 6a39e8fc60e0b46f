/*
 * Holds the account list from a JSON response, mapped by Gson through the @SerializedName keys,
 * and lets it travel between Android components as a Parcelable. The outer object parcels its list
 * with writeTypedList, and each AcctDetl element writes its own fields in a fixed order. The
 * AcctDetl Parcel constructor reads those fields back in the same order. Booleans cross the parcel
 * as single bytes, and the selectedItem flag is never parceled, so it comes back false after a
 * round trip.
 */
package com.lorsatix.maxilien.ui.openmaxi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OtherAccountsResponse  implements Parcelable{

    /**
     * Starts as an empty list, so an object built with the no-arg constructor gives an empty list
     * rather than null, unless the JSON or setAcctDetl replaces it.
     */
    @SerializedName("AcctDetl")
    @Expose
    private ArrayList<AcctDetl> acctDetl = new ArrayList<AcctDetl>();

    /**
     * Android calls this to rebuild instances: createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<OtherAccountsResponse> CREATOR = new Creator<OtherAccountsResponse>() {
        @Override
        public OtherAccountsResponse createFromParcel(Parcel in) {
            return new OtherAccountsResponse(in);
        }

        @Override
        public OtherAccountsResponse[] newArray(int size) {
            return new OtherAccountsResponse[size];
        }
    };

    public OtherAccountsResponse() {
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this response directly.
     */
    public ArrayList<AcctDetl> getAcctDetl() {
        return acctDetl;
    }

    /**
     * Stores the reference as given; a null list is allowed, and Parcel writes it as a null marker
     * that createTypedArrayList reads back as null.
     */
    public void setAcctDetl(ArrayList<AcctDetl> acctDetl) {
        this.acctDetl = acctDetl;
    }

    /**
     * Zero means the parcel holds no file descriptors; every field is a string, a byte or a typed
     * list.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element goes through AcctDetl.writeToParcel, so this list format must match what
        // createTypedArrayList(AcctDetl.CREATOR) expects on the reading side.
        dest.writeTypedList(acctDetl);
    }

    /**
     * Discards the current list and builds a new one from the parcel, which must be positioned
     * where writeToParcel began writing.
     */
    public void readFromParcel(Parcel dest){
        acctDetl = dest.createTypedArrayList(AcctDetl.CREATOR);
    }

    /**
     * Used only by CREATOR; it performs the same single read as readFromParcel.
     */
    protected OtherAccountsResponse(Parcel in) {
        acctDetl = in.createTypedArrayList(AcctDetl.CREATOR);
    }

    /**
     * One account record. Amounts, dates, rates and eligibility flags are kept as raw strings with
     * no parsing, and only three fields are booleans.
     */
    public static class AcctDetl  implements Parcelable {
        public AcctDetl() {
        }

        /**
         * Must read in exactly the order writeToParcel writes: 32 values, of which 29 are strings
         * and 3 are bytes. If a field is added to one side and not the other, every later value
         * shifts into the wrong field. A null string written with writeString comes back as null.
         */
        protected AcctDetl(Parcel in) {
            acctCur = in.readString();
            acctId = in.readString();
            acctType = in.readString();
            prodType = in.readString();
            accountkey = in.readString();
            acctName = in.readString();
            acctStatus = in.readString();
            acctSignType = in.readString();
            availBal = in.readString();
            acctOpenDate = in.readString();
            isEligibleForTransferOut = in.readString();
            isEligibleForTransferIn = in.readString();
            displayBalAmnt = in.readString();
            isEligibleForFT = in.readString();
            maskedAccountNumer = in.readString();
            // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
            primaryAcct = in.readByte() != 0;
            maturityAmt = in.readString();
            intRate = in.readString();
            maturityDate = in.readString();
            intAmt = in.readString();
            availLocalCcyAmt = in.readString();
            maturityLocalCcyAmt = in.readString();
            isEligibleForMcaFT = in.readString();
            isFCYAccountAvailable = in.readByte() != 0;
            accountName = in.readString();
            ledgerAmt = in.readString();
            totalPocketAmt = in.readString();
            ledgerCur = in.readString();
            maxiPocketCount = in.readString();
            acctNickName = in.readString();
            isMultiMaxiPocketFlagEnable = in.readByte() != 0;
            accountSignal = in.readString();
        }

        /**
         * Lets the outer class rebuild the list element by element through createTypedArrayList.
         */
        public static final Creator<AcctDetl> CREATOR = new Creator<AcctDetl>() {
            @Override
            public AcctDetl createFromParcel(Parcel in) {
                return new AcctDetl(in);
            }

            @Override
            public AcctDetl[] newArray(int size) {
                return new AcctDetl[size];
            }
        };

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
         * A primitive boolean, so a missing key leaves it false rather than null.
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

        /**
         * Returns the already masked form that came from the JSON key maskedAccountNumer; this
         * code does no masking itself.
         */
        public String getMaskedAccountNumer() {
            return maskedAccountNumer;
        }

        public void setMaskedAccountNumer(String maskedAccountNumer) {
            this.maskedAccountNumer = maskedAccountNumer;
        }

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
         * Another primitive, parceled as the 24th value.
         */
        @SerializedName("isFCYAccountAvailable")
        @Expose
        private boolean isFCYAccountAvailable;

        /**
         * UI selection state. It has no JSON annotation and is not part of the parcel.
         */
        public boolean isSelectedItem() {
            return selectedItem;
        }

        /**
         * Returns the value it just stored, which is always equal to the argument, so callers can
         * set and test in one expression.
         */
        public boolean setSelectedItem(boolean selectedItem) {
            this.selectedItem = selectedItem;
            return this.selectedItem;
        }

        /**
         * Never written by writeToParcel or read back by the Parcel constructor, so it is false on
         * any instance recreated from a parcel.
         */
        private boolean selectedItem;
        public boolean isFCYAccountAvailable() {
            return isFCYAccountAvailable;
        }

        public void setFCYAccountAvailable(boolean FCYAccountAvailable) {
            isFCYAccountAvailable = FCYAccountAvailable;
        }


        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        /**
         * Maps the key AccountName, which is separate from acctName (key AcctName); the two can
         * hold different values.
         */
        @SerializedName("AccountName")

        @Expose
        private String accountName;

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
        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getIsEligibleForTransferIn() {
            return isEligibleForTransferIn;
        }

        public void setIsEligibleForTransferIn(String isEligibleForTransferIn) {
            this.isEligibleForTransferIn = isEligibleForTransferIn;
        }

        public String getAccountSignal() {
            return accountSignal;
        }

        public void setAccountSignal(String accountSignal) {
            this.accountSignal = accountSignal;
        }

        /**
         * The Java name accountSignal differs from the key AcctSignal; renaming the field is
         * harmless, but changing the annotation breaks the mapping.
         */
        @SerializedName("AcctSignal")
        @Expose
        private String accountSignal;

        public String getTotalPocketAmt() {
            return totalPocketAmt;
        }

        public void setTotalPocketAmt(String totalPocketAmt) {
            this.totalPocketAmt = totalPocketAmt;
        }

        /**
         * Unlike most keys here, this one is lower camel case.
         */
        @SerializedName("totalPocketAmt")
        @Expose
        private String totalPocketAmt;
        public String getLedgerAmt() {
            return ledgerAmt;
        }

        public void setLedgerAmt(String ledgerAmt) {
            this.ledgerAmt = ledgerAmt;
        }

        /**
         * Written to the parcel before totalPocketAmt even though it is declared after it; only
         * the write and read order matters, not declaration order.
         */
        @SerializedName("LedgerAmt")
        @Expose
        private String ledgerAmt;


        public String getLedgerCur() {
            return ledgerCur;
        }

        public void setLedgerCur(String ledgerCur) {
            this.ledgerCur = ledgerCur;
        }

        @SerializedName("LedgerCur")
        @Expose
        private String ledgerCur;

        public String getMaxiPocketCount() {
            return maxiPocketCount;
        }

        public void setMaxiPocketCount(String maxiPocketCount) {
            this.maxiPocketCount = maxiPocketCount;
        }

        @SerializedName("MaxiPocketCount")
        @Expose
        private String maxiPocketCount;

        public String getAcctNickName() {
            return acctNickName;
        }

        public void setAcctNickName(String acctNickName) {
            this.acctNickName = acctNickName;
        }

        @SerializedName("AcctNickName")
        @Expose
        private String acctNickName;

        public boolean isMultiMaxiPocketFlagEnable() {
            return isMultiMaxiPocketFlagEnable;
        }

        public void setMultiMaxiPocketFlagEnable(boolean multiMaxiPocketFlagEnable) {
            isMultiMaxiPocketFlagEnable = multiMaxiPocketFlagEnable;
        }

        /**
         * An explicit false, which is also the Java default for a primitive boolean.
         */
        @SerializedName("isMultiMaxiPocketFlagEnable")
        @Expose
        private boolean isMultiMaxiPocketFlagEnable=false;

        /**
         * Sequence: 15 strings, primaryAcct as a byte, 7 strings, isFCYAccountAvailable as a byte,
         * 6 strings, isMultiMaxiPocketFlagEnable as a byte, and finally accountSignal. The Parcel
         * constructor mirrors this sequence position for position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(acctCur);
            dest.writeString(acctId);
            dest.writeString(acctType);
            dest.writeString(prodType);
            dest.writeString(accountkey);
            dest.writeString(acctName);
            dest.writeString(acctStatus);
            dest.writeString(acctSignType);
            dest.writeString(availBal);
            dest.writeString(acctOpenDate);
            dest.writeString(isEligibleForTransferOut);
            dest.writeString(isEligibleForTransferIn);
            dest.writeString(displayBalAmnt);
            dest.writeString(isEligibleForFT);
            dest.writeString(maskedAccountNumer);
            // Example: primaryAcct true writes byte 1, and the reader's test 1 != 0 restores true;
            // false writes 0 and restores false.
            dest.writeByte((byte) (primaryAcct ? 1 : 0));
            dest.writeString(maturityAmt);
            dest.writeString(intRate);
            dest.writeString(maturityDate);
            dest.writeString(intAmt);
            dest.writeString(availLocalCcyAmt);
            dest.writeString(maturityLocalCcyAmt);
            dest.writeString(isEligibleForMcaFT);
            // Position 24 in the sequence; it must stay between isEligibleForMcaFT and accountName
            // to line up with the reader.
            dest.writeByte((byte) (isFCYAccountAvailable ? 1 : 0));
            dest.writeString(accountName);
            dest.writeString(ledgerAmt);
            dest.writeString(totalPocketAmt);
            dest.writeString(ledgerCur);
            dest.writeString(maxiPocketCount);
            dest.writeString(acctNickName);
            // The third and final byte, followed by one last string, so the reader ends by
            // consuming accountSignal.
            dest.writeByte((byte) (isMultiMaxiPocketFlagEnable ? 1 : 0));
            dest.writeString(accountSignal);
        }
    }
}
