/*
 * Request body for card activation. Callers fill the public fields, directly or through the
 * setters, and setServiceID returns a fixed service id.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class CardActivationRequest extends MBBaseRequest {

    /**
     * All fields are public and start as null. RqSysRef and ChannelId begin with a capital letter,
     * and their setters assign them without this.
     */
    public String RqSysRef;
    public String rqType;
    public String cardPIN;
    public String productType;
    public String flowType;
    public String randomNumber;
    public String secureCode;
    public String ChannelId;
    public String deviceLocale;

    public void setRqSysRef(String rqSysRef) {
        RqSysRef = rqSysRef;
    }

    public void setRqType(String rqType) {
        this.rqType = rqType;
    }

    public void setCardPIN(String cardPIN) {
        this.cardPIN = cardPIN;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }


    public void setSecureCode(String secureCode) {
        this.secureCode = secureCode;
    }

    public void setChannelId(String channelId) {
        ChannelId = channelId;
    }

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    /**
     * Despite the set prefix, this only returns the fixed id "requestCardActivationNew" and
     * changes no state.
     */
    @Override
    public String setServiceID() {
        return "requestCardActivationNew";
    }
}
