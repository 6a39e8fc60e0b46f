package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzma;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Allows resources shared among concurrent calls of one or more tasks to be initialized once and
 * released when the last acquired reference is released. Tasks are run through the
 * {@link TaskScheduler}.
 */
@KeepForSdk
public abstract class ReferenceCountedTask {

    /** Number of acquire calls that have not been released yet. */
    private final AtomicInteger activeCount = new AtomicInteger(0);

    /** Whether {@link #onInitialize()} has run since the last release. */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /** Task scheduler for background tasks. */
    @NonNull @KeepForSdk protected final TaskScheduler taskScheduler = new TaskScheduler();

    /**
     * Runs a task through the scheduler on the given executor. {@link #acquire()} must have been
     * called before.
     *
     * <p>If the given cancellation token is cancelled, the returned task is cancelled instead of
     * being completed.
     *
     * @throws IllegalStateException if no reference has been acquired.
     */
    @NonNull
    @KeepForSdk
    public <T> Task<T> submit(
            @NonNull Executor executor,
            @NonNull Callable<T> callable,
            @NonNull CancellationToken cancellationToken) {
        // At least one acquire() must be outstanding; otherwise checkState throws
        // IllegalStateException before anything is scheduled.
        Preconditions.checkState(activeCount.get() > 0);

        // A token already cancelled yields a cancelled task and schedules no work.
        if (cancellationToken.isCancellationRequested()) {
            return Tasks.forCanceled();
        }

        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // The task is bound to a separate token source, so cancelling that source cancels the
        // returned task instead of leaving it pending.
        TaskCompletionSource<T> taskCompletionSource =
                new TaskCompletionSource<>(cancellationTokenSource.getToken());
        CancellableExecutor cancellableExecutor =
                new CancellableExecutor(executor, cancellationToken, cancellationTokenSource, taskCompletionSource);
        taskScheduler.submit(
                cancellableExecutor,
                () -> {
                    // Checked again when the job runs, because cancellation may arrive while the
                    // job is still queued.
                    if (cancellationToken.isCancellationRequested()) {
                        cancellationTokenSource.cancel();
                        return;
                    }

                    try {
                        T result;
                        try {
                            // The flag is set only after onInitialize returns, so if
                            // initialization throws, the next task tries it again.
                            if (!initialized.get()) {
                                onInitialize();
                                initialized.set(true);
                            }
                            if (cancellationToken.isCancellationRequested()) {
                                cancellationTokenSource.cancel();
                                return;
                            }
                            result = callable.call();
                        } catch (RuntimeException e) {
                            // Runtime exceptions are wrapped with code 13; other exceptions reach
                            // the outer catch as thrown.
                            throw new StatusException(
                                    "Internal error has occurred when executing ML Kit tasks",
                                    13,
                                    e);
                        }
                        // A result that arrives after cancellation is dropped, and the task is
                        // cancelled instead.
                        if (cancellationToken.isCancellationRequested()) {
                            cancellationTokenSource.cancel();
                            return;
                        }
                        taskCompletionSource.setResult(result);
                    } catch (Exception e) {
                        // Cancellation wins over failure, so a cancelled caller never sees the
                        // exception.
                        if (cancellationToken.isCancellationRequested()) {
                            cancellationTokenSource.cancel();
                            return;
                        }
                        taskCompletionSource.setException(e);
                    }
                }
        );

        return taskCompletionSource.getTask();
    }

    /**
     * Called to increase reference count before a job of tasks is submitted.
     */
    @KeepForSdk
    public void acquire() {
        // Takes effect at once. A release only decrements later, on the scheduler.
        activeCount.incrementAndGet();
    }

    /**
     * Releases one reference; see {@link #releaseAsync(Executor)}.
     */
    @KeepForSdk
    public void release(@NonNull Executor executor) {
        releaseAsync(executor);
    }

    /**
     * Schedules the release of one reference on the task scheduler. When the count reaches zero,
     * {@link #onRelease()} is called and the next submitted task initializes again.
     */
    @NonNull
    @KeepForSdk
    public Task<Void> releaseAsync(@NonNull Executor executor) {
        // This checks the count at call time. The decrement runs later, so the check at the
        // decrement catches releases that outnumber acquires.
        Preconditions.checkState(activeCount.get() > 0);
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        taskScheduler.submit(
                executor,
                () -> {
                    int newCount = activeCount.decrementAndGet();
                    Preconditions.checkState(newCount >= 0);
                    // onRelease runs before the flag is cleared. The next submitted task then
                    // calls onInitialize again.
                    if (newCount == 0) {
                        onRelease();
                        initialized.set(false);
                    }
                    zzma.zza();
                    taskCompletionSource.setResult(null);
                });
        return taskCompletionSource.getTask();
    }

    /**
     * Called before running the first task scheduled from submit(), and again for the first task
     * after the last reference was released.
     */
    @VisibleForTesting
    @WorkerThread
    @KeepForSdk
    public abstract void onInitialize() throws StatusException;

    /**
     * Called when the last acquired reference is released.
     */
    @WorkerThread
    @KeepForSdk
    protected abstract void onRelease();
}
