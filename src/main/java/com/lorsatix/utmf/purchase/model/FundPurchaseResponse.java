/*
 * Models the server's reply to a fund purchase: order identifiers, amounts and accounts as
 * strings, a list of Charge entries, an OrderConfirmation and a systematic investment plan object,
 * all filled by Gson from the annotated keys. Being Parcelable, the reply can be handed to another
 * Android component. writeToParcel and the Parcel constructor that CREATOR calls must keep the
 * same sequence of values. Strings come back through readString, charges through Charge.CREATOR
 * and the confirmation through its class loader.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundPurchaseResponse implements Parcelable{

	public static final Creator<FundPurchaseResponse> CREATOR = new Creator<FundPurchaseResponse>() {
        @Override
        public FundPurchaseResponse createFromParcel(Parcel source) {
            return new FundPurchaseResponse(source);
        }

        @Override
        public FundPurchaseResponse[] newArray(int size) {
            return new FundPurchaseResponse[size];
        }
    };
	@SerializedName("investmentId")
	@Expose
	private String investmentId;

	@SerializedName("productCode")
	@Expose
	private String productCode;

	@SerializedName("productCurrency")
	@Expose
	private String productCurrency;

	/**
	 * Mapped from "transactionType", a different key from the "utTransactionType" that
	 * FundPurchaseRequest sends.
	 */
	@SerializedName("transactionType")
	@Expose
	private String transactionType;

	@SerializedName("purchaseType")
	@Expose
	private String purchaseType;

	@SerializedName("transactionAmount")
	@Expose
	private String transactionAmount;

	
	@SerializedName("transactionCurrency")
	@Expose
	private String transactionCurrency;
	
	@SerializedName("operatingAccount")
	@Expose
	private String operatingAccount;
	
	@SerializedName("operatingAccountCurrency")
	@Expose
	private String operatingAccountCurrency;
	 
	/**
	 * Starts null, so a reply without "charges" leaves getCharges returning null rather than an
	 * empty list; callers check for null before iterating.
	 */
	@SerializedName("charges")
	@Expose
	private List<Charge> charges = null;
	
	@SerializedName("orderConfirmation")
	@Expose
	private OrderConfirmation orderConfirmation;
	
	/**
	 * The JSON key is "systematicInvestmentPlan", the same key the request uses for its plan
	 * object, but here Gson maps it to the response type.
	 */
	@SerializedName("systematicInvestmentPlan")
	@Expose
	private SystematicInvestmentPlanResponse systematicInvestmentPlanResponse;

	

    public FundPurchaseResponse() {
    }

    /**
	 * @return The investmentId
	 */
	public String getInvestmentId() {
		return investmentId;
	}

	/**
	 * @param investmentId
	 * The investmentId
	 */
	public void setInvestmentId(String investmentId) {
		this.investmentId = investmentId;
	}

	/**
	 * @return The productCode
	 */
	public String getProductCode() {
		return productCode;
	}

	/**
	 * @param productCode
	 * The productCode
	 */
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * @return The productCurrency
	 */
	public String getProductCurrency() {
		return productCurrency;
	}

	/**
	 * @param productCurrency
	 * The productCurrency
	 */
	public void setProductCurrency(String productCurrency) {
		this.productCurrency = productCurrency;
	}

	/**
	 * @return The transactionCurrency
	 */
	public String getTransactionCurrency() {
		return transactionCurrency;
	}

	/**
	 * @param transactionCurrency
	 * The transactionCurrency
	 */
	public void setTransactionCurrency(String transactionCurrency) {
		this.transactionCurrency = transactionCurrency;
	}

	/**
	 * @return The transactionAmount
	 */
	public String getTransactionAmount() {
		return transactionAmount;
	}

	/**
	 * @param transactionAmount
	 * The transactionAmount
	 */
	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	/**
	 * @return The purchaseType
	 */
	public String getPurchaseType() {
		return purchaseType;
	}

	/**
	 * @param purchaseType
	 * The purchaseType
	 */
	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	/**
	 * @return The transactionType
	 */
	public String getTransactionType() {
		return transactionType;
	}

	/**
	 * @param transactionType
	 * The transactionType
	 */
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * @return The Operating account number
	 */
	public String getOperatingAccount() {
		return operatingAccount;
	}

	/**
	 * @param operatingAccountnumber
	 * The OperatingAccount
	 */
	public void setOperatingAccount(String operatingAccountnumber) {
		this.operatingAccount = operatingAccountnumber;
	}

	/**
	 * @return The OperatingAccountCurrency
	 */
	public String getOperatingAccountCurrency() {
		return operatingAccountCurrency;
	}

	/**
	 * @param operatingAccountCurrency
	 * The operatingAccountCurrency
	 */
	public void setOperatingAccountCurrency(String operatingAccountCurrency) {
		this.operatingAccountCurrency = operatingAccountCurrency;
	}


	/**
	 * 
	 * @return The charges
	 */

	public List<Charge> getCharges() {
		return charges;
	}

	/**
	 * 
	 * @param charges
	 *            The charges
	 */
	public void setCharges(List<Charge> charges) {
		this.charges = charges;
	}
	/**
	 * 
	 * @return The orderConfirmation
	 */

	public OrderConfirmation getOrderConfirmation() {
		return orderConfirmation;
	}

	/**
	 * 
	 * @param orderConfirmation
	 *            The orderConfirmation
	 */
	public void setOrderConfirmation(OrderConfirmation orderConfirmation) {
		this.orderConfirmation = orderConfirmation;
	}
	
	/**
	 * 
	 * @return The systematicInvestmentPlanResponse
	 */

	public SystematicInvestmentPlanResponse getSystematicInvestmentPlanResponse() {
		return systematicInvestmentPlanResponse;
	}

	/**
	 * 
	 * @param systematicInvestmentPlanResponse
	 *            The systematicInvestmentPlanResponse
	 */
	public void setSystematicInvestmentPlanResponse(SystematicInvestmentPlanResponse systematicInvestmentPlanResponse) {
		this.systematicInvestmentPlanResponse = systematicInvestmentPlanResponse;
	}
	
	@Override
	public int describeContents() {
		// Zero tells Android the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The nine strings go out in declaration order: investmentId, productCode,
		// productCurrency, transactionType, purchaseType, transactionAmount, transactionCurrency,
		// operatingAccount, operatingAccountCurrency. The constructor reads them in exactly this
		// order.
		dest.writeString(this.investmentId);
		dest.writeString(this.productCode);
		dest.writeString(this.productCurrency);
		dest.writeString(this.transactionType);
		dest.writeString(this.purchaseType);
		dest.writeString(this.transactionAmount);
		dest.writeString(this.transactionCurrency);
		dest.writeString(this.operatingAccount);
		dest.writeString(this.operatingAccountCurrency);
		// writeTypedList writes the element count and each Charge's own data without class names,
		// and writes a null list as a count of -1.
		dest.writeTypedList(this.charges);
		// writeParcelable writes the class name before the data, which is why the reader passes
		// OrderConfirmation's class loader.
		dest.writeParcelable(this.orderConfirmation, flags);
	}

    protected FundPurchaseResponse(Parcel in) {
        this.investmentId = in.readString();
        this.productCode = in.readString();
        this.productCurrency = in.readString();
        this.transactionType = in.readString();
        this.purchaseType = in.readString();
        this.transactionAmount = in.readString();
        this.transactionCurrency = in.readString();
        this.operatingAccount = in.readString();
        this.operatingAccountCurrency = in.readString();
        // createTypedArrayList uses Charge.CREATOR to rebuild each element and returns null when
        // the stored count is -1, so a null charges list stays null after the round trip.
        this.charges = in.createTypedArrayList(Charge.CREATOR);
        // The confirmation is read last, matching its position after the charges in writeToParcel;
        // a null confirmation comes back as null.
        this.orderConfirmation = in.readParcelable(OrderConfirmation.class.getClassLoader());
    }


}
