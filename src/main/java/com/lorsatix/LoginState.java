/*
 * Each constant carries a fixed name. fromString compares the input with AUTHENTICATED's name and
 * then LOGGED_OUT's, ignoring case, so "LOGGEDOUT" gives LOGGED_OUT and a null input falls
 * through.
 */
package com.lorsatix;

/**
 * Login state of the user. Unrecognised names map to {@link #AMBIGUOUS}.
 */
public enum LoginState {
    AMBIGUOUS("ambiguous"),
    AUTHENTICATED("authenticated"),
    LOGGED_OUT("loggedOut");

    private String name;

    LoginState(String name) {
        this.name = name;
    }

    public static LoginState fromString(String string) {
        if (AUTHENTICATED.getName().equalsIgnoreCase(string)) {
            return AUTHENTICATED;
        } else if (LOGGED_OUT.getName().equalsIgnoreCase(string)) {
            return LOGGED_OUT;
        } else {
            return AMBIGUOUS;
        }
    }

    public String getName() {
        return name;
    }
}
