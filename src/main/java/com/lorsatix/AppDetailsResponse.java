package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to the creation of an agent appointment; only the common response fields are read.
 */
public class AppDetailsResponse extends BaseResponse {

}
