/*
 * Static setters place injected presenters into OriBuyFragment's fields, one presenter per method,
 * with no checks. Field names differ from parameter names, so keep the mapping in mind when
 * editing: BondsDataPresenter goes to bondNavigator, InvestmentDashboardPresenter to
 * bondOrderHandler, MCAFundTransferPresenter to mcaFundTransferPresenter, BondsPricingPresenter to
 * buyOrderPresenter and BondsAccountFilterPresenter to buyPresenter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view;

import com.lorsatix.BondsPricingPresenter;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDataPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;

public final class OriBuyFragmentMembersInjector implements MembersInjector<OriBuyFragment> {
    public static void injectBondsProvider(OriBuyFragment instance, BondsDataPresenter bondsProvider) {
        instance.bondNavigator = bondsProvider;
    }

    public static void injectDetailsPresenter(OriBuyFragment instance, InvestmentDashboardPresenter detailsPresenter) {
        instance.bondOrderHandler = detailsPresenter;
    }

    public static void injectFundTransferRouter(OriBuyFragment instance, MCAFundTransferPresenter fundTransferRouter) {
        instance.mcaFundTransferPresenter = fundTransferRouter;
    }

    public static void injectBuyPresenter(OriBuyFragment instance, BondsPricingPresenter buyPresenter) {
        instance.buyOrderPresenter = buyPresenter;
    }

    public static void injectAccountsHelper(OriBuyFragment instance, BondsAccountFilterPresenter accountsHelper) {
        // buyPresenter receives the account filter presenter, not the pricing presenter.
        instance.buyPresenter = accountsHelper;
    }
}
