/*
 * Request holding one partner customer id, addressed to the fixed service path that setServiceID
 * returns.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class PartnerRequest extends MBBaseRequest {
    private String partnerCustomerId;

    public void setPartnerCustomerId(String partnerCustomerId2) {
        this.partnerCustomerId = partnerCustomerId2;
    }

    public String setServiceID() {
        return "lending/cards/combined-limits";
    }
}
