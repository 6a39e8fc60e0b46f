/*
 * Injects two presenters into the secondary-bond purchase confirmation fragment through static
 * setters, with no checks. The InvestmentDashboardPresenter goes into bondBuyErrorHandler and the
 * BondOrderPresenter into bondOrderPresenter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view;

import com.lorsatix.BondOrderPresenter;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.MembersInjector;

public final class ConfirmPurchaseSecondaryBondFragmentMembersInjector implements MembersInjector<ConfirmPurchaseSecondaryBondFragment> {
    public static void injectDetailsPresenter(ConfirmPurchaseSecondaryBondFragment instance, InvestmentDashboardPresenter detailsPresenter) {
        instance.bondBuyErrorHandler = detailsPresenter;
    }

    public static void injectOrderPresenter(ConfirmPurchaseSecondaryBondFragment instance, BondOrderPresenter presenter) {
        instance.bondOrderPresenter = presenter;
    }
}
