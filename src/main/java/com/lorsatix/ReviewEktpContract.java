package com.lorsatix;

/**
 * Presenter contract of the eKTP review screen.
 */
public interface ReviewEktpContract<V extends MvpView> extends BasePresenterContract<V> {
}
