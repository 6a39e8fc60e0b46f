package com.lorsatix;

/**
 * What the thread monitor reads a thread's CPU time from, where the runtime can measure it.
 */
public interface CpuTimeSource {

    /**
     * Returns the CPU time of the thread with the given id; only called when {@link #isSeekable()}
     * is true.
     */
    long seek(long offset);

    boolean isSeekable();
}
