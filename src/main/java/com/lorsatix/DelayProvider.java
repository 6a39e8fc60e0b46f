package com.lorsatix;

/**
 * Spaces out messages that arrive together: each call returns how long to wait, in milliseconds,
 * so that the message goes out at least the interval after the one before it. A message that
 * comes after a quiet spell waits nothing.
 */
public class DelayProvider {

    private final long intervalMillis;
    private long lastSlot;

    public DelayProvider(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public synchronized long nextDelay() {
        long now = System.currentTimeMillis();
        long slot = Math.max(now, lastSlot + intervalMillis);
        lastSlot = slot;
        return slot - now;
    }

    public long getDelayMillis() {
        return nextDelay();
    }
}
