package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model.RiskScoreResponse;

/**
 * View side of the presenters. Results reach the screen through onData, where the screen hands
 * them on to its own handlers; the screen also serves the injector of its child fragments.
 */
public interface MvpView extends DataCallback, HasAndroidInjector {

    /** The customer's risk score (ApiBackedService.submitRiskScore); the SBN preview screen takes it. */
    default void showRiskScore(RiskScoreResponse response) {
        onRiskProfileLoaded(response);
    }

    default void onRiskProfileLoaded(RiskScoreResponse response) {
    }
}
