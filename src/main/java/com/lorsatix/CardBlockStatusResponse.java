package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of the card block and unblock endpoints. Callers read only the common response fields.
 */
public class CardBlockStatusResponse extends BaseResponse {
}
