/*
 * Models a reply listing transactions, each with a merchant, amount, description, date, flags and
 * an id, plus an optional HTTP status, and moves it across a Parcel. The outer object writes the
 * BaseResponse part, then the Transaction list, then the status. Each Transaction writes its seven
 * fields in a fixed order and nests a TransactionAmount written through writeParcelable. Every
 * reading constructor must mirror its writeToParcel exactly, because a Parcel has no field names
 * and a skipped or reordered read shifts all later values.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.eligibletransactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CcSbiEligibleTransResponse extends BaseResponse implements Parcelable {

	@SerializedName("transactions")
	@Expose
	private List<Transaction> transactions = null;


	/**
	 * Boxed so that a missing JSON value stays null rather than becoming 0; the Parcel code keeps
	 * that distinction with a presence byte.
	 */
	@SerializedName("httpStatusCode")
	@Expose
	private Integer httpStatusCode;

	public CcSbiEligibleTransResponse() {
	}

	protected CcSbiEligibleTransResponse(Parcel in) {
		super(in);
		transactions = in.createTypedArrayList(Transaction.CREATOR);
		// A presence byte of 0 means the status was null, and no int was written after it.
		if (in.readByte() == 0) {
			httpStatusCode = null;
		} else {
			httpStatusCode = in.readInt();
		}
	}

	public static final Creator<CcSbiEligibleTransResponse> CREATOR = new Creator<CcSbiEligibleTransResponse>() {
		@Override
		public CcSbiEligibleTransResponse createFromParcel(Parcel in) {
			return new CcSbiEligibleTransResponse(in);
		}

		@Override
		public CcSbiEligibleTransResponse[] newArray(int size) {
			return new CcSbiEligibleTransResponse[size];
		}
	};

	public List<Transaction> getTransactions() {
		return transactions;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(transactions);
		// Example: a status of 200 writes byte 1 and then int 200, while null writes only byte 0,
		// matching the reads in the constructor.
		if (httpStatusCode == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(httpStatusCode);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * One transaction entry; it has a public no-arg constructor and setters, so it can be built in
	 * code as well as from JSON or a Parcel.
	 */
	public static class Transaction implements Parcelable{

		public Transaction() {
		}

		@SerializedName("merchantCode")
		@Expose
		private String merchantCode;
		@SerializedName("transactionAmount")
		@Expose
		private TransactionAmount transactionAmount;
		@SerializedName("transactionDescription")
		@Expose
		private String transactionDescription;
		@SerializedName("isPostedTransaction")
		@Expose
		private boolean isPostedTransaction;
		@SerializedName("transactionDate")
		@Expose
		private String transactionDate;
		@SerializedName("isPromotionEligible")
		@Expose
		private boolean isPromotionEligible;
		@SerializedName("transactionId")
		@Expose
		private String transactionId;

		/**
		 * Reads the seven fields in the same order writeToParcel writes them; both booleans come
		 * back true for any non-zero byte.
		 */
		protected Transaction(Parcel in) {
			merchantCode = in.readString();
			// Passing TransactionAmount's class loader lets the Parcel locate that class to unpack
			// the nested object, which may be null.
			transactionAmount = in.readParcelable(TransactionAmount.class.getClassLoader());
			transactionDescription = in.readString();
			isPostedTransaction = in.readByte() != 0;
			transactionDate = in.readString();
			isPromotionEligible = in.readByte() != 0;
			transactionId = in.readString();
		}

		public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
			@Override
			public Transaction createFromParcel(Parcel in) {
				return new Transaction(in);
			}

			@Override
			public Transaction[] newArray(int size) {
				return new Transaction[size];
			}
		};

		/**
		 * 
		 * @return The merchantCode
		 */
		public String getMerchantCode() {
			return merchantCode;
		}

		/**
		 * 
		 * @param merchantCode The merchantCode
		 */
		public void setMerchantCode(String merchantCode) {
			this.merchantCode = merchantCode;
		}

		/**
		 * 
		 * @return The transactionAmount
		 */
		public TransactionAmount getTransactionAmount() {
			return transactionAmount;
		}

		/**
		 * 
		 * @param transactionAmount The transactionAmount
		 */
		public void setTransactionAmount(TransactionAmount transactionAmount) {
			this.transactionAmount = transactionAmount;
		}

		/**
		 * 
		 * @return The transactionDescription
		 */
		public String getTransactionDescription() {
			return transactionDescription;
		}

		/**
		 * 
		 * @param transactionDescription The transactionDescription
		 */
		public void setTransactionDescription(String transactionDescription) {
			this.transactionDescription = transactionDescription;
		}

		/**
		 * 
		 * @return The isPostedTransaction
		 */
		public boolean getIsPostedTransaction() {
			return isPostedTransaction;
		}

		/**
		 * 
		 * @param isPostedTransaction The isPostedTransaction
		 */
		public void setIsPostedTransaction(boolean isPostedTransaction) {
			this.isPostedTransaction = isPostedTransaction;
		}

		/**
		 * 
		 * @return The transactionDate
		 */
		public String getTransactionDate() {
			return transactionDate;
		}

		/**
		 * 
		 * @param transactionDate The transactionDate
		 */
		public void setTransactionDate(String transactionDate) {
			this.transactionDate = transactionDate;
		}

		/**
		 * 
		 * @return The isPromotionEligible
		 */
		public boolean getIsPromotionEligible() {
			return isPromotionEligible;
		}

		/**
		 * 
		 * @param isPromotionEligible The isPromotionEligible
		 */
		public void setIsPromotionEligible(boolean isPromotionEligible) {
			this.isPromotionEligible = isPromotionEligible;
		}

		/**
		 * 
		 * @return The transactionId
		 */
		public String getTransactionId() {
			return transactionId;
		}

		/**
		 * 
		 * @param transactionId The transactionId
		 */
		public void setTransactionId(String transactionId) {
			this.transactionId = transactionId;
		}

		/**
		 * A change to the order or count of writes here needs the same change in the Parcel
		 * constructor, or later fields read as garbage.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(merchantCode);
			// Writes the amount together with its class name, so the reader can restore it, or get
			// null back when no amount was set.
			dest.writeParcelable(transactionAmount, flags);
			dest.writeString(transactionDescription);
			dest.writeByte((byte) (isPostedTransaction ? 1 : 0));
			dest.writeString(transactionDate);
			dest.writeByte((byte) (isPromotionEligible ? 1 : 0));
			dest.writeString(transactionId);
		}

		@Override
		public int describeContents() {
			return 0;
		}
	}

	/**
	 * The amount of a transaction as a currency and a value, both kept as strings exactly as the
	 * JSON gives them, with no numeric parsing.
	 */
	public static class TransactionAmount implements Parcelable{

		public TransactionAmount() {
		}

		@SerializedName("currency")
		@Expose
		private String currency;
		@SerializedName("value")
		@Expose
		private String value;

		/**
		 * Reads currency before value, the same order writeToParcel uses.
		 */
		protected TransactionAmount(Parcel in) {
			currency = in.readString();
			value = in.readString();
		}

		public static final Creator<TransactionAmount> CREATOR = new Creator<TransactionAmount>() {
			@Override
			public TransactionAmount createFromParcel(Parcel in) {
				return new TransactionAmount(in);
			}

			@Override
			public TransactionAmount[] newArray(int size) {
				return new TransactionAmount[size];
			}
		};

		/**
		 * 
		 * @return The currency
		 */
		public String getCurrency() {
			return currency;
		}

		/**
		 * 
		 * @param currency The currency
		 */
		public void setCurrency(String currency) {
			this.currency = currency;
		}

		/**
		 * 
		 * @return The value
		 */
		public String getValue() {
			return value;
		}

		/**
		 * 
		 * @param value The value
		 */
		public void setValue(String value) {
			this.value = value;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(currency);
			dest.writeString(value);
		}
	}


}
