package com.lorsatix;

import androidx.annotation.Nullable;

import com.lorsatix.mbc.network.PublicKeysResponse;

/**
 * The chat session's credentials: its id and token, and the server's public key that encrypted
 * chat payloads are sealed with.
 */
public interface ChatSessionApi {

    @Nullable
    String getSessionId();

    @Nullable
    String getToken();

    @Nullable
    PublicKeysResponse.PublicKey getFirstPublicKey();

    @Nullable
    default PublicKeysResponse.PublicKey getPublicKey() {
        return getFirstPublicKey();
    }
}
