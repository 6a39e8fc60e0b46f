package com.lorsatix;

/**
 * Common parent of the Gson models for analytics tags and response envelopes.
 */
public class BaseModel implements Cloneable {

    /** A shallow copy, so a configured tracking template can be filled in without changing it. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
