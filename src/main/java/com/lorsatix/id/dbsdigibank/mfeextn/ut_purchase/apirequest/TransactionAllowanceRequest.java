package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the transactionAllowance service. Callers fill it through the setters.
 */
public class TransactionAllowanceRequest extends MBBaseRequest {

    private String idType;
    private String id;

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String setServiceID() {
        return "transactionAllowance";
    }

}
