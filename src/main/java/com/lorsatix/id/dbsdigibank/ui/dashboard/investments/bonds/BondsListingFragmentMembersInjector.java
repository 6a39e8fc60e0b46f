/*
 * Static setters for a BondsListingFragment whose field names differ from the types they hold.
 * InvestmentListPresenter goes into interactor, BondPortfolioPresenter into analyticsTracker, and
 * SbnPresenter into presenter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.BondPortfolioPresenter;
import com.lorsatix.InvestmentListPresenter;
import com.lorsatix.SbnPresenter;
import com.lorsatix.MembersInjector;

public final class BondsListingFragmentMembersInjector implements MembersInjector<BondsListingFragment> {
    public static void injectListingPresenter(BondsListingFragment instance, InvestmentListPresenter presenter) {
        instance.interactor = presenter;
    }

    public static void injectListingHelper(BondsListingFragment instance, BondPortfolioPresenter helper) {
        instance.analyticsTracker = helper;
    }

    public static void injectListingNavigator(BondsListingFragment instance, SbnPresenter presenter) {
        instance.presenter = presenter;
    }
}
