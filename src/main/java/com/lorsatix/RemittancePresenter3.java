package com.lorsatix;

/**
 * Remittance landing loader of the overseas transfer screens: the landing data (rates,
 * recent transfers) is loaded by RemittanceRatePresenter and handed to the screen's
 * onRemittanceLandingLoaded.
 */
public class RemittancePresenter3 extends RemittanceRatePresenter {

    public RemittancePresenter3(ApiClient apiClient) {
        super(apiClient);
    }

    public void loadLanding() {
        loadRemittanceLanding();
    }

    /**
     * The USD board rate comes with the landing data, so this loads the landing.
     */
    public void getUsdRateOrDefault() {
        loadRemittanceLanding();
    }
}
