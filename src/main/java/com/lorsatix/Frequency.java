/*
 * Five enum constants; declaration order sets each constant's ordinal.
 */
package com.lorsatix;

public enum Frequency {

    ONCE,
    WEEKLY,
    MONTHLY,
    QUATERLY,
    EMPTY
}
