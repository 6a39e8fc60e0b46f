package com.lorsatix;

/**
 * Checked exception that carries only a message and keeps no cause.
 */
class ActivityException extends Exception {
    ActivityException(String s) {
        super(s);
    }
}
