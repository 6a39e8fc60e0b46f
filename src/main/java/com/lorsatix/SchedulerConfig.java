/*
 * Value object holding a Clock and a Priority-to-SchedulerValue map, rejecting null for either and
 * defining equality and hashing by those two parts alone.
 */
package com.lorsatix;

import com.google.android.datatransport.Priority;

import java.util.Map;

final class SchedulerConfig extends SchedulerConfigBase {

    private final Clock clock;
    private final Map<Priority, SchedulerConfigBase.SchedulerValue> values;

    SchedulerConfig(Clock clock, Map<Priority, SchedulerConfigBase.SchedulerValue> values) {
        // The clock is checked first, so when both arguments are null the message names the clock.
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values != null) {
            this.values = values;
            return;
        }
        throw new NullPointerException("Null values");
    }

    @Override
    Clock clock() {
        return this.clock;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SchedulerConfigBase with an equal clock and map matches, not just this class;
        // instanceof also rejects null.
        if (!(obj instanceof SchedulerConfigBase)) {
            return false;
        }
        SchedulerConfigBase schedulerConfigBase = (SchedulerConfigBase) obj;
        return this.clock.equals(schedulerConfigBase.clock()) && this.values.equals(schedulerConfigBase.values());
    }

    @Override
    Map<Priority, SchedulerConfigBase.SchedulerValue> values() {
        return this.values;
    }

    @Override
    public int hashCode() {
        // Example: clock and map hashes both 0 give 1000003 * 1000003, which wraps in int
        // arithmetic to -721379959.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
