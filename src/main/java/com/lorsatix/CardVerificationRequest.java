package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Card, CVV or PIN check during registration (evaluatePartyRegistration). secCode and cardPin
 * arrive already encrypted with the server random.
 */
public class CardVerificationRequest extends MBBaseRequest {

    private String cardId;

    private String cardPin;

    private String prodType;

    private String randomNumber;

    private String reqSystemRef;

    private String secCode;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardPin(String cardPin) {
        this.cardPin = cardPin;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public void setReqSystemRef(String reqSystemRef) {
        this.reqSystemRef = reqSystemRef;
    }

    public void setSecCode(String secCode) {
        this.secCode = secCode;
    }
    @Override
    public String setServiceID() {
        return "evaluatePartyRegistration";
    }
}
