package com.lorsatix;

/**
 * Receives a token asked for with {@link SecureTokenManager#requestSignToken} or
 * {@link SecureTokenManager#requestTotp}.
 */
public interface TokenCallback {
    void onToken(String token);
}
