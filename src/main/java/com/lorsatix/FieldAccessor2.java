/*
 * Read-only access to temporal fields: check whether a field is supported, get its range, read it
 * as an int or long, or run a query.
 */
package com.lorsatix;

public interface FieldAccessor2 {

    boolean isSupported(TemporalField field);

    FieldRange range(TemporalField field);

    int get(TemporalField field);

    long getLong(TemporalField field);

    <R> R query(FieldQuery<R> queryFunction);
}
