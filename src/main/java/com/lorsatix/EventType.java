/*
 * Enumerates event kinds. Each constant carries a string type, which getType returns.
 */
package com.lorsatix;

import java.io.Serializable;

public enum EventType implements Serializable {
    LOGOUT("LOGOUT"),
    ENTER_TOKEN("ENTER_TOKEN"),
    AUTH_PASSTHRU("AUTH_PASSTHRU"),
    LIVE_CHAT_END_SESSION("LIVE_CHAT_END_SESSION"),
    LIVE_CHAT_CONTACT_BACK("LIVE_CHAT_CONTACT_BACK"),
    LIVE_CHAT_SEND_CUSTOMER_STATE("LIVE_CHAT_SEND_CUSTOMER_STATE"),
    GET_SESSION_TRANSCRIPT("GET_SESSION_TRANSCRIPT"),
    GENERIC("GENERIC");

    private static final String TAG = EventType.class.getSimpleName();
    private String type;

    private EventType(String param) {
        this.type = param;
    }

    /**
     * Gives the same text as name() for every constant, because each constructor argument matches
     * its constant's name.
     */
    public String getType() {
        return type;
    }
}
