package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of verifyDuplicateEmailAndMobileNo. Callers read only the common response fields.
 */
public class DuplicateEmailMobileResponse extends BaseResponse {
}
