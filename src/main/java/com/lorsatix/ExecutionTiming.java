package com.lorsatix;

/**
 * Three constants, IMMEDIATE, BOUNDARY and END, with no fields or behavior.
 */
public enum ExecutionTiming {

    IMMEDIATE,

    BOUNDARY,

    END
}
