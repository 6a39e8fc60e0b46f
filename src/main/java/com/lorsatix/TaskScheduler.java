package com.lorsatix;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs submitted tasks one at a time, in the order they were submitted, each on its own executor.
 * A task starts only after the one before it has finished.
 */
public class TaskScheduler {

    private final Object lock = new Object();
    /** Tasks waiting for the running one to finish, each with the executor it runs on. */
    private final Queue<Entry> pending = new ArrayDeque<>();
    private boolean running;
    /** The thread running a task, held through a ThreadGuard. */
    private final AtomicReference<Thread> ownerThread = new AtomicReference<>();

    static AtomicReference<Thread> getOwnerThread(TaskScheduler scheduler) {
        return scheduler.ownerThread;
    }

    static void onThreadReleased(TaskScheduler scheduler) {
        scheduler.runNext();
    }

    public void submit(@NonNull Executor executor, @NonNull Runnable task) {
        synchronized (lock) {
            if (running) {
                pending.add(new Entry(executor, task));
                return;
            }
            running = true;
        }
        execute(executor, task);
    }

    private void execute(Executor executor, Runnable task) {
        try {
            executor.execute(() -> {
                try (ThreadGuard guard = new ThreadGuard(this, null)) {
                    task.run();
                }
            });
        } catch (RuntimeException e) {
            // The executor refused the task; the ones behind it still run.
            runNext();
        }
    }

    private void runNext() {
        Entry next;
        synchronized (lock) {
            if (pending.isEmpty()) {
                running = false;
                return;
            }
            next = pending.remove();
        }
        execute(next.executor, next.task);
    }

    private static final class Entry {
        final Executor executor;
        final Runnable task;

        Entry(Executor executor, Runnable task) {
            this.executor = executor;
            this.task = task;
        }
    }
}
