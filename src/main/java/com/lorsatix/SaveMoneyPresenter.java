package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.RetrieveFDQuoteResponse;

/**
 * Presenter side of the fixed deposit plan screens (FixedDepositPresenter2): amount checks,
 * quotes for an available amount or a maturity goal, and the quote audit.
 */
public interface SaveMoneyPresenter<V extends FixedDepositQuoteView> extends BasePresenterContract<V> {

    String validateAmount(boolean forMaturityAmount, String planType, String amount);

    void retrieveAvailableAmountQuote(String selectedPlan, String period, String amount);

    void retrieveMaturityQuote(String maturityAmount, String periodCount);

    void auditFdQuote(int selectedRSPDetl, String targetAmount, RetrieveFDQuoteResponse selectedQuote, boolean isAvailableAmount);

    // The names the plan screens call.
    default String checkAmount(boolean forMaturityAmount, String planType, String amount) {
        return validateAmount(forMaturityAmount, planType, amount);
    }

    default void retrieveFdQuote(String selectedPlan, String period, String amount) {
        retrieveAvailableAmountQuote(selectedPlan, period, amount);
    }

    default void retrieveFdQuote(String maturityAmount, String periodCount) {
        retrieveMaturityQuote(maturityAmount, periodCount);
    }

    default void submitPlan(int selectedRSPDetl, String targetAmount, RetrieveFDQuoteResponse selectedQuote, boolean isAvailableAmount) {
        auditFdQuote(selectedRSPDetl, targetAmount, selectedQuote, isAvailableAmount);
    }
}
