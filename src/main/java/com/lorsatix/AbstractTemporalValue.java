/*
 * Subtracts by negating the amount and passing it to g with the same unit, and adjusts by
 * returning the adjuster's adjustInto result for this value.
 */
package com.lorsatix;

public abstract class AbstractTemporalValue extends FieldAccessor implements v97 {

    @Override
    public v97 d(long amount, ca7 unit) {
        // Long.MIN_VALUE cannot be negated within a long, so it is split into Long.MAX_VALUE and
        // then 1, whose sum equals its magnitude.
        return (amount == Long.MIN_VALUE ? g(Long.MAX_VALUE, unit).g(1L, unit) : g(-amount, unit));
    }

    @Override
    public v97 e(Temporal2 adjuster) {
        return adjuster.adjustInto(this);
    }
}
