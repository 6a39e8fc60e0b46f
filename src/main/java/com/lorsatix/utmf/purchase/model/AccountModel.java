/*
 * Holds one account record as strings plus two booleans, filled by Gson from the JSON keys named
 * in the @SerializedName annotations and passed between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. That sequence differs from the
 * declaration order, so the two methods must always be edited together. Amounts, rates, dates and
 * eligibility flags stay as raw text, and no parsing or formatting happens here.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountModel implements Parcelable {

    /**
     * Key names are case-sensitive and mixed in style, such as "AcctId" beside "accountkey", so
     * each must match the JSON exactly. Gson leaves a field null when its key is absent.
     */
    @SerializedName("AcctId")
    @Expose
    private String acctId;
    @SerializedName("AcctType")
    @Expose
    private String acctType;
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
    /**
     * Eligibility flags arrive as strings rather than booleans, so callers have to compare the
     * text themselves.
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
    @SerializedName("maskedAccountNumer")
    @Expose
    private String maskedAccountNumer;
    /**
     * PrimaryAcct is the only boolean read from JSON. A missing key leaves it false, and it is
     * parcelled as a single byte.
     */
    @SerializedName("PrimaryAcct")
    @Expose
    private boolean primaryAcct;
    @SerializedName("AcctSignal")
    @Expose
    private String accountSignal;
    @SerializedName("accountkey")
    @Expose
    private String accountkey;
    @SerializedName("AcctCur")
    @Expose
    private String acctCur;
    /**
     * AcctName and AccountName are distinct keys held in separate fields, and neither falls back
     * to the other when empty.
     */
    @SerializedName("AcctName")
    @Expose
    private String acctName;
    @SerializedName("AccountName")
    @Expose
    private String accountName;
    @SerializedName("ProdType")
    @Expose
    private String prodType;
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
     * This flag carries no Gson annotations. It is set through setSelectedItem, read by
     * isSelectedItem and written as the final byte of the parcel.
     */
    private boolean selectedItem;

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected Parcel constructor, and newArray supplies typed arrays when arrays of this
     * class are parcelled.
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

    public String getAccountName() {
        return accountName;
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
     * Reads the fields in exactly the order writeToParcel wrote them: acctCur first, primaryAcct
     * as the 18th value and selectedItem last. If the two orders differ, every later value lands
     * in the wrong field.
     */
    protected AccountModel(Parcel in) {
        acctCur = in.readString();
        acctId = in.readString();
        acctType = in.readString();
        prodType = in.readString();
        accountkey = in.readString();
        acctName = in.readString();
        accountName = in.readString();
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
        // Any nonzero byte becomes true. writeToParcel writes only 1 or 0, so true round-trips as
        // 1 and false as 0.
        primaryAcct = in.readByte() != 0;
        maturityAmt = in.readString();
        intRate = in.readString();
        maturityDate = in.readString();
        intAmt = in.readString();
        availLocalCcyAmt = in.readString();
        maturityLocalCcyAmt = in.readString();
        isEligibleForMcaFT = in.readString();
        selectedItem = in.readByte() != 0;
    }

    /**
     * Used by Gson and by callers that fill the object through the setters. Every field starts as
     * null or false.
     */
    public AccountModel() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used because every field is a String or a boolean stored as a byte. Parcel
     * writes a null string so that readString returns null, so absent JSON values survive the
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(acctCur);
        dest.writeString(acctId);
        dest.writeString(acctType);
        dest.writeString(prodType);
        dest.writeString(accountkey);
        dest.writeString(acctName);
        dest.writeString(accountName);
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
        // Booleans go out as one byte: 1 for true and 0 for false. The Parcel constructor reads
        // this byte back at the same position.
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
}
