/*
 * Request that carries a transit ID, a random number and a transit PIN, each filled through its
 * own setter; setServiceID returns the fixed identifier "kasistoVerifyTransitPin". The fields have
 * no getters here.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class KasistoVerifyTransitPinRequest extends MBBaseRequest {
    private String transitID;
    private String randomNumber;
    private String transitPin;

    public void setTransitID(String transitID) {
        this.transitID = transitID;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public void setTransitPin(String transitPin) {
        this.transitPin = transitPin;
    }

    @Override
    public String setServiceID() {
        return "kasistoVerifyTransitPin";
    }

}
