package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import com.lorsatix.LoanServicingPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter2;

/**
 * Sets the two extra presenters of the top-up welcome fragment.
 */
public final class TopUpLoanWelcomeFragmentMembersInjector implements MembersInjector<TopUpLoanWelcomeFragment> {
    public static void injectPrimaryDependency(TopUpLoanWelcomeFragment target, LoanServicingPresenter presenter) {
        target.loanServicingPresenter = presenter;
    }

    public static void injectSecondaryDependency(TopUpLoanWelcomeFragment target, RechargePresenter2 presenter) {
        target.loanWelcomePresenter = presenter;
    }

    /**
     * The loan summary presenter: the loan servicing presenter that finds the top-up offer.
     */
    public static void injectLoanSummaryPresenter(TopUpLoanWelcomeFragment target, LoanServicingPresenter presenter) {
        injectPrimaryDependency(target, presenter);
    }

    /**
     * The customer profile presenter: the one that refreshes the customer's products.
     */
    public static void injectCustomerProfilePresenter(TopUpLoanWelcomeFragment target, RechargePresenter2 presenter) {
        injectSecondaryDependency(target, presenter);
    }
}
