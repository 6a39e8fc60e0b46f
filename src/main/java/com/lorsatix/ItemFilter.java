/*
 * Decides whether a DataEntity matches and ranks it with an integer priority.
 */
package com.lorsatix;

public interface ItemFilter {
    boolean matches(DataEntity item);

    int priority(DataEntity item);
}
