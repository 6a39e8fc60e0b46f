package com.lorsatix;

import com.google.android.datatransport.Priority;

import java.util.Map;

/**
 * The event scheduler's settings: its clock and a value for each priority.
 */
abstract class SchedulerConfigBase {

    abstract Clock clock();

    abstract Map<Priority, SchedulerValue> values();

    /** The settings of one priority. */
    abstract static class SchedulerValue {
    }
}
