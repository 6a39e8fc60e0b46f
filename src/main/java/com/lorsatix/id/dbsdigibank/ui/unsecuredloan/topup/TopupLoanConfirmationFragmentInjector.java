package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import com.lorsatix.CardActivationPresenter;
import com.lorsatix.DependencyInjector;
import com.lorsatix.TopupLoanOfferPlansPresenter;
import com.lorsatix.UnsecuredLoanPresenter;

/**
 * Each method sets one presenter field on the confirmation fragment. All three must be called
 * before the fragment uses those presenters.
 */
public final class TopupLoanConfirmationFragmentInjector implements DependencyInjector<TopupLoanConfirmationFragment> {
    public static void injectFirstDependency(TopupLoanConfirmationFragment target, CardActivationPresenter presenter) {
        target.cardActivationPresenter = presenter;
    }

    public static void injectSecondDependency(TopupLoanConfirmationFragment target, UnsecuredLoanPresenter presenter) {
        target.unsecuredLoanPresenter = presenter;
    }

    public static void injectThirdDependency(TopupLoanConfirmationFragment target, TopupLoanOfferPlansPresenter presenter) {
        target.topupLoanOfferPlansPresenter = presenter;
    }
}
