/*
 * Carries a customer's transfer limits and two lists of middle exchange rates, parsed from JSON by
 * Gson and passed between Android components as a Parcelable. The outer type writes its base
 * fields through super, then the limit data as a nested Parcelable, then each rate list as a typed
 * list, and its Parcel constructor reads them back in the same order. Each nested class writes and
 * reads its own fields in one fixed order, so any new field must be added at the same position on
 * both sides. All limit amounts stay as the strings received.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OverSeasTransferLimitCompositeResponse extends BaseResponse {
	/**
	 * The Parcelable mechanism rebuilds instances through this public static CREATOR, which calls
	 * the protected Parcel constructor.
	 */
	public static final Creator<OverSeasTransferLimitCompositeResponse> CREATOR = new Creator<OverSeasTransferLimitCompositeResponse>() {
		@Override
		public OverSeasTransferLimitCompositeResponse createFromParcel(Parcel source) {
			return new OverSeasTransferLimitCompositeResponse(source);
		}

		@Override
		public OverSeasTransferLimitCompositeResponse[] newArray(int size) {
			return new OverSeasTransferLimitCompositeResponse[size];
		}
	};
	@SerializedName("data")
	@Expose
	private LimitData data;

	/**
	 * Both lists stay null when the JSON omits them; only the USD list has a getter.
	 */
	@SerializedName("middleRateDetl")
	@Expose
	private List<MiddleRateDetl> middleRateDetl = null;
	@SerializedName("middleRateDetlForUSD")
	@Expose
	private List<MiddleRateDetlForUSD> middleRateDetlForUSD = null;

	public OverSeasTransferLimitCompositeResponse() {
	}

	public LimitData getData() {
		return this.data;
	}

	protected OverSeasTransferLimitCompositeResponse(Parcel in) {
		// Base fields come first because writeToParcel writes them first through super.
		super(in);
		// A null data object written by writeParcelable reads back as null.
		this.data = in.readParcelable(LimitData.class.getClassLoader());
		// A null list written by writeTypedList comes back as null from createTypedArrayList, not
		// as an empty list.
		this.middleRateDetl = in.createTypedArrayList(MiddleRateDetl.CREATOR);
		this.middleRateDetlForUSD = in.createTypedArrayList(
			MiddleRateDetlForUSD.CREATOR);
	}

	@Override
	public int describeContents() {
		// Zero because none of these objects carry file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.data, flags);
		dest.writeTypedList(this.middleRateDetl);
		dest.writeTypedList(this.middleRateDetlForUSD);
	}

	public List<MiddleRateDetlForUSD> getMiddleRateDetlForUSD() {
		return middleRateDetlForUSD;
	}

	/**
	 * One exchange-rate entry: base and quote currencies, a rate type, and the rate as a double.
	 */
	public static class MiddleRateDetl implements Parcelable {

		public static final Creator<MiddleRateDetl> CREATOR = new Creator<MiddleRateDetl>() {
			@Override
			public MiddleRateDetl createFromParcel(Parcel source) {
				return new MiddleRateDetl(source);
			}

			@Override
			public MiddleRateDetl[] newArray(int size) {
				return new MiddleRateDetl[size];
			}
		};
		@SerializedName("quoteCurrency")
		@Expose
		private String quoteCurrency;
		@SerializedName("rateType")
		@Expose
		private String rateType;
		/**
		 * A primitive, so it is 0.0 when the JSON omits the key.
		 */
		@SerializedName("exchangeRate")
		@Expose
		private double exchangeRate;
		@SerializedName("baseCurrency")
		@Expose
		private String baseCurrency;

		public MiddleRateDetl() {
		}

		public String getBaseCurrency() {
			return this.baseCurrency;
		}

		public double getExchangeRate() {
			return this.exchangeRate;
		}

		public String getQuoteCurrency() {
			return this.quoteCurrency;
		}

		public String getRateType() {
			return this.rateType;
		}

		public void setBaseCurrency(String baseCurrency) {
			this.baseCurrency = baseCurrency;
		}

		public void setExchangeRate(double exchangeRate) {
			this.exchangeRate = exchangeRate;
		}

		public void setQuoteCurrency(String quoteCurrency) {
			this.quoteCurrency = quoteCurrency;
		}

		public void setRateType(String rateType) {
			this.rateType = rateType;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The order here is quote, rateType, exchangeRate, base; the Parcel constructor must
			// read in exactly this order, or values land in the wrong fields.
			dest.writeString(this.quoteCurrency);
			dest.writeString(this.rateType);
			dest.writeDouble(this.exchangeRate);
			dest.writeString(this.baseCurrency);
		}

		protected MiddleRateDetl(Parcel in) {
			this.quoteCurrency = in.readString();
			this.rateType = in.readString();
			this.exchangeRate = in.readDouble();
			this.baseCurrency = in.readString();
		}
	}

	/**
	 * Total and remaining daily and monthly limits plus the customer id, all kept as strings;
	 * nothing here parses or checks them.
	 */
	public static class LimitData implements Parcelable {

		public static final Creator<LimitData> CREATOR = new Creator<LimitData>() {
			@Override
			public LimitData createFromParcel(Parcel source) {
				return new LimitData(source);
			}

			@Override
			public LimitData[] newArray(int size) {
				return new LimitData[size];
			}
		};
		@SerializedName("remainingMonthlyLimit")
		@Expose
		private String remainingMonthlyLimit;
		@SerializedName("dailyLimit")
		@Expose
		private String dailyLimit;
		@SerializedName("remainingDailyLimit")
		@Expose
		private String remainingDailyLimit;
		@SerializedName("customerId")
		@Expose
		private String customerId;
		@SerializedName("monthlyLimit")
		@Expose
		private String monthlyLimit;

		public LimitData() {
		}

		public String getCustomerId() {
			return this.customerId;
		}

		public String getDailyLimit() {
			return this.dailyLimit;
		}

		public String getMonthlyLimit() {
			return this.monthlyLimit;
		}

		public String getRemainingDailyLimit() {
			return this.remainingDailyLimit;
		}

		public String getRemainingMonthlyLimit() {
			return this.remainingMonthlyLimit;
		}

		public void setCustomerId(String customerId) {
			this.customerId = customerId;
		}

		public void setDailyLimit(String dailyLimit) {
			this.dailyLimit = dailyLimit;
		}

		public void setMonthlyLimit(String monthlyLimit) {
			this.monthlyLimit = monthlyLimit;
		}

		public void setRemainingDailyLimit(String remainingDailyLimit) {
			this.remainingDailyLimit = remainingDailyLimit;
		}

		public void setRemainingMonthlyLimit(String remainingMonthlyLimit) {
			this.remainingMonthlyLimit = remainingMonthlyLimit;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// These five strings are read back in this same order by the Parcel constructor below.
			dest.writeString(this.remainingMonthlyLimit);
			dest.writeString(this.dailyLimit);
			dest.writeString(this.remainingDailyLimit);
			dest.writeString(this.customerId);
			dest.writeString(this.monthlyLimit);
		}

		protected LimitData(Parcel in) {
			this.remainingMonthlyLimit = in.readString();
			this.dailyLimit = in.readString();
			this.remainingDailyLimit = in.readString();
			this.customerId = in.readString();
			this.monthlyLimit = in.readString();
		}
	}

	/**
	 * Same fields, JSON keys and parcel order as MiddleRateDetl, used for the list under
	 * "middleRateDetlForUSD".
	 */
	public static class MiddleRateDetlForUSD implements Parcelable {

		public static final Creator<MiddleRateDetlForUSD> CREATOR = new Creator<MiddleRateDetlForUSD>() {
			@Override
			public MiddleRateDetlForUSD createFromParcel(Parcel source) {
				return new MiddleRateDetlForUSD(source);
			}

			@Override
			public MiddleRateDetlForUSD[] newArray(int size) {
				return new MiddleRateDetlForUSD[size];
			}
		};
		@SerializedName("quoteCurrency")
		@Expose
		private String quoteCurrency;
		@SerializedName("rateType")
		@Expose
		private String rateType;
		@SerializedName("exchangeRate")
		@Expose
		private double exchangeRate;
		@SerializedName("baseCurrency")
		@Expose
		private String baseCurrency;

		public MiddleRateDetlForUSD() {
		}

		public String getBaseCurrency() {
			return this.baseCurrency;
		}

		public double getExchangeRate() {
			return this.exchangeRate;
		}

		public String getQuoteCurrency() {
			return this.quoteCurrency;
		}

		public String getRateType() {
			return this.rateType;
		}

		public void setBaseCurrency(String baseCurrency) {
			this.baseCurrency = baseCurrency;
		}

		public void setExchangeRate(double exchangeRate) {
			this.exchangeRate = exchangeRate;
		}

		public void setQuoteCurrency(String quoteCurrency) {
			this.quoteCurrency = quoteCurrency;
		}

		public void setRateType(String rateType) {
			this.rateType = rateType;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Must match the read order in the Parcel constructor below: quote, rateType,
			// exchangeRate, base.
			dest.writeString(this.quoteCurrency);
			dest.writeString(this.rateType);
			dest.writeDouble(this.exchangeRate);
			dest.writeString(this.baseCurrency);
		}

		protected MiddleRateDetlForUSD(Parcel in) {
			this.quoteCurrency = in.readString();
			this.rateType = in.readString();
			this.exchangeRate = in.readDouble();
			this.baseCurrency = in.readString();
		}
	}
}
