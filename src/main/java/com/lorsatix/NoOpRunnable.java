/*
 * Shared Runnable whose run() does nothing; the private constructor keeps INSTANCE the only
 * instance.
 */
package com.lorsatix;

/**
 * Runnable that does nothing.
 */
public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        // NOOP
    }

    private NoOpRunnable() {
    }
}
