package com.lorsatix;

public abstract class SchedulerConfigFactory {
    /**
     * Delegates to SchedulerConfigBase.fromClock. Being package-private, it is callable only
     * within com.lorsatix.
     */
    static SchedulerConfigBase fromClock(Clock2 clock) {
        return SchedulerConfigBase.fromClock(clock);
    }
}
