package com.lorsatix;

abstract class SingleTransform<T, R> extends Observable2<R>
{

    /**
     * Upstream publisher from which subclasses produce their R values.
     */
    protected final Publisher<T> source;

    SingleTransform(Publisher<T> source)
    {
        this.source = source;
    }
}
