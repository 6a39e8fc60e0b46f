package com.lorsatix;

/**
 * Presenter contract of the card details and card block screens.
 */
public interface CardDetailsView<V extends MvpView> extends BasePresenterContract<V> {

    void getCardDetails(RetrieveCardDetailsRequest request);

    void blockCard(CardBlockRequest request);

    default void retrieveCardDetails(CardBlockRequest request) {
        blockCard(request);
    }

    default void retrieveCardDetails(RetrieveCardDetailsRequest request) {
        getCardDetails(request);
    }
}
