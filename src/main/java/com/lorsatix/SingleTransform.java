/*
 * Abstract Observable base that only keeps a Publisher source for subclasses.
 */
package com.lorsatix;

import io.reactivex.Observable;

abstract class SingleTransform<T, R> extends Observable<R>
{

    protected final Publisher<T> source;

    SingleTransform(Publisher<T> source)
    {
        this.source = source;
    }
}
