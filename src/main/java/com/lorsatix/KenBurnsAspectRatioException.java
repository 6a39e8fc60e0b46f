package com.lorsatix;

/**
 * Error thrown when Ken Burns effect is to be performed between two rects with
 * distinct aspect ratios.
 */
public class KenBurnsAspectRatioException extends RuntimeException {

    /**
     * Unchecked exception with a fixed message, so callers need not declare it.
     */
    public KenBurnsAspectRatioException() {
        super("Can't perform Ken Burns effect on rects with distinct aspect ratios!");
    }

}
