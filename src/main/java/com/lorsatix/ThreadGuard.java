package com.lorsatix;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;

/**
 * Use it in try-with-resources so ownership is released even when the guarded work throws.
 */
final class ThreadGuard implements Closeable {
    final TaskScheduler runner;

    // Claims the runner for the current thread; fails if another thread already holds it.
    ThreadGuard(TaskScheduler serialRunner, ThreadGuardTag tag) {
        this.runner = serialRunner;
        boolean z = true;
        if (TaskScheduler.getOwnerThread(runner).getAndSet(Thread.currentThread()) != null) {
            z = false;
        }
        Preconditions.checkState(z);
    }

    @Override
    public final void close() {
        // Clears the owner first and only then notifies the runner.
        TaskScheduler.getOwnerThread(this.runner).set(null);
        TaskScheduler.onThreadReleased(this.runner);
    }
}
