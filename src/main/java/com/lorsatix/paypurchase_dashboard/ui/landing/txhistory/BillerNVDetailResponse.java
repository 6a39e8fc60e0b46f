/*
 * Name/value pair that Gson reads from the keys nvPairName and nvPairValue and that Android can
 * pass around as a Parcelable.
 */
package com.lorsatix.paypurchase_dashboard.ui.landing.txhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillerNVDetailResponse implements Parcelable {
	/**
	 * CREATOR is the static field Android looks up to rebuild instances from a Parcel through the
	 * protected constructor.
	 */
	public static final Creator<BillerNVDetailResponse> CREATOR = new Creator<BillerNVDetailResponse>() {
		@Override
		public BillerNVDetailResponse createFromParcel(Parcel in) {
			return new BillerNVDetailResponse(in);
		}

		@Override
		public BillerNVDetailResponse[] newArray(int size) {
			return new BillerNVDetailResponse[size];
		}
	};
	@SerializedName("nvPairName")
	@Expose
	private String nvPairName;
	@SerializedName("nvPairValue")
	@Expose
	private String nvPairValue;

	/**
	 * Reads the two strings in the same order writeToParcel writes them; swapping either side
	 * would exchange name and value.
	 */
	protected BillerNVDetailResponse(Parcel in) {
		nvPairName = in.readString();
		nvPairValue = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(nvPairName);
		dest.writeString(nvPairValue);
	}

}
