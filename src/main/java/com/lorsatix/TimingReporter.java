package com.lorsatix;

/**
 * Told when a timed piece of work starts and when it is done.
 */
public abstract class TimingReporter {

    public abstract void setStartTime(long startedAt);

    public abstract void reportDone();
}
