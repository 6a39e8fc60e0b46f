/*
 * Request whose service ID is "verifyCVV", carrying the entered security code and a flow type set
 * by the caller.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DCCvvRequest extends MBBaseRequest {
    /**
     * Source retention and no members, so the annotation leaves nothing in compiled code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlowName{
    }
    private String SecCode;
    private String flowType;
    @Override
    public String setServiceID() {
        return "verifyCVV";
    }

    public void setSecCode(String secCode){
        SecCode = secCode;
    }
    public void setFlowType(String flowType){
        this.flowType = flowType;
    }
}
