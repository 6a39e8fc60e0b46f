package com.lorsatix;

/**
 * Presenter contract of the budget graph details screen; the screen drives its own helpers and
 * calls nothing beyond the base contract.
 */
public interface BudgetGraphDetailsFragmentMviView<V extends MvpView> extends BasePresenterContract<V> {
}
