package com.lorsatix;

/**
 * Session settings that the host app hands to the transfer module as a JSON payload (see
 * SessionHolder.init). is2faSuccess tells whether the user already passed two-factor
 * authentication in this session.
 */
public class SessionConfig {
    public boolean is2faSuccess;
}
