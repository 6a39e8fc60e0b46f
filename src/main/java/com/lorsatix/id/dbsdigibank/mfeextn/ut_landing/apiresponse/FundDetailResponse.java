/*
 * Carries the fund detail response. Gson maps the fund code and five nested sections (details,
 * investment details, performance, investment objectives and documents) from their capitalized
 * JSON keys, and the class moves them across Android Parcels. The Parcel constructor reads the
 * base fields, the code string and then each section in the same order writeToParcel writes them,
 * so the two must change together.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDocumentModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundInvestmentObjectivesModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundPerformanceModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.model.FundDetails;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.utmf.purchase.model.FundInvestmentDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundDetailResponse extends BaseResponse {

    @SerializedName("FundCode")
    @Expose
    private String fundCode;

    @SerializedName("Details")
    @Expose
    private FundDetails details;

    @SerializedName("InvestmentDetails")
    @Expose
    private FundInvestmentDetails investmentDetails;

    @SerializedName("Performance")
    @Expose
    private FundPerformanceModel performance;

    @SerializedName("InvestmentObjectives")
    @Expose
    private FundInvestmentObjectivesModel investmentObjectives;

    @SerializedName("FundDocuments")
    @Expose
    private FundDocumentModel fundDocument;

    protected FundDetailResponse(Parcel in) {
        super(in);
        fundCode = in.readString();
        // Each readParcelable gets the section class's own class loader so that the concrete
        // Parcelable type can be found when unparceling; a section written as null by
        // writeParcelable reads back as null.
        details = in.readParcelable(FundDetails.class.getClassLoader());
        investmentDetails = in.readParcelable(FundInvestmentDetails.class.getClassLoader());
        performance = in.readParcelable(FundPerformanceModel.class.getClassLoader());
        investmentObjectives = in.readParcelable(FundInvestmentObjectivesModel.class.getClassLoader());
        fundDocument = in.readParcelable(FundDocumentModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<FundDetailResponse> CREATOR = new Parcelable.Creator<FundDetailResponse>() {
        @Override
        public FundDetailResponse createFromParcel(Parcel in) {
            return new FundDetailResponse(in);
        }

        @Override
        public FundDetailResponse[] newArray(int size) {
            return new FundDetailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel goes first because the Parcel constructor calls super(in) before
        // reading any of this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(fundCode);
        // Sections are written as details, investment details, performance, objectives and
        // documents, which is the order of the reads in the Parcel constructor.
        dest.writeParcelable(details, flags);
        dest.writeParcelable(investmentDetails, flags);
        dest.writeParcelable(performance, flags);
        dest.writeParcelable(investmentObjectives, flags);
        dest.writeParcelable(fundDocument, flags);
    }
}
