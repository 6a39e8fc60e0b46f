/*
 * Writes presenter objects straight into two fields of a RemittenceLandingFragment.
 * injectRechargePresenter and injectRemittancePresenter only forward to the auth and landing
 * setters, so each pair stores into the same field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.RemittancePresenter3;

public final class RemittenceLandingFragment_MembersInjector implements MembersInjector<RemittenceLandingFragment> {

    public static void injectAuthPresenter(RemittenceLandingFragment remittenceLandingFragment, RechargePresenter2 authPresenter) {
        remittenceLandingFragment.authPresenter = authPresenter;
    }

    public static void injectLandingPresenter(RemittenceLandingFragment remittenceLandingFragment,
                               RemittancePresenter3 landingPresenter) {
        remittenceLandingFragment.landingPresenter = landingPresenter;
    }

    /**
     * Same field as injectAuthPresenter, so whichever of the two runs last decides the stored
     * presenter.
     */
    public static void injectRechargePresenter(RemittenceLandingFragment instance, RechargePresenter2 authPresenter) {
        injectAuthPresenter(instance, authPresenter);
    }

    public static void injectRemittancePresenter(RemittenceLandingFragment instance, RemittancePresenter3 landingPresenter) {
        injectLandingPresenter(instance, landingPresenter);
    }
}
