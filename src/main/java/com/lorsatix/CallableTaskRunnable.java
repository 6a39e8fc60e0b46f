/*
 * Adapts a Callable to a Task: whichever thread runs this completes the source once, either with
 * the callable's value, which may be null, or with an exception.
 */
package com.lorsatix;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Runs a {@link Callable} and completes the given {@link TaskCompletionSource} with its result,
 * wrapping unexpected exceptions in a {@link StatusException}.
 */
public final class CallableTaskRunnable implements Runnable {

    public final Callable callable;

    public final TaskCompletionSource taskCompletionSource;

    public CallableTaskRunnable(Callable callable, TaskCompletionSource taskCompletionSource) {
        this.callable = callable;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        Object resultOrNull;
        try {
            resultOrNull = callable.call();
        } catch (StatusException e) {
            // A StatusException reaches the task as it is, keeping its own code. Returning here
            // stops setResult from completing the source a second time.
            taskCompletionSource.setException(e);
            return;
        } catch (Exception e) {
            // Any other Exception is wrapped with code 13 and this message, and the original is
            // kept as the cause.
            StatusException wrappedException = new StatusException("Internal error has occurred when executing ML Kit tasks", 13, e);
            taskCompletionSource.setException(wrappedException);
            return;
        }
        taskCompletionSource.setResult(resultOrNull);
    }
}
