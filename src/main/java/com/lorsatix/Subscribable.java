package com.lorsatix;

import io.reactivex.CompletableObserver;

import io.reactivex.CompletableSource;

/**
 * A source that reports to the CompletableObserver passed to subscribe.
 */
public interface Subscribable extends CompletableSource
{
    void subscribe(CompletableObserver completionObserver);
}
