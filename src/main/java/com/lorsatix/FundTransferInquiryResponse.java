package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer of the fund transfer inquiry (inquireFundTransfer); only the common response fields are read.
 */
public class FundTransferInquiryResponse extends BaseResponse {

}
