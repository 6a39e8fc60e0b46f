/*
 * Carries the details of one transaction as strings, filled by Gson from the JSON keys set in
 * @SerializedName and passed around as a Parcelable. Apart from the getters and setters, the only
 * logic is parcelling: writeToParcel emits 31 strings and one byte in a fixed sequence, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 * Two fields, isChild and childCategory, lack @SerializedName and @Expose, yet they still travel
 * through the Parcel.
 */
package com.lorsatix.casa_transactiondetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionDetailData implements Parcelable{
    @SerializedName("RelatedRecId")
    @Expose
    private String relatedRecId;
    @SerializedName("cur")
    @Expose
    private String cur;
    @SerializedName("tranCodeDesc")
    @Expose
    private String tranCodeDesc;
    @SerializedName("crDrInd")
    @Expose
    private String crDrInd;
    @SerializedName("PayeeName")
    @Expose
    private String payeeName;
    /**
     * Amounts, balances, dates and times are all kept as raw strings. Nothing in this class parses
     * or checks their format, so callers must convert them themselves.
     */
    @SerializedName("amt")
    @Expose
    private String amt;
    @SerializedName("postingDate")
    @Expose
    private String postingDate;
    @SerializedName("BeneAcct")
    @Expose
    private String beneAcct;
    @SerializedName("postingTime")
    @Expose
    private String postingTime;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("addnlRef")
    @Expose
    private String addnlRef;
    @SerializedName("tranSeqNum")
    @Expose
    private String tranSeqNum;
    @SerializedName("relatedTranRef")
    @Expose
    private String relatedTranRef;
    @SerializedName("severity")
    @Expose
    private String severity;
    @SerializedName("tranSerialno")
    @Expose
    private String tranSerialno;
    /**
     * This flag is held as a String, not a boolean, so callers must compare its text rather than
     * test it directly.
     */
    @SerializedName("isPayeeDetailsAvailable")
    @Expose
    private String isPayeeDetailsAvailable;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("transactionRefID")
    @Expose
    private String transactionRefID;
    @SerializedName("valueDate")
    @Expose
    private String valueDate;
    @SerializedName("balCur")
    @Expose
    private String balCur;
    @SerializedName("balAmt")
    @Expose
    private String balAmt;
    @SerializedName("tranDate")
    @Expose
    private String tranDate;
    @SerializedName("tranCode")
    @Expose
    private String tranCode;
    @SerializedName("BeneBankName")
    @Expose
    private String beneBankName;
    private Boolean isChild=false;
    /**
     * Also lacks JSON annotations. It is set through setChildCategory and is written to the Parcel
     * just after the isChild byte.
     */
    private String childCategory;
    @SerializedName("AcctCur")
    @Expose
    private String acctCur;
    @SerializedName("AcctId")
    @Expose
    private String acctId;
    @SerializedName("AcctType")
    @Expose
    private String acctType;
    @SerializedName("AcctName")
    @Expose
    private String acctName;
    /**
     * accountName and acctName map different JSON keys, AccountName and AcctName, and are kept
     * apart; nothing here copies one into the other.
     */
    @SerializedName("AccountName")
    @Expose
    private String accountName;
    @SerializedName("maskedAccountNumer")
    @Expose
    private String maskedAccountNumer;

    /**
     * The getters and setters below store and return values exactly as given, with no checks,
     * trimming or defaults.
     */
    public String getAccountName() {
        return accountName;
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

    public String getAcctType() {
        return acctType;
    }

    public String getAddnlRef() {
        return addnlRef;
    }

    public String getAmt() {
        return amt;
    }

    public String getBalAmt() {
        return balAmt;
    }

    public String getBalCur() {
        return balCur;
    }

    public String getBeneAcct() {
        return beneAcct;
    }

    public String getBeneBankName() {
        return beneBankName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * The accessors for isChild are named getChild and setChild. The value may be null, so
     * unboxing it straight into a boolean would throw a NullPointerException.
     */
    public Boolean getChild() {
        return isChild;
    }

    public String getChildCategory() {
        return childCategory;
    }

    public String getCrDrInd() {
        return crDrInd;
    }

    public String getCur() {
        return cur;
    }

    public String getIsPayeeDetailsAvailable() {
        return isPayeeDetailsAvailable;
    }

    public String getMaskedAccountNumer() {
        return maskedAccountNumer;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPostingDate() {
        return postingDate;
    }

    public String getPostingTime() {
        return postingTime;
    }

    public String getRelatedRecId() {
        return relatedRecId;
    }

    public String getRelatedTranRef() {
        return relatedTranRef;
    }

    public String getSeverity() {
        return severity;
    }

    public String getTranCode() {
        return tranCode;
    }

    public String getTranCodeDesc() {
        return tranCodeDesc;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getTranSeqNum() {
        return tranSeqNum;
    }

    public String getTranSerialno() {
        return tranSerialno;
    }

    public String getTransactionRefID() {
        return transactionRefID;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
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

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public void setAddnlRef(String addnlRef) {
        this.addnlRef = addnlRef;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setBalAmt(String balAmt) {
        this.balAmt = balAmt;
    }

    public void setBalCur(String balCur) {
        this.balCur = balCur;
    }

    public void setBeneAcct(String beneAcct) {
        this.beneAcct = beneAcct;
    }

    public void setBeneBankName(String beneBankName) {
        this.beneBankName = beneBankName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChild(Boolean child) {
        isChild = child;
    }

    public void setChildCategory(String childCategory) {
        this.childCategory = childCategory;
    }

    public void setCrDrInd(String crDrInd) {
        this.crDrInd = crDrInd;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public void setIsPayeeDetailsAvailable(String isPayeeDetailsAvailable) {
        this.isPayeeDetailsAvailable = isPayeeDetailsAvailable;
    }

    public void setMaskedAccountNumer(String maskedAccountNumer) {
        this.maskedAccountNumer = maskedAccountNumer;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPostingDate(String postingDate) {
        this.postingDate = postingDate;
    }

    public void setPostingTime(String postingTime) {
        this.postingTime = postingTime;
    }

    public void setRelatedRecId(String relatedRecId) {
        this.relatedRecId = relatedRecId;
    }

    public void setRelatedTranRef(String relatedTranRef) {
        this.relatedTranRef = relatedTranRef;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public void setTranCodeDesc(String tranCodeDesc) {
        this.tranCodeDesc = tranCodeDesc;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public void setTranSeqNum(String tranSeqNum) {
        this.tranSeqNum = tranSeqNum;
    }

    public void setTranSerialno(String tranSerialno) {
        this.tranSerialno = tranSerialno;
    }

    public void setTransactionRefID(String transactionRefID) {
        this.transactionRefID = transactionRefID;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is written in this fixed order and read back in the same order by the Parcel
        // constructor. A Parcel holds no field names, so inserting, removing or reordering a line
        // on only one side shifts every later value into the wrong field.
        dest.writeString(this.relatedRecId);
        dest.writeString(this.cur);
        dest.writeString(this.tranCodeDesc);
        dest.writeString(this.crDrInd);
        dest.writeString(this.payeeName);
        dest.writeString(this.amt);
        dest.writeString(this.postingDate);
        dest.writeString(this.beneAcct);
        dest.writeString(this.postingTime);
        dest.writeString(this.categoryName);
        dest.writeString(this.addnlRef);
        dest.writeString(this.tranSeqNum);
        dest.writeString(this.relatedTranRef);
        dest.writeString(this.severity);
        dest.writeString(this.tranSerialno);
        dest.writeString(this.isPayeeDetailsAvailable);
        dest.writeString(this.photo);
        dest.writeString(this.transactionRefID);
        dest.writeString(this.valueDate);
        dest.writeString(this.balCur);
        dest.writeString(this.balAmt);
        dest.writeString(this.tranDate);
        dest.writeString(this.tranCode);
        dest.writeString(this.beneBankName);
        // Packs the Boolean into one byte: null becomes 0, true becomes 1 and false becomes 2, so
        // three states fit where a plain boolean has only two.
        dest.writeByte(this.isChild == null ? (byte) 0 : this.isChild ? (byte) 1 : (byte) 2);
        dest.writeString(this.childCategory);
        dest.writeString(this.acctCur);
        dest.writeString(this.acctId);
        dest.writeString(this.acctType);
        dest.writeString(this.acctName);
        dest.writeString(this.accountName);
        dest.writeString(this.maskedAccountNumer);
    }

    /**
     * Leaves every String null and isChild false; Gson creates instances through this constructor
     * and then sets fields by reflection.
     */
    public TransactionDetailData() {
    }

    protected TransactionDetailData(Parcel in) {

        // Reads in exactly the sequence of writeToParcel. readString returns null where null was
        // written, so absent fields stay null after the round trip.
        this.relatedRecId = in.readString();
        this.cur = in.readString();
        this.tranCodeDesc = in.readString();
        this.crDrInd = in.readString();
        this.payeeName = in.readString();
        this.amt = in.readString();
        this.postingDate = in.readString();
        this.beneAcct = in.readString();
        this.postingTime = in.readString();
        this.categoryName = in.readString();
        this.addnlRef = in.readString();
        this.tranSeqNum = in.readString();
        this.relatedTranRef = in.readString();
        this.severity = in.readString();
        this.tranSerialno = in.readString();
        this.isPayeeDetailsAvailable = in.readString();
        this.photo = in.readString();
        this.transactionRefID = in.readString();
        this.valueDate = in.readString();
        this.balCur = in.readString();
        this.balAmt = in.readString();
        this.tranDate = in.readString();
        this.tranCode = in.readString();
        this.beneBankName = in.readString();
        byte tmpIsChild = in.readByte();
        // Decodes the byte written above: 0 gives null and 1 gives true, while any other value, in
        // practice 2, gives false. For example, a default object with isChild false writes 2 and
        // reads back false.
        this.isChild = tmpIsChild == 0 ? null : tmpIsChild == 1;
        this.childCategory = in.readString();
        this.acctCur = in.readString();
        this.acctId = in.readString();
        this.acctType = in.readString();
        this.acctName = in.readString();
        this.accountName = in.readString();
        this.maskedAccountNumer = in.readString();
    }

    /**
     * The platform looks up this public static CREATOR when a Parcel holding this object is read.
     * newArray lets it build typed arrays of TransactionDetailData.
     */
    public static final Parcelable.Creator<TransactionDetailData> CREATOR = new Parcelable.Creator<TransactionDetailData>() {
        @Override
        public TransactionDetailData createFromParcel(Parcel source) {
            return new TransactionDetailData(source);
        }

        @Override
        public TransactionDetailData[] newArray(int size) {
            return new TransactionDetailData[size];
        }
    };
}
