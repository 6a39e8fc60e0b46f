/*
 * Request that carries a customer ID and a payee ID; setServiceID returns the fixed service
 * identifier "deleteRemittancePayee".
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class DeleteRemittancePayeeRequest extends MBBaseRequest {
    private String customerId;
    private String payeeId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }
    @Override
    public String setServiceID() {
        return "deleteRemittancePayee";
    }

}
