/*
 * Holds one rating of a fund as a vendor name and that vendor's rating text. Gson reads them from
 * "vendorName" and "vendorRating", and the object passes between Android components as a
 * Parcelable.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundRating implements Parcelable{

	public static final Creator<FundRating> CREATOR = new Creator<FundRating>() {
        @Override
        public FundRating createFromParcel(Parcel source) {
            return new FundRating(source);
        }

        @Override
        public FundRating[] newArray(int size) {
            return new FundRating[size];
        }
    };
	@SerializedName("vendorName")
	@Expose
	private String vendorName;
	@SerializedName("vendorRating")
	@Expose
	private String vendorRating;

    /**
     * The empty constructor leaves both values null until Gson or the setters fill them.
     */
    public FundRating() {
    }

    /**
	 * @return The vendorName
	 */
	public String getVendorName() {
		return vendorName;
	}

	/**
	 * @param vendorName
	 * The vendorName
	 */
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	/**
	 * @return The vendorRating
	 */
	public String getVendorRating() {
		return vendorRating;
	}

	/**
	 * @param vendorRating
	 * The vendorRating
	 */
	public void setVendorRating(String vendorRating) {
		this.vendorRating = vendorRating;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is written before the rating, and the Parcel constructor reads them in that
        // order; swapping either side would put the rating into vendorName.
        dest.writeString(this.vendorName);
        dest.writeString(this.vendorRating);
    }

    protected FundRating(Parcel in) {
        this.vendorName = in.readString();
        this.vendorRating = in.readString();
    }
}
