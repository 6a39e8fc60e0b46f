package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import com.lorsatix.DependencyInjector;
import com.lorsatix.LoanServicingPresenter;
import com.lorsatix.RechargePresenter2;

/**
 * Assigns the loan servicing and recharge presenters directly to the fragment fields, without any
 * null check.
 */
public final class TopUpLoanWelcomeFragmentInjector implements DependencyInjector<TopUpLoanWelcomeFragment> {
    public static void injectPrimaryDependency(TopUpLoanWelcomeFragment target, LoanServicingPresenter presenter) {
        target.loanServicingPresenter = presenter;
    }

    public static void injectSecondaryDependency(TopUpLoanWelcomeFragment target, RechargePresenter2 presenter) {
        target.rechargePresenter = presenter;
    }
}
