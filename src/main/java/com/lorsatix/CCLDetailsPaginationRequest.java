package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the next or previous page of card or cashline transactions
 * (retrieveCreditCardDetailsPagination), with the paging tokens of the last answer.
 */
public class CCLDetailsPaginationRequest extends MBBaseRequest {

    private String cardId;

    private String cursor;

    private String isCashLineCard;

    private String planNextToken;

    private String planPreviousToken;

    private String productType;

    private String tableIndicator;

    private String transactionNextToken;

    private String transactionPreviousToken;

    private String transactionType;

    private String transactionsFileFlag1;

    private String transactionsFileFlag2;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setIsCashLineCard(String isCashLineCard) {
        this.isCashLineCard = isCashLineCard;
    }

    public void setPlanNextToken(String planNextToken) {
        this.planNextToken = planNextToken;
    }

    public void setPlanPreviousToken(String planPreviousToken) {
        this.planPreviousToken = planPreviousToken;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTableIndicator(String tableIndicator) {
        this.tableIndicator = tableIndicator;
    }

    public void setTransactionNextToken(String transactionNextToken) {
        this.transactionNextToken = transactionNextToken;
    }

    public void setTransactionPreviousToken(String transactionPreviousToken) {
        this.transactionPreviousToken = transactionPreviousToken;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionsFileFlag1(String transactionsFileFlag1) {
        this.transactionsFileFlag1 = transactionsFileFlag1;
    }

    public void setTransactionsFileFlag2(String transactionsFileFlag2) {
        this.transactionsFileFlag2 = transactionsFileFlag2;
    }
    @Override
    public String setServiceID() {
        return "retrieveCreditCardDetailsPagination";
    }

    /**
     * Kept with the request for the presenter's bookkeeping (which card the page belongs to);
     * transient, so they are not part of the request body.
     */
    private transient CardType cardType;

    private transient String ccCardID;

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public String getCcCardID() {
        return ccCardID;
    }

    public void setCcCardID(String ccCardID) {
        this.ccCardID = ccCardID;
    }
}
