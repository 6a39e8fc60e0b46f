/*
 * Presenter contract for views extending CardBlockView, with three operations that each take one
 * request object: card details, card block status and tracking details.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.RetrieveCardTrackingDetailsRequest;

public interface CardTrackingContract<V extends CardBlockView> extends BasePresenterContract<V> {

    void showCardDetails(final CardRequest dataFetchRequest);

    void showCardStatus(final CardBlockRequest cardBlockRequest);

    void retrieveTrackingDetails(final RetrieveCardTrackingDetailsRequest retrieveCardTrackingDetailsRequest);
}
