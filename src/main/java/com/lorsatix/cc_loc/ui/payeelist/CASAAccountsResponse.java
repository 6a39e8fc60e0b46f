/*
 * Groups account records into two lists, casaAccounts and otherAccounts, whose elements are
 * AcctDetl records that Gson fills from the JSON keys named in their annotations. Both the wrapper
 * and each record are Parcelable. The wrapper writes the two lists in a fixed order as typed
 * lists, and each record writes its own fields one by one inside them. Each reading constructor
 * must therefore consume values in the same sequence its writer used. Besides the JSON data, every
 * record also carries two flags, selectedItem and isFCYAccountAvailable, that have no JSON
 * annotation and are set through setters.
 */
package com.lorsatix.cc_loc.ui.payeelist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CASAAccountsResponse implements Parcelable {

    private List<AcctDetl> casaAccounts;
    private List<AcctDetl> otherAccounts;

    /**
     * Rebuilds the wrapper through the protected Parcel constructor, which reads the two lists
     * back in the order they were written.
     */
    public static final Parcelable.Creator<CASAAccountsResponse> CREATOR = new Parcelable.Creator<CASAAccountsResponse>() {
        public CASAAccountsResponse createFromParcel(Parcel source) {
            return new CASAAccountsResponse(source);
        }

        public CASAAccountsResponse[] newArray(int size) {
            return new CASAAccountsResponse[size];
        }
    };


    /**
     * Leaves both lists null until Gson or the setters assign them.
     */
    public CASAAccountsResponse() {}

    public int describeContents() {
        return 0;
    }

    public List<AcctDetl> getCasaAccounts() {
        return casaAccounts;
    }

    public List<AcctDetl> getOtherAccounts() {
        return otherAccounts;
    }

    public void setCasaAccounts(List<AcctDetl> casaAccounts) {
        this.casaAccounts = casaAccounts;
    }

    public void setOtherAccounts(List<AcctDetl> otherAccounts) {
        this.otherAccounts = otherAccounts;
    }

    /**
     * Writes casaAccounts before otherAccounts, each as a length followed by every element's own
     * writeToParcel output. A null list is written with length -1 and comes back as null, while an
     * empty list comes back empty.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.casaAccounts);
        dest.writeTypedList(this.otherAccounts);
    }

    /**
     * Must read the lists in the same order they were written. Each element is rebuilt by
     * AcctDetl.CREATOR, so the result is a newly built ArrayList rather than the instance that was
     * written.
     */
    protected CASAAccountsResponse(Parcel in) {
        this.casaAccounts = in.createTypedArrayList(AcctDetl.CREATOR);
        this.otherAccounts = in.createTypedArrayList(AcctDetl.CREATOR);
    }

    /**
     * One account record. The JSON keys mostly differ from the Java names in capitalisation, for
     * example AcctCur fills acctCur, and Gson matches these names case-sensitively.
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
        /**
         * This key is lower case, unlike most keys here; because matching is exact, a key such as
         * AccountKey would leave this field null.
         */
        @SerializedName("accountkey")
        @Expose
        private String accountkey;
        @SerializedName("AcctName")
        @Expose
        private String acctName;
        @SerializedName("AcctStatus")
        @Expose
        private String acctStatus;
        /**
         * The key AcctSignal fills a field named accountSignal, so code reading it must use
         * getAccountSignal, not a name built from the key.
         */
        @SerializedName("AcctSignal")
        @Expose
        private String accountSignal;
        @SerializedName("AcctSignType")
        @Expose
        private String acctSignType;
        /**
         * Balance amounts, here and in the maturity, interest and local-currency fields below, are
         * kept as the received text; nothing in this class parses or formats them.
         */
        @SerializedName("AvailBal")
        @Expose
        private String availBal;
        @SerializedName("AcctOpenDate")
        @Expose
        private String acctOpenDate;
        /**
         * The eligibility flags are strings, not booleans, so any test of them compares text at
         * the call site; a missing key leaves the field null rather than false.
         */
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
        /**
         * The key is spelled maskedAccountNumer, and the field and its accessors keep that
         * spelling, so renaming the annotation value breaks the JSON mapping and renaming the
         * accessors breaks their callers.
         */
        @SerializedName("maskedAccountNumer")
        @Expose
        private String maskedAccountNumer;
        /**
         * The only boolean read from JSON; if the key is absent it keeps the default false.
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
         * AccountName is a separate key from AcctName above; the two fields are filled
         * independently, so one may be null while the other is set.
         */
        @SerializedName("AccountName")
        @Expose
        private String accountName;

        /**
         * These two flags have no JSON annotations; they are set in code, yet they still travel
         * through the Parcel as the last two bytes.
         */
        private boolean selectedItem;
        private boolean isFCYAccountAvailable;

        /**
         * The wrapper's createTypedArrayList uses this creator to rebuild each list element, and
         * it can also rebuild a single record.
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

        /**
         * Leaves every string null and every boolean false; Gson uses this constructor and then
         * assigns the mapped fields.
         */
        public AcctDetl() {}

        public String getAccountName() {
            return this.accountName;
        }

        public String getAccountSignal() {
            return this.accountSignal;
        }

        public String getAccountkey() {
            return this.accountkey;
        }

        public String getAcctCur() {
            return this.acctCur;
        }

        public String getAcctId() {
            return this.acctId;
        }

        public String getAcctName() {
            return this.acctName;
        }

        public String getAcctOpenDate() {
            return this.acctOpenDate;
        }

        public String getAcctSignType() {
            return this.acctSignType;
        }

        public String getAcctStatus() {
            return this.acctStatus;
        }

        public String getAcctType() {
            return this.acctType;
        }

        public String getAvailBal() {
            return this.availBal;
        }

        public String getAvailLocalCcyAmt() {
            return this.availLocalCcyAmt;
        }

        public String getDisplayBalAmnt() {
            return this.displayBalAmnt;
        }

        public String getIntAmt() {
            return this.intAmt;
        }

        public String getIntRate() {
            return this.intRate;
        }

        public String getIsEligibleForFT() {
            return this.isEligibleForFT;
        }

        public String getIsEligibleForMcaFT() {
            return this.isEligibleForMcaFT;
        }

        public String getIsEligibleForTransferIn() {
            return this.isEligibleForTransferIn;
        }

        public String getIsEligibleForTransferOut() {
            return this.isEligibleForTransferOut;
        }

        public String getMaskedAccountNumer() {
            return this.maskedAccountNumer;
        }

        public String getMaturityAmt() {
            return this.maturityAmt;
        }

        public String getMaturityDate() {
            return this.maturityDate;
        }

        public String getMaturityLocalCcyAmt() {
            return this.maturityLocalCcyAmt;
        }

        public String getProdType() {
            return this.prodType;
        }

        public boolean isFCYAccountAvailable() {
            return this.isFCYAccountAvailable;
        }

        public boolean isPrimaryAcct() {
            return this.primaryAcct;
        }

        public boolean isSelectedItem() {
            return this.selectedItem;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountSignal(String accountSignal) {
            this.accountSignal = accountSignal;
        }

        public void setAccountkey(String accountkey) {
            this.accountkey = accountkey;
        }

        public void setAcctCur(String acctCur) {
            this.acctCur = acctCur;
        }

        public void setAcctId(String acctId) {
            this.acctId = acctId;
        }

        public void setAcctName(String acctName) {
            this.acctName = acctName;
        }

        public void setAcctOpenDate(String acctOpenDate) {
            this.acctOpenDate = acctOpenDate;
        }

        public void setAcctSignType(String acctSignType) {
            this.acctSignType = acctSignType;
        }

        public void setAcctStatus(String acctStatus) {
            this.acctStatus = acctStatus;
        }

        public void setAcctType(String acctType) {
            this.acctType = acctType;
        }

        public void setAvailBal(String availBal) {
            this.availBal = availBal;
        }

        public void setAvailLocalCcyAmt(String availLocalCcyAmt) {
            this.availLocalCcyAmt = availLocalCcyAmt;
        }

        public void setDisplayBalAmnt(String displayBalAmnt) {
            this.displayBalAmnt = displayBalAmnt;
        }

        public void setFCYAccountAvailable(boolean FCYAccountAvailable) {
            this.isFCYAccountAvailable = FCYAccountAvailable;
        }

        public void setIntAmt(String intAmt) {
            this.intAmt = intAmt;
        }

        public void setIntRate(String intRate) {
            this.intRate = intRate;
        }

        public void setIsEligibleForFT(String isEligibleForFT) {
            this.isEligibleForFT = isEligibleForFT;
        }

        public void setIsEligibleForMcaFT(String isEligibleForMcaFT) {
            this.isEligibleForMcaFT = isEligibleForMcaFT;
        }

        public void setIsEligibleForTransferIn(String isEligibleForTransferIn) {
            this.isEligibleForTransferIn = isEligibleForTransferIn;
        }

        public void setIsEligibleForTransferOut(String isEligibleForTransferOut) {
            this.isEligibleForTransferOut = isEligibleForTransferOut;
        }

        public void setMaskedAccountNumer(String maskedAccountNumer) {
            this.maskedAccountNumer = maskedAccountNumer;
        }

        public void setMaturityAmt(String maturityAmt) {
            this.maturityAmt = maturityAmt;
        }

        public void setMaturityDate(String maturityDate) {
            this.maturityDate = maturityDate;
        }

        public void setMaturityLocalCcyAmt(String maturityLocalCcyAmt) {
            this.maturityLocalCcyAmt = maturityLocalCcyAmt;
        }

        public void setPrimaryAcct(boolean primaryAcct) {
            this.primaryAcct = primaryAcct;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }

        /**
         * Returns the value just stored, so setSelectedItem(true) evaluates to true and the call
         * can sit inside a condition or a return statement.
         */
        public boolean setSelectedItem(boolean selectedItem) {
            this.selectedItem = selectedItem;
            return this.selectedItem;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes 27 values in a fixed order. The 24 strings follow declaration order, primaryAcct
         * goes as one byte in its declared place between maskedAccountNumer and maturityAmt, and
         * the two flags without JSON keys go as the last two bytes.
         */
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
            // Parcel has no boolean write used here, so true is stored as byte 1 and false as byte
            // 0.
            dest.writeByte(primaryAcct ? (byte) 1 : (byte) 0);
            dest.writeString(this.maturityAmt);
            dest.writeString(this.intRate);
            dest.writeString(this.maturityDate);
            dest.writeString(this.intAmt);
            dest.writeString(this.availLocalCcyAmt);
            dest.writeString(this.maturityLocalCcyAmt);
            dest.writeString(this.isEligibleForMcaFT);
            dest.writeString(this.accountName);
            dest.writeByte(selectedItem ? (byte) 1 : (byte) 0);
            dest.writeByte(isFCYAccountAvailable ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the same 27 values in the same order as writeToParcel. A field added to only one
         * side misaligns every later value; for example, a byte would be read where a string had
         * been written.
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
            // Any nonzero byte reads as true, so the 1 written for true round-trips to true and
            // the 0 to false.
            this.primaryAcct = in.readByte() != 0;
            this.maturityAmt = in.readString();
            this.intRate = in.readString();
            this.maturityDate = in.readString();
            this.intAmt = in.readString();
            this.availLocalCcyAmt = in.readString();
            this.maturityLocalCcyAmt = in.readString();
            this.isEligibleForMcaFT = in.readString();
            this.accountName = in.readString();
            // The two trailing bytes are read in write order, selectedItem first and then
            // isFCYAccountAvailable; swapping them would exchange the two flags' values.
            this.selectedItem = in.readByte() != 0;
            this.isFCYAccountAvailable = in.readByte() != 0;
        }
    }
}
