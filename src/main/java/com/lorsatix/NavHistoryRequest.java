/*
 * Builds the request for the retreiveNavHistory service. Its three fields are marked for Gson and
 * written under the names timePeriod, id and ISIN.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavHistoryRequest extends MBBaseRequest {
    @Expose
    @SerializedName("timePeriod")
    private String timePeriod;
    /**
     * Id and ISIN start as empty strings, while timePeriod stays null until its setter runs.
     */
    @Expose
    @SerializedName("id")
    private String id = "";
    @Expose
    @SerializedName("ISIN")
    private String isin = "";

    public void setId(String id) {
        this.id = id;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    @Override
    public String setServiceID() {
        return "retreiveNavHistory";
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }
}
