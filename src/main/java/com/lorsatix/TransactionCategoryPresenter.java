package com.lorsatix;

public interface TransactionCategoryPresenter<V extends LoginView> extends BasePresenterContract<V> {
}
