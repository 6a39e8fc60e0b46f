/*
 * An Rx scheduler that creates a new ScheduledWorker on each createWorker call, all built from the
 * same thread factory. By default, threads are named with the RxNewThreadScheduler prefix and use
 * a priority read once when the class loads.
 */
package com.lorsatix;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler2 {

    private static final String THREAD_NAME_PREFIX = "RxNewThreadScheduler";
    private static final String KEY_NEWTHREAD_PRIORITY = "rx2.newthread-priority";
    private static final NamedThreadFactory DEFAULT_THREAD_FACTORY;

    final ThreadFactory threadFactory;

    static {
        // The system property is clamped to the legal thread priority range of 1 to 10. If it is
        // unset, the priority is NORM_PRIORITY (5). A value of 15 becomes 10, and a value of 0
        // becomes 1.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger(KEY_NEWTHREAD_PRIORITY, Thread.NORM_PRIORITY)));
        DEFAULT_THREAD_FACTORY =
                new NamedThreadFactory(THREAD_NAME_PREFIX, priority);
    }

    public NewThreadScheduler() {
        this(DEFAULT_THREAD_FACTORY);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler2.Worker2 createWorker() {
        return new ScheduledWorker(threadFactory);
    }
}
