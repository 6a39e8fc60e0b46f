package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the updatePeekBalance service (DigiBankApi PeekBalance/updatePeekBalance). Callers
 * fill it through the setters.
 */
public class PeekBalanceRequest extends MBBaseRequest {

    private String peekFlag;
    private String randomNumber;

    public void setPeekFlag(String peekFlag) {
        this.peekFlag = peekFlag;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    @Override
    public String setServiceID() {
        return "updatePeekBalance";
    }

}
