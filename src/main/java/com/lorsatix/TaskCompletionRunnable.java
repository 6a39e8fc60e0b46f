package com.lorsatix;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A runnable that may be associated with a task. Exceptions thrown while executing are set on
 * that task.
 */
public abstract class TaskCompletionRunnable implements Runnable {

  /**
   * Null when built with no task; exceptions from execute are then dropped without being reported
   * anywhere.
   */
  @Nullable private final TaskCompletionSource completionSource;

  /** Constructs an instance of {@link TaskCompletionRunnable} that does not have a task. */
  TaskCompletionRunnable() {
    completionSource = null;
  }

  /**
   * Constructs an instance of {@link TaskCompletionRunnable} associated with a task.
   *
   * @param completionSource The {@link TaskCompletionSource} that was associated with this
   *     runnable.
   */
  public TaskCompletionRunnable(@Nullable TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  /**
   * @return taskCompletionSource Returns the {@link TaskCompletionSource} supplied when this
   *     runnable was initialized or null if this was initialized with no argument.
   */
  @Nullable
  final TaskCompletionSource getCompletionSource() {
    return completionSource;
  }

  /**
   * Sets the exception on the task completion source, if there is one.
   */
  public final void reportError(Exception e) {
    // trySetException leaves a task that is already complete unchanged instead of throwing.
    if(completionSource != null)
      completionSource.trySetException(e);
  }

  @Override
  public final void run() {
    // Only Exception is caught; Errors still propagate to the thread running this.
    try {
      execute();
    } catch (Exception e) {
      reportError(e);
    }
  }

  /** Executes the runnable. */
  protected abstract void execute() ;
}
