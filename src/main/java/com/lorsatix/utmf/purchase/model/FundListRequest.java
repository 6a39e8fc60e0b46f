package com.lorsatix.utmf.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the fund list call, serialized by Gson only and not Parcelable.
 */
public class FundListRequest {
	@SerializedName("filterBy")
	@Expose
	private String filterBy;
	/**
	 * Fields with empty-string defaults are sent as "" in the JSON. Fields left null, such as
	 * filterBy and transactionType, are dropped by Gson unless it is built to serialize nulls.
	 */
	@SerializedName("sort")
	@Expose
	private String sort = "";
	@SerializedName("searchCode")
	@Expose
	private String searchCode = "";
	@SerializedName("fundHouse")
	@Expose
	private String fundHouse = "";
	@SerializedName("fundCurrency")
	@Expose
	private String fundCurrency = "";
	/**
	 * This is a Boolean rather than a boolean so that "not set" differs from false. It stays null,
	 * and so is left out of default Gson output, until setFocusFund is called.
	 */
	@SerializedName("focusFund")
	@Expose
	private Boolean focusFund = null;
	@SerializedName("fundRiskRating")
	@Expose
	private String fundRiskRating = "";
	@SerializedName("transactionType")
	@Expose
	private String transactionType;
	/**
	 * Sent as 20 on every request, since nothing here changes it.
	 */
	@SerializedName("countPerPage")
	@Expose
	private int countPerPage = 20;
	/**
	 * Starts at 0 and changes only through setCursorID.
	 */
	@SerializedName("cursorID")
	@Expose
	private int cursorID = 0;
	@SerializedName("filterCount")
	@Expose
	private int filterCount;


	/**
	 * 
	 * @return The filterBy
	 */
	public String getFilterBy() {
		return filterBy;
	}

	/**
	 * 
	 * @param filterBy
	 *            The filterBy
	 */
	public void setFilterBy(String filterBy) {
		this.filterBy = filterBy;
	}

	/**
	 * 
	 * @return The sort
	 */
	public String getSort() {
		return sort;
	}

	/**
	 * 
	 * @param sort
	 *            The sort
	 */
	public void setSort(String sort) {
		this.sort = sort;
	}

	/**
	 * 
	 * @param searchCode
	 *            The searchCode
	 */
	public void setSearchCode(String searchCode) {
		this.searchCode = searchCode;
	}

	/**
	 * 
	 * @param fundHouse
	 *            The fundHouse
	 */
	public void setFundHouse(String fundHouse) {
		this.fundHouse = fundHouse;
	}

	/**
	 * 
	 * @param fundCurrency
	 *            The fundCurrency
	 */
	public void setFundCurrency(String fundCurrency) {
		this.fundCurrency = fundCurrency;
	}

	/**
	 * 
	 * @return The fundCurrency
	 */
	public String getFundCurrency() {
		return fundCurrency;
	}

	/**
	 * 
	 * @param  focusFund
	 *            The  focusFund
	 */
	public void setFocusFund(Boolean focusFund) {
		this.focusFund = focusFund;
	}

	/**
	 * 
	 * @param fundRiskRating
	 *            The fundRiskRating
	 */
	public void setFundRiskRating(String fundRiskRating) {
		this.fundRiskRating = fundRiskRating;
	}

	/**
	 * 
	 * @param transactionType
	 *            The transactionType
	 */
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * 
	 * @return The transactionType
	 */
	public String getTransactionType() {
		return transactionType;
	}

	/**
	 * 
	 * @return The cursorID
	 */
	public int getCursorID() {
		return cursorID;
	}

	/**
	 * 
	 * @param cursorID
	 *            The cursorID
	 */
	public void setCursorID(int cursorID) {
		this.cursorID = cursorID;
	}


	/**
	 * 
	 * @return The filterCount
	 */
	public int getFilterCount() {
		return filterCount;
	}

	/**
	 * 
	 * @param filterCount
	 *            The filterCount
	 */
	public void setFilterCount(int filterCount) {
		this.filterCount = filterCount;
	}

	
	
}
