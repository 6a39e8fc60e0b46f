package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Server answer, mapped by Gson. Screens read it through the getters.
 */
public class RemittanceTransactionTzResponse extends SoapFaultResponse {
}
