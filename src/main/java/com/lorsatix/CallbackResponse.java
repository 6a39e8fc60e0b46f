package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of requestCallback and requestCallbackAlternate. Callers read only the common response fields.
 */
public class CallbackResponse extends BaseResponse {
}
