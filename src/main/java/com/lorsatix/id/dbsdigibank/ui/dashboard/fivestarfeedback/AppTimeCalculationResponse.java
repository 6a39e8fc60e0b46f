/*
 * Carries a session's login time, logout time and whole-session duration as strings, filled by
 * Gson and passed from FeedbackActivity's intent into RatingFragment's arguments as a Parcelable.
 * It extends BaseResponse, so the base fields are written first in writeToParcel and read first
 * through super(in). The three own strings then follow in the same order on both sides.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppTimeCalculationResponse extends BaseResponse
{
	@Expose
	@SerializedName("logoutTime")
	private String logoutTime;

	@Expose
	@SerializedName("loginTime")
	private String loginTime;

	@Expose
	@SerializedName("entireSessionTime")
	private String entireSessionTime;

	public static final Parcelable.Creator<AppTimeCalculationResponse> CREATOR = new Parcelable.Creator<AppTimeCalculationResponse>()
	{
		@Override
		public AppTimeCalculationResponse createFromParcel(Parcel in)
		{
			return new AppTimeCalculationResponse(in);
		}

		@Override
		public AppTimeCalculationResponse[] newArray(int size)
		{
			return new AppTimeCalculationResponse[size];
		}
	};


	/**
	 * Leaves all three times null until Gson or a parcel fills them.
	 */
	public AppTimeCalculationResponse()
	{
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public String getEntireSessionTime()
	{
		return entireSessionTime;
	}

	public String getLoginTime()
	{
		return loginTime;
	}

	public String getLogoutTime()
	{
		return logoutTime;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Base fields must go first here because the Parcel constructor calls super(in) before its
		// own reads; the two orders have to stay matched or every string shifts by one.
		super.writeToParcel(dest, flags);
		dest.writeString(this.logoutTime);
		dest.writeString(this.loginTime);
		dest.writeString(this.entireSessionTime);
	}

	protected AppTimeCalculationResponse(Parcel in)
	{
		super(in);
		this.logoutTime = in.readString();
		this.loginTime = in.readString();
		this.entireSessionTime = in.readString();
	}
}
