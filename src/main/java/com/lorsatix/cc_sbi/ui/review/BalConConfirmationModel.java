/*
 * Holds a balance-conversion loan confirmation request so it can be turned into JSON with Gson and
 * passed between Android components as a Parcelable. The outer class carries the annotated request
 * fields, with preset values for event, product type and request type. It also holds a nested tree
 * of instalment plans and some extra data with no Expose annotation: confirmation rows, a time
 * string and a result flag. Every nested class writes its fields to a Parcel in a fixed order and
 * reads them back in that same order in its protected Parcel constructor. Each nested object or
 * list is written by its own writeToParcel and rebuilt by its own CREATOR, so one Parcel round
 * trip walks the whole tree.
 */
package com.lorsatix.cc_sbi.ui.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BalConConfirmationModel  implements Parcelable {

	/**
	 * The string in SerializedName is the JSON key. Expose only matters when Gson is built to skip
	 * fields without it; unannotated fields in this file are then left out of the JSON.
	 */
	@SerializedName("applicationRefNumber")
	@Expose
	private String applicationRefNumber;

	/**
	 * Android finds this field by the exact name CREATOR when it rebuilds the object.
	 * createFromParcel hands the Parcel to the protected constructor, and newArray only allocates
	 * an array of nulls.
	 */
	public static final Creator<BalConConfirmationModel> CREATOR = new Creator<BalConConfirmationModel>() {
		@Override
		public BalConConfirmationModel createFromParcel(Parcel in) {
			return new BalConConfirmationModel(in);
		}

		@Override
		public BalConConfirmationModel[] newArray(int size) {
			return new BalConConfirmationModel[size];
		}
	};

	@SerializedName("cardDetails")
	@Expose
	private CardDetails cardDetails;

	/**
	 * On a new instance this field is already CONFIRM_LOAN rather than null. The Parcel
	 * constructor overwrites it with whatever was written, though, so a null set before parceling
	 * comes back as null, not as this value.
	 */
	@SerializedName("event")
	@Expose
	private String event = "CONFIRM_LOAN";

	@SerializedName("instalmentPlanDetails")
	@Expose
	private InstalmentPlanDetails instalmentPlanDetails;

	/**
	 * As a primitive this starts as false. An instance whose flag was never set still sends false
	 * in the JSON rather than leaving the key out.
	 */
	@SerializedName("isTAndCAgree")
	@Expose
	private boolean isTAndCAgree;

	@SerializedName("loanAmount")
	@Expose
	private LoanAmount loanAmount;

	/**
	 * Starts as BALANCE_CONVERSION. A setter call or a Parcel read replaces it, in the same way as
	 * event.
	 */
	@SerializedName("productType")
	@Expose
	private String productType = "BALANCE_CONVERSION";

	/**
	 * Starts as INSTALMENTS and follows the same rules as event and productType.
	 */
	@SerializedName("requestType")
	@Expose
	private String requestType = "INSTALMENTS";

	@SerializedName("loanInitiationMode")
	@Expose
	private String loanInitiationMode;

	public String getApplicationRefNumber() {
		return applicationRefNumber;
	}

	public void setApplicationRefNumber(String applicationRefNumber) {
		this.applicationRefNumber = applicationRefNumber;
	}

	public CardDetails getCardDetails() {
		return cardDetails;
	}

	public void setCardDetails(CardDetails cardDetails) {
		this.cardDetails = cardDetails;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public InstalmentPlanDetails getInstalmentPlanDetails() {
		return instalmentPlanDetails;
	}

	public void setInstalmentPlanDetails(InstalmentPlanDetails instalmentPlanDetails) {
		this.instalmentPlanDetails = instalmentPlanDetails;
	}

	public boolean isIsTAndCAgree() {
		return isTAndCAgree;
	}

	public void setIsTAndCAgree(boolean isTAndCAgree) {
		this.isTAndCAgree = isTAndCAgree;
	}

	public LoanAmount getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(LoanAmount loanAmount) {
		this.loanAmount = loanAmount;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getLoanInitiationMode() {
		return loanInitiationMode;
	}

	public void setLoanInitiationMode(String loanInitiationMode) {
		this.loanInitiationMode = loanInitiationMode;
	}

	/**
	 * Returns the stored list itself, not a copy. Changes made through it alter this model and
	 * what the next writeToParcel writes.
	 */
	public List<BalConConfirmationItem> getBalConConfirmationItems() {
		return balConConfirmationItems;
	}

	public void setBalConConfirmationItems(List<BalConConfirmationItem> balConConfirmationItems) {
		this.balConConfirmationItems = balConConfirmationItems;
	}

	public String getTransactionDateTime() {
		return transactionDateTime;
	}

	public void setTransactionDateTime(String transactionDateTime) {
		this.transactionDateTime = transactionDateTime;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}


	/**
	 * These three fields have no SerializedName or Expose. When Gson requires Expose they stay out
	 * of the JSON and travel only through the Parcel.
	 */
	private List<BalConConfirmationItem> balConConfirmationItems;
	private String transactionDateTime;
	private boolean result;

	/**
	 * Returns 0 because no field here or in the nested types holds a file descriptor. Every field
	 * is a string, a boolean or another Parcelable.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fields in exactly the order the Parcel constructor reads them. If a field is
	 * added, removed or moved in only one of the two, every later read shifts and the rebuilt
	 * object comes out wrong. Each boolean goes as one byte, 1 for true and 0 for false.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.applicationRefNumber);
		// writeParcelable also records the class name so that readParcelable can find the matching
		// CREATOR. A null object is written as null and read back as null.
		dest.writeParcelable(this.cardDetails, flags);
		dest.writeString(this.event);
		dest.writeParcelable(this.instalmentPlanDetails, flags);
		dest.writeByte((byte) (this.isTAndCAgree ? 1 : 0));
		dest.writeParcelable(this.loanAmount, flags);
		dest.writeString(this.productType);
		dest.writeString(this.requestType);
		dest.writeString(this.loanInitiationMode);
		// writeTypedList writes the size and then each item. A null list is written as -1, and
		// createTypedArrayList turns that back into null, so a null list and an empty list stay
		// different after the trip.
		dest.writeTypedList(this.balConConfirmationItems);
		dest.writeString(this.transactionDateTime);
		dest.writeByte((byte) (this.result ? 1 : 0));
	}

	/**
	 * Gson can build objects through this no-argument constructor, so the field initialisers run
	 * first. JSON that lacks event, productType or requestType then leaves the preset values in
	 * place.
	 */
	public BalConConfirmationModel() {
	}

	/**
	 * Reads the twelve values in the same sequence as writeToParcel. Each readParcelable gets the
	 * nested class's loader so that the stored class name can be resolved.
	 */
	protected BalConConfirmationModel(Parcel in) {
		this.applicationRefNumber = in.readString();
		this.cardDetails = in.readParcelable(CardDetails.class.getClassLoader());
		this.event = in.readString();
		this.instalmentPlanDetails = in.readParcelable(InstalmentPlanDetails.class.getClassLoader());
		// Any nonzero byte reads as true, which matches the 1 written for true.
		this.isTAndCAgree = in.readByte() != 0;
		this.loanAmount = in.readParcelable(LoanAmount.class.getClassLoader());
		this.productType = in.readString();
		this.requestType = in.readString();
		this.loanInitiationMode = in.readString();
		// Uses BalConConfirmationItem.CREATOR directly, so no class name is stored for each item,
		// unlike the readParcelable calls above.
		this.balConConfirmationItems = in.createTypedArrayList(BalConConfirmationItem.CREATOR);
		this.transactionDateTime = in.readString();
		this.result = in.readByte() != 0;
	}

	/**
	 * Only accountId, cardId and cardRemainingLimit carry JSON annotations; cardName and
	 * customerName have none. The remaining limit is kept as a String, so any arithmetic needs the
	 * caller to parse it first.
	 */
	public static class CardDetails implements Parcelable {

		@SerializedName("accountId")
		@Expose
		private String accountId;

		@SerializedName("cardId")
		@Expose
		private String cardId;

		@SerializedName("cardRemainingLimit")
		@Expose
		private String cardRemainingLimit;

		private String cardName;

		private String customerName;

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Five strings in a fixed order, which the Parcel constructor below reads back in the same
		 * sequence.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.accountId);
			dest.writeString(this.cardId);
			dest.writeString(this.cardRemainingLimit);
			dest.writeString(this.cardName);
			dest.writeString(this.customerName);
		}

		public CardDetails() {
		}

		/**
		 * Reads the five strings in the order writeToParcel wrote them. Swapping two lines would
		 * quietly exchange values, such as cardName and customerName.
		 */
		protected CardDetails(Parcel in) {
			this.accountId = in.readString();
			this.cardId = in.readString();
			this.cardRemainingLimit = in.readString();
			this.cardName = in.readString();
			this.customerName = in.readString();
		}

		public static final Creator<CardDetails> CREATOR = new Creator<CardDetails>() {
			@Override
			public CardDetails createFromParcel(Parcel source) {
				return new CardDetails(source);
			}

			@Override
			public CardDetails[] newArray(int size) {
				return new CardDetails[size];
			}
		};

		public String getAccountId() {
			return accountId;
		}

		public void setAccountId(String accountId) {
			this.accountId = accountId;
		}

		public String getCardId() {
			return cardId;
		}

		public void setCardId(String cardId) {
			this.cardId = cardId;
		}

		public String getCardRemainingLimit() {
			return cardRemainingLimit;
		}

		public void setCardRemainingLimit(String cardRemainingLimit) {
			this.cardRemainingLimit = cardRemainingLimit;
		}

		public String getCardName() {
			return cardName;
		}

		public void setCardName(String cardName) {
			this.cardName = cardName;
		}

		public String getCustomerName() {
			return customerName;
		}

		public void setCustomerName(String customerName) {
			this.customerName = customerName;
		}

	}

	/**
	 * Wraps one list of Plan. The list starts as null, so when JSON lacks the plans key getPlans
	 * returns null rather than an empty list.
	 */
	public static class InstalmentPlan implements Parcelable {

		@SerializedName("plans")
		@Expose
		private List<Plan> plans = null;

		public static final Creator<InstalmentPlan> CREATOR = new Creator<InstalmentPlan>() {
			@Override
			public InstalmentPlan createFromParcel(Parcel in) {
				return new InstalmentPlan(in);
			}

			@Override
			public InstalmentPlan[] newArray(int size) {
				return new InstalmentPlan[size];
			}
		};

		public List<Plan> getPlans() {
			return plans;
		}

		public void setPlans(List<Plan> plans) {
			this.plans = plans;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Parcels the whole plans list, and each Plan in turn writes its own tenors and
			// amounts.
			dest.writeTypedList(this.plans);
		}

		public InstalmentPlan() {
		}

		protected InstalmentPlan(Parcel in) {
			this.plans = in.createTypedArrayList(Plan.CREATOR);
		}

	}

	/**
	 * The top of the plan tree: this class holds InstalmentPlan items, each InstalmentPlan holds
	 * Plan items, and each Plan holds InstalmentTenor items plus a MinAmount and a MaxAmount.
	 * Writing this one list therefore walks every level below it.
	 */
	public static class InstalmentPlanDetails implements Parcelable {

		@SerializedName("instalmentPlans")
		@Expose
		private List<InstalmentPlan> instalmentPlans = null;

		public static final Creator<InstalmentPlanDetails> CREATOR = new Creator<InstalmentPlanDetails>() {
			@Override
			public InstalmentPlanDetails createFromParcel(Parcel in) {
				return new InstalmentPlanDetails(in);
			}

			@Override
			public InstalmentPlanDetails[] newArray(int size) {
				return new InstalmentPlanDetails[size];
			}
		};

		public List<InstalmentPlan> getInstalmentPlans() {
			return instalmentPlans;
		}

		public void setInstalmentPlans(List<InstalmentPlan> instalmentPlans) {
			this.instalmentPlans = instalmentPlans;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeTypedList(this.instalmentPlans);
		}

		public InstalmentPlanDetails() {
		}

		protected InstalmentPlanDetails(Parcel in) {
			this.instalmentPlans = in.createTypedArrayList(InstalmentPlan.CREATOR);
		}
	}

	/**
	 * Stores a currency and a value, both as strings, with no number checks. MinAmount and
	 * MaxAmount have the same two fields and the same Parcel order, but they are separate types
	 * and cannot be swapped for one another.
	 */
	public static class LoanAmount implements Parcelable {

		@SerializedName("currency")
		@Expose
		private String currency;

		@SerializedName("value")
		@Expose
		private String value;

		public static final Creator<LoanAmount> CREATOR = new Creator<LoanAmount>() {
			@Override
			public LoanAmount createFromParcel(Parcel in) {
				return new LoanAmount(in);
			}

			@Override
			public LoanAmount[] newArray(int size) {
				return new LoanAmount[size];
			}
		};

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

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes currency and then value. The Parcel constructor reads them back in that order.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.currency);
			dest.writeString(this.value);
		}

		public LoanAmount() {
		}

		protected LoanAmount(Parcel in) {
			this.currency = in.readString();
			this.value = in.readString();
		}
	}

	/**
	 * Has no Gson annotations, so these rows stay out of JSON built with the Expose rule. Each row
	 * is parcelled as three strings (label, value1, value2) followed by one byte for the info
	 * flag.
	 */
	public static class BalConConfirmationItem implements Parcelable {

		private String label;

		private String value1;

		private String value2;

		private boolean isInfoEnabled;

		public static final Creator<BalConConfirmationItem> CREATOR = new Creator<BalConConfirmationItem>() {
			@Override
			public BalConConfirmationItem createFromParcel(Parcel in) {
				return new BalConConfirmationItem(in);
			}

			@Override
			public BalConConfirmationItem[] newArray(int size) {
				return new BalConConfirmationItem[size];
			}
		};

		public String getLabel() {
			return label;
		}

		public void setLabel(String label) {
			this.label = label;
		}

		public String getValue1() {
			return value1;
		}

		/**
		 * The parameter is called value but is stored in value1. setValue2 below stores its
		 * parameter in value2 in the same way.
		 */
		public void setValue1(String value) {
			this.value1 = value;
		}

		public String getValue2() {
			return value2;
		}

		public void setValue2(String value) {
			this.value2 = value;
		}

		public boolean isInfoEnabled() {
			return isInfoEnabled;
		}

		/**
		 * The setter drops the Is prefix, while the getter keeps it as isInfoEnabled.
		 */
		public void setInfoEnabled(boolean infoEnabled) {
			isInfoEnabled = infoEnabled;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.label);
			dest.writeString(this.value1);
			dest.writeString(this.value2);
			dest.writeByte((byte) (this.isInfoEnabled ? 1 : 0));
		}

		public BalConConfirmationItem() {
		}

		protected BalConConfirmationItem(Parcel in) {
			this.label = in.readString();
			this.value1 = in.readString();
			this.value2 = in.readString();
			this.isInfoEnabled = in.readByte() != 0;
		}

	}

	/**
	 * Holds one instalment option: a list of tenors, a monthly amount string, a plan id and the
	 * minimum and maximum amounts. All of these are annotated for JSON.
	 */
	public static class Plan implements Parcelable {

		@SerializedName("instalmentTenor")
		@Expose
		private List<InstalmentTenor> instalmentTenor = null;

		@SerializedName("monthlyInstalmentAmount")
		@Expose
		private String monthlyInstalmentAmount;

		@SerializedName("planId")
		@Expose
		private String planId;

		@SerializedName("minAmount")
		@Expose
		private MinAmount minAmount;

		@SerializedName("maxAmount")
		@Expose
		private MaxAmount maxAmount;

		public static final Creator<Plan> CREATOR = new Creator<Plan>() {
			@Override
			public Plan createFromParcel(Parcel in) {
				return new Plan(in);
			}

			@Override
			public Plan[] newArray(int size) {
				return new Plan[size];
			}
		};

		public List<InstalmentTenor> getInstalmentTenor() {
			return instalmentTenor;
		}

		public void setInstalmentTenor(List<InstalmentTenor> instalmentTenor) {
			this.instalmentTenor = instalmentTenor;
		}

		public String getMonthlyInstalmentAmount() {
			return monthlyInstalmentAmount;
		}

		public void setMonthlyInstalmentAmount(String monthlyInstalmentAmount) {
			this.monthlyInstalmentAmount = monthlyInstalmentAmount;
		}

		public String getPlanId() {
			return planId;
		}

		public void setPlanId(String planId) {
			this.planId = planId;
		}

		public MaxAmount getMaxAmount() {
			return maxAmount;
		}

		public void setMaxAmount(MaxAmount maxAmount) {
			this.maxAmount = maxAmount;
		}

		public MinAmount getMinAmount() {
			return minAmount;
		}

		public void setMinAmount(MinAmount minAmount) {
			this.minAmount = minAmount;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * The Parcel order is the tenor list, the monthly amount, the plan id, then minAmount
		 * before maxAmount. This differs from the order of the getters, and the constructor must
		 * follow the write order.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeTypedList(this.instalmentTenor);
			dest.writeString(this.monthlyInstalmentAmount);
			dest.writeString(this.planId);
			dest.writeParcelable(this.minAmount, flags);
			dest.writeParcelable(this.maxAmount, flags);
		}

		public Plan() {
		}

		/**
		 * Reads in the write order. The two class loaders matter because readParcelable uses the
		 * class name stored in the Parcel to pick the CREATOR.
		 */
		protected Plan(Parcel in) {
			this.instalmentTenor = in.createTypedArrayList(InstalmentTenor.CREATOR);
			this.monthlyInstalmentAmount = in.readString();
			this.planId = in.readString();
			this.minAmount = in.readParcelable(MinAmount.class.getClassLoader());
			this.maxAmount = in.readParcelable(MaxAmount.class.getClassLoader());
		}
	}

	/**
	 * Three JSON-annotated strings describe a tenor and its rates. formattedInterestRate has no
	 * annotation, but it is still parcelled, so a formatted rate set before passing the object
	 * survives the trip.
	 */
	public static class InstalmentTenor implements Parcelable {

		@SerializedName("interestRateForMonth")
		@Expose
		private String interestRateForMonth;

		@SerializedName("promoInterestRate")
		@Expose
		private String promoInterestRate;

		@SerializedName("tenor")
		@Expose
		private String tenor;

		private String formattedInterestRate;

		public static final Creator<InstalmentTenor> CREATOR = new Creator<InstalmentTenor>() {
			@Override
			public InstalmentTenor createFromParcel(Parcel in) {
				return new InstalmentTenor(in);
			}

			@Override
			public InstalmentTenor[] newArray(int size) {
				return new InstalmentTenor[size];
			}
		};

		public String getFormattedInterestRate() {
			return formattedInterestRate;
		}

		public void setFormattedInterestRate(String formattedInterestRate) {
			this.formattedInterestRate = formattedInterestRate;
		}

		public String getInterestRateForMonth() {
			return interestRateForMonth;
		}

		public void setInterestRateForMonth(String interestRateForMonth) {
			this.interestRateForMonth = interestRateForMonth;
		}

		public String getPromoInterestRate() {
			return promoInterestRate;
		}

		public void setPromoInterestRate(String promoInterestRate) {
			this.promoInterestRate = promoInterestRate;
		}

		public String getTenor() {
			return tenor;
		}

		public void setTenor(String tenor) {
			this.tenor = tenor;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Four strings in a fixed order. formattedInterestRate comes last, and the constructor
		 * below reads it last as well.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.interestRateForMonth);
			dest.writeString(this.promoInterestRate);
			dest.writeString(this.tenor);
			dest.writeString(this.formattedInterestRate);
		}

		public InstalmentTenor() {
		}

		protected InstalmentTenor(Parcel in) {
			this.interestRateForMonth = in.readString();
			this.promoInterestRate = in.readString();
			this.tenor = in.readString();
			this.formattedInterestRate = in.readString();
		}

	}

	/**
	 * Same layout as LoanAmount: currency and then value, both strings, read back in that order.
	 */
	public static class MaxAmount implements Parcelable {

		@SerializedName("currency")
		@Expose
		private String currency;

		@SerializedName("value")
		@Expose
		private String value;

		public static final Creator<MaxAmount> CREATOR = new Creator<MaxAmount>() {
			@Override
			public MaxAmount createFromParcel(Parcel in) {
				return new MaxAmount(in);
			}

			@Override
			public MaxAmount[] newArray(int size) {
				return new MaxAmount[size];
			}
		};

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

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.currency);
			dest.writeString(this.value);
		}

		public MaxAmount() {
		}

		protected MaxAmount(Parcel in) {
			this.currency = in.readString();
			this.value = in.readString();
		}
	}

	/**
	 * Same two-string layout as MaxAmount. It is written before MaxAmount inside
	 * Plan.writeToParcel.
	 */
	public static class MinAmount implements Parcelable {

		@SerializedName("currency")
		@Expose
		private String currency;

		@SerializedName("value")
		@Expose
		private String value;

		public static final Creator<MinAmount> CREATOR = new Creator<MinAmount>() {
			@Override
			public MinAmount createFromParcel(Parcel in) {
				return new MinAmount(in);
			}

			@Override
			public MinAmount[] newArray(int size) {
				return new MinAmount[size];
			}
		};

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

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.currency);
			dest.writeString(this.value);
		}

		public MinAmount() {
		}

		protected MinAmount(Parcel in) {
			this.currency = in.readString();
			this.value = in.readString();
		}
	}

}
