package com.lorsatix;

/**
 * Thrown when encoded input cannot be decoded, such as a broken quoted-printable escape.
 */
public class DecoderException extends Exception {

    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
