package com.lorsatix;

public interface SbnView<V extends BaseResponseView> extends PresenterContract<V> {
    void onSbnDataLoaded(PhoneUpdateRequest request);
}
