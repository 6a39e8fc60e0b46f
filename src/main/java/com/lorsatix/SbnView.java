/*
 * Extends BasePresenterContract with one method taking a PhoneUpdateRequest.
 */
package com.lorsatix;

public interface SbnView<V extends BaseResponseView> extends BasePresenterContract<V> {
    void onSbnDataLoaded(PhoneUpdateRequest request);
}
