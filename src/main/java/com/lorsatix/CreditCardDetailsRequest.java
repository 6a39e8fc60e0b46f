/*
 * Network request whose service ID is the fixed "retrieveCreditCardDetails". It carries a card id
 * and a cash-line flag, both set through setters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class CreditCardDetailsRequest extends MBBaseRequest {
    String cardId;
    boolean isCashLineCard;

    public void setCardId(String cardId) {
        this.cardId = cardId;

    }

    public void setCashLineCard(boolean isCashLineCard) {
        this.isCashLineCard = isCashLineCard;
    }

    @Override
    public String setServiceID() {
        return "retrieveCreditCardDetails";
    }
}
