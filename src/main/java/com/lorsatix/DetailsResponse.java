package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Deletes a biller payee (terminateBillPayee), named by its payee account id.
 */
public class DetailsResponse extends MBBaseRequest {

    private String payeeID;

    public void setPayeeID(String payeeID) {
        this.payeeID = payeeID;
    }
    @Override
    public String setServiceID() {
        return "terminateBillPayee";
    }
}
