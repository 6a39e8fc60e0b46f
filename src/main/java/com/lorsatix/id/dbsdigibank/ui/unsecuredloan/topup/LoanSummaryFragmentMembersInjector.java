package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter2;

/**
 * Sets the two extra presenters of the loan summary fragment.
 */
public final class LoanSummaryFragmentMembersInjector implements MembersInjector<LoanSummaryFragment> {
    public static void injectPrimaryDependency(LoanSummaryFragment target, EtbLoanPresenter presenter) {
        target.etbLoanPresenter = presenter;
    }

    public static void injectSecondaryDependency(LoanSummaryFragment target, RechargePresenter2 presenter) {
        target.rechargePresenter = presenter;
    }

    /**
     * The loan details presenter: the ETB loan presenter that parses and checks the loan data.
     */
    public static void injectLoanDetailsPresenter(LoanSummaryFragment target, EtbLoanPresenter presenter) {
        injectPrimaryDependency(target, presenter);
    }

    /**
     * The customer profile presenter: the one that refreshes the customer's products.
     */
    public static void injectCustomerProfilePresenter(LoanSummaryFragment target, RechargePresenter2 presenter) {
        injectSecondaryDependency(target, presenter);
    }
}
