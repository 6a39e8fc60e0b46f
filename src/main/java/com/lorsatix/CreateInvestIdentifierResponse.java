package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to the creation of the investor identifier at government bond registration; only the
 * common response fields are read.
 */
public class CreateInvestIdentifierResponse extends BaseResponse {

}
