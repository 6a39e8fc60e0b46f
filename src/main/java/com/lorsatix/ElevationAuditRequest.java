/*
 * Request payload for an MBBaseRequest call, holding a correlation id, a new 2FA token id and a
 * 2FA success flag.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ElevationAuditRequest extends MBBaseRequest {

    /**
     * Returns the same fixed service id for every instance.
     */
    @Override
    public String setServiceID() {
        return "auditLogEAPIElevation";
    }

    private String xCorrelationId;
    private String new2FATokenId;

    private boolean is2FASuccess;

    public String getXCorrelationId() {
        return xCorrelationId;
    }

    public void setXCorrelationId(String xCorrelationId) {
        this.xCorrelationId = xCorrelationId;
    }

    public void setIs2FASuccess(boolean is2FASuccess) {
        this.is2FASuccess = is2FASuccess;
    }

    public void setNew2FATokenId(String new2FATokenId) {
        this.new2FATokenId = new2FATokenId;
    }
}
