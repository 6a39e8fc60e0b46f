package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the sort service. Callers fill it through the setters.
 */
public class SortCodeSearchRequest extends MBBaseRequest {

    private String distinctField;
    private String sortCode;
    private String bankName;

    public void setDistinctField(String distinctField) {
        this.distinctField = distinctField;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public String setServiceID() {
        return "sort";
    }

}
