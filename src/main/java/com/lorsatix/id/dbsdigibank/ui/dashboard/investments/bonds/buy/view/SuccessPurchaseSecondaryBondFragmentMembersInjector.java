/*
 * Static setters store injected presenters in SuccessPurchaseSecondaryBondFragment's fields,
 * without checks. InvestmentDashboardPresenter goes into threeFAHandler, BondOrderPresenter into
 * orderRepository and BondPortfolioPresenter into bondPresenter, so the fragment reaches these
 * presenters under those field names.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view;

import com.lorsatix.BondOrderPresenter;
import com.lorsatix.BondPortfolioPresenter;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.MembersInjector;

public final class SuccessPurchaseSecondaryBondFragmentMembersInjector implements MembersInjector<SuccessPurchaseSecondaryBondFragment> {
    public static void injectDetailsPresenter(SuccessPurchaseSecondaryBondFragment instance, InvestmentDashboardPresenter detailsPresenter) {
        instance.threeFAHandler = detailsPresenter;
    }

    public static void injectOrderPresenter(SuccessPurchaseSecondaryBondFragment instance, BondOrderPresenter presenter) {
        instance.orderRepository = presenter;
    }

    public static void injectSuccessPresenter(SuccessPurchaseSecondaryBondFragment instance, BondPortfolioPresenter successPresenter) {
        instance.bondPresenter = successPresenter;
    }
}
