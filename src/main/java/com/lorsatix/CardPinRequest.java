package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Card, CVV and PIN check of the forgotten-password flow (evaluateCardVerifyPreLoginPIN). The
 * PIN arrives already encrypted with the server random.
 */
public class CardPinRequest extends VerifyPinRequest {

    private String cardNo;

    private String cardPIN;

    private String prodType;

    private String randomNumber;

    private String reqSystemRef;

    private String secCode;

    private String verifyType;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardPIN(String cardPIN) {
        this.cardPIN = cardPIN;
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

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }
    @Override
    public String setServiceID() {
        return "evaluateCardVerifyPreLoginPIN";
    }
}
