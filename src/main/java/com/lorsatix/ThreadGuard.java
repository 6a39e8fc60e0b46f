package com.lorsatix;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;

/**
 * Use it in try-with-resources so ownership is released even when the guarded work throws.
 */
final class ThreadGuard implements Closeable {
    final SerialRunner runner;

    // Claims the runner for the current thread; fails if another thread already holds it.
    ThreadGuard(SerialRunner serialRunner, ThreadGuardTag tag) {
        this.runner = serialRunner;
        boolean z = true;
        if (SerialRunner.getOwnerThread(runner).getAndSet(Thread.currentThread()) != null) {
            z = false;
        }
        Preconditions.checkState(z);
    }

    @Override
    public final void close() {
        // Clears the owner first and only then notifies the runner.
        SerialRunner.getOwnerThread(this.runner).set(null);
        SerialRunner.onThreadReleased(this.runner);
    }
}
