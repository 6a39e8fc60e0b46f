/*
 * Builds the cancel-callback request. Gson writes the one body field under its serialized name,
 * and setServiceID supplies a fixed service identifier to the base request.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelCallbackRequest extends MBBaseRequest {
    @SerializedName("cancelRequestBody")
    @Expose
    private String cancelRequestBody;

    public void setCancelRequestBody(String cancelRequestBody) {
        this.cancelRequestBody = cancelRequestBody;
    }

    @Override
    public String setServiceID() {
        return "DigiPrime/cancelCallback";
    }
}
