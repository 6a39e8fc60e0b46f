/*
 * Models a server reply that lists installment plans. It is read from JSON through Gson's
 * SerializedName keys and passed between Android components as a Parcelable. The tree runs from
 * the response's instalmentPlans list to each item's plans, and from each plan to its tenor
 * options and its cancellation fee; money amounts are held as currency and value strings. Each
 * class writes its fields in writeToParcel and reads them back in its Parcel constructor in the
 * same order. Each also has a CREATOR, which the enclosing class uses to rebuild its typed lists
 * and nested objects.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashlinePlansResponse extends BaseResponse {

	/**
	 * Left null by Gson when the key is absent; writeTypedList and createTypedArrayList keep that
	 * null across a parcel round trip.
	 */
	@SerializedName("instalmentPlans")
	private List<InstalmentPlansItem> instalmentPlans;

	/**
	 * Read from JSON and carried through the parcel after the plan list.
	 */
	@SerializedName("httpStatusCode")
	private int httpStatusCode;

	public List<InstalmentPlansItem> getInstalmentPlans(){
		return instalmentPlans;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base-class fields are written first, so the Parcel constructor must call super(in)
		// before it reads this class's two fields.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.instalmentPlans);
		dest.writeInt(this.httpStatusCode);
	}

	public CashlinePlansResponse() {
	}

	protected CashlinePlansResponse(Parcel in) {
		super(in);
		// Rebuilds each element through InstalmentPlansItem.CREATOR, and must read in the same
		// order used in writeToParcel.
		this.instalmentPlans = in.createTypedArrayList(InstalmentPlansItem.CREATOR);
		this.httpStatusCode = in.readInt();
	}

	/**
	 * Required by the Parcelable contract; Android calls it to recreate a response from a parcel.
	 */
	public static final Creator<CashlinePlansResponse> CREATOR = new Creator<CashlinePlansResponse>() {
		@Override
		public CashlinePlansResponse createFromParcel(Parcel source) {
			return new CashlinePlansResponse(source);
		}

		@Override
		public CashlinePlansResponse[] newArray(int size) {
			return new CashlinePlansResponse[size];
		}
	};

	/**
	 * Groups a list of plans; that list is its only parcelled state.
	 */
	public static class InstalmentPlansItem implements Parcelable {

		@SerializedName("plans")
		private List<PlansItem> plans;

		public List<PlansItem> getPlans() {
			return plans;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeTypedList(this.plans);
		}

		public InstalmentPlansItem() {
		}

		protected InstalmentPlansItem(Parcel in) {
			this.plans = in.createTypedArrayList(PlansItem.CREATOR);
		}

		public static final Creator<InstalmentPlansItem> CREATOR = new Creator<InstalmentPlansItem>() {
			@Override
			public InstalmentPlansItem createFromParcel(Parcel source) {
				return new InstalmentPlansItem(source);
			}

			@Override
			public InstalmentPlansItem[] newArray(int size) {
				return new InstalmentPlansItem[size];
			}
		};
	}


	/**
	 * One plan offer: its id, installment id, monthly amount string, promo flag, cancellation fee
	 * and tenor options.
	 */
	public static class PlansItem implements Parcelable {

		@SerializedName("instalmentTenor")
		private List<InstalmentTenorItem> instalmentTenor;

		@SerializedName("planId")
		private String planId;

		@SerializedName("cancellationFee")
		private CancellationFee cancellationFee;

		@SerializedName("instalmentId")
		private String instalmentId;

		@SerializedName("monthlyInstalmentAmount")
		private String monthlyInstalmentAmount;

		/**
		 * Gson reads it from the isPromotionEligible key and leaves it false when the key is
		 * absent.
		 */
		@SerializedName("isPromotionEligible")
		private boolean isPromotionEligible;

		public boolean isPromotionEligible() {
			return isPromotionEligible;
		}

		public List<InstalmentTenorItem> getInstalmentTenor(){
			return instalmentTenor;
		}

		public String getPlanId(){
			return planId;
		}

		public CancellationFee getCancellationFee(){
			return cancellationFee;
		}

		public String getInstalmentId(){
			return instalmentId;
		}

		public String getMonthlyInstalmentAmount(){
			return monthlyInstalmentAmount;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeTypedList(this.instalmentTenor);
			dest.writeString(this.planId);
			// writeParcelable records the class, so readParcelable below can rebuild the object
			// with CancellationFee's class loader; a null fee comes back as null.
			dest.writeParcelable(this.cancellationFee, flags);
			dest.writeString(this.instalmentId);
			dest.writeString(this.monthlyInstalmentAmount);
			// The boolean is stored as one byte, 1 or 0, and the reader treats any non-zero byte
			// as true.
			dest.writeByte(this.isPromotionEligible ? (byte) 1 : (byte) 0);
		}

		public PlansItem() {
		}

		protected PlansItem(Parcel in) {
			this.instalmentTenor = in.createTypedArrayList(InstalmentTenorItem.CREATOR);
			this.planId = in.readString();
			this.cancellationFee = in.readParcelable(CancellationFee.class.getClassLoader());
			this.instalmentId = in.readString();
			this.monthlyInstalmentAmount = in.readString();
			this.isPromotionEligible = in.readByte() != 0;
		}

		public static final Creator<PlansItem> CREATOR = new Creator<PlansItem>() {
			@Override
			public PlansItem createFromParcel(Parcel source) {
				return new PlansItem(source);
			}

			@Override
			public PlansItem[] newArray(int size) {
				return new PlansItem[size];
			}
		};
	}

	/**
	 * Describes how cancelling a plan is charged: chargeMethod selects the kind, feeValue holds
	 * the amount as a string, and the minimum and maximum bounds are currency values. The adapter
	 * compares chargeMethod against NO_FEE, PERCENTAGE and FIXED.
	 */
	public static class CancellationFee implements Parcelable {

		@SerializedName("minimumFee")
		private CurrencyValue minimumFee;

		@SerializedName("maximumFee")
		private CurrencyValue maximumFee;

		@SerializedName("chargeMethod")
		private String chargeMethod;

		@SerializedName("feeValue")
		private String feeValue;

		@SerializedName("feeType")
		private String feeType;

		public CurrencyValue getMinimumFee(){
			return minimumFee;
		}

		public CurrencyValue getMaximumFee(){
			return maximumFee;
		}

		public String getChargeMethod(){
			return chargeMethod;
		}

		public String getFeeValue(){
			return feeValue;
		}

		public String getFeeType(){
			return feeType;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The order written here (minimum, maximum, method, value, type) must match the
			// constructor below. Swapping two string writes would silently move values between
			// fields.
			dest.writeParcelable(this.minimumFee, flags);
			dest.writeParcelable(this.maximumFee, flags);
			dest.writeString(this.chargeMethod);
			dest.writeString(this.feeValue);
			dest.writeString(this.feeType);
		}

		public CancellationFee() {
		}

		protected CancellationFee(Parcel in) {
			this.minimumFee = in.readParcelable(CurrencyValue.class.getClassLoader());
			this.maximumFee = in.readParcelable(CurrencyValue.class.getClassLoader());
			this.chargeMethod = in.readString();
			this.feeValue = in.readString();
			this.feeType = in.readString();
		}

		public static final Creator<CancellationFee> CREATOR = new Creator<CancellationFee>() {
			@Override
			public CancellationFee createFromParcel(Parcel source) {
				return new CancellationFee(source);
			}

			@Override
			public CancellationFee[] newArray(int size) {
				return new CancellationFee[size];
			}
		};
	}

	/**
	 * One tenor option for a plan, with its rates held as strings and its installment amount as a
	 * currency value.
	 */
	public static class InstalmentTenorItem implements Parcelable {

		@SerializedName("tenore")
		private String tenore;

		@SerializedName("promoInterestRate")
		private String promoInterestRate;

		@SerializedName("installmentAmount")
		private CurrencyValue installmentAmount;

		/**
		 * The JSON key uses a lowercase f; the SerializedName string, not the field name, has to
		 * match the incoming key.
		 */
		@SerializedName("interestRateforMonth")
		private String interestRateforMonth;

		@SerializedName("annualInterestRate")
		private String annualInterestRate;

		public String getAnnualInterestRate(){
			return annualInterestRate;
		}

		public CurrencyValue getInstallmentAmount(){
			return installmentAmount;
		}

		public String getInterestRateforMonth(){
			return interestRateforMonth;
		}

		public String getPromoInterestRate(){
			return promoInterestRate;
		}

		public String getTenore(){
			return tenore;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Writes the five fields in this order, and the Parcel constructor reads them in the
			// same order.
			dest.writeString(this.tenore);
			dest.writeString(this.promoInterestRate);
			dest.writeParcelable(this.installmentAmount, flags);
			dest.writeString(this.interestRateforMonth);
			dest.writeString(this.annualInterestRate);
		}

		public InstalmentTenorItem() {
		}

		protected InstalmentTenorItem(Parcel in) {
			this.tenore = in.readString();
			this.promoInterestRate = in.readString();
			this.installmentAmount = in.readParcelable(CurrencyValue.class.getClassLoader());
			this.interestRateforMonth = in.readString();
			this.annualInterestRate = in.readString();
		}

		public static final Creator<InstalmentTenorItem> CREATOR = new Creator<InstalmentTenorItem>() {
			@Override
			public InstalmentTenorItem createFromParcel(Parcel source) {
				return new InstalmentTenorItem(source);
			}

			@Override
			public InstalmentTenorItem[] newArray(int size) {
				return new InstalmentTenorItem[size];
			}
		};
	}

	/**
	 * A pair of currency and value, both kept as strings, so this class does no numeric parsing.
	 */
	public static class CurrencyValue implements Parcelable {

		@SerializedName("currency")
		private String currency;

		@SerializedName("value")
		private String value;

		public String getCurrency(){
			return currency;
		}

		public String getValue(){
			return value;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.currency);
			dest.writeString(this.value);
		}

		public CurrencyValue() {
		}

		protected CurrencyValue(Parcel in) {
			this.currency = in.readString();
			this.value = in.readString();
		}

		public static final Creator<CurrencyValue> CREATOR = new Creator<CurrencyValue>() {
			@Override
			public CurrencyValue createFromParcel(Parcel source) {
				return new CurrencyValue(source);
			}

			@Override
			public CurrencyValue[] newArray(int size) {
				return new CurrencyValue[size];
			}
		};
	}
}
