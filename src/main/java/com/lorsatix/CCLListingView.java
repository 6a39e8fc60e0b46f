package com.lorsatix;

/**
 * Presenter contract of the credit card list: the cards' e-statements.
 */
public interface CCLListingView<V extends MvpView> extends BasePresenterContract<V> {

    void loadStatements(CardEStatementListRequest cardEStatementListRequest);

    default void requestEStatementList(CardEStatementListRequest cardEStatementListRequest) {
        loadStatements(cardEStatementListRequest);
    }
}
