/*
 * Presenter contract for a CCLimitIncreaseView; both calls take a TempLimitRequest.
 */
package com.lorsatix;

public interface CCLimitIncreasePresenter<V extends CCLimitIncreaseView> extends BasePresenterContract<V> {

    void requestTempLimit(TempLimitRequest tempLimitRequest);

    void fetchCardLimits(TempLimitRequest tempLimitRequest);
}
