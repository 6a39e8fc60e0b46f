package com.lorsatix;

/**
 * A listener of the chat's events. It is registered on the chat's event bus, whose subscriber
 * methods then receive the events.
 */
public interface ChatListenerRegistrar {

    /** Receives an event posted on the chat's event bus. */
    default void onEvent(android.content.Context context, String event) {
    }
}
