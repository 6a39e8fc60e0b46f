package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * Channel configuration values, applied to the remote configuration as key/value pairs.
 */
public class ChannelConfigResponse {

    @Expose
    @SerializedName("hashMap")
    private Map<String,String> hashMap;

    public Map<String,String> getHashMap() {
        return hashMap;
    }
}
