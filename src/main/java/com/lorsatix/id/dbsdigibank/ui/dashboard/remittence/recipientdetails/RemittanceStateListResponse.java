package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

public class RemittanceStateListResponse extends BaseResponse {

    @Expose
    @SerializedName("locations")
    private String locations;

    public String getLocations() {
        return locations;
    }

}
