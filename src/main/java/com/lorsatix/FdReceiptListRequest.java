package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request object for retrieving the list of fixed deposit receipts
 */
public class FdReceiptListRequest extends MBBaseRequest {

    /**
     * Identifies this request as retrieveFDReceiptList.
     */
    @Override
    public String setServiceID() {
        return "retrieveFDReceiptList";
    }
}
