package com.lorsatix;

/**
 * An AssertionError whose null messages are replaced with empty strings.
 */ 

public class NullSafeAssertionError extends AssertionError {

    /**
     * Only the String constructor maps null to ""; the no-argument constructor keeps a null
     * message.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Converts null strings to empty strings.
     * @param str The string to be normalised.
     * @return str replaced with an empty string if it is null.
     */ 
    private static String defaultString(String str) { return str == null ? "" : str; }

    /**
     * Construct a new error.
     */ 
    public NullSafeAssertionError() { super(); }

    /**
     * Construct a new error.
     */ 
    public NullSafeAssertionError(String message) { super(defaultString(message)); }
}
