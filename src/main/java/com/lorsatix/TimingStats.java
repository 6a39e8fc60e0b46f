/*
 * Abstract base holding public start, end, minimum and maximum time values.
 */
package com.lorsatix;

public abstract class TimingStats {
    public long minTime;
    public long maxTime;
    public long startTime;
    public long endTime;
}
