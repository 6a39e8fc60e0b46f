/*
 * Holds a fund's return figures for five periods as text, filled by Gson from the "FundReturns"
 * keys and passed between Android components as a Parcelable. The Parcel constructor that CREATOR
 * calls reads the strings back in the order writeToParcel writes them, so the two methods must
 * change together. Values are kept as sent, and nothing here parses or formats them as numbers.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundPerformance implements Parcelable {
	public static final Creator<FundPerformance> CREATOR = new Creator<FundPerformance>() {
        @Override
        public FundPerformance createFromParcel(Parcel source) {
            return new FundPerformance(source);
        }

        @Override
        public FundPerformance[] newArray(int size) {
            return new FundPerformance[size];
        }
    };
	@SerializedName("FundReturns1M")
	@Expose
	private String fundReturns1M;
	@SerializedName("FundReturns3M")
	@Expose
	private String fundReturns3M;
	/**
	 * The declared order here is 1M, 3M, 1Y, 6M, YTD, and both parcel methods follow it rather
	 * than period length; keep that order when adding a field.
	 */
	@SerializedName("FundReturns1Y")
	@Expose
	private String fundReturns1Y;
	@SerializedName("FundReturns6M")
	@Expose
	private String fundReturns6M;
	@SerializedName("FundReturnsYTD")
	@Expose
	private String fundReturnsYTD;

    public FundPerformance() {
    }

    /**
     * Each readString takes the next value in sequence: the first is 1M, the third is 1Y and the
     * fourth is 6M, matching writeToParcel position for position.
     */
    protected FundPerformance(Parcel in) {
        this.fundReturns1M = in.readString();
        this.fundReturns3M = in.readString();
        this.fundReturns1Y = in.readString();
        this.fundReturns6M = in.readString();
        this.fundReturnsYTD = in.readString();
    }

    /**
	 * @return The fundReturns1M
	 */
	public String getFundReturns1M() {
		return fundReturns1M;
	}

	/**
	 * @param fundReturns1M
	 * The FundReturns1M
	 */
	public void setFundReturns1M(String fundReturns1M) {
		this.fundReturns1M = fundReturns1M;
	}

	/**
	 * @return The fundReturns3M
	 */
	public String getFundReturns3M() {
		return fundReturns3M;
	}

	/**
	 * @param fundReturns3M
	 * The FundReturns3M
	 */
	public void setFundReturns3M(String fundReturns3M) {
		this.fundReturns3M = fundReturns3M;
	}

	/**
	 * @return The fundReturns1Y
	 */
	public String getFundReturns1Y() {
		return fundReturns1Y;
	}

	/**
	 * @param fundReturns1Y
	 * The FundReturns1Y
	 */
	public void setFundReturns1Y(String fundReturns1Y) {
		this.fundReturns1Y = fundReturns1Y;
	}

	/**
	 * @return The fundReturns6M
	 */
	public String getFundReturns6M() {
		return fundReturns6M;
	}

	/**
	 * @param fundReturns6M
	 * The FundReturns6M
	 */
	public void setFundReturns6M(String fundReturns6M) {
		this.fundReturns6M = fundReturns6M;
	}

	/**
	 * @return The fundReturnsYTD
	 */
	public String getFundReturnsYTD() {
		return fundReturnsYTD;
	}

	/**
	 * @param fundReturnsYTD
	 * The FundReturnsYTD
	 */
	public void setFundReturnsYTD(String fundReturnsYTD) {
		this.fundReturnsYTD = fundReturnsYTD;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null return value is written as a null string and read back as null, so a missing
        // period stays missing after the round trip.
        dest.writeString(this.fundReturns1M);
        dest.writeString(this.fundReturns3M);
        dest.writeString(this.fundReturns1Y);
        dest.writeString(this.fundReturns6M);
        dest.writeString(this.fundReturnsYTD);
    }
}
