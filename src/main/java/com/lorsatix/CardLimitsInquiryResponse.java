package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of inquireCardLimits. Callers read only the common response fields.
 */
public class CardLimitsInquiryResponse extends BaseResponse {
}
