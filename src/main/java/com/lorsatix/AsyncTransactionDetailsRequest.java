/*
 * Holds a hybrid id, a type and a message id for the retrieveAsyncTransactionDtls service; the
 * fields can only be set through their setters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class AsyncTransactionDetailsRequest extends MBBaseRequest {
    private String hybridId;
    private String rtthType;
    private String transmsgid;

    public void setHybridId(String hybridId) {
        this.hybridId = hybridId;
    }

    public void setRtthType(String rtthType) {
        this.rtthType = rtthType;
    }

    @Override
    public String setServiceID() {
        return "retrieveAsyncTransactionDtls";
    }

    public void setTransmsgid(String transmsgid) {
        this.transmsgid = transmsgid;
    }
}
