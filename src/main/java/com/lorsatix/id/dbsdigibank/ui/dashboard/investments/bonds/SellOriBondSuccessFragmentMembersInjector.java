/*
 * Static setters for a SellOriBondSuccessFragment: an InvestmentDashboardPresenter goes into
 * navigator and a BondPortfolioPresenter into bondPresenter, and the two calls are independent.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.BondPortfolioPresenter;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.MembersInjector;

public final class SellOriBondSuccessFragmentMembersInjector implements MembersInjector<SellOriBondSuccessFragment> {
    public static void injectSellSuccessNavigator(SellOriBondSuccessFragment instance, InvestmentDashboardPresenter navigator) {
        instance.navigator = navigator;
    }

    public static void injectSellSuccessPresenter(SellOriBondSuccessFragment instance, BondPortfolioPresenter presenter) {
        instance.bondPresenter = presenter;
    }
}
