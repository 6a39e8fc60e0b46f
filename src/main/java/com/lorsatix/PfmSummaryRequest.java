/*
 * Request for the pfmSummary service, defaulting to DEBIT movement with an empty budget and
 * category.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class PfmSummaryRequest extends MBBaseRequest {

    private String budgetId="";
    private String transMovement="DEBIT";
    private String categoryName="";

    @Override
    public String setServiceID() {
        return "pfmSummary";
    }
}
