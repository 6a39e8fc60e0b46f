package com.lorsatix;

/**
 * Signals the given (shared) exception.
 */
public final class CompletableError extends io.reactivex.a {

    final Throwable error;

    /**
     * The same Throwable instance goes to every subscriber.
     */
    public CompletableError(Throwable error) {
        this.error = error;
    }
    @Override
    protected void subscribeActual(CompletionObserver observer) {
        ErrorEmitter.error(error, observer);
    }
}
