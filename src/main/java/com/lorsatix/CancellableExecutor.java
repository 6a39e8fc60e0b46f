package com.lorsatix;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * An Executor that, when the delegate rejects a task, cancels the token source if cancellation was
 * requested or otherwise fails the TaskCompletionSource.
 */
public final class CancellableExecutor implements Executor {
  public final Executor delegate;
  public final CancellationToken cancellationToken;
  public final CancellationTokenSource cancellationTokenSource;
  public final TaskCompletionSource taskCompletionSource;

  public CancellableExecutor(Executor delegate, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, TaskCompletionSource taskCompletionSource) {
    this.delegate = delegate;
    this.cancellationToken = cancellationToken;
    this.cancellationTokenSource = cancellationTokenSource;
    this.taskCompletionSource = taskCompletionSource;
  }

  @Override
  public final void execute(Runnable command) {
    Executor delegate = this.delegate;
    CancellationToken cancellationToken = this.cancellationToken;
    CancellationTokenSource cancellationTokenSource = this.cancellationTokenSource;
    TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
    // Only RuntimeException is caught. Anything else thrown by the delegate passes through without
    // touching the token or the task.
    try {
      delegate.execute(command);
    } catch (RuntimeException e) {
      // Cancel if cancellation was requested, otherwise fail the task with the error.
      if (cancellationToken.isCancellationRequested()) {
        cancellationTokenSource.cancel();
      } else {
        taskCompletionSource.setException(e);
      }
      // Rethrown after signalling, so the caller still sees the rejection.
      throw e;
    }
  }
}
