/*
 * Holds a fund's investment limits and dividend option as seven text values. Gson fills them from
 * the JSON keys in the annotations, and Android can pass the object between components as a
 * Parcelable. Gson and plain callers use the no-argument constructor, writeToParcel flattens the
 * fields, and CREATOR rebuilds an instance through the Parcel constructor. Both parcel methods
 * must visit the fields in the same order, because a Parcel stores values by position and not by
 * name. No field is parsed as a number here, so callers convert the amounts and unit counts
 * themselves.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundInvestmentDetails implements Parcelable {
	/**
	 * Android looks this field up by name to rebuild instances, so it must stay public, static and
	 * named CREATOR.
	 */
	public static final Creator<FundInvestmentDetails> CREATOR = new Creator<FundInvestmentDetails>() {
        @Override
        public FundInvestmentDetails createFromParcel(Parcel source) {
            return new FundInvestmentDetails(source);
        }

        @Override
        public FundInvestmentDetails[] newArray(int size) {
            // newArray only allocates the slots, and each stays null until filled.
            return new FundInvestmentDetails[size];
        }
    };
	@SerializedName("MinimumHoldingAmount")
	@Expose
	private String minimumHoldingAmount;
	@SerializedName("MinimumRedemptionUnits")
	@Expose
	private String minimumRedemptionUnits;
	@SerializedName("MinimumSwitchingUnits")
	@Expose
	private String minimumSwitchingUnits;
	@SerializedName("MinimumPurchase")
	@Expose
	private String minimumPurchase;
	/**
	 * This JSON key starts in lower case, unlike its neighbours; Gson matches keys exactly, so it
	 * must be kept as written.
	 */
	@SerializedName("dividendOption")
    @Expose
	private String dividendOption;
	@SerializedName("MinimumInitialPurchase")
	@Expose
	private String minimumInitialPurchase;
	@SerializedName("MinimumHoldingUnits")
	@Expose
	private String minimumHoldingUnits;

    public FundInvestmentDetails() {
    }

    /**
	 * @return The minimumHoldingAmount
	 */
	public String getMinimumHoldingAmount() {
		return minimumHoldingAmount;
	}

	/**
	 * @param minimumHoldingAmount
	 * The MinimumHoldingAmount
	 */
	public void setMinimumHoldingAmount(String minimumHoldingAmount) {
		this.minimumHoldingAmount = minimumHoldingAmount;
	}

	/**
	 * @return The minimumRedemptionUnits
	 */
	public String getMinimumRedemptionUnits() {
		return minimumRedemptionUnits;
	}

	/**
	 * @param minimumRedemptionUnits
	 * The MinimumRedemptionUnits
	 */
	public void setMinimumRedemptionUnits(String minimumRedemptionUnits) {
		this.minimumRedemptionUnits = minimumRedemptionUnits;
	}

	/**
	 * @return The minimumSwitchingUnits
	 */
	public String getMinimumSwitchingUnits() {
		return minimumSwitchingUnits;
	}

	/**
	 * @param minimumSwitchingUnits
	 * The MinimumSwitchingUnits
	 */
	public void setMinimumSwitchingUnits(String minimumSwitchingUnits) {
		this.minimumSwitchingUnits = minimumSwitchingUnits;
	}

	/**
	 * @return The minimumPurchase
	 */
	public String getMinimumPurchase() {
		return minimumPurchase;
	}

	/**
	 * @param minimumPurchase
	 * The MinimumPurchase
	 */
	public void setMinimumPurchase(String minimumPurchase) {
		this.minimumPurchase = minimumPurchase;
	}

	/**
	 * @return The dividendOption
	 */
	public String getDividendOption() {
		return dividendOption;
	}

	/**
	 * @param dividendOption
	 * The dividendOption
	 */
	public void setDividendOption(String dividendOption) {
		this.dividendOption = dividendOption;
	}

	/**
	 * @return The minimumInitialPurchase
	 */
	public String getMinimumInitialPurchase() {
		return minimumInitialPurchase;
	}

	/**
	 * @param minimumInitialPurchase
	 * The MinimumInitialPurchase
	 */
	public void setMinimumInitialPurchase(String minimumInitialPurchase) {
		this.minimumInitialPurchase = minimumInitialPurchase;
	}

	/**
	 * @return The minimumHoldingUnits
	 */
	public String getMinimumHoldingUnits() {
		return minimumHoldingUnits;
	}

	/**
	 * @param minimumHoldingUnits
	 * The MinimumHoldingUnits
	 */
	public void setMinimumHoldingUnits(String minimumHoldingUnits) {
		this.minimumHoldingUnits = minimumHoldingUnits;
	}

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which fits because every field is a
        // String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: holding amount, redemption units, switching units,
        // purchase, dividend option, initial purchase, holding units. writeString accepts null, so
        // a value absent from the JSON survives the round trip as null.
        dest.writeString(this.minimumHoldingAmount);
        dest.writeString(this.minimumRedemptionUnits);
        dest.writeString(this.minimumSwitchingUnits);
        dest.writeString(this.minimumPurchase);
        dest.writeString(this.dividendOption);
        dest.writeString(this.minimumInitialPurchase);
        dest.writeString(this.minimumHoldingUnits);
    }

    /**
     * Reads back strictly in the order writeToParcel wrote. Swapping two lines here would, for
     * example, put the redemption units into the holding amount field with no error raised.
     */
    protected FundInvestmentDetails(Parcel in) {
        this.minimumHoldingAmount = in.readString();
        this.minimumRedemptionUnits = in.readString();
        this.minimumSwitchingUnits = in.readString();
        this.minimumPurchase = in.readString();
        this.dividendOption = in.readString();
        this.minimumInitialPurchase = in.readString();
        this.minimumHoldingUnits = in.readString();
    }
}
