package com.lorsatix;

/**
 * Sets the three presenters of the loan flow fragment, by direct assignment with no checks.
 */
public final class LoanFlowFragmentMembersInjector implements MembersInjector<LoanFlowFragment> {
    public static void injectFirstDependency(LoanFlowFragment instance, EtbLoanPresenter etbLoanPresenter) {
        instance.etbLoanPresenter = etbLoanPresenter;
    }

    public static void injectSecondDependency(LoanFlowFragment instance, RechargePresenter2 verificationPresenter) {
        instance.verificationPresenter = verificationPresenter;
    }

    public static void injectThirdDependency(LoanFlowFragment instance, LoanServicingPresenter loanPresenter) {
        instance.loanPresenter = loanPresenter;
    }
}
