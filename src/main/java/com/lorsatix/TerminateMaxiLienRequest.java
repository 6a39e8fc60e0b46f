/*
 * Request for the terminateMaxiLien service carrying an account id, a lien id and a body string
 * set by the caller. The class has setters for these fields but no getters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TerminateMaxiLienRequest extends MBBaseRequest {

    private String accountId;
    private String lienId;
    private String terminateMaxiLienRequestBody;

    @Override
    public String setServiceID() {
        return "terminateMaxiLien";
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setLienId(String lienId) {
        this.lienId = lienId;
    }

    public void setTerminateMaxiLienRequestBody(String terminateMaxiLienRequestBody) {
        this.terminateMaxiLienRequestBody = terminateMaxiLienRequestBody;
    }
}
