package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of fetchContent (DigiBankApi.getContent). Callers read only the common response fields.
 */
public class ContentResponse extends BaseResponse {
}
