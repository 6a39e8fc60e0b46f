package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Parsed answer of getBondsGraphData. Callers read only the common response fields.
 */
public class BondsGraphDataResponse extends BaseResponse {
}
