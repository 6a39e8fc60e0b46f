/*
 * Assigns three presenters to a LoanFlowFragment's fields through static setters, one setter per
 * field; the second puts a RechargePresenter2 into the verificationPresenter field. Those fields
 * must be visible from this package.
 */
package com.lorsatix;

public final class LoanFlowFragmentInjector implements MembersInjector<LoanFlowFragment> {
    public static void injectFirstDependency(LoanFlowFragment loanFlowFragment, EtbLoanPresenter etbLoanPresenter) {
        loanFlowFragment.etbLoanPresenter = etbLoanPresenter;
    }

    public static void injectSecondDependency(LoanFlowFragment loanFlowFragment, RechargePresenter2 rechargePresenter) {
        loanFlowFragment.verificationPresenter = rechargePresenter;
    }

    public static void injectThirdDependency(LoanFlowFragment loanFlowFragment, LoanServicingPresenter loanServicingPresenter) {
        loanFlowFragment.loanPresenter = loanServicingPresenter;
    }
}
