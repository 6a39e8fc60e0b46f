/*
 * Request body carrying one bsbCode, sent under the service id retrieveBsbCodeBanks.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrieveBsbCodeBanksRequest extends MBBaseRequest {

    private String bsbCode;

    public void setBsbCode(String bsbCode) {
        this.bsbCode = bsbCode;
    }

    @Override
    public String setServiceID() {
        return "retrieveBsbCodeBanks";
    }

    @Override
    public String toString() {
        // An unset code prints as the text null.
        return "RetrieveBSBCodeBanksRequest{" +
                "bsbCode='" + bsbCode + '\'' +
                '}';
    }
}
