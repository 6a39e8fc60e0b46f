/*
 * Request sent under the fixed service ID evaluateCardVerifyPreLoginPIN. It differs from
 * CardPinVerifyRequest in also carrying the card number and in naming its product type field
 * prodType. All six string fields are written only through setters, and no getters exist.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class CardVerifyPreLoginRequest extends MBBaseRequest {

    private String VerifyType;
    private String cardNo;
    private String CardPIN;
    private String secCode;
    private String randomNumber;
    private String prodType;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardPIN(String cardPIN) {
        CardPIN = cardPIN;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public void setSecCode(String secCode) {
        this.secCode = secCode;
    }

    @Override
    public String setServiceID() {
        return "evaluateCardVerifyPreLoginPIN";
    }

    public void setVerifyType(String verifyType) {
        VerifyType = verifyType;
    }
}
