package com.lorsatix;

/**
 * The stream given to SvgStyles is not an SVG document that can be read.
 */
public class SvgParseException extends Exception {

    public SvgParseException(String message) {
        super(message);
    }

    public SvgParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
