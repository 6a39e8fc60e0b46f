/*
 * Five static setters, each writing one dependency into an OriSellFragment field:
 * BondsDataPresenter, InvestmentDashboardPresenter, MCAFundTransferPresenter,
 * BondsPricingPresenter and BondsAccountFilterPresenter. The setters do not depend on each other,
 * so any subset can be called in any order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.BondsPricingPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;

public final class OriSellFragmentMembersInjector implements MembersInjector<OriSellFragment> {
    public static void injectOriSellPresenter(OriSellFragment instance, BondsDataPresenter presenter) {
        instance.bondsDataPresenter = presenter;
    }

    public static void injectOriSellNavigator(OriSellFragment instance, InvestmentDashboardPresenter navigator) {
        instance.investmentDashboardPresenter = navigator;
    }

    public static void injectOriSellFundTransferHelper(OriSellFragment instance, MCAFundTransferPresenter helper) {
        instance.mcaFundTransferPresenter = helper;
    }

    public static void injectOriSellHelper(OriSellFragment instance, BondsPricingPresenter helper) {
        instance.bondsPricingPresenter = helper;
    }

    /**
     * BondsAccountFilterPresenter goes into accountFilterPresenter even though the parameter is
     * named callbacks.
     */
    public static void injectOriSellCallbacks(OriSellFragment instance, BondsAccountFilterPresenter callbacks) {
        instance.accountFilterPresenter = callbacks;
    }
}
