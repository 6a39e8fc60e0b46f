/*
 * Holds one deposit's details as parsed from JSON by Gson and carries them between fragments as a
 * Parcelable built on BaseResponse. Each @SerializedName gives the JSON key, which differs in case
 * from the field name for keys such as DocContent, RSPFreq and IconIndex. The Parcel constructor
 * and writeToParcel handle the same 28 String fields in the same order, after the base class's
 * data. acctDetl is not part of the parcel, so a copy rebuilt from a Parcel has it null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FDDetailsResponse extends BaseResponse implements Serializable {
    /**
     * Android uses this to rebuild instances from a Parcel. It delegates to the Parcel
     * constructor, which reads the base data before this class's fields.
     */
    public static final Parcelable.Creator<FDDetailsResponse> CREATOR = new Parcelable.Creator<FDDetailsResponse>() {
        @Override
        public FDDetailsResponse createFromParcel(Parcel source) {
            return new FDDetailsResponse(source);
        }

        @Override
        public FDDetailsResponse[] newArray(int size) {
            return new FDDetailsResponse[size];
        }
    };
    /**
     * Every field is a String, including amounts, rates, dates and counts. Formatted values sit
     * beside raw ones, such as investment and investmentFormated, or maturityDate and
     * maturityDateFormatted.
     */
    @SerializedName("newSchemeType")
    @Expose
    private String newSchemeType;
    @SerializedName("maturityAmtFormatted")
    @Expose
    private String maturityAmtFormatted;
    @SerializedName("rolloverType")
    @Expose
    private String rolloverType;
    @SerializedName("depositName")
    @Expose
    private String depositName;
    @SerializedName("acctFinDetl")
    @Expose
    private String acctFinDetl;
    @SerializedName("interestAmountFormatted")
    @Expose
    private String interestAmountFormatted;
    @SerializedName("maturityDate")
    @Expose
    private String maturityDate;
    @SerializedName("minLimitCur")
    @Expose
    private String minLimitCur;
    @SerializedName("interestRate")
    @Expose
    private String interestRate;
    @SerializedName("investmentFormated")
    @Expose
    private String investmentFormated;
    @SerializedName("investment")
    @Expose
    private String investment;
    @SerializedName("interestAmount")
    @Expose
    private String interestAmount;
    @SerializedName("minLimit")
    @Expose
    private String minLimit;
    @SerializedName("prodType")
    @Expose
    private String prodType;
    @SerializedName("RSPFreqInMonth")
    @Expose
    private String rSPFreqInMonth;
    @SerializedName("maturityDateFormatted")
    @Expose
    private String maturityDateFormatted;
    @SerializedName("acctNickName")
    @Expose
    private String acctNickName;
    @SerializedName("RSPFreq")
    @Expose
    private String rSPFreq;
    @SerializedName("RSPAmtFormatted")
    @Expose
    private String rSPAmtFormatted;
    @SerializedName("periodType")
    @Expose
    private String periodType;
    /**
     * FDDetailsFragment decodes this Base64 text into the deposit icon and falls back to a
     * resource when decoding gives null.
     */
    @SerializedName("DocContent")
    @Expose
    private String docContent;
    @SerializedName("mobilePayId")
    @Expose
    private String mobilePayId;
    /**
     * FDDetailsFragment maps the codes ROL, WDR and RW to labels and also copies this value into
     * the termination request.
     */
    @SerializedName("maturityInstrType")
    @Expose
    private String maturityInstrType;
    @SerializedName("maturityInstrDesc")
    @Expose
    private String maturityInstrDesc;
    @SerializedName("periodCount")
    @Expose
    private String periodCount;
    @SerializedName("expectedValue")
    @Expose
    private String expectedValue;
    @SerializedName("acctCur")
    @Expose
    private String acctCur;
    @SerializedName("IconIndex")
    private String iconIndex;
    @SerializedName("AcctDetl")
    @Expose
    private List<Object> acctDetl = null;

    /**
     * The no-argument constructor lets Gson create instances before filling fields from JSON.
     */
    public FDDetailsResponse() {
    }

    /**
     * Reads the base class's data first, then the 28 strings in exactly the order writeToParcel
     * writes them. Adding or reordering a field needs the same change in both places, or every
     * later field reads the wrong value.
     */
    protected FDDetailsResponse(Parcel in) {
        super(in);
        this.newSchemeType = in.readString();
        this.maturityAmtFormatted = in.readString();
        this.rolloverType = in.readString();
        this.depositName = in.readString();
        this.acctFinDetl = in.readString();
        this.interestAmountFormatted = in.readString();
        this.maturityDate = in.readString();
        this.minLimitCur = in.readString();
        this.interestRate = in.readString();
        this.investmentFormated = in.readString();
        this.investment = in.readString();
        this.interestAmount = in.readString();
        this.minLimit = in.readString();
        this.prodType = in.readString();
        this.rSPFreqInMonth = in.readString();
        this.maturityDateFormatted = in.readString();
        this.acctNickName = in.readString();
        this.rSPFreq = in.readString();
        this.rSPAmtFormatted = in.readString();
        this.periodType = in.readString();
        this.docContent = in.readString();
        this.mobilePayId = in.readString();
        this.maturityInstrType = in.readString();
        this.maturityInstrDesc = in.readString();
        this.periodCount = in.readString();
        this.expectedValue = in.readString();
        this.acctCur = in.readString();
        this.iconIndex = in.readString();
    }

    /**
     * 0 means the parcelled contents contain no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getMaturityInstrType() {
        return maturityInstrType;
    }

    public String getPeriodCount() {
        return periodCount;
    }

    public String getPeriodType() {
        return periodType;
    }

    public String getInvestment(){
        return investment;
    }

    public String getInvestmentFormated(){
        return investmentFormated;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getInterestAmountFormatted() {
        return interestAmountFormatted;
    }

    public String getMaturityAmtFormatted() {
        return maturityAmtFormatted;
    }

    public String getDepositName() {
        return depositName;
    }

    public String getProdType() {
        return prodType;
    }

    public String getNewSchemeType() {
        return newSchemeType;
    }

    public String getAcctNickName() {
        return acctNickName;
    }

    public String getDocContent() {
        return docContent;
    }

    public String getMaturityDateFormatted() {
        return maturityDateFormatted;
    }

    public String getInterestAmount() {
        return interestAmount;
    }

    public String getExpectedValue() {
        return expectedValue;
    }

    public String getIconIndex() {
        return iconIndex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.newSchemeType);
        dest.writeString(this.maturityAmtFormatted);
        dest.writeString(this.rolloverType);
        dest.writeString(this.depositName);
        dest.writeString(this.acctFinDetl);
        dest.writeString(this.interestAmountFormatted);
        dest.writeString(this.maturityDate);
        dest.writeString(this.minLimitCur);
        dest.writeString(this.interestRate);
        dest.writeString(this.investmentFormated);
        dest.writeString(this.investment);
        dest.writeString(this.interestAmount);
        dest.writeString(this.minLimit);
        dest.writeString(this.prodType);
        dest.writeString(this.rSPFreqInMonth);
        dest.writeString(this.maturityDateFormatted);
        dest.writeString(this.acctNickName);
        dest.writeString(this.rSPFreq);
        dest.writeString(this.rSPAmtFormatted);
        dest.writeString(this.periodType);
        dest.writeString(this.docContent);
        dest.writeString(this.mobilePayId);
        dest.writeString(this.maturityInstrType);
        dest.writeString(this.maturityInstrDesc);
        dest.writeString(this.periodCount);
        dest.writeString(this.expectedValue);
        dest.writeString(this.acctCur);
        dest.writeString(this.iconIndex);
    }

    /**
     * Setters exist only for docContent and acctNickName, so every other field changes only
     * through JSON parsing or a Parcel.
     */
    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }
    public void setAcctNickName(String acctNickName) {
        this.acctNickName = acctNickName;
    }
}
