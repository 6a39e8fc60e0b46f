/*
 * Marker interface adding nothing to the presenter contract for views of type V.
 */
package com.lorsatix;

public interface TypedFuture<V extends MvpView> extends BasePresenterContract<V> {
}
