package com.lorsatix;

/**
 * Receives the session timer's events: the idle timeout, the warning before the forced logout,
 * the forced logout itself, and the end of the session.
 */
public interface SessionAlertListener {

    void onIdleTimeout();

    void onPreForceLogout();

    void onForceLogout();

    /**
     * Listeners with nothing to release when the session ends keep this as it is.
     */
    default void onSessionEnd() {
    }
}
