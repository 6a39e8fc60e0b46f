/*
 * Request whose setServiceID returns retrievePendingTransactions. Its only field, deviceLocale, is
 * marked for Gson exposure.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;

public class RetrievePendingTransactionsRequest extends MBBaseRequest {

	@Expose
	private String deviceLocale;

	@Override
	public String setServiceID() {
		return "retrievePendingTransactions";
	}
}
