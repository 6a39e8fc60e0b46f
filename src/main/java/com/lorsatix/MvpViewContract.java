/*
 * Presenter contract for any MvpView type that adds nothing beyond BasePresenterContract.
 */
package com.lorsatix;

public interface MvpViewContract<V extends MvpView> extends BasePresenterContract<V> {
}
