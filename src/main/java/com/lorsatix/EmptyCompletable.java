package com.lorsatix;

public final class EmptyCompletable extends io.reactivex.a
{

    public static final io.reactivex.a EMPTY = new EmptyCompletable();

    private EmptyCompletable()
    {
        //Not allowing an instance to be created because it is always used as a singleton;
    }

    /**
     * Completes every subscriber at once. EMPTY is the only instance.
     */
    @Override
    public void subscribeActual(CompletionObserver s)
    {
        CompletionHelper.complete(s);
    }
}
