package com.lorsatix;

/**
 * Posted on the event bus when the user answers a session dialog: 0 after extend, 1 after expiry,
 * 2 after logout.
 */
public class SessionEvent {

    private final int code;

    public SessionEvent(int code) {
        this.code = code;
    }
}
