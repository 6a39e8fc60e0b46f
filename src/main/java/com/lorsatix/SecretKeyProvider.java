package com.lorsatix;

/**
 * Holds the pass phrase agreed with the server (setAESPassword) for the running session; field
 * encryption and decryption take it as their key.
 */
public final class SecretKeyProvider {

    private static volatile String accessToken;

    private SecretKeyProvider() {
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }
}
