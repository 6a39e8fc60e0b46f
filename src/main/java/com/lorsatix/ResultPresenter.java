package com.lorsatix;

/**
 * The view type is bound to CardReplacementView; onResult receives the card replacement request.
 */
public interface ResultPresenter<V extends CardReplacementView> extends BasePresenterContract<V> {

    void onResult(CardReplacementRequest cardReplacementRequest);

}
