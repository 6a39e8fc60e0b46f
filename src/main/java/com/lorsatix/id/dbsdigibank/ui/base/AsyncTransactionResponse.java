/*
 * Holds the data of a transaction result that Gson fills from JSON and that can be passed between
 * Android components inside a Parcel. Every field is a String bound to the JSON key named in its
 * @SerializedName, so amounts, dates and codes arrive unparsed, and a key missing from the JSON
 * leaves its field null. writeToParcel writes the superclass data and then every field in a fixed
 * order, the protected Parcel constructor reads them back in that same order, and CREATOR is the
 * entry point Android uses to rebuild an instance. Most fields have read-only getters; there are
 * no setters, so values come only from Gson or a Parcel.
 */
package com.lorsatix.id.dbsdigibank.ui.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AsyncTransactionResponse extends BaseResponse {


    /**
     * Fields with no getter, such as notes and debtAcctId, are still parsed from JSON and written
     * to the Parcel, so a copy rebuilt from a Parcel keeps them.
     */
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("debtAcctId")
    @Expose
    private String debtAcctId;
    @SerializedName("paySysId")
    @Expose
    private String paySysId;
    /**
     * JSON keys match case-sensitively, so this field is filled only from "AddnlInfo" with a
     * capital A; the same holds for "SavePayee" below.
     */
    @SerializedName("AddnlInfo")
    @Expose
    private String addnlInfo;
    @SerializedName("SavePayee")
    @Expose
    private String savePayee;
    @SerializedName("packagedetail")
    @Expose
    private String packagedetail;
    @SerializedName("crbankId")
    @Expose
    private String crbankId;
    @SerializedName("bpAccountNumber")
    @Expose
    private String bpAccountNumber;
    @SerializedName("payeeIDValue")
    @Expose
    private String payeeIDValue;
    /**
     * Like every amount here, this stays the exact String the server sent; nothing is parsed or
     * validated, so callers convert it themselves and must handle null.
     */
    @SerializedName("billeramount")
    @Expose
    private String billeramount;
    @SerializedName("billerName")
    @Expose
    private String billerName;
    @SerializedName("tranRef")
    @Expose
    private String tranRef;
    @SerializedName("crbranchId")
    @Expose
    private String crbranchId;
    @SerializedName("payeeName")
    @Expose
    private String payeeName;
    @SerializedName("paymentAmount")
    @Expose
    private String paymentAmount;
    @SerializedName("tranTime")
    @Expose
    private String tranTime;
    @SerializedName("payeeNickname")
    @Expose
    private String payeeNickname;
    @SerializedName("debtAmt")
    @Expose
    private String debtAmt;
    @SerializedName("discountedprice")
    @Expose
    private String discountedprice;
    @SerializedName("meterNo")
    @Expose
    private String meterNo;
    /**
     * The key "TPCTranCode" feeds the field tPCTranCode; the annotation, not the field name, picks
     * the key, so renaming the field does not change parsing.
     */
    @SerializedName("TPCTranCode")
    @Expose
    private String tPCTranCode;
    @SerializedName("payeeId")
    @Expose
    private String payeeId;
    @SerializedName("gamingVoucherCode")
    @Expose
    private String gamingVoucherCode;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("faultcode")
    @Expose
    private String faultcode;
    @SerializedName("billerNickName")
    @Expose
    private String billerNickName;
    @SerializedName("issuerName")
    @Expose
    private String issuerName;
    @SerializedName("transactionDateDisplay")
    @Expose
    private String transactionDateDisplay;
    @SerializedName("billAmtWithUsrFee")
    @Expose
    private String billAmtWithUsrFee;
    @SerializedName("prodType")
    @Expose
    private String prodType;
    @SerializedName("bpNickName")
    @Expose
    private String bpNickName;
    @SerializedName("billerCategory")
    @Expose
    private String billerCategory;
    @SerializedName("refNum")
    @Expose
    private String refNum;
    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("payeeBank")
    @Expose
    private String payeeBank;
    @SerializedName("originalAmount")
    @Expose
    private String originalAmount;
    @SerializedName("bankAdminCharge")
    @Expose
    private String bankAdminCharge;
    @SerializedName("tranDate")
    @Expose
    private String tranDate;
    @SerializedName("payeeAccntNum")
    @Expose
    private String payeeAccntNum;
    @SerializedName("billerAcctValue")
    @Expose
    private String billerAcctValue;
    @SerializedName("pricing")
    @Expose
    private String pricing;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("blth")
    @Expose
    private String blth;
    @SerializedName("standmeter")
    @Expose
    private String standmeter;
    /**
     * These keys are all lowercase, so camel-case fields such as registrationCode and
     * transactionName bind only to "registrationcode" and "transactionname".
     */
    @SerializedName("registrationcode")
    @Expose
    private String registrationCode;
    @SerializedName("transactionname")
    @Expose
    private String transactionName;
    @SerializedName("registrationdate")
    @Expose
    private String registrationDate;
    @SerializedName("tarif")
    @Expose
    private String tarif;
    @SerializedName("daya")
    @Expose
    private String daya;
    /**
     * name and nama are two distinct keys and two separate fields; neither falls back to the other
     * when one is missing.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("jmlpeserta")
    @Expose
    private String jmlPeserta;
    @SerializedName("jmlbln")
    @Expose
    private String jmlbln;
    @SerializedName("customerid")
    @Expose
    private String customerid;
    /**
     * The key "nova" fills virtualAcctNo, so a search of the JSON for the field name will not find
     * it.
     */
    @SerializedName("nova")
    @Expose
    private String virtualAcctNo;
    @SerializedName("subscribername")
    @Expose
    private String subscriberName;

    /**
     * A no-argument constructor Gson can call before it sets fields; every field starts null.
     */
    public AsyncTransactionResponse() {
    }

    /**
     * Each getter returns the field as stored, which is null when the JSON lacked the key and no
     * Parcel supplied a value.
     */
    public String getPaySysId() {
        return paySysId;
    }

    public String getAddnlInfo() {
        return addnlInfo;
    }

    public String getSavePayee() {
        return savePayee;
    }

    public String getPackagedetail() {
        return packagedetail;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getTranRef() {
        return tranRef;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getGamingVoucherCode() {
        return gamingVoucherCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getBillerNickName() {
        return billerNickName;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getTransactionDateDisplay() {
        return transactionDateDisplay;
    }

    public String getBpNickName() {
        return bpNickName;
    }

    public String getBillerCategory() {
        return billerCategory;
    }

    public String getRefNum() {
        return refNum;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getPayeeBank() {
        return payeeBank;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getBankAdminCharge() {
        return bankAdminCharge;
    }

    public String getPayeeAccntNum() {
        return payeeAccntNum;
    }

    public String getBillerAcctValue() {
        return billerAcctValue;
    }

    public String getPricing() {
        return pricing;
    }

    public String getNama() {
        return nama;
    }

    public String getBlth() {
        return blth;
    }

    public String getStandmeter() {
        return standmeter;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getTarif() {
        return tarif;
    }

    public String getDaya() {
        return daya;
    }

    /**
     * Returns the "name" key only; the "nama" key is read through getNama.
     */
    public String getName() {
        return name;
    }

    public String getJmlPeserta() {
        return jmlPeserta;
    }

    public String getJmlbln() {
        return jmlbln;
    }

    public String getCustomerid() {
        return customerid;
    }

    public String getVirtualAcctNo() {
        return virtualAcctNo;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel; without it the
     * class could be written to a Parcel but not read back.
     */
    public static final Parcelable.Creator<AsyncTransactionResponse> CREATOR = new Parcelable.Creator<AsyncTransactionResponse>() {
        @Override
        public AsyncTransactionResponse createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes the Parcel in the order
            // writeToParcel produced.
            return new AsyncTransactionResponse(source);
        }

        @Override
        public AsyncTransactionResponse[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new AsyncTransactionResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the Parcel contents include no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first because the Parcel constructor calls super(in) before it
        // reads any field here; reordering either side would misalign every value after it.
        super.writeToParcel(dest,flags);
        // This order is the Parcel format: the constructor reads by position, not by key, so a new
        // field must be added at the same position on both sides. For example, if a new string
        // were written after notes on this side only, debtAcctId would receive the new value and
        // every later field the value meant for the field before it. writeString accepts null and
        // readString returns it as null, so missing fields survive the round trip.
        dest.writeString(this.notes);
        dest.writeString(this.debtAcctId);
        dest.writeString(this.paySysId);
        dest.writeString(this.addnlInfo);
        dest.writeString(this.savePayee);
        dest.writeString(this.packagedetail);
        dest.writeString(this.crbankId);
        dest.writeString(this.bpAccountNumber);
        dest.writeString(this.payeeIDValue);
        dest.writeString(this.billeramount);
        dest.writeString(this.billerName);
        dest.writeString(this.tranRef);
        dest.writeString(this.crbranchId);
        dest.writeString(this.payeeName);
        dest.writeString(this.paymentAmount);
        dest.writeString(this.tranTime);
        dest.writeString(this.payeeNickname);
        dest.writeString(this.debtAmt);
        dest.writeString(this.discountedprice);
        dest.writeString(this.meterNo);
        dest.writeString(this.tPCTranCode);
        dest.writeString(this.payeeId);
        dest.writeString(this.gamingVoucherCode);
        dest.writeString(this.amount);
        dest.writeString(this.faultcode);
        dest.writeString(this.billerNickName);
        dest.writeString(this.issuerName);
        dest.writeString(this.transactionDateDisplay);
        dest.writeString(this.billAmtWithUsrFee);
        dest.writeString(this.prodType);
        dest.writeString(this.bpNickName);
        dest.writeString(this.billerCategory);
        dest.writeString(this.refNum);
        dest.writeString(this.accountId);
        dest.writeString(this.payeeBank);
        dest.writeString(this.originalAmount);
        dest.writeString(this.bankAdminCharge);
        dest.writeString(this.tranDate);
        dest.writeString(this.payeeAccntNum);
        dest.writeString(this.billerAcctValue);
        dest.writeString(this.pricing);
        dest.writeString(this.remarks);
        dest.writeString(this.nama);
        dest.writeString(this.blth);
        dest.writeString(this.standmeter);
        dest.writeString(this.registrationCode);
        dest.writeString(this.transactionName);
        dest.writeString(this.registrationDate);
        dest.writeString(this.tarif);
        dest.writeString(this.daya);
        dest.writeString(this.name);
        dest.writeString(this.jmlPeserta);
        dest.writeString(this.jmlbln);
        dest.writeString(this.customerid);
        dest.writeString(this.virtualAcctNo);
        dest.writeString(this.subscriberName);
    }

    protected AsyncTransactionResponse(Parcel in) {
        // Must mirror writeToParcel exactly: superclass first, then the same 56 reads in the same
        // order.
        super(in);
        this.notes = in.readString();
        this.debtAcctId = in.readString();
        this.paySysId = in.readString();
        this.addnlInfo = in.readString();
        this.savePayee = in.readString();
        this.packagedetail = in.readString();
        this.crbankId = in.readString();
        this.bpAccountNumber = in.readString();
        this.payeeIDValue = in.readString();
        this.billeramount = in.readString();
        this.billerName = in.readString();
        this.tranRef = in.readString();
        this.crbranchId = in.readString();
        this.payeeName = in.readString();
        this.paymentAmount = in.readString();
        this.tranTime = in.readString();
        this.payeeNickname = in.readString();
        this.debtAmt = in.readString();
        this.discountedprice = in.readString();
        this.meterNo = in.readString();
        this.tPCTranCode = in.readString();
        this.payeeId = in.readString();
        this.gamingVoucherCode = in.readString();
        this.amount = in.readString();
        this.faultcode = in.readString();
        this.billerNickName = in.readString();
        this.issuerName = in.readString();
        this.transactionDateDisplay = in.readString();
        this.billAmtWithUsrFee = in.readString();
        this.prodType = in.readString();
        this.bpNickName = in.readString();
        this.billerCategory = in.readString();
        this.refNum = in.readString();
        this.accountId = in.readString();
        this.payeeBank = in.readString();
        this.originalAmount = in.readString();
        this.bankAdminCharge = in.readString();
        this.tranDate = in.readString();
        this.payeeAccntNum = in.readString();
        this.billerAcctValue = in.readString();
        this.pricing = in.readString();
        this.remarks = in.readString();
        this.nama = in.readString();
        this.blth = in.readString();
        this.standmeter = in.readString();
        this.registrationCode = in.readString();
        this.transactionName = in.readString();
        this.registrationDate = in.readString();
        this.tarif = in.readString();
        this.daya = in.readString();
        this.name = in.readString();
        this.jmlPeserta = in.readString();
        this.jmlbln = in.readString();
        this.customerid = in.readString();
        // virtualAcctNo and subscriberName come last on both sides, so fields appended after them
        // on both sides leave every existing position unchanged.
        this.virtualAcctNo = in.readString();
        this.subscriberName = in.readString();
    }
}
