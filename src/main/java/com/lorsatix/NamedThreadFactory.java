/*
 * Creates daemon threads named prefix-N, with a fixed priority and optionally as NonBlockingThread
 * instances. The factory is itself an AtomicLong, and that counter supplies N.
 */
package com.lorsatix;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A ThreadFactory which creates daemon threads named with a prefix and a running counter.
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    
    final String namePrefix;

    final int priority;

    final boolean customThreads;
    
    public NamedThreadFactory(String namePrefix) {
        // Priority 5 equals Thread.NORM_PRIORITY, and plain Thread instances are made.
        this(namePrefix, 5, false);
    }
    
    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet keeps names unique across threads: with the prefix io, the first two
        // threads are io-1 and io-2.
        String name = new StringBuilder(namePrefix).append('-').append(incrementAndGet()).toString();
        Thread t;
        if (customThreads) {
            // NamedThread tags the thread with RxJava's NonBlockingThread marker interface.
            t = new NamedThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        t.setDaemon(true);
        return t;
    }
    
    @Override
    public String toString() {
        return "RxThreadFactory[" + namePrefix + "]";
    }

    public NamedThreadFactory(String namePrefix, int priority) {
        this(namePrefix, priority, false);
    }

    public NamedThreadFactory(String namePrefix, int priority, boolean customThreads) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.customThreads = customThreads;
    }

    static final class NamedThread extends Thread implements io.reactivex.internal.schedulers.NonBlockingThread {
        NamedThread(Runnable run, String name) {
            super(run, name);
        }
    }
}
