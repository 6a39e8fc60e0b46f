package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for "retrieveDepositAccountDetails". Both fields stay null until set and are stored as
 * given.
 */
public class DepositAccountDetailsRequest extends MBBaseRequest {

    /**
     * ProdType
     */

    private String ProdType;
    private String RetrieveAlert;


    /**
     * @param prodType the ProdType to set
     */
    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public void setRetrieveAlert(String retrieveAlert) {
        RetrieveAlert = retrieveAlert;
    }

    @Override
    public String setServiceID() {
        return "retrieveDepositAccountDetails";
    }

}
