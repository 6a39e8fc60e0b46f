/*
 * Request whose setServiceID returns retrieveDepositAccountDetails_lite, with an account id and a
 * boolean flag set through setters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class DepositAccountDetailsRequest2 extends MBBaseRequest {

    private String AccId;
    private boolean isFTFlow;

    @Override
    public String setServiceID() {
        return "retrieveDepositAccountDetails_lite";
    }

    public void setAccId(String AccId) {
        this.AccId = AccId;
    }

    public void setIsFTFlow(boolean isFTFlow) {
        this.isFTFlow = isFTFlow;
    }

}
