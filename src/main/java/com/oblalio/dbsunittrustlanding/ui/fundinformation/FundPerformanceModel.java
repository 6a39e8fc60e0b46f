/*
 * Holds a fund's return figures for several periods and a rating date, read from JSON through
 * Gson's field names and passed between Android components as a Parcelable. The returns stay as
 * the strings received, and nothing here parses or formats them. generatePerformanceList pairs
 * each return with a localized period label for the past-performance list. writeToParcel and the
 * Parcel constructor must move the eight strings in the same order.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance.FundPerformanceUIModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FundPerformanceModel implements Parcelable {
    @Expose
    @SerializedName("FundReturns1Y")
    private String fundReturns1Y;
    @Expose
    @SerializedName("FundReturns3Y")
    private String fundReturns3Y;
    @Expose
    @SerializedName("FundReturns5Y")
    private String fundReturns5Y;
    @Expose
    @SerializedName("FundReturns3M")
    private String fundReturns3M;
    @Expose
    @SerializedName("FundReturns6M")
    private String fundReturns6M;
    @Expose
    @SerializedName("FundReturnsYTD")
    private String fundReturnsYTD;
    @Expose
    @SerializedName("FundReturns1M")
    private String fundReturns1M;

    /**
     * Carried through JSON and the Parcel, but left out of the list built by
     * generatePerformanceList.
     */
    @Expose
    @SerializedName("RatingDate")
    private String ratingDate;

    public FundPerformanceModel() {
    }

    /**
     * Reads in the exact order writeToParcel writes: 1M, 3M, 1Y, 3Y, 5Y, 6M, YTD, then rating
     * date. If one side is reordered without the other, values land in the wrong fields, for
     * example the 6M return read into fundReturns3Y.
     */
    protected FundPerformanceModel(Parcel in) {
        fundReturns1M = in.readString();
        fundReturns3M = in.readString();
        fundReturns1Y = in.readString();
        fundReturns3Y = in.readString();
        fundReturns5Y = in.readString();
        fundReturns6M = in.readString();
        fundReturnsYTD = in.readString();
        ratingDate = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<FundPerformanceModel> CREATOR = new Creator<FundPerformanceModel>() {
        @Override
        public FundPerformanceModel createFromParcel(Parcel in) {
            return new FundPerformanceModel(in);
        }

        @Override
        public FundPerformanceModel[] newArray(int size) {
            return new FundPerformanceModel[size];
        }
    };

    /**
     * Builds a new list of seven rows in the fixed display order 1M, 3M, 6M, 1Y, 3Y, 5Y, YTD, each
     * pairing a string-resource label with the raw return string. A null return is passed on as
     * null. The context is used only to resolve the labels.
     */
    @NonNull
    public List<FundPerformanceUIModel> generatePerformanceList(@NonNull Context context) {
        List<FundPerformanceUIModel> models = new ArrayList<>();
        models.add(new FundPerformanceUIModel(context.getString(R.string.utlanding_performance_1M), fundReturns1M));
        models.add(new FundPerformanceUIModel(context.getString(R.string.utlanding_performance_3M), fundReturns3M));
        models.add(new FundPerformanceUIModel(context.getString(R.string.utlanding_performance_6M), fundReturns6M));
        models.add(new FundPerformanceUIModel(context.getString(R.string.utlanding_performance_1Y), fundReturns1Y));
        models.add(new FundPerformanceUIModel(context.getString(R.string.utlanding_performance_3Y), fundReturns3Y));
        models.add(new FundPerformanceUIModel(context.getString(R.string.utlanding_performance_5Y), fundReturns5Y));
        models.add(new FundPerformanceUIModel(context.getString(R.string.utlanding_performance_YTD), fundReturnsYTD));

        return models;
    }

    public String getFundReturns1Month() {
        return fundReturns1M;
    }

    public String getFundReturns1Year() {
        return fundReturns1Y;
    }

    public String getFundReturns3Months() {
        return fundReturns3M;
    }

    public String getFundReturns3Years() {
        return fundReturns3Y;
    }

    public String getFundReturns5Years() {
        return fundReturns5Y;
    }

    public String getFundReturns6Months() {
        return fundReturns6M;
    }

    public String getFundReturnsYesterday() {
        return fundReturnsYTD;
    }

    public String getRatingDate() {
        return ratingDate;
    }

    @Override
    public String toString() {
        return "FundPerformanceModel{" +
                "fundReturns1Month='" + fundReturns1M + '\'' +
                ", fundReturns3Months='" + fundReturns3M + '\'' +
                ", fundReturns1Year='" + fundReturns1Y + '\'' +
                ", fundReturns6Months='" + fundReturns6M + '\'' +
                ", fundReturnsYesterday='" + fundReturnsYTD + '\'' +
                '}';
    }

    /**
     * Returns 0 because the Parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags. The write order here is the contract that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fundReturns1M);
        dest.writeString(fundReturns3M);
        dest.writeString(fundReturns1Y);
        dest.writeString(fundReturns3Y);
        dest.writeString(fundReturns5Y);
        dest.writeString(fundReturns6M);
        dest.writeString(fundReturnsYTD);
        dest.writeString(ratingDate);
    }
}
