package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.gu4;

public final class RedemptionSettledFragmentMembersInjector implements gu4<RedemptionSettledFragment> {
    public static void injectRedemptionNavigator(RedemptionSettledFragment instance, InvestmentDashboardPresenter navigator) {
        instance.prodInqProvider = navigator;
    }
}
