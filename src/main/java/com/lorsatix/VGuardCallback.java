package com.lorsatix;

/**
 * Receives the device guard's numbers on the main thread: the boot timestamp in seconds, or the
 * class of a reported threat.
 */
public interface VGuardCallback {
    void onTimestamp(long value);
}
