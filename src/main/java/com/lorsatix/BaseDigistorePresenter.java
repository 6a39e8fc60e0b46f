package com.lorsatix;

/**
 * Presenter contract of the digistore screens that need no more than the common presenter.
 */
public interface BaseDigistorePresenter<V extends MvpView> extends BasePresenterContract<V> {
}
