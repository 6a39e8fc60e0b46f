package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of requestEvent. Callers read only the common response fields.
 */
public class EventA extends BaseResponse {
}
