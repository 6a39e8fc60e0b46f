package com.lorsatix;

/**
 * The view type is bound to ResultView; onResult receives the card replacement request.
 */
public interface ResultPresenter<V extends ResultView> extends BasePresenterContract<V> {

    void onResult(CardReplacementRequest cardReplacementRequest);

}
