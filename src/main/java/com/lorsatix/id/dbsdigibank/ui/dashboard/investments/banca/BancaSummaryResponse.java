/*
 * Holds a list of insurance policy summaries that Gson fills from JSON through the serialized
 * names, and that Android can pass between components as a Parcel. BancaSummaryResponse wraps a
 * list of InsuranceSummary records, and each record holds two AmountValue objects, one for market
 * value and one for surrender value. A Parcel stores no field names, so each type's Parcel
 * constructor must read its fields in exactly the order its writeToParcel writes them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BancaSummaryResponse extends BaseResponse implements Serializable {
	@Expose
	@SerializedName("InsuranceSummary")
	private ArrayList<InsuranceSummary> insuranceSummaries;

	/**
	 * No-argument constructor that Gson can use to build the object before it fills the fields
	 * from JSON.
	 */
	public BancaSummaryResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public ArrayList<InsuranceSummary> getInsuranceSummaries() {
		return insuranceSummaries;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's state goes first, and the Parcel constructor calls super(in) before reading
		// the list; swapping the order on either side would misalign every later read.
		super.writeToParcel(dest, flags);
		// writeTypedList stores the entries without their class names, which is why the reader
		// must pass InsuranceSummary.CREATOR.
		dest.writeTypedList(this.insuranceSummaries);
	}

	protected BancaSummaryResponse(Parcel in) {
		super(in);
		this.insuranceSummaries = in.createTypedArrayList(InsuranceSummary.CREATOR);
	}

	public static final Creator<BancaSummaryResponse> CREATOR = new Creator<BancaSummaryResponse>() {
		@Override
		public BancaSummaryResponse createFromParcel(Parcel source) {
			return new BancaSummaryResponse(source);
		}

		@Override
		public BancaSummaryResponse[] newArray(int size) {
			return new BancaSummaryResponse[size];
		}
	};

	public static class InsuranceSummary implements Parcelable {
		@Expose
		@SerializedName("currencyCode")
		private String currencyCode;
		@Expose
		@SerializedName("investmentAccountHolderName")
		private String investmentAccountHolderName;
		@Expose
		@SerializedName("investmentId")
		private String investmentId;
		/**
		 * Unlike its siblings, this field has no Gson annotations, yet it is still written and
		 * read last in the Parcel, so a value set through setLocalMarketPrice survives parcelling.
		 */
		private String localMarketPrice;
		@Expose
		@SerializedName("marketValue")
		private AmountValue marketValue;
		@Expose
		@SerializedName("policyNumber")
		private String policyNumber;
		@Expose
		@SerializedName("productCode")
		private String productCode;
		@Expose
		@SerializedName("productName")
		private String productName;
		@Expose
		@SerializedName("surrenderValue")
		private AmountValue surrenderValue;
		@Expose
		@SerializedName("isUnitLinked")
		private boolean isUnitLinked;
		@Expose
		@SerializedName("valueDate")
		private String valueDate;

		/**
		 * Reads fields in the order writeToParcel writes them: id, holder name, unit-linked flag,
		 * currency, market value, surrender value, policy number, product name, product code,
		 * value date and local market price.
		 */
		protected InsuranceSummary(Parcel in) {
			this.investmentId = in.readString();
			this.investmentAccountHolderName = in.readString();
			// The flag is stored as one byte and any nonzero byte reads as true, so a written 1
			// gives true and a 0 gives false.
			this.isUnitLinked = in.readByte() != 0;
			this.currencyCode = in.readString();
			// readParcelable uses AmountValue's class loader to resolve the class name that
			// writeParcelable stored, and a value written as null comes back as null.
			this.marketValue = in.readParcelable(AmountValue.class.getClassLoader());
			this.surrenderValue = in.readParcelable(AmountValue.class.getClassLoader());
			this.policyNumber = in.readString();
			this.productName = in.readString();
			this.productCode = in.readString();
			this.valueDate = in.readString();
			this.localMarketPrice = in.readString();
		}

		public static final Creator<InsuranceSummary> CREATOR = new Creator<InsuranceSummary>() {
			@Override
			public InsuranceSummary createFromParcel(Parcel source) {
				return new InsuranceSummary(source);
			}

			@Override
			public InsuranceSummary[] newArray(int size) {
				return new InsuranceSummary[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		public String getCurrencyCode() {
			return this.currencyCode;
		}

		public String getInvestmentAccountHolderName() {
			return this.investmentAccountHolderName;
		}

		public String getInvestmentId() {
			return this.investmentId;
		}

		public String getLocalMarketPrice() {
			return this.localMarketPrice;
		}

		public AmountValue getMarketValue() {
			return this.marketValue;
		}

		public String getPolicyNumber() {
			return this.policyNumber;
		}

		public String getProductCode() {
			return this.productCode;
		}

		public String getProductName() {
			return this.productName;
		}

		public AmountValue getSurrenderValue() {
			return this.surrenderValue;
		}

		public boolean isUnitLinked() {
			return this.isUnitLinked;
		}

		public void setCurrencyCode(String currencyCode) {
			this.currencyCode = currencyCode;
		}

		public void setInvestmentAccountHolderName(String investmentAccountHolderName) {
			this.investmentAccountHolderName = investmentAccountHolderName;
		}

		public void setInvestmentId(String investmentId) {
			this.investmentId = investmentId;
		}

		public void setLocalMarketPrice(String localMarketPrice) {
			this.localMarketPrice = localMarketPrice;
		}

		public void setMarketValue(AmountValue marketValue) {
			this.marketValue = marketValue;
		}

		public void setPolicyNumber(String policyNumber) {
			this.policyNumber = policyNumber;
		}

		public void setProductCode(String productCode) {
			this.productCode = productCode;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public String getValueDate() {
			return valueDate;
		}

		public void setValueDate(String valueDate) {
			this.valueDate = valueDate;
		}

		public void setSurrenderValue(AmountValue surrenderValue) {
			this.surrenderValue = surrenderValue;
		}

		public void setUnitLinked(boolean isUnitLinked) {
			this.isUnitLinked = isUnitLinked;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.investmentId);
			dest.writeString(this.investmentAccountHolderName);
			dest.writeByte((byte) (this.isUnitLinked ? 1 : 0));
			dest.writeString(this.currencyCode);
			// writeParcelable stores the class name ahead of the fields, which lets the matching
			// readParcelable find AmountValue.CREATOR.
			dest.writeParcelable(this.marketValue, flags);
			dest.writeParcelable(this.surrenderValue, flags);
			dest.writeString(this.policyNumber);
			dest.writeString(this.productName);
			dest.writeString(this.productCode);
			dest.writeString(this.valueDate);
			dest.writeString(this.localMarketPrice);
		}

		/**
		 * Pairs an amount, kept as a String rather than a number, with its currency code, under
		 * the JSON keys "value" and "currencyCode".
		 */
		public static class AmountValue implements Parcelable {
			@Expose
			@SerializedName("currencyCode")
			private String currencyCode;
			@Expose
			@SerializedName("value")
			private String value;

			/**
			 * Reads value before currencyCode, the reverse of the field declaration order, to
			 * match writeToParcel below.
			 */
			protected AmountValue(Parcel in) {
				this.value = in.readString();
				this.currencyCode = in.readString();
			}

			public static final Creator<AmountValue> CREATOR = new Creator<AmountValue>() {
				@Override
				public AmountValue createFromParcel(Parcel source) {
					return new AmountValue(source);
				}

				@Override
				public AmountValue[] newArray(int size) {
					return new AmountValue[size];
				}
			};

			@Override
			public int describeContents() {
				return 0;
			}

			public String getCurrencyCode() {
				return this.currencyCode;
			}

			public String getValue() {
				return this.value;
			}

			public void setCurrencyCode(String currencyCode) {
				this.currencyCode = currencyCode;
			}

			public void setValue(String value) {
				this.value = value;
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {
				dest.writeString(this.value);
				dest.writeString(this.currencyCode);
			}
		}
	}
}
