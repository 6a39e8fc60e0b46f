package com.lorsatix;

/**
 * A source of thread timings that can be read at a given thread's id, where the runtime supports
 * it.
 */
public interface CpuTimeSource {

    /**
     * Returns the value read at the given offset; only called when {@link #isSeekable()} is true.
     */
    long seek(long offset);

    boolean isSeekable();
}
