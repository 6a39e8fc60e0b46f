package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of getAmountMessage. Callers read only the common response fields.
 */
public class AmountMessageResponse extends BaseResponse {
}
