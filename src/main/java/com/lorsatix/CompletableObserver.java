package com.lorsatix;

import io.reactivex.disposables.Disposable;

/**
 * Represents the downstream Observer in a reactive Component chain.
 */
public interface CompletableObserver extends io.reactivex.CompletableObserver {

    /**
     * Called once by the upstream to set a new Disposable.
     * @param d the Disposable instance used to dispose the currently Disposable
     */
    void onSubscribe(Disposable d);

    /**
     * Called if the processing went successful.
     */
    void onComplete();

    /**
     * Called once if the processing didn't go successful.
     * @param e the exception describing the issue, not {@code null}
     */
    void onError(Throwable e);
}
