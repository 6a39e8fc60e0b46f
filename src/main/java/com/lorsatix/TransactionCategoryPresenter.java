package com.lorsatix;

/**
 * Presenter side of the transaction category picker: loads the categories for the view's
 * showCategories.
 */
public interface TransactionCategoryPresenter<V extends TransactionCategoryView> extends BasePresenterContract<V> {

    void retrieveTransactionCategories();
}
