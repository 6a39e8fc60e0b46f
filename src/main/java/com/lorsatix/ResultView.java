package com.lorsatix;

/**
 * Callback interface that adds a budget-loaded notification to LoginView's callbacks.
 */
public interface ResultView extends LoginView {

    void onLoaded(BudgetResponse budget);
}
