package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Raises the payment limit of a partner merchant (updatePaymentLimit). The limit request goes as
 * JSON in updateLimitRequestBody; is3FA tells whether a third factor was used.
 */
public class BioRequest extends MBBaseRequest {

    private String is3FA;

    private String updateLimitRequestBody;

    public void setIs3FA(String is3FA) {
        this.is3FA = is3FA;
    }

    public void setUpdateLimitRequestBody(String updateLimitRequestBody) {
        this.updateLimitRequestBody = updateLimitRequestBody;
    }
    @Override
    public String setServiceID() {
        return "updatePaymentLimit";
    }
}
