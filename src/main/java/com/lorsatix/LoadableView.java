package com.lorsatix;

/**
 * Presenter of the fixed deposit set-up screen: it records that the customer accepted the terms.
 */
public interface LoadableView<V extends MvpView> extends BasePresenterContract<V> {

    void acceptTermsAndConditions();
}
