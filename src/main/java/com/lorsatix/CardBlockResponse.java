package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to a temporary block or unblock of a card; only the common response fields are read.
 */
public class CardBlockResponse extends BaseResponse {

}
