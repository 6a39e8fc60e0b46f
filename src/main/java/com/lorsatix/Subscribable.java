package com.lorsatix;

/**
 * A source that reports to the CompletionObserver passed to subscribe.
 */
public interface Subscribable
{
    void subscribe(CompletionObserver completionObserver);
}
