/*
 * TimingReporter whose start time and done report are both ignored by empty bodies.
 */
package com.lorsatix;

public final class NoOpTimingReporter extends TimingReporter {

    @Override
    public final void setStartTime(long startedAt) {
    }

    @Override
    public final void reportDone() {
    }
}
