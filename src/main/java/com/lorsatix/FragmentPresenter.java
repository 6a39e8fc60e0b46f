package com.lorsatix;

/**
 * Presenter type of the bond buy transaction detail screen; it adds nothing to the base
 * presenter.
 */
public interface FragmentPresenter<V extends MvpView> extends BasePresenterContract<V> {
}
