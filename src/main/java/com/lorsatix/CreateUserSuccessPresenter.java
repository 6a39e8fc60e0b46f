package com.lorsatix;

/**
 * Presenter contract of the screen of the same name; the screen calls nothing beyond the base
 * presenter contract.
 */
public interface CreateUserSuccessPresenter<V extends MvpView> extends BasePresenterContract<V> {
}
