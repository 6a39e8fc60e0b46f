/*
 * Holds the valueDateTime, processingDate and cutOffTime strings as mapped from JSON by Gson, and
 * lets them pass between Android components as a Parcelable.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TradeDateResponse implements Parcelable {

	@Expose
	@SerializedName("valueDateTime")
	private String valueDateTime;
	@Expose
	@SerializedName("processingDate")
	private String processingDate;
	@Expose
	@SerializedName("cutOffTime")
	private String cutOffTime;

	/**
	 * Used by Gson; all three fields stay null until they are parsed or set.
	 */
	public TradeDateResponse() {
	}

	public String getCutOffTime() {
		return cutOffTime;
	}

	public String getProcessingDate() {
		return processingDate;
	}

	public String getValueDateTime() {
		return valueDateTime;
	}

	public void setCutOffTime(String cutOffTime) {
		this.cutOffTime = cutOffTime;
	}

	public void setProcessingDate(String processingDate) {
		this.processingDate = processingDate;
	}

	public void setValueDateTime(String valueDateTime) {
		this.valueDateTime = valueDateTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The three strings go out in a fixed order that the Parcel constructor must read back the
	 * same way. Dates and times are not parsed, so their format is whatever the JSON held.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.valueDateTime);
		dest.writeString(this.processingDate);
		dest.writeString(this.cutOffTime);
	}

	protected TradeDateResponse(Parcel in) {
		this.valueDateTime = in.readString();
		this.processingDate = in.readString();
		this.cutOffTime = in.readString();
	}

	public static final Parcelable.Creator<TradeDateResponse> CREATOR = new Parcelable.Creator<TradeDateResponse>() {
		@Override
		public TradeDateResponse createFromParcel(Parcel source) {
			return new TradeDateResponse(source);
		}

		@Override
		public TradeDateResponse[] newArray(int size) {
			return new TradeDateResponse[size];
		}
	};
}
