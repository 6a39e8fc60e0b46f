/*
 * Request holding a CVV, a new PIN and a random number. The fields are public, so they can be set
 * directly or through the setters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class SetPinRequest extends MBBaseRequest {
    public String CVV;
    public String NewPIN;
    public String randomNumber;

    public void setCVV(String CVV) {
        this.CVV = CVV;
    }

    public void setNewPIN(String newPIN) {
        NewPIN = newPIN;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    @Override
    public String setServiceID(){
        return null;
    }

}
