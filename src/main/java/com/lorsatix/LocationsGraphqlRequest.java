package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request whose payload is serialized under the key "data".
 */
public class LocationsGraphqlRequest extends MBBaseRequest {

    @SerializedName("data")
    @Expose
    public String data;

    public LocationsGraphqlRequest(String data) {
        this.data = data;
    }

    /**
     * Fixed service id for this request.
     */
    @Override
    public String setServiceID() {
        return "locations-graphql";
    }
}
