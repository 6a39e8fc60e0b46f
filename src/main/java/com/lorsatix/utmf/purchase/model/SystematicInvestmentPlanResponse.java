/*
 * Holds the schedule details of a systematic investment plan as read from JSON by Gson, and
 * carries them between Android components as a Parcelable. The four strings are written and read
 * back in the same order: dayOfMonth, frequencyType, startDate, endDate. CREATOR rebuilds the
 * object from that sequence.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystematicInvestmentPlanResponse implements Parcelable {

	/**
	 * Kept as a String here, unlike the Integer in SystematicInvestmentPlanRequest, so moving the
	 * value between the two needs a conversion.
	 */
	@Expose
	@SerializedName("dayOfMonth")
	private String dayOfMonth;
	/**
	 * The JSON key here is frequencyType, while the request uses freqType.
	 */
	@Expose
	@SerializedName("frequencyType")
	private String frequencyType;
	@Expose
	@SerializedName("startDate")
	private String startDate;
	@Expose
	@SerializedName("endDate")
	private String endDate;

	public String getDayOfMonth() {
		return dayOfMonth;
	}

	public String getFrequencyType() {
		return frequencyType;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setDayOfMonth(String dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setFrequencyType(String frequencyType) {
		this.frequencyType = frequencyType;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.dayOfMonth);
		dest.writeString(this.frequencyType);
		dest.writeString(this.startDate);
		dest.writeString(this.endDate);
	}

	public SystematicInvestmentPlanResponse() {
	}

	protected SystematicInvestmentPlanResponse(Parcel in) {
		this.dayOfMonth = in.readString();
		this.frequencyType = in.readString();
		this.startDate = in.readString();
		this.endDate = in.readString();
	}

	public static final Parcelable.Creator<SystematicInvestmentPlanResponse> CREATOR = new Parcelable.Creator<SystematicInvestmentPlanResponse>() {
		@Override
		public SystematicInvestmentPlanResponse createFromParcel(Parcel source) {
			return new SystematicInvestmentPlanResponse(source);
		}

		@Override
		public SystematicInvestmentPlanResponse[] newArray(int size) {
			return new SystematicInvestmentPlanResponse[size];
		}
	};
}
