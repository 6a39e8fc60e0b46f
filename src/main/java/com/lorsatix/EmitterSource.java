/*
 * Source that pushes values of type T to the given EventObserver2, and may throw any exception
 * while doing so.
 */
package com.lorsatix;

public interface EmitterSource<T>
{
    void subscribe(EventObserver2<T> e) throws Exception;
}
