package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the billers and biller categories (getBillersComposite).
 */
public class BillersRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getBillersComposite";
    }
}
