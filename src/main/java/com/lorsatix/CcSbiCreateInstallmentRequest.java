package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Creates a card instalment plan (createInstalment).
 */
public class CcSbiCreateInstallmentRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "createInstalment";
    }

    private String createInstalmentRequestBody;

    /**
     * The instalment confirmation, as a JSON body string.
     */
    public void setCreateInstalmentRequestBody(String createInstalmentRequestBody) {
        this.createInstalmentRequestBody = createInstalmentRequestBody;
    }
}
