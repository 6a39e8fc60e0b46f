/*
 * Groups a fund's code with five nested sections: details, investment details, performance,
 * objectives and documents. Gson maps each section from its own JSON object, and each section is
 * Parcelable in its own right. writeToParcel writes the code and then each section through
 * writeParcelable, which delegates to that section's own writeToParcel. The Parcel constructor
 * reads them back in the same order, using each section's class loader. Getters return the held
 * instances without copying or checking them.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fund implements Parcelable {

    @SerializedName("FundCode")
    @Expose
    private String fundCode;
    /**
     * Each nested key maps to a whole JSON object. If the key is absent, Gson leaves the section
     * null, so callers must check before reaching into it.
     */
    @SerializedName("Details")
    @Expose
    private FundDetails details;
    @SerializedName("InvestmentDetails")
    @Expose
    private FundInvestmentDetails investmentDetails;
    @SerializedName("Performance")
    @Expose
    private FundPerformance performance;
    @SerializedName("InvestmentObjectives")
    @Expose
    private FundInvestmentObjectives investmentObjectives;
    @SerializedName("FundDocuments")
    @Expose
    private FundDocument fundDocument;

    public static final Creator<Fund> CREATOR = new Creator<Fund>() {
        @Override
        public Fund createFromParcel(Parcel in) {
            return new Fund(in);
        }

        @Override
        public Fund[] newArray(int size) {
            return new Fund[size];
        }
    };


    public FundDetails getDetails() {
        return details;
    }

    public String getFundCode() {
        return fundCode;
    }

    public FundDocument getFundDocument() {
        return fundDocument;
    }

    public FundInvestmentDetails getInvestmentDetails() {
        return investmentDetails;
    }

    public FundInvestmentObjectives getInvestmentObjectives() {
        return investmentObjectives;
    }

    public FundPerformance getPerformance() {
        return performance;
    }

    public void setDetails(FundDetails details) {
        this.details = details;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundDocument(FundDocument fundDocument) {
        this.fundDocument = fundDocument;
    }

    public void setInvestmentDetails(FundInvestmentDetails investmentDetails) {
        this.investmentDetails = investmentDetails;
    }

    public void setInvestmentObjectives(FundInvestmentObjectives investmentObjectives) {
        this.investmentObjectives = investmentObjectives;
    }

    public void setPerformance(FundPerformance performance) {
        this.performance = performance;
    }

    /**
     * Each readParcelable call needs the section class's class loader so Android can resolve the
     * class name stored by writeParcelable. A section written as null comes back as null.
     */
    protected Fund(Parcel in) {
        fundCode = in.readString();
        details = in.readParcelable(FundDetails.class.getClassLoader());
        investmentDetails = in.readParcelable(FundInvestmentDetails.class.getClassLoader());
        performance = in.readParcelable(FundPerformance.class.getClassLoader());
        investmentObjectives = in.readParcelable(FundInvestmentObjectives.class.getClassLoader());
        fundDocument = in.readParcelable(FundDocument.class.getClassLoader());
    }

    public Fund() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fundCode);
        // flags is passed to each nested section unchanged. The order of these writes must match
        // the reads in the Parcel constructor one for one.
        dest.writeParcelable(details, flags);
        dest.writeParcelable(investmentDetails, flags);
        dest.writeParcelable(performance, flags);
        dest.writeParcelable(investmentObjectives, flags);
        dest.writeParcelable(fundDocument, flags);
    }
}
