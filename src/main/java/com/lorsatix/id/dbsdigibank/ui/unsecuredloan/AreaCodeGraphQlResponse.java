package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.LocationInfo2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import java.util.List;

/**
 * GraphQL answer of the area code lookup; the codes are under data.areaCodes.
 */
public class AreaCodeGraphQlResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public Data data;
    
    public static class Data {
        @Expose
        @SerializedName("areaCodes")
        public List<LocationInfo2> areaCodes;
    }
}
