package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of getCardRewards. Callers read only the common response fields.
 */
public class CardRewardsResponse extends BaseResponse {
}
