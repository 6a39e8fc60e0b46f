/*
 * Request with one string body field that Gson serializes under matEventRequestBody; its service
 * id is always matEvent.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatEventRequest extends MBBaseRequest {


    @Expose
    @SerializedName("matEventRequestBody")
    private String matEventRequestBody;


    @Override
    public String setServiceID() {
        return "matEvent";
    }

    public void setMatEventRequestBody(String matEventRequestBody) {
        this.matEventRequestBody = matEventRequestBody;
    }
}
