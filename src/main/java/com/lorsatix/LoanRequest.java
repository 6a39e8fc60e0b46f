package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the transaction history of one loan (RetrieveLoanTransactionHistory).
 */
public class LoanRequest extends MBBaseRequest {

    private String loanId;

    private String productId;

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
    @Override
    public String setServiceID() {
        return "RetrieveLoanTransactionHistory";
    }
}
