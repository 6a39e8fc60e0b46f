/*
 * Wraps one fund's investment objective text, read by Gson from the "InvestmentObjective" key. As
 * a Parcelable, its single string goes out in writeToParcel and comes back through the Parcel
 * constructor that CREATOR calls.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundInvestmentObjectives implements Parcelable{
	public static final Creator<FundInvestmentObjectives> CREATOR = new Creator<FundInvestmentObjectives>() {
        @Override
        public FundInvestmentObjectives createFromParcel(Parcel source) {
            return new FundInvestmentObjectives(source);
        }

        @Override
        public FundInvestmentObjectives[] newArray(int size) {
            return new FundInvestmentObjectives[size];
        }
    };
	@SerializedName("InvestmentObjective")
	@Expose
	private String investmentObjective;

    /**
     * Reads the one string that writeToParcel wrote, so a null objective comes back as null.
     */
    protected FundInvestmentObjectives(Parcel in) {
        this.investmentObjective = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
	 * @return The investmentObjective
	 */
	public String getInvestmentObjective() {
		return investmentObjective;
	}

	/**
	 * @param investmentObjective
	 * The investmentObjective
	 */
	public void setInvestmentObjective(String investmentObjective) {
		this.investmentObjective = investmentObjective;
	}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.investmentObjective);
    }

    /**
     * The public no-argument constructor leaves the objective null until Gson or
     * setInvestmentObjective fills it.
     */
    public FundInvestmentObjectives() {
    }
}
