package com.lorsatix;

/**
 * Presenter side of the relationship-manager entry points: asks the bank for a call back.
 */
public interface RmPresenter<V extends LoginView> extends BasePresenterContract<V> {
    void requestCallback();
}
