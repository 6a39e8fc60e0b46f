package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * The loan instalment plans request travels as a JSON string in getLoanInstalmentPlansRequestBody.
 */
public class InstalmentPlansRequestWrapper extends MBBaseRequest {
    private String getLoanInstalmentPlansRequestBody;

    public void setGetLoanInstalmentPlansRequestBody(String getLoanInstalmentPlansRequestBody) {
        this.getLoanInstalmentPlansRequestBody = getLoanInstalmentPlansRequestBody;
    }

    @Override
    public String setServiceID() {
        return "getLoanInstalmentPlans";
    }
}
