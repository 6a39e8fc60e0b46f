package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the NAV history of one fund over a time period (retreiveNavHistory).
 */
public class FundNavHistoryRequest extends MBBaseRequest {

    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("ISIN")
    @Expose
    private String isin = "";

    @SerializedName("timePeriod")
    @Expose
    private String timePeriod = "";

    @Override
    public String setServiceID() {
        return "retreiveNavHistory";
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }
}
