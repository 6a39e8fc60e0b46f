package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanOfferPlansResponse;

/**
 * The screen of TopupLoanOfferPlansPresenter. The presenter reports the loaded offers as
 * onTopupLoanOfferPlansLoaded; screens take them as onTopupLoanOfferPlansResult or
 * showTopupLoanOfferPlans.
 */
public interface TopupLoanOfferPlansView extends LoginView {

    default void onTopupLoanOfferPlansLoaded(TopupLoanOfferPlansResponse response) {
        onTopupLoanOfferPlansResult(response);
    }

    default void onTopupLoanOfferPlansResult(TopupLoanOfferPlansResponse response) {
        showTopupLoanOfferPlans(response);
    }

    default void showTopupLoanOfferPlans(TopupLoanOfferPlansResponse response) {
    }
}
