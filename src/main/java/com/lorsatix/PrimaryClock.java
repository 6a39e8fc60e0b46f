package com.lorsatix;

/**
 * The wall clock: milliseconds since the epoch, as the system clock tells them.
 */
public class PrimaryClock implements Clock2 {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
