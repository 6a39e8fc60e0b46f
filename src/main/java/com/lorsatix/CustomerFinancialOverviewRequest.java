package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the customer's financial overview across investments (RetrieveCustomerFinancialOverview).
 */
public class CustomerFinancialOverviewRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "RetrieveCustomerFinancialOverview";
    }
}
