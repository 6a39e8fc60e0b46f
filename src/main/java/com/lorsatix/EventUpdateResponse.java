package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of submitEventUpdate. Callers read only the common response fields.
 */
public class EventUpdateResponse extends BaseResponse {
}
