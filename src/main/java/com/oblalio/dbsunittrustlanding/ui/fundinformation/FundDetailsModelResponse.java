/*
 * Holds one fund's server response, with its code, general details, investment minimums,
 * performance, objectives and document URLs, mapped by Gson from capitalised JSON keys. It
 * implements Parcelable so it can be put in bundles and rebuilt. The parcel constructor reads
 * fields in the order writeToParcel writes them, and nested models travel through their own
 * Parcelable CREATORs. FundInDetailsFragment reads it from a view model's live data and uses its
 * details and investment details.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.model.FundDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundDetailsModelResponse implements Parcelable {


    @Expose
    @SerializedName("FundCode")
    private String fundCode;

    @Expose
    @SerializedName("Details")
    private FundDetails details;

    @Expose
    @SerializedName("InvestmentDetails")
    private FundInvestmentDetailsModel investmentDetails;

    @Expose
    @SerializedName("Performance")
    private FundPerformanceModel performance;

    @Expose
    @SerializedName("InvestmentObjectives")
    private FundInvestmentObjectivesModel investmentObjectives;

    /**
     * Carries the prospectus and factsheet URLs under the JSON key "FundDocuments".
     */
    @Expose
    @SerializedName("FundDocuments")
    private FundDocumentModel fundDocument;

    public FundDetails getDetails() {
        return details;
    }

    public String getFundCode() {
        return fundCode;
    }

    public FundDocumentModel getFundDocument() {
        return fundDocument;
    }

    public FundInvestmentDetailsModel getInvestmentDetails() {
        return investmentDetails;
    }

    public FundInvestmentObjectivesModel getInvestmentObjectives() {
        return investmentObjectives;
    }

    public FundPerformanceModel getPerformance() {
        return performance;
    }

    public void setDetails(FundDetails details) {
        this.details = details;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundDocument(FundDocumentModel fundDocument) {
        this.fundDocument = fundDocument;
    }

    public void setInvestmentDetails(FundInvestmentDetailsModel investmentDetails) {
        this.investmentDetails = investmentDetails;
    }

    public void setInvestmentObjectives(FundInvestmentObjectivesModel investmentObjectives) {
        this.investmentObjectives = investmentObjectives;
    }

    public void setPerformance(FundPerformanceModel performance) {
        this.performance = performance;
    }

    /**
     * The string includes every field except fundDocument.
     */
    @Override
    public String toString() {
        return "FundDetailsModelResponse{" +
                "fundCode='" + fundCode + '\'' +
                ", details=" + details +
                ", investmentDetails=" + investmentDetails +
                ", performance=" + performance +
                ", investmentObjectives=" + investmentObjectives +
                '}';
    }

    /**
     * Creates an empty instance whose fields stay null until set or filled by Gson.
     */
    public FundDetailsModelResponse() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the same order writeToParcel writes: fundCode, details, investmentDetails,
     * performance, investmentObjectives, fundDocument. Changing one side without the other
     * misreads every later field. Each nested read uses its own class's loader so its CREATOR can
     * be found.
     */
    protected FundDetailsModelResponse(Parcel in) {
        this.fundCode = in.readString();
        this.details = in.readParcelable(FundDetails.class.getClassLoader());
        this.investmentDetails = in.readParcelable(FundInvestmentDetailsModel.class.getClassLoader());

        this.performance = in.readParcelable(FundPerformanceModel.class.getClassLoader());
        this.investmentObjectives = in.readParcelable(FundInvestmentObjectivesModel.class.getClassLoader());
        this.fundDocument = in.readParcelable(FundDocumentModel.class.getClassLoader());
    }

    /**
     * writeParcelable records each nested object's class name, so a null field is written as null
     * and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fundCode);
        dest.writeParcelable(this.details, flags);
        dest.writeParcelable(this.investmentDetails, flags);

        dest.writeParcelable(this.performance, flags);
        dest.writeParcelable(this.investmentObjectives, flags);
        dest.writeParcelable(this.fundDocument, flags);
    }

    /**
     * Android finds the creator through this static CREATOR field when rebuilding the object from
     * a parcel.
     */
    public static final Parcelable.Creator<FundDetailsModelResponse> CREATOR = new Parcelable.Creator<FundDetailsModelResponse>() {
        @Override
        public FundDetailsModelResponse createFromParcel(Parcel source) {
            return new FundDetailsModelResponse(source);
        }

        @Override
        public FundDetailsModelResponse[] newArray(int size) {
            return new FundDetailsModelResponse[size];
        }
    };
}
