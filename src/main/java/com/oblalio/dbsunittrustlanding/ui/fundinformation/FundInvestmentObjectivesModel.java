/*
 * Holds a fund's investment objective text, mapped by Gson from the "InvestmentObjective" JSON
 * key, and implements Parcelable so it can be stored inside FundDetailsModelResponse's parcel.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundInvestmentObjectivesModel implements Parcelable {


    /**
     * Gson fills this from "InvestmentObjective"; it stays null when the key is absent.
     */
    @Expose
    @SerializedName("InvestmentObjective")
    private String investmentObjective;

    public String getInvestmentObjective() {
        return investmentObjective;
    }

    public void setInvestmentObjective(String investmentObjective) {
        this.investmentObjective = investmentObjective;
    }

    @Override
    public String toString() {
        return "FundInvestmentObjectivesModel{" +
                "investmentObjective='" + investmentObjective + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FundInvestmentObjectivesModel() {
    }

    /**
     * Reads the single string written by writeToParcel; a null objective comes back as null.
     */
    protected FundInvestmentObjectivesModel(Parcel in) {
        this.investmentObjective = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.investmentObjective);
    }


    /**
     * Found by readParcelable in FundDetailsModelResponse through this static CREATOR field when
     * the parent is rebuilt.
     */
    public static final Parcelable.Creator<FundInvestmentObjectivesModel> CREATOR = new Parcelable.Creator<FundInvestmentObjectivesModel>() {
        @Override
        public FundInvestmentObjectivesModel createFromParcel(Parcel source) {
            return new FundInvestmentObjectivesModel(source);
        }

        @Override
        public FundInvestmentObjectivesModel[] newArray(int size) {
            return new FundInvestmentObjectivesModel[size];
        }
    };
}
