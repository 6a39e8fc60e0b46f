/*
 * Writes an InvestmentDashboardPresenter into the presenter21 field of a BondsLandingFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.MembersInjector;

public final class BondsLandingFragmentMembersInjector implements MembersInjector<BondsLandingFragment> {
    public static void injectLandingNavigator(BondsLandingFragment instance, InvestmentDashboardPresenter navigator) {
        instance.presenter21 = navigator;
    }

    /**
     * Alias of injectLandingNavigator; either call sets the same field.
     */
    public static void injectInvestmentDashboardPresenter(BondsLandingFragment instance, InvestmentDashboardPresenter presenter21) {
        injectLandingNavigator(instance, presenter21);
    }
}
