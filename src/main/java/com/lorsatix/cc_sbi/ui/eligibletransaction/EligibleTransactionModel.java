/*
 * Carries one card transaction and its selection flags between screens as a Parcelable, with the
 * amount nested as a currency and value pair of strings. Identity depends only on transactionId:
 * equals and hashCode ignore all other fields, so collections treat two objects with the same id
 * as the same transaction even if their selection state differs. writeToParcel and the Parcel
 * constructor must list the ten fields in exactly the same order, because a parcel stores values
 * by position rather than by name.
 */
package com.lorsatix.cc_sbi.ui.eligibletransaction;

import android.os.Parcel;
import android.os.Parcelable;

public class EligibleTransactionModel implements Parcelable {
	/**
	 * New instances start enabled for selection and unselected. The Parcel constructor overwrites
	 * both from the parcel.
	 */
	private boolean               isEnabledForSelection = true;
	private boolean               isPromotionEligible;
	private boolean               isPostedTransaction;
	private String                merchantCode;
	private String                transactionId;
	private String                transactionDescription;
	private String                transactionMerchantCode;
	private String                transactionDate;
	private boolean               isSelected            = false;
	private TransactionAmount     transactionAmount;
	/**
	 * Lets Android rebuild instances and arrays, for example when a fragment reads the list with
	 * getParcelableArrayList.
	 */
	public static final Parcelable.Creator<EligibleTransactionModel> CREATOR =
			new Parcelable.Creator<EligibleTransactionModel>() {
				public EligibleTransactionModel createFromParcel(Parcel source) {
					return new EligibleTransactionModel(source);
				}

				public EligibleTransactionModel[] newArray(int size) {
					return new EligibleTransactionModel[size];
				}
			};

	/**
	 * Leaves every field null or at its default. transactionId must be set before the object is
	 * compared or hashed, because equals and hashCode call methods on it.
	 */
	public EligibleTransactionModel() {
	}

	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		EligibleTransactionModel model = (EligibleTransactionModel) o;
		// Equality is by transaction id alone, so removing a transaction from a list works with
		// any copy that has the same id.
		return transactionId.equals(model.transactionId);
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public TransactionAmount getTransactionAmount() {
		return transactionAmount;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public String getTransactionDescription() {
		return transactionDescription;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getTransactionMerchantCode() {
		return transactionMerchantCode;
	}

	@Override
	public int hashCode() {
		// Matches equals, so copies with equal ids land in the same hash bucket.
		return transactionId.hashCode();
	}

	public boolean isEnabledForSelection() {
		return isEnabledForSelection;
	}

	public boolean isPostedTransaction() {
		return isPostedTransaction;
	}

	public boolean isPromotionEligible() {
		return isPromotionEligible;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setEnabledForSelection(boolean enabledForSelection) {
		isEnabledForSelection = enabledForSelection;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public void setPostedTransaction(boolean postedTransaction) {
		isPostedTransaction = postedTransaction;
	}

	public void setPromotionEligible(boolean promotionEligible) {
		isPromotionEligible = promotionEligible;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setTransactionAmount(TransactionAmount transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setTransactionDescription(String transactionDescription) {
		this.transactionDescription = transactionDescription;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setTransactionMerchantCode(String transactionMerchantCode) {
		this.transactionMerchantCode = transactionMerchantCode;
	}

	/**
	 * The write order is id, description, merchant transaction code, posted, promotion, amount,
	 * enabled, date, merchant code, selected. Any change must be mirrored in the Parcel
	 * constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.transactionId);
		dest.writeString(this.transactionDescription);
		dest.writeString(this.transactionMerchantCode);
		// Booleans are written as one byte, 1 or 0.
		dest.writeByte(this.isPostedTransaction ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isPromotionEligible ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.transactionAmount, flags);
		dest.writeByte(this.isEnabledForSelection ? (byte) 1 : (byte) 0);
		dest.writeString(this.transactionDate);
		dest.writeString(this.merchantCode);
		dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
	}

	/**
	 * Reads the values back in the same order they were written, and any nonzero byte counts as
	 * true.
	 */
	protected EligibleTransactionModel(Parcel in) {
		this.transactionId = in.readString();
		this.transactionDescription = in.readString();
		this.transactionMerchantCode = in.readString();
		this.isPostedTransaction = in.readByte() != 0;
		this.isPromotionEligible = in.readByte() != 0;
		// TransactionAmount's class loader is used to find its CREATOR; a null amount written by
		// writeParcelable reads back as null.
		this.transactionAmount = (TransactionAmount) in.readParcelable(TransactionAmount.class.getClassLoader());
		this.isEnabledForSelection = in.readByte() != 0;
		this.transactionDate = in.readString();
		this.merchantCode = in.readString();
		this.isSelected = in.readByte() != 0;
	}

	/**
	 * Keeps the amount as raw text with a separate currency string; nothing here parses or formats
	 * the value.
	 */
	public static class TransactionAmount implements Parcelable {
		private String currency;
		private String value;
		public static final Parcelable.Creator<TransactionAmount> CREATOR =
				new Parcelable.Creator<TransactionAmount>() {
					public TransactionAmount createFromParcel(Parcel source) {
						return new TransactionAmount(source);
					}

					public TransactionAmount[] newArray(int size) {
						return new TransactionAmount[size];
					}
				};

		public TransactionAmount() {
		}

		public TransactionAmount(String currency, String value) {
			this.currency = currency;
			this.value = value;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public String getCurrency() {
			return currency;
		}

		public String getValue() {
			return value;
		}

		public void setCurrency(String currency) {
			this.currency = currency;
		}

		public void setValue(String value) {
			this.value = value;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Currency comes before value, and the Parcel constructor below reads them in that
			// order.
			dest.writeString(this.currency);
			dest.writeString(this.value);
		}

		protected TransactionAmount(Parcel in) {
			this.currency = in.readString();
			this.value = in.readString();
		}
	}
}
