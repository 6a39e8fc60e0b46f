/*
 * Request carrying only an investment id, sent under the fixed service id "RetrieveBondPortfolio".
 * The id stays null unless set.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrieveBondPortfolioRequest extends MBBaseRequest {
	private String investmentId;

	public void setInvestmentId(String investmentId) {
		this.investmentId = investmentId;
	}

	@Override
	public String setServiceID() {
		return "RetrieveBondPortfolio";
	}
}
