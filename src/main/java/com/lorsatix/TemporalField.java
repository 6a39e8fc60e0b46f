/*
 * Contract for a date-time field: whether it is date- or time-based, reading its value, reporting
 * its ranges, and adjusting a Temporal.
 */
package com.lorsatix;

public interface TemporalField {
    boolean isDateBased();

    boolean isSupportedBy(TemporalAccessor temporalAccessor);

    boolean isTimeBased();

    long getFrom(TemporalAccessor temporalAccessor);

    FieldRange range();

    <R extends Temporal> R adjustInto(R temporal, long newValue);

    FieldRange rangeRefinedBy(TemporalAccessor temporalAccessor);
}
