/*
 * Request for the "retrieveULAddressDetails" service: the constructor stores one string that Gson
 * serializes under the "requestBody" key, and setServiceID returns the service ID.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrieveUlAddressDetailsRequest extends MBBaseRequest {

    @SerializedName("requestBody")
    @Expose
    public String requestBody;

    public RetrieveUlAddressDetailsRequest(String requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public String setServiceID() {
        return "retrieveULAddressDetails";
    }
}
