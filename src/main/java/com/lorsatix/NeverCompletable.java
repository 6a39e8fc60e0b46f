package com.lorsatix;

/**
 * Singleton through NEVER.
 */
public final class NeverCompletable extends io.reactivex.a {
    public static final io.reactivex.a NEVER = new NeverCompletable();
    
    private NeverCompletable() { }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        // Calls only onSubscribe and never sends onComplete or onError.
        observer.onSubscribe(ErrorEmitter.NEVER);
    }
}
