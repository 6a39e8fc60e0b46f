package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of getCustomerAdvice. Callers read only the common response fields.
 */
public class CustomerAdviceResponse extends BaseResponse {
}
