package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import com.lorsatix.DependencyInjector;
import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.RechargePresenter2;

/**
 * Assigns presenters straight into the fragment's fields. No null check is made, so the caller
 * must pass the instances to use.
 */
public final class LoanSummaryFragmentInjector implements DependencyInjector<LoanSummaryFragment> {
    public static void injectPrimaryDependency(LoanSummaryFragment target, EtbLoanPresenter presenter) {
        target.etbLoanPresenter = presenter;
    }

    public static void injectSecondaryDependency(LoanSummaryFragment target, RechargePresenter2 presenter) {
        target.rechargePresenter = presenter;
    }
}
