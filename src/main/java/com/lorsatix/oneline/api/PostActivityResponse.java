package com.lorsatix.oneline.api;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Server answer, mapped by Gson. Screens read it through the getters.
 */
public class PostActivityResponse extends BaseResponse {
    /**
     * Id the server gave the posted activity.
     */
    @SerializedName("id")
    public String id;
}
