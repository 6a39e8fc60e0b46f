/*
 * Price chart data for four periods (annual, half-yearly, quarterly and three-year), each kept as
 * the string Gson reads from JSON. When Gson is built to require Expose, these are the fields it
 * reads and writes. The class also travels as a Parcelable, whose reader and writer must keep the
 * same field order.
 */
package com.oblalio.dbsunittrustlanding.funddetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundPriceChart implements Parcelable {
    @Expose
    @SerializedName("annual")
    private String annual;
    @Expose
    @SerializedName("halfYearly")
    private String halfYearly;
    @Expose
    @SerializedName("quarterly")
    private String quarterly;
    @Expose
    @SerializedName("threeYears")
    private String threeYears;

    /**
     * The order here must match writeToParcel: annual, halfYearly, quarterly, threeYears.
     */
    protected FundPriceChart(Parcel in) {
        annual = in.readString();
        halfYearly = in.readString();
        quarterly = in.readString();
        threeYears = in.readString();
    }

    public static final Creator<FundPriceChart> CREATOR = new Creator<FundPriceChart>() {
        @Override
        public FundPriceChart createFromParcel(Parcel in) {
            return new FundPriceChart(in);
        }

        @Override
        public FundPriceChart[] newArray(int size) {
            return new FundPriceChart[size];
        }
    };

    public String getAnnual() {
        return annual;
    }

    public String getHalfYearly() {
        return halfYearly;
    }

    public String getQuarterly() {
        return quarterly;
    }

    public String getThreeYears() {
        return threeYears;
    }

    public void setAnnual(String annual) {
        this.annual = annual;
    }

    public void setHalfYearly(String halfYearly) {
        this.halfYearly = halfYearly;
    }

    public void setQuarterly(String quarterly) {
        this.quarterly = quarterly;
    }

    public void setThreeYears(String threeYears) {
        this.threeYears = threeYears;
    }

    /**
     * Returns 0 since the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(annual);
        dest.writeString(halfYearly);
        dest.writeString(quarterly);
        dest.writeString(threeYears);
    }
}
