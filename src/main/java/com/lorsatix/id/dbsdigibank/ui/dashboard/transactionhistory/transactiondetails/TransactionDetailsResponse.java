/*
 * Holds the details of one transaction as strings, filled from JSON by Gson through the
 * @SerializedName keys and passed between Android components as a Parcelable. writeToParcel writes
 * all 24 fields in a fixed order, and the Parcel constructor reads them back in that same order;
 * CREATOR is how Android reaches that constructor. Every value, amounts and dates included, stays
 * a raw string, so any parsing or formatting happens in the code that reads it. Only eight fields
 * have getters; the rest are kept and survive parcelling but cannot be read through this class.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseResponse, but writeToParcel and the Parcel constructor handle only the fields
 * declared here.
 */
public class TransactionDetailsResponse extends BaseResponse {

    /**
     * The JSON key starts with a capital letter while the field does not; Gson matches the key in
     * the annotation, not the field name.
     */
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
     * Kept as the text the server sends, with no numeric conversion, so precision and formatting
     * are left exactly as received.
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
     * A string rather than a boolean, so callers must compare its text themselves.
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

    /**
     * A no-arg constructor lets Gson create the object before it sets the annotated fields.
     */
    public TransactionDetailsResponse() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public String getAmt() {
        return amt;
    }

    public String getCrDrInd() {
        return crDrInd;
    }

    public String getCur() {
        return cur;
    }

    public String getRelatedTranRef() {
        return relatedTranRef;
    }

    public String getTranCode() {
        return tranCode;
    }

    public String getTranCodeDesc() {
        return tranCodeDesc;
    }

    public String getTranSeqNum() {
        return tranSeqNum;
    }

    public String getTransactionRefID() {
        return transactionRefID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract: it must match the read order in the Parcel constructor
        // field for field, or every later value lands in the wrong field.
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
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a null that was written comes back as null
     * from readString.
     */
    protected TransactionDetailsResponse(Parcel in) {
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
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds the object from a
     * parcel.
     */
    public static final Parcelable.Creator<TransactionDetailsResponse> CREATOR = new Parcelable.Creator<TransactionDetailsResponse>() {
        @Override
        public TransactionDetailsResponse createFromParcel(Parcel source) {
            return new TransactionDetailsResponse(source);
        }

        @Override
        public TransactionDetailsResponse[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new TransactionDetailsResponse[size];
        }
    };
}
