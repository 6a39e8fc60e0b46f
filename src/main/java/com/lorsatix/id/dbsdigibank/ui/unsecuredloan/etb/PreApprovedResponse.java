/*
 * Holds a pre-approval result: a nested max limit of currency and value, a flag, result text,
 * expiry start and end dates and product holding, filled by Gson from the serialized names. It can
 * also be passed through a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, after the base class's own data, so any new field must be added at
 * the same position in both.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreApprovedResponse extends BaseResponse {
	@Expose
	@SerializedName("maxLimit")
	private MaxLimit maxLimit = null;
	@Expose
	@SerializedName("preApprovedFlag")
	private String preApprovedFlag;
	@Expose
	@SerializedName("preApprovedResult")
	private String preApprovedResult;
	@Expose
	@SerializedName("expiryStartDate")
	private String expiryStartDate;
	@Expose
	@SerializedName("expiryEndDate")
	private String expiryEndDate;
	@Expose
	@SerializedName("productHolding")
	private String productHolding;

	public PreApprovedResponse() {}

	public MaxLimit getMaxLimit() {
		return maxLimit;
	}

	public String getExpiryEndDate() {
		return expiryEndDate;
	}

	public String getPreApprovedResult() {
		return preApprovedResult;
	}


	/**
	 * Reads the base data first, then each field in the same order writeToParcel writes them;
	 * reordering either side mixes up values.
	 */
	protected PreApprovedResponse(Parcel in) {
		super(in);
		maxLimit = in.readParcelable(MaxLimit.class.getClassLoader());
		preApprovedFlag = in.readString();
		preApprovedResult = in.readString();
		expiryStartDate = in.readString();
		expiryEndDate = in.readString();
		productHolding = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(maxLimit, flags);
		dest.writeString(preApprovedFlag);
		dest.writeString(preApprovedResult);
		dest.writeString(expiryStartDate);
		dest.writeString(expiryEndDate);
		dest.writeString(productHolding);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android uses this creator to rebuild instances and typed arrays from a Parcel.
	 */
	public static final Parcelable.Creator<PreApprovedResponse> CREATOR = new Parcelable.Creator<PreApprovedResponse>() {
		@Override
		public PreApprovedResponse createFromParcel(Parcel in) {
			return new PreApprovedResponse(in);
		}

		@Override
		public PreApprovedResponse[] newArray(int size) {
			return new PreApprovedResponse[size];
		}
	};

	/**
	 * Both parts are kept as strings, so the limit value is not parsed into a number here.
	 */
	public static class MaxLimit implements Parcelable {
		@Expose
		@SerializedName("currency")
		public String currency;
		@Expose
		@SerializedName("value")
		public String value;

		public MaxLimit() {}

		public String getCurrency() {
			return currency;
		}

		public void setCurrency(String currency) {
			this.currency = currency;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		/**
		 * Reads currency and then value, matching the write order in writeToParcel.
		 */
		protected MaxLimit(Parcel in) {
			currency = in.readString();
			value = in.readString();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(currency);
			dest.writeString(value);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public static final Parcelable.Creator<MaxLimit> CREATOR = new Parcelable.Creator<MaxLimit>() {
			@Override
			public MaxLimit createFromParcel(Parcel in) {
				return new MaxLimit(in);
			}

			@Override
			public MaxLimit[] newArray(int size) {
				return new MaxLimit[size];
			}
		};
	}
}
