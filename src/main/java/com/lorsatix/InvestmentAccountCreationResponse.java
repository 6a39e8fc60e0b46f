package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to the opening of an investment account; only the common response fields are read.
 */
public class InvestmentAccountCreationResponse extends BaseResponse {

}
