/*
 * Writes an InvestmentDashboardPresenter into the prodInqProvider field of a
 * RedemptionSettledFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.MembersInjector;

public final class RedemptionSettledFragmentMembersInjector implements MembersInjector<RedemptionSettledFragment> {
    public static void injectRedemptionNavigator(RedemptionSettledFragment instance, InvestmentDashboardPresenter navigator) {
        instance.prodInqProvider = navigator;
    }

    /**
     * Alias of injectRedemptionNavigator; both set prodInqProvider.
     */
    public static void injectBondRedemptionPresenter(RedemptionSettledFragment instance, InvestmentDashboardPresenter presenter) {
        injectRedemptionNavigator(instance, presenter);
    }
}
