/*
 * Declares adjusting, adding, subtracting and measuring on a date-time value; until returns a
 * count, the rest a Temporal.
 */
package com.lorsatix;

public interface Temporal extends TemporalAccessor {

    Temporal with(TemporalField field, long newValue);

    Temporal plus(long amount, TemporalUnit unit);

    Temporal with(Temporal2 adjuster);

    Temporal minus(long amount, TemporalUnit unit);

    long until(Temporal endExclusive, TemporalUnit unit);

}
