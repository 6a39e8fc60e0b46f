package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Searches funds by name, one page at a time (SearchFundNames).
 */
public class FundNameSearchRequest extends MBBaseRequest {

    @SerializedName("fundName")
    @Expose
    private String fundName = "";

    @SerializedName("countPerPage")
    @Expose
    private int countPerPage;

    @SerializedName("cursorID")
    @Expose
    private int cursorID;

    @Override
    public String setServiceID() {
        return "SearchFundNames";
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setCountPerPage(int countPerPage) {
        this.countPerPage = countPerPage;
    }

    public void setCursorID(int cursorID) {
        this.cursorID = cursorID;
    }
}
