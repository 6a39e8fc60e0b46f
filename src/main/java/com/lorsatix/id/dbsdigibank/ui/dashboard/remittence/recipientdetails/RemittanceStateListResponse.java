package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import java.util.List;

/**
 * Server answer, mapped by Gson. Screens read it through the getters.
 */
public class RemittanceStateListResponse extends BaseResponse {

    @Expose
    @SerializedName("locations")
    private List<Location> locations;

    public List<Location> getLocations() {
        return locations;
    }

    public static class Location {

        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("code")
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

    }
}
