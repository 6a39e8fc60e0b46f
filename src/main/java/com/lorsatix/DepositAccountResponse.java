package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer of the deposit account information call; only the common response fields are read.
 */
public class DepositAccountResponse extends BaseResponse {

}
