/*
 * Request sent under the fixed service ID evaluateCardVerifyPIN. Its five string fields are verify
 * type, PIN, product type, security code and random number. They are written only through setters,
 * and the class declares no getters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class CardPinVerifyRequest extends MBBaseRequest {

    private String VerifyType;
    private String CardPIN;
    private String ProdType;
    private String secCode;
    private String randomNumber;

    public void setCardPIN(String cardPIN) {
        CardPIN = cardPIN;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public void setSecCode(String secCode) {
        this.secCode = secCode;
    }

    @Override
    public String setServiceID() {
        return "evaluateCardVerifyPIN";
    }

    public void setVerifyType(String verifyType) {
        VerifyType = verifyType;
    }
}
