/*
 * Adds no members; binds the inherited contract to MvpView views.
 */
package com.lorsatix;

public interface ValueSource<V extends MvpView>  extends BasePresenterContract<V>
{

}
