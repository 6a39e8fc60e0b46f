/*
 * Serializable request for the service "retrieveCardTransactionsUnbilledPagination", whose six
 * string fields are filled through setters and stay null until set.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class CardTransactionsRequest extends MBBaseRequest implements Serializable {
    /**
     * Filled only by setCursor; a fresh request starts with it null.
     */
    private String cursor;
    private String cardId;
    private String transactionType;
    private String productType;
    private String transactionsFileFlag1;
    private String transactionsFileFlag2;



    public void setCursor(String cursor) {
        this.cursor = cursor;
    }



    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }



    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTransactionsFileFlag1(String transactionsFileFlag1) {
        this.transactionsFileFlag1 = transactionsFileFlag1;
    }

    public void setTransactionsFileFlag2(String transactionsFileFlag2) {
        this.transactionsFileFlag2 = transactionsFileFlag2;
    }

    /**
     * Despite its name, this sets nothing; it returns the fixed service id this request is sent
     * under.
     */
    @Override
    public String setServiceID() {
        return "retrieveCardTransactionsUnbilledPagination";
    }





}
