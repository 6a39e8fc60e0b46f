package com.lorsatix;

import io.reactivex.Observable;

/**
 * Acts both as a source and as an observer of T values.
 */
public abstract class ReactiveBase<T> extends Observable<T> implements EventObserver, TypedSubscriber<T> {

    /**
     * Returns this if it is already serialized, else wraps it in a {@link SerializedReactive}.
     */
    public final ReactiveBase<T> serialized() {
        if (this instanceof SerializedReactive) {
            return this;
        }
        return new SerializedReactive<T>(this);
    }
}
