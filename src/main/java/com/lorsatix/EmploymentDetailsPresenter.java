package com.lorsatix;

/**
 * Presenter contract of the loan application's employment details screen. The screen reads the
 * offer amount of the pricing rows from it (getMaxLoanAmount, shared by every presenter).
 */
public interface EmploymentDetailsPresenter<V extends MvpView> extends BasePresenterContract<V> {
}
