package com.lorsatix;

public interface Temporal2 {

    /**
     * Adjusts the given temporal object and returns the adjusted result.
     *
     * @param temporal the temporal object to adjust
     * @return the adjusted temporal object
     */
    Temporal adjustInto(Temporal temporal);
}
