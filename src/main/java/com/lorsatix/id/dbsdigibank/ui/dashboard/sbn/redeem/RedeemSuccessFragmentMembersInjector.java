/*
 * Assigns an InvestmentDashboardPresenter directly to a RedeemSuccessFragment's presenter field
 * through one static method, which replaces any earlier value.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.MembersInjector;

public final class RedeemSuccessFragmentMembersInjector implements MembersInjector<RedeemSuccessFragment> {

    public static void injectDependency(RedeemSuccessFragment instance, InvestmentDashboardPresenter investmentDashboardPresenter) {
        instance.presenter = investmentDashboardPresenter;
    }

}
