package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of inquire. Callers read only the common response fields.
 */
public class InquiryResponse extends BaseResponse {
}
