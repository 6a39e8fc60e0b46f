package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;

import java.util.List;

/**
 * Presenter of the existing-customer loan screens: the CFSI dedup check of the application, the
 * refreshed login data, and the offer amounts of the pricing rows.
 */
public interface EtbLoanContract<V extends MvpView> extends BasePresenterContract<V> {

    void onCfsiDedupCheck(String customerType, String caseID);

    void onCfsiDedupCheckWithPrompt(String customerType, String caseID);

    void fetchDashboardData();

    /**
     * The login data again, after the loan is approved.
     */
    default void retrieveDigiLogin() {
        fetchDashboardData();
    }

    /**
     * The largest maximum loan amount of the pricing rows.
     */
    default int getOfferAmount(List<CheckLoanAvailablityResponse.PricingMatrix> pricingMatrix) {
        return getMaxLoanAmount(pricingMatrix);
    }

    /**
     * The largest maximum loan amount of the pricing rows, in whole millions.
     */
    default int getReducedOfferAmount(List<CheckLoanAvailablityResponse.PricingMatrix> pricingMatrix) {
        return getMaxLoanAmountInMillions(pricingMatrix);
    }

    default void retrieveDedup(String customerType, String caseID) { onCfsiDedupCheck(customerType, caseID); }

    default void refreshDedup(String customerType, String caseID) { onCfsiDedupCheckWithPrompt(customerType, caseID); }

    /** Continuing after face recognition fetches the login data again; the screen routes on it in onData. */
    default void continueFaceRecognition() { fetchDashboardData(); }
}
