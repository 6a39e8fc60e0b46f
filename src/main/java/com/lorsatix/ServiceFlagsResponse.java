package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import java.util.Map;

/**
 * Server answer, mapped by Gson. Screens read it through the getters.
 */
public class ServiceFlagsResponse extends BaseResponse {

    @Expose
    @SerializedName("hashMap")
    private Map<String,String> hashMap;

    public Map<String,String> getHashMap() {
        return hashMap;
    }

}
