package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Details of a bill payment opened from a deep link; only the common response fields are read.
 */
public class GetBillerPaymentDetailsResponse extends BaseResponse {

}
