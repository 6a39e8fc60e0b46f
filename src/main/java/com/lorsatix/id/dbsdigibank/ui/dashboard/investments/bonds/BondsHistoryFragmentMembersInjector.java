/*
 * Static setters that fill a BondsHistoryFragment: a BondPortfolioPresenter goes into
 * detailsHelper and an SbnPresenter goes into historyPresenter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.BondPortfolioPresenter;
import com.lorsatix.SbnPresenter;
import com.lorsatix.MembersInjector;

public final class BondsHistoryFragmentMembersInjector implements MembersInjector<BondsHistoryFragment> {
    public static void injectBondsHistoryPresenter(BondsHistoryFragment instance, BondPortfolioPresenter helper) {
        instance.detailsHelper = helper;
    }

    public static void injectBondsHistoryNavigator(BondsHistoryFragment instance, SbnPresenter presenter) {
        instance.historyPresenter = presenter;
    }

    /**
     * Same as injectBondsHistoryNavigator; both names write historyPresenter, so calling one is
     * enough.
     */
    public static void injectSbnPresenter(BondsHistoryFragment instance, SbnPresenter historyPresenter) {
        injectBondsHistoryNavigator(instance, historyPresenter);
    }

    /**
     * Same as injectBondsHistoryPresenter; both names write detailsHelper.
     */
    public static void injectBondPortfolioPresenter(BondsHistoryFragment instance, BondPortfolioPresenter detailsHelper) {
        injectBondsHistoryPresenter(instance, detailsHelper);
    }
}
