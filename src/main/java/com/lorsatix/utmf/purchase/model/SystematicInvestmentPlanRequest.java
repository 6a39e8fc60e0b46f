/*
 * Holds the fields of a systematic investment plan request, mapped to and from JSON by Gson, with
 * each field bound to a key of the same name. The class is not Parcelable, so it is built, filled
 * through its setters and serialized where it is used, not passed between Android components.
 * Every field has a matching getter and setter, and none of them checks its value.
 */
package com.lorsatix.utmf.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystematicInvestmentPlanRequest {

	@SerializedName("createDate")
	@Expose
	private String createDate;
	/**
	 * This is a boxed Integer, so it stays null when unset or absent, and unboxing that null into
	 * an int throws NullPointerException. No day range is enforced.
	 */
	@SerializedName("dayOfMonth")
	@Expose
	private Integer dayOfMonth;
	@SerializedName("freqType")
	@Expose
	private String freqType;
	@SerializedName("investmentId")
	@Expose
	private String investmentId;
	@SerializedName("productCode")
	@Expose
	private String productCode;
	@SerializedName("productCurrency")
	@Expose
	private String productCurrency;
	@SerializedName("productName")
	@Expose
	private String productName;
	@SerializedName("productType")
	@Expose
	private String productType;
	@SerializedName("status")
	@Expose
	private String status;
	@SerializedName("sysPlanId")
	@Expose
	private String sysPlanId;
	/**
	 * Also an Integer, so only whole amounts can be held. It is null until set, with the same
	 * unboxing risk as dayOfMonth.
	 */
	@SerializedName("transactionAmount")
	@Expose
	private Integer transactionAmount;
	@SerializedName("transactionChannel")
	@Expose
	private String transactionChannel;
	@SerializedName("transactionCurrency")
	@Expose
	private String transactionCurrency;

	public String getCreateDate() {
		return createDate;
	}

	public Integer getDayOfMonth() {
		return dayOfMonth;
	}

	public String getFreqType() {
		return freqType;
	}

	public String getInvestmentId() {
		return investmentId;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductCurrency() {
		return productCurrency;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductType() {
		return productType;
	}

	public String getStatus() {
		return status;
	}

	public String getSysPlanId() {
		return sysPlanId;
	}

	public Integer getTransactionAmount() {
		return transactionAmount;
	}

	public String getTransactionChannel() {
		return transactionChannel;
	}

	public String getTransactionCurrency() {
		return transactionCurrency;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setDayOfMonth(Integer dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}

	public void setFreqType(String freqType) {
		this.freqType = freqType;
	}

	public void setInvestmentId(String investmentId) {
		this.investmentId = investmentId;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductCurrency(String productCurrency) {
		this.productCurrency = productCurrency;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSysPlanId(String sysPlanId) {
		this.sysPlanId = sysPlanId;
	}

	/**
	 * Stores the value as given; zero or negative amounts are not rejected here.
	 */
	public void setTransactionAmount(Integer transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionChannel(String transactionChannel) {
		this.transactionChannel = transactionChannel;
	}

	public void setTransactionCurrency(String transactionCurrency) {
		this.transactionCurrency = transactionCurrency;
	}
}
