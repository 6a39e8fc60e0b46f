/*
 * Presenter contract tied to a CategoryGraphView type, adding nothing to BasePresenterContract.
 */
package com.lorsatix;

public interface MvpPresenter<V extends CategoryGraphView> extends BasePresenterContract<V> {
}
