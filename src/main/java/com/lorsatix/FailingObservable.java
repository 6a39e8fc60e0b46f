package com.lorsatix;

import io.reactivex.Completable;

public final class FailingObservable
extends Completable {
    final Subscribable source;

    /**
     * Only the source is kept; the option argument is not stored.
     */
    public FailingObservable(Subscribable subscribable, CompletableOption completableOption) {
        this.source = subscribable;
    }

    @Override
    protected void subscribeActual(CompletionObserver completionObserver) {
        try {
            throw null;
        }
        catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
        catch (Throwable throwable) {
            ErrorReporter.handle(throwable);
            GlobalErrorHandler.onError(throwable);
            return;
        }
    }
}
