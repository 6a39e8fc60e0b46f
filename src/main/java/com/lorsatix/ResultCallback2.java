package com.lorsatix;

/**
 * Generic presenter contract bound to an MvpView subtype; it adds no members.
 */
public interface ResultCallback2<V extends MvpView> extends BasePresenterContract<V> {
}
