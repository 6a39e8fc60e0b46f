package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.List;

/**
 * Presenter contract of the credit card list: the cards' e-statements.
 */
public interface CCLListingView<V extends MvpView> extends BasePresenterContract<V> {

    void loadStatements(CardEStatementListRequest cardEStatementListRequest);

    default void requestEStatementList(CardEStatementListRequest cardEStatementListRequest) {
        loadStatements(cardEStatementListRequest);
    }

    /** The credit cards the list shows: the same display filter as the card tiles use. */
    default List<RetrievePartyProductsLiteResponse.CreditCardDetl> getCreditCards(List<RetrievePartyProductsLiteResponse.CreditCardDetl> cards) {
        return filterCreditCardsForDisplay(cards);
    }

    /** The cash line twin of getCreditCards. */
    default List<RetrievePartyProductsLiteResponse.CashLineCardDetl> getCashLineCards(List<RetrievePartyProductsLiteResponse.CashLineCardDetl> cards) {
        return filterEligibleCashLineCards(cards);
    }

    /** The credit cards that pass the flag filter. */
    default List<RetrievePartyProductsLiteResponse.CreditCardDetl> getFilteredCreditCards(List<RetrievePartyProductsLiteResponse.CreditCardDetl> cards) {
        return filterCreditCardsWithFlag(cards);
    }
}
