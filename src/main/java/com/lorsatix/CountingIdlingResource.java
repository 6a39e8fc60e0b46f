package com.lorsatix;

import androidx.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Espresso idling resource that counts pending asynchronous work.
 */
public class CountingIdlingResource implements IdlingResource {

    private final AtomicInteger pendingCount = new AtomicInteger(0);

    private final String name;

    /**
     * volatile so a callback registered on one thread is seen by decrement on another.
     */
    private volatile ResourceCallback resourceCallback;

    /**
     * @param name The name to report to Espresso.
     */
    public CountingIdlingResource(String name) {
        this.name = name;
    }

    /**
     * Marks the start of some asynchronous work.
     */
    public void increment() {
        // Atomic, so work can start and end on different threads.
        pendingCount.getAndIncrement();
    }

    /**
     * Marks the end of some asynchronous work.
     */
    public void decrement() {
        int ctr = pendingCount.decrementAndGet();
        if (ctr == 0) {
            if (null != resourceCallback) {
                resourceCallback.onTransitionToIdle();
            }
        }
        if (ctr < 0) {
            throw new IllegalArgumentException("Counter has been corrupted!");
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isIdleNow() {
        // Idle only when no work is outstanding.
        return pendingCount.get() == 0;
    }

    @Override
    public void registerIdleTransitionCallback(ResourceCallback callback) {
        this.resourceCallback = callback;
    }
}
