/*
 * Request carrying one retrievePayeeImage flag, which defaults to false. It names itself to the
 * MBBaseRequest base by the service ID "retrievePayeeList".
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrievePayeeListRequest2 extends MBBaseRequest {
    private boolean retrievePayeeImage;

    public void setRetrievePayeeImage(boolean retrievePayeeImage) {
        this.retrievePayeeImage = retrievePayeeImage;
    }

    @Override
    public String setServiceID() {
        return "retrievePayeeList";
    }
}
