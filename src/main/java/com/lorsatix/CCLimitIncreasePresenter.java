package com.lorsatix;

public interface CCLimitIncreasePresenter<V extends CCLimitIncreaseView> extends BasePresenter<V> {

    void requestTempLimit(TempLimitRequest tempLimitRequest);
}
