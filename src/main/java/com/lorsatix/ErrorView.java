package com.lorsatix;

/**
 * View of the budget screens: told when the budget update answered.
 */
public interface ErrorView extends LoginView {

    void onAdministerBudgetError(BudgetResponse administerBudgetResponse);

    /**
     * The presenter's name for the update answer; the screens handle it in onAdministerBudgetError.
     */
    default void onBudgetUpdated(BudgetResponse budgetResponse) {
        onAdministerBudgetError(budgetResponse);
    }
}
