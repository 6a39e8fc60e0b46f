package com.lorsatix;

import io.reactivex.Emitter;

import io.reactivex.disposables.Disposable;

/**
 * An {@link Emitter} that can hold a {@link Disposable} and report whether it was cancelled.
 */
public interface CancellableEmitter<T> extends Emitter<T> {

    /**
     * Sets a Disposable on this emitter.
     *
     * @param d the disposable
     */
    void setDisposable(Disposable d);


    /**
     * Implementations report true once cancelled; the interface adds no other contract.
     */
    boolean isCancelled();
}
