package com.lorsatix;

import java.util.concurrent.Executor;

/**
 * Immutable pair of an executor and a runnable; the private constructor allows creation only
 * inside this class.
 */
final class ExecutorTask {
    final Executor executor;
    final Runnable task;

    private ExecutorTask(Executor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }
}
