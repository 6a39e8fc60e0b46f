/*
 * Carries a card number and a cash-line-card flag, each set through its own setter. setServiceID
 * returns the fixed id "retrievePartyBycard" for this request.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrievePartyByCardRequest extends MBBaseRequest {

    String cardNumber;
    boolean isCashLineCard;

    public void setCardNumber(String cardNumber)
    {
        this.cardNumber = cardNumber;
    }

    public void setCashLineCard(boolean isCashLineCard)
    {
        this.isCashLineCard = isCashLineCard;
    }

    @Override
    public String setServiceID()
    {
        return "retrievePartyBycard";
    }
}
