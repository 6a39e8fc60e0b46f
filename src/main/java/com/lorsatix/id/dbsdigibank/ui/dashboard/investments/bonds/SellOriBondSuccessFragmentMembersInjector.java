package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.BondPortfolioPresenter;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.gu4;

public final class SellOriBondSuccessFragmentMembersInjector implements gu4<SellOriBondSuccessFragment> {
    public static void injectSellSuccessNavigator(SellOriBondSuccessFragment instance, InvestmentDashboardPresenter navigator) {
        instance.navigator = navigator;
    }

    public static void injectSellSuccessPresenter(SellOriBondSuccessFragment instance, BondPortfolioPresenter presenter) {
        instance.bondPresenter = presenter;
    }
}
