package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of createReferralDetails. Callers read only the common response fields.
 */
public class SelectionEvent extends BaseResponse {
}
