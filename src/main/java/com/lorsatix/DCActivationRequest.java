package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Activates a new debit card with the PIN the customer chose (requestCardActivationNew). The PIN
 * arrives already encrypted with the server random.
 */
public class DCActivationRequest extends DcCreatePinRequest {

    private String cardPIN;

    private String channelId;

    private String deviceLocale;

    private String flowType;

    private String productType;

    private String randomNumber;

    private String rqSysRef;

    private String rqType;

    private String secureCode;

    public void setCardPIN(String cardPIN) {
        this.cardPIN = cardPIN;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public void setRqSysRef(String rqSysRef) {
        this.rqSysRef = rqSysRef;
    }

    public void setRqType(String rqType) {
        this.rqType = rqType;
    }

    public void setSecureCode(String secureCode) {
        this.secureCode = secureCode;
    }
    @Override
    public String setServiceID() {
        return "requestCardActivationNew";
    }
}
