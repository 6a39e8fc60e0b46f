package com.lorsatix;

/**
 * View of the budget screens: told when the budget update answered. The budget's details and
 * edit screens are BudgetPresenter's views too (through the ResponseListener and
 * TransactionDetailsListener they implement); they send no update and leave its answer alone.
 */
public interface ErrorView extends LoginView {

    default void onAdministerBudgetError(BudgetResponse administerBudgetResponse) {
    }

    /**
     * The presenter's name for the update answer; the screens handle it in onAdministerBudgetError.
     */
    default void onBudgetUpdated(BudgetResponse budgetResponse) {
        onAdministerBudgetError(budgetResponse);
    }
}
