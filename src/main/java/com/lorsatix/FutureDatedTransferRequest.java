package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for retrieving future-dated fund transfers; the setters only store the values passed in.
 */
public class FutureDatedTransferRequest extends MBBaseRequest {
	private String accountKey;
	private boolean casaFlow;
	private boolean isFirstTime;
	private boolean isPayeeFlow;
	private String payeeId;

	public void setAccountKey(String accountKey) {
		this.accountKey = accountKey;
	}

	public void setCasaFlow(boolean casaFlow) {
		this.casaFlow = casaFlow;
	}

	public void setFirstTime(boolean isFirstTime) {
		this.isFirstTime = isFirstTime;
	}

	public void setPayeeFlow(boolean payeeFlow) {
		isPayeeFlow = payeeFlow;
	}

	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}

	@Override
	public String setServiceID() {
		// Identifier this request reports as its service, fixed for every instance.
		return "retrieveFutureDatedFundTransfer";
	}
}
