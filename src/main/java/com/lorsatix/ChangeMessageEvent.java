package com.lorsatix;

/**
 * Bus event that asks a shown message dialog to change its text to the one carried.
 */
public class ChangeMessageEvent {

    private final String message;

    public ChangeMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
