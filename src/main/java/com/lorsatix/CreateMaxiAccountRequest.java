/*
 * Request carrying an account currency; setServiceID supplies the fixed name "createMaxiAccount".
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class CreateMaxiAccountRequest extends MBBaseRequest {

    private String accountCurrency;

    @Override
    public String getServiceID() {
        // Returns the inherited serviceID field, which this class never assigns.
        return serviceID;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }



    @Override
    public String setServiceID() {
        return "createMaxiAccount";
    }
}
