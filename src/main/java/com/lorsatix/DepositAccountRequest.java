/*
 * Request carrying an account currency, account number and pocket name set through setters.
 * setServiceID returns the fixed id "MaxiSavingsService/DespositAccountDetails".
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class DepositAccountRequest extends MBBaseRequest {
    /**
     * These fields are private and have no getters here; only the setters write them.
     */
    private String accountCurrency;
    private String accountNumber;
    private String pocketName;

    public void setPocketName(String pocketName) {
        this.pocketName = pocketName;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override // com.lorsatix.android.framework.data.network.MBBaseRequest
    public String setServiceID() {
        return "MaxiSavingsService/DespositAccountDetails";
    }
}
