package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of getCompositeData and fetchCompositeData. Callers read only the common response fields.
 */
public class CompositeResponse extends BaseResponse {
}
