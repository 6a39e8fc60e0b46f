/*
 * Carries one credit-card transaction as parsed by Gson from the JSON keys named in each field's
 * SerializedName. It also has a header string that a list can set to mark the first row of a
 * group. Every value, amounts and dates included, is kept as a raw string, and only header can be
 * changed after creation. Instances also travel between Android components as a Parcel. The Parcel
 * constructor reads the same nineteen strings, in the same order, that writeToParcel writes.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CCLTransactionDetailsResponse implements Parcelable {

    /**
     * Parcelable requires this static CREATOR field. The Android runtime uses it to rebuild single
     * instances and typed arrays when unpacking a Parcel.
     */
    public static final Creator<CCLTransactionDetailsResponse> CREATOR = new Creator<CCLTransactionDetailsResponse>() {
        @Override
        public CCLTransactionDetailsResponse createFromParcel(Parcel in) {
            return new CCLTransactionDetailsResponse(in);
        }

        @Override
        public CCLTransactionDetailsResponse[] newArray(int size) {
            return new CCLTransactionDetailsResponse[size];
        }
    };
    /**
     * Expose only takes effect when Gson is built to skip fields that lack it. A default Gson
     * reads every field here either way.
     */
    @Expose
    @SerializedName("TranAmt")
    private String TranAmt;

    @Expose
    @SerializedName("TranType")
    private String TranType;

    @Expose
    @SerializedName("TranDesc")
    private String TranDesc;

    @Expose
    @SerializedName("SPTranBatchNum")
    private String SPTranBatchNum;

    @Expose
    @SerializedName("TranDate")
    private String TranDate;

    @Expose
    @SerializedName("TranCode")
    private String TranCode;

    @Expose
    @SerializedName("SPTranRef")
    private String SPTranRef;

    /**
     * CCLTransactionListAdapter shows this amount on each row. TranAmt and TranAmtCurrency are
     * kept alongside it, unformatted.
     */
    @Expose
    @SerializedName("BillTranAmt")
    private String BillTranAmt;

    @Expose
    @SerializedName("MerchantCat")
    private String MerchantCat;

    @Expose
    @SerializedName("TranAuthCode")
    private String TranAuthCode;

    @Expose
    @SerializedName("CreditPlan")
    private String CreditPlan;

    @Expose
    @SerializedName("TranAmtCurrency")
    private String TranAmtCurrency;

    @Expose
    @SerializedName("PostingDate")
    private String PostingDate;

    @Expose
    @SerializedName("BillerCurrency")
    private String BillerCurrency;

    @Expose
    @SerializedName("TxnCardId")
    private String TxnCardId;

    @Expose
    @SerializedName("MerchantStoreNum")
    private String MerchantStoreNum;

    @Expose
    @SerializedName("MerchantOrgName")
    private String MerchantOrgName;

    @Expose
    @SerializedName("MerchantNum")
    private String MerchantNum;

    /**
     * With no SerializedName, Gson maps this field to a JSON key named header under its default
     * naming. setHeader lets code fill it after parsing.
     */
    @Expose
    private String header;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later value into the wrong
     * field.
     */
    protected CCLTransactionDetailsResponse(Parcel in) {
        TranAmt = in.readString();
        TranType = in.readString();
        TranDesc = in.readString();
        SPTranBatchNum = in.readString();
        TranDate = in.readString();
        TranCode = in.readString();
        SPTranRef = in.readString();
        BillTranAmt = in.readString();
        MerchantCat = in.readString();
        TranAuthCode = in.readString();
        CreditPlan = in.readString();
        TranAmtCurrency = in.readString();
        PostingDate = in.readString();
        BillerCurrency = in.readString();
        TxnCardId = in.readString();
        MerchantStoreNum = in.readString();
        MerchantOrgName = in.readString();
        MerchantNum = in.readString();
        header = in.readString();
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getBillTranAmt() {
        return BillTranAmt;
    }

    public String getBillerCurrency() {
        return BillerCurrency;
    }

    public String getCreditPlan() {
        return CreditPlan;
    }

    /**
     * Zero because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getHeader() {
        return header;
    }

    public String getMerchantCat() {
        return MerchantCat;
    }

    public String getMerchantNum() {
        return MerchantNum;
    }

    public String getMerchantOrgName() {
        return MerchantOrgName;
    }

    public String getMerchantStoreNum() {
        return MerchantStoreNum;
    }

    public String getPostingDate() {
        return PostingDate;
    }

    public String getSPTranBatchNum() {
        return SPTranBatchNum;
    }

    public String getSPTranRef() {
        return SPTranRef;
    }

    public String getTranAmt() {
        return TranAmt;
    }

    public String getTranAmtCurrency() {
        return TranAmtCurrency;
    }

    public String getTranAuthCode() {
        return TranAuthCode;
    }

    public String getTranCode() {
        return TranCode;
    }

    public String getTranDate() {
        return TranDate;
    }

    /**
     * Writes each field as a string, null values included, in the order the Parcel constructor
     * reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TranAmt);
        dest.writeString(TranType);
        dest.writeString(TranDesc);
        dest.writeString(SPTranBatchNum);
        dest.writeString(TranDate);
        dest.writeString(TranCode);
        dest.writeString(SPTranRef);
        dest.writeString(BillTranAmt);
        dest.writeString(MerchantCat);
        dest.writeString(TranAuthCode);
        dest.writeString(CreditPlan);
        dest.writeString(TranAmtCurrency);
        dest.writeString(PostingDate);
        dest.writeString(BillerCurrency);
        dest.writeString(TxnCardId);
        dest.writeString(MerchantStoreNum);
        dest.writeString(MerchantOrgName);
        dest.writeString(MerchantNum);
        dest.writeString(header);
    }

    public String getTranDesc() {
        return TranDesc;
    }

    public String getTranType() {
        return TranType;
    }

    public String getTxnCardId() {
        return TxnCardId;
    }
}
