package com.lorsatix;

public interface ErrorViewContract<V extends ErrorView> extends BasePresenter<V> {
    void showMessage(BudgetUpdateRequest budgetUpdateRequest, String successMessage);
}
