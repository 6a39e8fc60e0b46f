package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of getCommonElevation. Callers read only the common response fields.
 */
public class CommonElevationResponse extends BaseResponse {
}
