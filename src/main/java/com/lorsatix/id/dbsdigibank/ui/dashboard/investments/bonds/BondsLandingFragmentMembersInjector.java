package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.gu4;

public final class BondsLandingFragmentMembersInjector implements gu4<BondsLandingFragment> {
    public static void injectLandingNavigator(BondsLandingFragment instance, InvestmentDashboardPresenter navigator) {
        instance.investmentDashboardPresenter = navigator;
    }
}
