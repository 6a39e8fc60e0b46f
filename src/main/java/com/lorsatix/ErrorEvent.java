package com.lorsatix;

/**
 * A failure of the chat's message or event stream, handed to the chat screen as an event.
 */
public class ErrorEvent implements ChatUiEvent {

    private final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
