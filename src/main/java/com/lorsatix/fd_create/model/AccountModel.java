/*
 * Holds one account as received in JSON and carries it between Android components as a Parcelable.
 * Gson fills the annotated fields from the JSON keys named in @SerializedName. The two unannotated
 * fields keep list-selection state and are set only through their setters. The Parcel constructor
 * and writeToParcel move every field except none, and they do so in one fixed order of their own,
 * which differs from the order the fields are declared in. CREATOR rebuilds an instance from that
 * stream.
 */
package com.lorsatix.fd_create.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountModel implements Parcelable {

    @Expose
    @SerializedName("AcctType")
    private String acctType;
    @Expose
    @SerializedName("ProdType")
    private String prodType;
    @Expose
    @SerializedName("AcctId")
    private String acctId;
    @Expose
    @SerializedName("AcctCur")
    private String acctCur;
    @Expose
    @SerializedName("AcctStatus")
    private String acctStatus;
    @Expose
    @SerializedName("AcctName")
    private String acctName;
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
     * The only JSON-backed boolean; the other flags, including the isEligibleFor fields, are kept
     * as strings exactly as received.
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
    /**
     * The JSON key is lower-case "accountkey", unlike the capitalised keys above it.
     */
    @Expose
    @SerializedName("accountkey")
    private String accountkey;

    /**
     * These two fields are not annotated, so JSON never fills them; they hold whether a list row
     * is selected and which row layout to use, and they survive parcelling.
     */
    private boolean selectedItem;
    private int itemType;

    /**
     * Reads fields in exactly the order writeToParcel writes them: currency, id, type, product
     * type, key, and so on. Parcel values have no names, so moving one line here without the
     * matching line in writeToParcel shifts every later value into the wrong field.
     */
    protected AccountModel(Parcel in) {
        acctCur = in.readString();
        acctId = in.readString();
        acctType = in.readString();
        prodType = in.readString();
        accountkey = in.readString();
        acctName = in.readString();
        acctStatus = in.readString();
        accountSignal = in.readString();
        acctSignType = in.readString();
        availBal = in.readString();
        acctOpenDate = in.readString();
        isEligibleForTransferOut = in.readString();
        isEligibleForTransferIn = in.readString();
        displayBalAmnt = in.readString();
        isEligibleForFT = in.readString();
        maskedAccountNumer = in.readString();
        // The boolean is stored as one byte, where any non-zero value reads back as true, matching
        // the 1 or 0 written below.
        primaryAcct = in.readByte() != 0;
        maturityAmt = in.readString();
        intRate = in.readString();
        maturityDate = in.readString();
        intAmt = in.readString();
        availLocalCcyAmt = in.readString();
        maturityLocalCcyAmt = in.readString();
        isEligibleForMcaFT = in.readString();
        // Like primaryAcct, selectedItem is read from one byte, and itemType follows it as a plain
        // int.
        selectedItem = in.readByte() != 0;
        itemType = in.readInt();
    }

    /**
     * Android uses this static field to rebuild AccountModel objects and arrays from a Parcel.
     */
    public static final Creator<AccountModel> CREATOR = new Creator<AccountModel>() {
        @Override
        public AccountModel createFromParcel(Parcel in) {
            return new AccountModel(in);
        }

        @Override
        public AccountModel[] newArray(int size) {
            return new AccountModel[size];
        }
    };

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

    public boolean isPrimaryAcct() {
        return primaryAcct;
    }
    public void setPrimaryAcct(boolean primaryAcct) {
        this.primaryAcct = primaryAcct;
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

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getAvailLocalCcyAmt() {
        return availLocalCcyAmt;
    }

    public void setAvailLocalCcyAmt(String availLocalCcyAmt) {
        this.availLocalCcyAmt = availLocalCcyAmt;
    }

    public String getAcctCur() {
        return acctCur;
    }

    public void setAcctCur(String acctCur) {
        this.acctCur = acctCur;
    }

    public String getAcctStatus() {
        return acctStatus;
    }

    public void setAcctStatus(String acctStatus) {
        this.acctStatus = acctStatus;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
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

    public boolean isSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(boolean selectedItem) {
        this.selectedItem = selectedItem;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Needed by Gson, which creates the object this way and then sets fields by reflection, and by
     * code that builds accounts by hand.
     */
    public AccountModel() {
    }


    /**
     * Writes in the same order the Parcel constructor reads. A new field must be added at the same
     * position in both places. writeString accepts null, so unset strings come back as null.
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
        dest.writeString(accountSignal);
        dest.writeString(acctSignType);
        dest.writeString(availBal);
        dest.writeString(acctOpenDate);
        dest.writeString(isEligibleForTransferOut);
        dest.writeString(isEligibleForTransferIn);
        dest.writeString(displayBalAmnt);
        dest.writeString(isEligibleForFT);
        dest.writeString(maskedAccountNumer);
        // true is written as 1 and false as 0, for example primaryAcct true gives byte 1, which
        // the constructor reads back as true.
        dest.writeByte((byte) (primaryAcct ? 1 : 0));
        dest.writeString(maturityAmt);
        dest.writeString(intRate);
        dest.writeString(maturityDate);
        dest.writeString(intAmt);
        dest.writeString(availLocalCcyAmt);
        dest.writeString(maturityLocalCcyAmt);
        dest.writeString(isEligibleForMcaFT);
        // The selection state and row type are written last, so they are the last values the
        // constructor reads.
        dest.writeByte((byte) (selectedItem ? 1 : 0));
        dest.writeInt(itemType);
    }

}
