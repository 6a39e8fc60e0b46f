/*
 * Wraps another Executor so each submitted Runnable runs inside a guard. The guard logs any
 * Exception under the tag Executor instead of letting it reach the delegate's thread.
 */
package com.lorsatix;

import java.util.concurrent.Executor;

class ExceptionSafeExecutor implements Executor {
    private final Executor delegate;

    ExceptionSafeExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }

    static class SafeRunnable implements Runnable {
        private final Runnable task;

        SafeRunnable(Runnable runnable) {
            this.task = runnable;
        }

        @Override // java.lang.Runnable
        public void run() {
            try {
                this.task.run();
            } catch (Exception e) {
                // Throwables that are not Exceptions, such as Errors, are not caught here and
                // still propagate.
                RuntimeLog.e("Executor", "Background execution failure.", e);
            }
        }
    }
}
