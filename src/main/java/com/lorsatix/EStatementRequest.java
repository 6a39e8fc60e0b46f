package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the list of e-statements of the customer's deposit accounts
 * (retrieveDepositAccountEStatementList).
 */
public class EStatementRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "retrieveDepositAccountEStatementList";
    }
}
