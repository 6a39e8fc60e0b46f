/*
 * Final class with one static dispatch method taking a view and an object.
 */
package com.lorsatix;

public final class PresenterHelper
{
    public static void dispatch(final MvpView mvpView, final Object o)
    {
    }
}
