package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.RetrieveOfferResponse;

/**
 * View of the offers presenter: gets the retrieved offers, and the answer to an offer event that
 * the view sent. The screens handle both under different names (onOffersRetrieved,
 * onRetrieveOffersSuccess, onRetrieveOffer; onOfferActionResponse, onOfferCheckResult,
 * handleOfferSuccess); each default hands on to the next, so the one a screen overrides is
 * reached.
 */
public interface OffersView extends LoginView {

    default void onOffersRetrieved(RetrieveOfferResponse response) {
        onRetrieveOffersSuccess(response);
    }

    default void onRetrieveOffersSuccess(RetrieveOfferResponse response) {
        onRetrieveOffer(response);
    }

    /**
     * Screens that do not show retrieved offers ignore them.
     */
    default void onRetrieveOffer(RetrieveOfferResponse response) {
    }

    default void onOfferActionResponse(BaseResponse response) {
        onOfferCheckResult(response);
    }

    default void onOfferCheckResult(BaseResponse response) {
        handleOfferSuccess(response);
    }

    /**
     * Only views that send offer events act on the answer; the others ignore it.
     */
    default void handleOfferSuccess(BaseResponse response) {
    }
}
