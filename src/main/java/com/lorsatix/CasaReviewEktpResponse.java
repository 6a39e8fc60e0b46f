package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of submitCasaReviewEktp. Callers read only the common response fields.
 */
public class CasaReviewEktpResponse extends BaseResponse {
}
