/*
 * Static setters that each write one presenter into a field of a FatcaDeclarationFragment, with no
 * checks. The four methods fill loanApplicationPresenter, declarationPresenter, accountPresenter
 * and loanPresenter, in that order.
 */
package com.lorsatix;

public final class ViewModelMembersInjector implements MembersInjector<FatcaDeclarationFragment>  {

    public static void injectFirstDependency(FatcaDeclarationFragment instance, UnsecuredLoanPresenter presenter) {
        instance.loanApplicationPresenter = presenter;
    }

    public static void injectSecondDependency(FatcaDeclarationFragment instance, ProspectProfilePresenter presenter) {
        instance.declarationPresenter =  presenter;
    }

    public static void injectThirdDependency(FatcaDeclarationFragment instance, OpenCcClAcctPresenter presenter) {
        instance.accountPresenter =  presenter;
    }

    public static void injectFourthDependency(FatcaDeclarationFragment instance, LoanSubmissionPresenter presenter) {
        instance.loanPresenter =  presenter;
    }
}
