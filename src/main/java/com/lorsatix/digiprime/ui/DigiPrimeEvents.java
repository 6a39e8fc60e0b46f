/*
 * Holds event payload types; SessionEvents wraps one mutable string, set by its constructor and
 * changeable through its setter.
 */
package com.lorsatix.digiprime.ui;

public final class DigiPrimeEvents {

    public static class SessionEvents {
        private String sessionExtended;

        public SessionEvents(String session) {
            sessionExtended = session;
        }

        public String getSessionExtended() {
            return sessionExtended;
        }

        public void setSessionExtended(String sessionExtended) {
            this.sessionExtended = sessionExtended;
        }
    }
}
