package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanOfferPlansResponse;

import java.util.List;

/**
 * Presenter contract of the top-up loan screens: it loads the loan offer and its plans, and
 * lists the plan amounts a slider can stop at.
 */
public interface TopupLoanOfferView<V extends MvpView> extends BasePresenterContract<V> {

    void showOfferDetails(LoanOffersRequest request, String accountType);

    List<Long> getOfferPlanIds(TopupLoanOfferPlansResponse topupLoanOfferPlansResponse);

    /**
     * Sends the loan offer request under the given API version; the same request as
     * showOfferDetails.
     */
    default void sendLoanOffersRequest(LoanOffersRequest request, String version) {
        showOfferDetails(request, version);
    }
}
