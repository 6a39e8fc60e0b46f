/*
 * Carries five string values read from JSON by Gson, with setters that let code replace any of
 * them after parsing, and passes them between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor share one fixed field order.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundRiskVolatilityModel implements Parcelable {


    /**
     * Each JSON key is the same as its field name. A key missing from the response leaves the
     * field null, and the getters return it unchanged.
     */
    @Expose
    @SerializedName("updateDate")
    private String updateDate;


    @Expose
    @SerializedName("stDev")
    private String stDev;


    @Expose
    @SerializedName("sharpeRatio")
    private String sharpeRatio;

    @Expose
    @SerializedName("alpha")
    private String alpha;

    @Expose
    @SerializedName("beta")
    private String beta;

    public FundRiskVolatilityModel() {
    }


    public String getAlpha() {
        return alpha;
    }

    public String getBeta() {
        return beta;
    }

    public String getSharpeRatio() {
        return sharpeRatio;
    }

    public String getStDev() {
        return stDev;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public void setBeta(String beta) {
        this.beta = beta;
    }

    public void setSharpeRatio(String sharpeRatio) {
        this.sharpeRatio = sharpeRatio;
    }

    public void setStDev(String stDev) {
        this.stDev = stDev;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes updateDate, stDev, sharpeRatio, alpha, beta in that order. The Parcel constructor
     * reads the same sequence, so any change must be made to both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updateDate);
        dest.writeString(stDev);
        dest.writeString(sharpeRatio);
        dest.writeString(alpha);
        dest.writeString(beta);
    }

    /**
     * Expects a Parcel produced by writeToParcel. Each readString call takes the next string in
     * the written order.
     */
    protected FundRiskVolatilityModel(Parcel in) {
        updateDate = in.readString();
        stDev = in.readString();
        sharpeRatio = in.readString();
        alpha = in.readString();
        beta = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel instances and arrays of this class.
     */
    public static final Creator<FundRiskVolatilityModel> CREATOR = new Creator<FundRiskVolatilityModel>() {
        @Override
        public FundRiskVolatilityModel createFromParcel(Parcel in) {
            return new FundRiskVolatilityModel(in);
        }

        @Override
        public FundRiskVolatilityModel[] newArray(int size) {
            return new FundRiskVolatilityModel[size];
        }
    };
}
