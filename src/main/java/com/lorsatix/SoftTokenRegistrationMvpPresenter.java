package com.lorsatix;

/**
 * Presenter contract of the soft token registration.
 */
public interface SoftTokenRegistrationMvpPresenter<V extends MvpView> extends BasePresenterContract<V> {
}
