/*
 * Request for the createMaxiLien service. It holds an account id and a request body string, both
 * set through setters and sent as an MBBaseRequest.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class MaxiLienRequest extends MBBaseRequest
{
    private String accountId;
    private String createMaxiLienRequestBody;


    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCreateMaxiLienRequestBody(String createMaxiLienRequestBody) {
        this.createMaxiLienRequestBody = createMaxiLienRequestBody;
    }

    /**
     * Returns a fixed identifier and sets nothing, despite the method's name.
     */
    @Override
    public String setServiceID() {
        return "createMaxiLien";
    }

}
