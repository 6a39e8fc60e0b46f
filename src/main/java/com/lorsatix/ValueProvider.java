/*
 * Restricts BasePresenterContract to views bounded by MvpView and adds no members.
 */
package com.lorsatix;

public interface ValueProvider<V extends MvpView> extends BasePresenterContract<V> {
}
