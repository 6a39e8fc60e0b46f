/*
 * Holds per-fund transaction rules that Gson fills from JSON, using the keys named in the
 * @SerializedName annotations, and lets them move between Android components as a Parcelable. The
 * outer model carries a fund code, two restriction strings and a list of
 * TransactionAllowancesItem. Each item carries amounts, dates, a suspension flag and an optional
 * nested RecurringAllowances. Every class writes its fields to a Parcel in a fixed order, and its
 * Parcel constructor reads them back in that same order. The outer model hands each list element
 * to the item CREATOR, and each item hands the nested object to RecurringAllowances. The setters
 * only assign values, so no validation is done here.
 */
package com.oblalio.dbsunittrustlanding.ui.holdingdetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionAllowanceModel implements Parcelable {

	@SerializedName("fundCode")
	@Expose
	private String fundCode;

	/**
	 * This is kept as one raw string and is never split or interpreted in this class.
	 */
	@SerializedName("restrictedNationalities")
	@Expose
	private String restrictedNationalities;

	@SerializedName("restrictedDomiciles")
	@Expose
	private String restrictedDomiciles;

	/**
	 * This stays null if the JSON has no such key, and the Parcel round trip carries that null
	 * through unchanged.
	 */
	@SerializedName("transactionAllowances")
	@Expose
	private List<TransactionAllowancesItem> transactionAllowances;

	public String getFundCode() {
		return fundCode;
	}

	public String getRestrictedDomiciles() {
		return restrictedDomiciles;
	}

	public String getRestrictedNationalities() {
		return restrictedNationalities;
	}

	/**
	 * This returns the stored list itself and not a copy, so changes a caller makes to it are seen
	 * by this model.
	 */
	public List<TransactionAllowancesItem> getTransactionAllowances() {
		return transactionAllowances;
	}

	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}

	public void setRestrictedDomiciles(String restrictedDomiciles) {
		this.restrictedDomiciles = restrictedDomiciles;
	}

	public void setRestrictedNationalities(String restrictedNationalities) {
		this.restrictedNationalities = restrictedNationalities;
	}

	public void setTransactionAllowances(List<TransactionAllowancesItem> transactionAllowances) {
		this.transactionAllowances = transactionAllowances;
	}

	@Override
 	public String toString(){
		return 
			"SampleResponse{" + 
			"fundCode = '" + fundCode + '\'' + 
			",restrictedNationalities = '" + restrictedNationalities + '\'' +
			",restrictedDomiciles = '" + restrictedDomiciles + '\'' +
			",transactionAllowances = '" + transactionAllowances + '\'' +
			"}";
		}

	/**
	 * The value 0 means no field holds a file descriptor, so no special-content flag is needed.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcel data is positional with no keys, so the Parcel constructor must read fundCode, the
	 * two restriction strings and the list in exactly this order, or every later value shifts.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.fundCode);
		dest.writeString(this.restrictedNationalities);
		dest.writeString(this.restrictedDomiciles);
		// writeTypedList writes a length and then each element through its own writeToParcel; a
		// null list is written as a marker that createTypedArrayList turns back into null.
		dest.writeTypedList(this.transactionAllowances);
	}

	/**
	 * This no-argument constructor is used by Gson when it builds the object from JSON, and by
	 * callers that fill it through the setters.
	 */
	public TransactionAllowanceModel() {
	}

	protected TransactionAllowanceModel(Parcel in) {
		this.fundCode = in.readString();
		this.restrictedNationalities = in.readString();
		this.restrictedDomiciles = in.readString();
		// Each element is rebuilt by TransactionAllowancesItem.CREATOR, so that creator must stay
		// in step with the item's writeToParcel.
		this.transactionAllowances = in.createTypedArrayList(TransactionAllowancesItem.CREATOR);
	}

	/**
	 * Android looks up a public static field with exactly this name to unmarshal the type, so
	 * renaming or removing it breaks reading from a Parcel.
	 */
	public static final Parcelable.Creator<TransactionAllowanceModel> CREATOR = new Parcelable.Creator<TransactionAllowanceModel>() {
		@Override
		public TransactionAllowanceModel createFromParcel(Parcel source) {
			return new TransactionAllowanceModel(source);
		}

		@Override
		public TransactionAllowanceModel[] newArray(int size) {
			return new TransactionAllowanceModel[size];
		}
	};

	/**
	 * Nested recurring-transaction rules are reached only through TransactionAllowancesItem, which
	 * parcels them inline inside its own data.
	 */
	private static class RecurringAllowances implements Parcelable {

		@SerializedName("minimumTranAmount")
		@Expose
		private String minimumTranAmount;

		/**
		 * As a primitive, this stays false when the JSON has no such key.
		 */
		@SerializedName("partialTranIndicator")
		@Expose
		private boolean partialTranIndicator;

		public String getMinimumTranAmount(){
			return minimumTranAmount;
		}

		public boolean isPartialTranIndicator(){
			return partialTranIndicator;
		}

		public void setMinimumTranAmount(String minimumTranAmount){
			this.minimumTranAmount = minimumTranAmount;
		}

		public void setPartialTranIndicator(boolean partialTranIndicator){
			this.partialTranIndicator = partialTranIndicator;
		}

		@Override
	 	public String toString(){
			return 
				"RecurringAllowances{" + 
				"minimumTranAmount = '" + minimumTranAmount + '\'' + 
				",partialTranIndicator = '" + partialTranIndicator + '\'' +
				"}";
			}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.minimumTranAmount);
			// The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats
			// any non-zero byte as true.
			dest.writeByte(this.partialTranIndicator ? (byte) 1 : (byte) 0);
		}

		public RecurringAllowances() {
		}

		/**
		 * The two reads must match writeToParcel: the string first, then the flag byte.
		 */
		protected RecurringAllowances(Parcel in) {
			this.minimumTranAmount = in.readString();
			this.partialTranIndicator = in.readByte() != 0;
		}

		public static final Parcelable.Creator<RecurringAllowances> CREATOR = new Parcelable.Creator<RecurringAllowances>() {
			@Override
			public RecurringAllowances createFromParcel(Parcel source) {
				return new RecurringAllowances(source);
			}

			@Override
			public RecurringAllowances[] newArray(int size) {
				return new RecurringAllowances[size];
			}
		};
	}

	/**
	 * Most amounts here are kept as strings exactly as received, while maximumTranAmount is a
	 * long.
	 */
	public static class TransactionAllowancesItem implements Parcelable {

		@SerializedName("minimumTranAmount")
		@Expose
		private String minimumTranAmount;

		@SerializedName("transactionStartDate")
		@Expose
		private String transactionStartDate;

		@SerializedName("minimumTranUnits")
		@Expose
		private String minimumTranUnits;

		@SerializedName("suspensionEndDate")
		@Expose
		private String suspensionEndDate;

		@SerializedName("stepAmount")
		@Expose
		private String stepAmount;

		@SerializedName("transactionType")
		@Expose
		private String transactionType;

		@SerializedName("transactionEndDate")
		@Expose
		private String transactionEndDate;

		@SerializedName("recurringAllowances")
		@Expose
		private RecurringAllowances recurringAllowances;

		/**
		 * As a primitive, this stays false when the JSON has no such key.
		 */
		@SerializedName("suspensionIndicator")
		@Expose
		private boolean suspensionIndicator;

		/**
		 * As a primitive long, this stays 0 when the JSON has no such key.
		 */
		@SerializedName("maximumTranAmount")
		@Expose
		private long maximumTranAmount;

		@SerializedName("stepUnit")
		@Expose
		private String stepUnit;

		@SerializedName("suspensionStartDate")
		@Expose
		private String suspensionStartDate;

		@SerializedName("minimumInitialTranAmount")
		@Expose
		private String minimumInitialTranAmount;

		public long getMaximumTranAmount(){
			return maximumTranAmount;
		}

		public String getMinimumInitialTranAmount(){
			return minimumInitialTranAmount;
		}

		public String getMinimumTranAmount(){
			return minimumTranAmount;
		}

		public String getMinimumTranUnits(){
			return minimumTranUnits;
		}

		/**
		 * This is null when the JSON had no recurringAllowances object or when the Parcel carried
		 * a 0 presence byte.
		 */
		public RecurringAllowances getRecurringAllowances(){
			return recurringAllowances;
		}

		public String getStepAmount(){
			return stepAmount;
		}

		public String getStepUnit(){
			return stepUnit;
		}

		public String getSuspensionEndDate(){
			return suspensionEndDate;
		}

		public String getSuspensionStartDate(){
			return suspensionStartDate;
		}

		public String getTransactionEndDate(){
			return transactionEndDate;
		}

		public String getTransactionStartDate(){
			return transactionStartDate;
		}

		public String getTransactionType(){
			return transactionType;
		}

		public boolean isSuspensionIndicator(){
			return suspensionIndicator;
		}

		public void setMaximumTranAmount(long maximumTranAmount){
			this.maximumTranAmount = maximumTranAmount;
		}

		public void setMinimumInitialTranAmount(String minimumInitialTranAmount){
			this.minimumInitialTranAmount = minimumInitialTranAmount;
		}

		public void setMinimumTranAmount(String minimumTranAmount){
			this.minimumTranAmount = minimumTranAmount;
		}

		public void setMinimumTranUnits(String minimumTranUnits){
			this.minimumTranUnits = minimumTranUnits;
		}

		public void setRecurringAllowances(RecurringAllowances recurringAllowances){
			this.recurringAllowances = recurringAllowances;
		}

		public void setStepAmount(String stepAmount){
			this.stepAmount = stepAmount;
		}

		public void setStepUnit(String stepUnit){
			this.stepUnit = stepUnit;
		}

		public void setSuspensionEndDate(String suspensionEndDate){
			this.suspensionEndDate = suspensionEndDate;
		}

		public void setSuspensionIndicator(boolean suspensionIndicator){
			this.suspensionIndicator = suspensionIndicator;
		}

		public void setSuspensionStartDate(String suspensionStartDate){
			this.suspensionStartDate = suspensionStartDate;
		}

		public void setTransactionEndDate(String transactionEndDate){
			this.transactionEndDate = transactionEndDate;
		}

		public void setTransactionStartDate(String transactionStartDate){
			this.transactionStartDate = transactionStartDate;
		}

		public void setTransactionType(String transactionType){
			this.transactionType = transactionType;
		}

		@Override
	 	public String toString(){
			return 
				"TransactionAllowancesItem{" + 
				"minimumTranAmount = '" + minimumTranAmount + '\'' + 
				",transactionStartDate = '" + transactionStartDate + '\'' + 
				",minimumTranUnits = '" + minimumTranUnits + '\'' + 
				",suspensionEndDate = '" + suspensionEndDate + '\'' + 
				",stepAmount = '" + stepAmount + '\'' + 
				",transactionType = '" + transactionType + '\'' + 
				",transactionEndDate = '" + transactionEndDate + '\'' + 
				",recurringAllowances = '" + recurringAllowances + '\'' + 
				",suspensionIndicator = '" + suspensionIndicator + '\'' + 
				",maximumTranAmount = '" + maximumTranAmount + '\'' + 
				",stepUnit = '" + stepUnit + '\'' + 
				",suspensionStartDate = '" + suspensionStartDate + '\'' + 
				",minimumInitialTranAmount = '" + minimumInitialTranAmount + '\'' + 
				"}";
			}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * The order here must match the Parcel constructor field for field, including the presence
		 * byte before the nested object and the flag byte after it. Adding a field on one side
		 * only misaligns every read that follows.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.minimumTranAmount);
			dest.writeString(this.transactionStartDate);
			dest.writeString(this.minimumTranUnits);
			dest.writeString(this.suspensionEndDate);
			dest.writeString(this.stepAmount);
			dest.writeString(this.transactionType);
			dest.writeString(this.transactionEndDate);
			// A presence byte is written before the data. A null recurringAllowances is allowed
			// and reads back as null.
			dest.writeByte(this.recurringAllowances != null ? (byte) 1 : (byte) 0);
			if (this.recurringAllowances != null) {
				// The nested object writes its string and flag byte directly into this item's
				// data, so it has no separate envelope.
				this.recurringAllowances.writeToParcel(dest, flags);
			}
			dest.writeByte(this.suspensionIndicator ? (byte) 1 : (byte) 0);
			// writeLong pairs with readLong, which keeps the full 64-bit range.
			dest.writeLong(this.maximumTranAmount);
			dest.writeString(this.stepUnit);
			dest.writeString(this.suspensionStartDate);
			dest.writeString(this.minimumInitialTranAmount);
		}

		public TransactionAllowancesItem() {
		}

		/**
		 * This mirrors writeToParcel step by step. For example, with recurringAllowances null the
		 * reader meets byte 0 after transactionEndDate, builds nothing, and takes the next byte as
		 * suspensionIndicator.
		 */
		protected TransactionAllowancesItem(Parcel in) {
			this.minimumTranAmount = in.readString();
			this.transactionStartDate = in.readString();
			this.minimumTranUnits = in.readString();
			this.suspensionEndDate = in.readString();
			this.stepAmount = in.readString();
			this.transactionType = in.readString();
			this.transactionEndDate = in.readString();
			// The presence byte tells whether RecurringAllowances data follows.
			this.recurringAllowances = in.readByte() != 0 ? RecurringAllowances.CREATOR.createFromParcel(in) : null;
			// Any non-zero byte reads as true, which matches the 1 or 0 written for this flag.
			this.suspensionIndicator = in.readByte() != 0;
			this.maximumTranAmount = in.readLong();
			this.stepUnit = in.readString();
			this.suspensionStartDate = in.readString();
			this.minimumInitialTranAmount = in.readString();
		}

		/**
		 * The outer model's createTypedArrayList relies on this creator to rebuild each list
		 * element.
		 */
		public static final Parcelable.Creator<TransactionAllowancesItem> CREATOR = new Parcelable.Creator<TransactionAllowancesItem>() {
			@Override
			public TransactionAllowancesItem createFromParcel(Parcel source) {
				return new TransactionAllowancesItem(source);
			}

			@Override
			public TransactionAllowancesItem[] newArray(int size) {
				return new TransactionAllowancesItem[size];
			}
		};
	}
}
