package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.RetrieveOfferResponse;

/**
 * View of the offers presenter: gets the retrieved offers, and the answer to an offer event that
 * the view sent.
 */
public interface OffersView extends LoginView {

    void onOffersRetrieved(RetrieveOfferResponse response);

    /**
     * Only views that send offer events act on the answer; the others ignore it.
     */
    default void onOfferActionResponse(BaseResponse response) {
    }
}
