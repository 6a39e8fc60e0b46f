package com.lorsatix;

/**
 * Presenter contract whose view is a {@link CCLTransactionsView}.
 */
public interface LocationScreen<V extends CCLTransactionsView> extends BasePresenterContract<V> {

    /**
     * Presenter calls for the location list, its detail and its error case. Only detail takes a
     * pagination request.
     */
    void showLocationList(CardTransactionsRequest cardDetailsRequest);

    void showLocationDetail(CCLDetailsPaginationRequest locationRequest);

    void showLocationError(CardTransactionsRequest cardDetailsRequest);

}
