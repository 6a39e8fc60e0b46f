/*
 * Carries the customer data that the redeem and switch restriction checks need: home county, US
 * tax approval flag, nationality and the server date. Each field is mapped to its JSON key by Gson
 * annotations and exposed through a plain getter and setter. Every value is a string and is
 * interpreted only by EvaluateUTRedeemValidation.
 */
package com.lorsatix.ut_landing_extn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UTRedeemValidationDataModel {
	/**
	 * An empty home county counts as a restricted domicile in isMatchedWithRestrictedDomiciles, so
	 * a missing value fails that check.
	 */
	@Expose
	@SerializedName("homeCounty")
	private String homeCounty;

	public void setIsUSTaxApproval(String isUSTaxApproval) {
		IsUSTaxApproval = isUSTaxApproval;
	}

	public String getHomeCounty() {
		return this.homeCounty;
	}
	/**
	 * Read as text by the switch check: empty, or "true" in any case, gives FATCA_CHECK_FAILED.
	 */
	@Expose
	@SerializedName("IsUSTaxApproval")
	private String IsUSTaxApproval;

	public String getIsUSTaxApproval() {
		return IsUSTaxApproval;
	}

	public void setHomeCounty(String homeCounty) {
		this.homeCounty = homeCounty;
	}

	@Expose
	@SerializedName("nationality")
	private String nationality;

	public String getNationality() {
		return this.nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	/**
	 * Parsed as yyyy-MM-dd; an empty or unparseable value makes the redeem and switch checks
	 * report SUSPENDED_FLAG.
	 */
	@Expose
	@SerializedName("serverDate")
	private String serverDate;

	public String getServerDate() {
		return this.serverDate;
	}

	public void setServerDate(String serverDate) {
		this.serverDate = serverDate;
	}


}
