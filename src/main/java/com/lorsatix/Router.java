package com.lorsatix;

/**
 * Callbacks of the app's flow router that the chat assistant uses: cancel the running flow, or
 * refresh all screens after the assistant changed data.
 */
public interface Router {
    void cancelFlow();

    void refreshAll();
}
