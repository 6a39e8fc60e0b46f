package com.lorsatix;

/**
 * Receives what the user does on an item of the chat list (a pressed button, a chosen reply).
 */
public interface ActionCallback {

    void onAction(BusEvent event);
}
