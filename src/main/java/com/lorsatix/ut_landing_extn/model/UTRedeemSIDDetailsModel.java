/*
 * Holds a customer's risk score, whether an FNA is required and an sInvestId, each bound to its
 * JSON key through Gson annotations. EvaluateUTRedeemValidation reads these values in its SID
 * checks for redeem and switch.
 */
package com.lorsatix.ut_landing_extn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UTRedeemSIDDetailsModel {

	/**
	 * Kept as text; the switch check parses it with Double.parseDouble, so a non-numeric score
	 * ends in OTHER_ERROR.
	 */
	@Expose
	@SerializedName("custRiskScore")
    private String custRiskScore;
	@Expose
	@SerializedName("requireFNA")
    private boolean requireFNA;
	@Expose
	@SerializedName("sInvestId")
    private String sInvestId;

	public String getCustRiskScore() {
		return custRiskScore;
	}

	public void setCustRiskScore(String custRiskScore) {
		this.custRiskScore = custRiskScore;
	}

	public boolean isRequireFNA() {
		return requireFNA;
	}

	public void setRequireFNA(boolean requireFNA) {
		this.requireFNA = requireFNA;
	}

	public String getsInvestId() {
		return sInvestId;
	}

	public void setsInvestId(String sInvestId) {
		this.sInvestId = sInvestId;
	}
}
