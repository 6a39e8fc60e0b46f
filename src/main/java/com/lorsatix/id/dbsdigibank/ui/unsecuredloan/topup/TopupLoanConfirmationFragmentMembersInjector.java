package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import com.lorsatix.CardActivationPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.TopupLoanOfferPlansPresenter;
import com.lorsatix.UnsecuredLoanPresenter;

/**
 * Each method sets one presenter field on the confirmation fragment. All three must be called
 * before the fragment uses those presenters.
 */
public final class TopupLoanConfirmationFragmentMembersInjector implements MembersInjector<TopupLoanConfirmationFragment> {
    public static void injectFirstDependency(TopupLoanConfirmationFragment target, CardActivationPresenter presenter) {
        target.cardActivationPresenter = presenter;
    }

    public static void injectSecondDependency(TopupLoanConfirmationFragment target, UnsecuredLoanPresenter presenter) {
        target.eKycPresenter = presenter;
    }

    public static void injectThirdDependency(TopupLoanConfirmationFragment target, TopupLoanOfferPlansPresenter presenter) {
        target.confirmPresenter = presenter;
    }

    /**
     * The presenter that sends the CONFIRM_LOAN request.
     */
    public static void injectLoanConfirmationPresenter(TopupLoanConfirmationFragment target, TopupLoanOfferPlansPresenter presenter) {
        injectThirdDependency(target, presenter);
    }

    /**
     * The presenter that runs the fraud check before the top-up is submitted.
     */
    public static void injectTopupLoanSubmitPresenter(TopupLoanConfirmationFragment target, UnsecuredLoanPresenter presenter) {
        injectSecondDependency(target, presenter);
    }

    /**
     * The presenter that reloads the products once the agreed loan is confirmed.
     */
    public static void injectLoanAgreementPresenter(TopupLoanConfirmationFragment target, CardActivationPresenter presenter) {
        injectFirstDependency(target, presenter);
    }
}
