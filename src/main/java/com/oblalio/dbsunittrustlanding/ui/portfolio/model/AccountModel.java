/*
 * Maps one account record from JSON via Gson and carries it between Android components as a
 * Parcelable. Gson fills the annotated fields through the no-argument constructor, and the getters
 * and setters expose them unchanged. The Parcel constructor and writeToParcel must handle the same
 * fields in the same order, because a Parcel stores values by position, not by name. The
 * selectedItem flag is not part of the JSON mapping but does travel in the Parcel.
 */
package com.oblalio.dbsunittrustlanding.ui.portfolio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountModel implements Parcelable {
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
    /**
     * The Java name differs from its JSON key "AcctSignal", so the getter and setter are named
     * after accountSignal.
     */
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
     * The only boolean in the JSON mapping; if the key is absent, Gson leaves it at the Java
     * default of false.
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
     * Parcelable requires this static CREATOR so the platform can rebuild instances from a Parcel.
     * newArray only allocates an array of nulls of the requested size.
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

    private boolean selectedItem;

    /**
     * Gson uses this no-argument constructor, so fields it does not find in the JSON keep their
     * Java defaults (null, or false for the booleans).
     */
    public AccountModel() {
        // Nothing to do here
    }

    public String getAccountSignal() {
        return accountSignal;
    }

    public String getAccountkey() {
        return accountkey;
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

    public String getAcctOpenDate() {
        return acctOpenDate;
    }

    public String getAcctSignType() {
        return acctSignType;
    }

    public String getAcctStatus() {
        return acctStatus;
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

    public String getDisplayBalAmnt() {
        return displayBalAmnt;
    }

    public String getIntAmt() {
        return intAmt;
    }

    public String getIntRate() {
        return intRate;
    }

    public String getIsEligibleForFT() {
        return isEligibleForFT;
    }

    public String getIsEligibleForMcaFT() {
        return isEligibleForMcaFT;
    }

    public String getIsEligibleForTransferIn() {
        return isEligibleForTransferIn;
    }

    public String getIsEligibleForTransferOut() {
        return isEligibleForTransferOut;
    }

    public String getMaskedAccountNumer() {
        return maskedAccountNumer;
    }

    public String getMaturityAmt() {
        return maturityAmt;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getMaturityLocalCcyAmt() {
        return maturityLocalCcyAmt;
    }

    public String getProdType() {
        return prodType;
    }

    public boolean isPrimaryAcct() {
        return primaryAcct;
    }

    public boolean isSelectedItem() {
        return selectedItem;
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

    public void setSelectedItem(boolean selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Inserting, removing or
     * reordering a line here without the matching change there shifts every later value into the
     * wrong field.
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
        // Booleans travel as one byte, so true written as 1 reads back as 1 != 0, which is true,
        // and 0 reads back as false.
        primaryAcct = in.readByte() != 0;
        maturityAmt = in.readString();
        intRate = in.readString();
        maturityDate = in.readString();
        intAmt = in.readString();
        availLocalCcyAmt = in.readString();
        maturityLocalCcyAmt = in.readString();
        isEligibleForMcaFT = in.readString();
        // Read last because writeToParcel writes it last.
        selectedItem = in.readByte() != 0;
    }

    /**
     * Twenty-two Strings and two booleans-as-bytes, in the same order the Parcel constructor reads
     * them. flags is not consulted.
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
        // Encodes true as 1 and false as 0, matching the != 0 test on the reading side.
        dest.writeByte((byte) (primaryAcct ? 1 : 0));
        dest.writeString(maturityAmt);
        dest.writeString(intRate);
        dest.writeString(maturityDate);
        dest.writeString(intAmt);
        dest.writeString(availLocalCcyAmt);
        dest.writeString(maturityLocalCcyAmt);
        dest.writeString(isEligibleForMcaFT);
        dest.writeByte((byte) (selectedItem ? 1 : 0));
    }

    /**
     * Returning 0 reports that the Parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
