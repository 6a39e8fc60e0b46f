/*
 * Request for the "FDRDDetails" service carrying a product type and a reference ID, plus
 * R1Support, which starts as the string "true".
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class FdRdDetailsRequest extends MBBaseRequest implements Serializable {
    private String prodType;
    private String refID;
    private String R1Support = "true";

    @Override
    public String setServiceID() {
        return "FDRDDetails";
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public void setRefID(String refID) {
        this.refID = refID;
    }
}
