package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import java.util.Map;

public class ServiceFlagsResponse extends BaseResponse {

    @Expose
    @SerializedName("hashMap")
    private Map<String,String> hashMap;

    public Map<String,String> getHashMap() {
        return hashMap;
    }

}
