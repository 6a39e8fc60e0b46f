package com.lorsatix;

/**
 * Shared request constants; final blocks subclassing.
 */
public final class CommonConstants {
    /** The value sent for a request field that does not apply (chosen: an empty value). */
    public static final String defaultValue = "";
}
