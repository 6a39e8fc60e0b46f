package com.lorsatix;

/**
 * Presenter side of the request-new-card dialog (PermanentBlockPresenter).
 */
public interface RequestNewCardPresenter<V extends PermanentBlockView> extends BasePresenterContract<V> {

    void fetchCardDetails(CardRequest cardRequest);

    // The name the dialog calls.
    default void readPartyRequestCard(CardRequest cardRequest) {
        fetchCardDetails(cardRequest);
    }
}
