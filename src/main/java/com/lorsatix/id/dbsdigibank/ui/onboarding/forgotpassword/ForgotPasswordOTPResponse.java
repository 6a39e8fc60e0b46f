/*
 * Carries the result of a successful code check and adds a "userid" JSON field to the base
 * response. The parcel constructor reads the base fields and then userid, and writeToParcel writes
 * them in the same order, so the two must stay in step.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordOTPResponse extends BaseResponse {


	/**
	 * Lets the platform rebuild instances from a parcel through the protected constructor.
	 */
	public static final Parcelable.Creator<ForgotPasswordOTPResponse> CREATOR = new Parcelable.Creator<ForgotPasswordOTPResponse>() {
		@Override
		public ForgotPasswordOTPResponse createFromParcel(Parcel source) {
			return new ForgotPasswordOTPResponse(source);
		}

		@Override
		public ForgotPasswordOTPResponse[] newArray(int size) {
			return new ForgotPasswordOTPResponse[size];
		}
	};

	@SerializedName("userid")
	private String userid;

	protected ForgotPasswordOTPResponse(Parcel in) {
		super(in);
		userid = in.readString();
	}

	/**
	 * Read by the OTP screen in the username flow and passed on to login.
	 */
	public String getUserid() {
		return userid;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(userid);
	}
}
