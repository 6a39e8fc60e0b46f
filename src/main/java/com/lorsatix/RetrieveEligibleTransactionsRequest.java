/*
 * Serializable request model carrying a card id and a product type, tied to the
 * retrieveEligibleTransactions service id.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

/**
 * The model class to RetrieveEligibleTransactionsRequest
 */
public class RetrieveEligibleTransactionsRequest extends MBBaseRequest implements Serializable {

    private String CardId;
    private String ProdType;

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    @Override
    public String setServiceID() {
        return "retrieveEligibleTransactions";
    }

}
