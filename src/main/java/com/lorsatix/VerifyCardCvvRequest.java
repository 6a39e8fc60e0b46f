/*
 * Serializable request for a card CVV check. Its setters fill in the card id, expiry date, holder
 * name, security code, secondary-card flag and product type, and setServiceID supplies the service
 * id.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class VerifyCardCvvRequest extends MBBaseRequest implements Serializable{

    private String IsSecondaryCard,SecCode,cardHolderName,CardExpiryDate,CardId,ProdType;

    public void setCardExpiryDate(String cardExpiryDate) {
        CardExpiryDate = cardExpiryDate;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public void setIsSecondaryCard(String isSecondaryCard) {
        IsSecondaryCard = isSecondaryCard;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public void setSecCode(String secCode) {
        SecCode = secCode;
    }

    /**
     * Despite its name, this method returns the fixed id verifyCreditCardCVV and sets nothing.
     */
    @Override
    public String setServiceID() {
        return "verifyCreditCardCVV";
    }
}
