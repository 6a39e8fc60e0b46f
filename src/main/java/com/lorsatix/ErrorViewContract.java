/*
 * Presenter contract that adds one call, showing a message for a budget update request.
 */
package com.lorsatix;

public interface ErrorViewContract<V extends ErrorView> extends BasePresenterContract<V> {
    void showMessage(BudgetUpdateRequest budgetUpdateRequest, String successMessage);
}
