package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Server answer, mapped by Gson. Screens read it through the getters.
 */
public class SubscriptionStatusResponse extends BaseResponse {

    @Expose
    @SerializedName("subscribed")
    private String subscribed;

    public String getSubscribed() {
        return subscribed;
    }

}
