/*
 * Request holding a bond code. It names itself to the MBBaseRequest base by the fixed service ID
 * "BondsBuyOfferDetails".
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BondsBuyOfferDetailsRequest extends MBBaseRequest {
    private String bondCode;

    public String getBondCode() {
        return this.bondCode;
    }

    @Override
    public String setServiceID() {
        return "BondsBuyOfferDetails";
    }

    public void setBondCode(String bondCode) {
        this.bondCode = bondCode;
    }
}
