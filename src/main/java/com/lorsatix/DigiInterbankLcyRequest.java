/*
 * A network request whose service id is fixed as digiInterbankLcy. Its body is a single string,
 * set through the setter before the request is sent.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class DigiInterbankLcyRequest extends MBBaseRequest{

    @Override
    public String setServiceID() {
        return "digiInterbankLcy";
    }

    private String digiInterbankLcyRequestBody;

    public void setDigiInterbankLcyRequestBody(String digiInterbankLcyRequestBody) {
        this.digiInterbankLcyRequestBody = digiInterbankLcyRequestBody;
    }
}
