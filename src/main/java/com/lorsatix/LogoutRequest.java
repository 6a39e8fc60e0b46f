package com.lorsatix;

public class LogoutRequest extends EventRequest {

    /**
     * Event request whose event type is set to LOGOUT at construction.
     */
    public LogoutRequest() {
        setEvent(EventType.LOGOUT);
    }
}
