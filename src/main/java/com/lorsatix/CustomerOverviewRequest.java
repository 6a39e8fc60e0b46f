package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the customer's financial overview on the investment dashboard
 * (RetrieveCustomerFinancialOverview).
 */
public class CustomerOverviewRequest extends CustomerFinancialOverviewRequest {

    private String bondCode;

    public void setBondCode(String bondCode) {
        this.bondCode = bondCode;
    }
    @Override
    public String setServiceID() {
        return "RetrieveCustomerFinancialOverview";
    }
}
