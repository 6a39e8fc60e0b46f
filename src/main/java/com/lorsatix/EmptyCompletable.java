package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends io.reactivex.Completable
{

    public static final io.reactivex.Completable EMPTY = new EmptyCompletable();

    private EmptyCompletable()
    {
        //Not allowing an instance to be created because it is always used as a singleton;
    }

    /**
     * Completes every subscriber at once. EMPTY is the only instance.
     */
    @Override
    public void subscribeActual(CompletableObserver s)
    {
        EmptyDisposable.complete(s);
    }
}
