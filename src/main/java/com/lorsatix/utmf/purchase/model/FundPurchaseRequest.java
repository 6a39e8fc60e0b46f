/*
 * Collects the fields of a fund purchase order for Gson to turn into a JSON request body, each
 * under the key in its annotation. Unlike the response models it is not Parcelable; it is built
 * with setters and then serialised. Every field except frequencyType starts null, and with Gson's
 * default settings null fields are left out of the JSON, so unset values are simply absent.
 * Amounts, dates and flags are all plain strings, and no setter checks or converts what it
 * receives.
 */
package com.lorsatix.utmf.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundPurchaseRequest {
	/**
	 * Sent as "investmentId"; FundPurchaseResponse maps a field from the same key.
	 */
	@SerializedName("investmentId")
	@Expose
	private String investmentId;

	@SerializedName("fundName")
	@Expose
	private String fundName;

	@SerializedName("productCode")
	@Expose
	private String productCode;

	@SerializedName("productCurrency")
	@Expose
	private String productCurrency;

	/**
	 * Sent as "utTransactionType", while FundPurchaseResponse reads its transaction type from a
	 * "transactionType" key. The two names are separate, so renaming one side does not carry over
	 * to the other.
	 */
	@SerializedName("utTransactionType")
	@Expose
	private String utTransactionType;

	@SerializedName("purchaseType")
	@Expose
	private String purchaseType;

	/**
	 * The amount travels as text, so the caller settles its formatting, such as decimal places,
	 * before calling setTransactionAmount.
	 */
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
	 * The JSON key is "systematicInvestmentPlan", while the Java field has a Request suffix. Gson
	 * follows the annotation, so renaming the field leaves the wire format unchanged, and the
	 * nested object is serialised by its own annotations.
	 */
	@SerializedName("systematicInvestmentPlan")
	@Expose
	private SystematicInvestmentPlanRequest systematicInvestmentPlanRequest;

	/**
	 * Kept as a string rather than a boolean, so Gson emits it quoted, as whatever text the caller
	 * sets.
	 */
	@SerializedName("riskAcknowledged")
	@Expose
	private String riskAcknowledged;

	@SerializedName("rspName")
	@Expose
	private String rspName;

	@SerializedName("dividendOption")
	@Expose
	private String dividendOption;

	/**
	 * This is the only field with a default: "M" is sent unless setFrequencyType replaces it, even
	 * when no plan object is set.
	 */
	@SerializedName("frequencyType")
	@Expose
	private String frequencyType = "M";

	/**
	 * Start date, end date and dayOfMonth are all text, with no format check in this class. A date
	 * passed in the wrong shape reaches the JSON unchanged.
	 */
	@SerializedName("startDate")
	@Expose
	private String startDate;

	@SerializedName("endDate")
	@Expose
	private String endDate;

	@SerializedName("dayOfMonth")
	@Expose
	private String dayOfMonth;

	/**
	 * 
	 * @return The investmentId
	 */
	public String getInvestmentId() {
		return investmentId;
	}

	/**
	 * 
	 * @param investmentId
	 *            The investmentId
	 */
	public void setInvestmentId(String investmentId) {
		this.investmentId = investmentId;
	}

	/**
	 * 
	 * @return The productCode
	 */
	public String getProductCode() {
		return productCode;
	}

	/**
	 * 
	 * @param productcode
	 *            The productCode
	 */
	public void setProductCode(String productcode) {
		this.productCode = productcode;
	}

	/**
	 * 
	 * @return The productCurrency
	 */
	public String getProductCurrency() {
		return productCurrency;
	}

	/**
	 * 
	 * @param productCurrency
	 *            The productCurrency
	 */
	public void setProductCurrency(String productCurrency) {
		this.productCurrency = productCurrency;
	}

	/**
	 * 
	 * @return The transactionCurrency
	 */
	public String getTransactionCurrency() {
		return transactionCurrency;
	}

	/**
	 * 
	 * @param transactionCurrency
	 *            The transactionCurrency
	 */
	public void setTransactionCurrency(String transactionCurrency) {
		this.transactionCurrency = transactionCurrency;
	}

	/**
	 * 
	 * @return The transactionAmount
	 */
	public String getTransactionAmount() {
		return transactionAmount;
	}

	/**
	 * 
	 * @param transactionAmount
	 *            The transactionAmount
	 */
	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	/**
	 * 
	 * @return The purchaseType
	 */
	public String getPurchaseType() {
		return purchaseType;
	}

	/**
	 * 
	 * @param purchaseType
	 *            The purchaseType
	 */
	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	/**
	 * 
	 * @return The riskAcknowledged
	 */
	public String getRiskAcknowledged() {
		return riskAcknowledged;
	}

	/**
	 * 
	 * @param riskAcknowledged
	 *            The riskAcknowledged
	 */
	public void setRiskAcknowledged(String riskAcknowledged) {
		this.riskAcknowledged = riskAcknowledged;
	}

	/**
	 * 
	 * @return The utTransactionType
	 */
	public String getUtTransactionType() {
		return utTransactionType;
	}

	/**
	 * 
	 * @param utTransactionType
	 *            The utTransactionType
	 */
	public void setUtTransactionType(String utTransactionType) {
		this.utTransactionType = utTransactionType;
	}

	/**
	 * 
	 * @return The systematicInvestmentPlanRequest
	 */
	public SystematicInvestmentPlanRequest getSystematicInvestmentPlanRequest() {
		return systematicInvestmentPlanRequest;
	}

	/**
	 * 
	 * @param systematicInvestmentPlanRequest
	 *            The systematicInvestmentPlanRequest
	 */
	public void setSystematicInvestmentPlanRequest(SystematicInvestmentPlanRequest systematicInvestmentPlanRequest) {
		this.systematicInvestmentPlanRequest = systematicInvestmentPlanRequest;
	}

	/**
	 * 
	 * @return The rspName
	 */
	public String getRspName() {
		return rspName;
	}

	/**
	 * 
	 * @param rspName
	 *            The rspName
	 */
	public void setRspName(String rspName) {
		this.rspName = rspName;
	}

	/**
	 * 
	 * @return The dividendOption
	 */
	public String getDividendOption() {
		return dividendOption;
	}

	/**
	 * 
	 * @param dividendOption
	 *            The dividendOption
	 */
	public void setDividendOption(String dividendOption) {
		this.dividendOption = dividendOption;
	}

	/**
	 * 
	 * @return The Operating account number
	 */
	public String getOperatingAccount() {
		return operatingAccount;
	}

	/**
	 * 
	 * @param operatingAccountnumber
	 *            The OperatingAccount
	 */
	public void setOperatingAccount(String operatingAccountnumber) {
		this.operatingAccount = operatingAccountnumber;
	}

	/**
	 * 
	 * @return The OperatingAccountCurrency
	 */
	public String getOperatingAccountCurrency() {
		return operatingAccountCurrency;
	}

	/**
	 * 
	 * @param operatingAccountCurrency
	 *            The OperatingAccountCurrency
	 */
	public void setOperatingAccountCurrency(String operatingAccountCurrency) {
		this.operatingAccountCurrency = operatingAccountCurrency;
	}

	/**
	 * 
	 * @return The FundName
	 */
	public String getFundName() {
		return fundName;
	}

	/**
	 * 
	 * @param fundName
	 *            The FundName
	 */
	public void setFundName(String fundName) {
		this.fundName = fundName;
	}

	public String getFrequencyType() {
		return frequencyType;
	}

	public void setFrequencyType(String frequencyType) {
		this.frequencyType = frequencyType;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getDayOfMonth() {
		return dayOfMonth;
	}

	public void setDayOfMonth(String dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}

}
