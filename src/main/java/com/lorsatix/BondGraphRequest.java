/*
 * Request for bond graph data, identified by a bond code plus start and end dates and sent through
 * the MBBaseRequest base. Callers fill the three strings through setters before sending. The dates
 * are plain strings, so their format is the caller's responsibility.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class BondGraphRequest extends MBBaseRequest implements Serializable {

    private String bondCode;
    private String startDate;
    private String endDate;

    public String getBondCode() {
        return bondCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setBondCode(String bondCode) {
        this.bondCode = bondCode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns, rather than stores, the fixed service identifier for this request; every instance
     * reports the same value.
     */
    @Override
    public String setServiceID() {
        return "BondsGraphData";
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
