package com.lorsatix;

public class SessionStore {
    private static SessionStore instance = null;

    private String token;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }

    /**
     * Sets the token for the current session.
     *
     * @param token the token to set for the current session
     */
    public void setToken(String token) {
        this.token = token;
    }


}
