/*
 * Finds a Tink KmsClient for a key URI by scanning a shared list in order, returning the first
 * client that supports it and throwing otherwise.
 */
package com.lorsatix;
import com.google.crypto.tink.KmsClient;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

// Registry of KmsClients.
public final class KmsClientRegistry {
    /**
     * Copy-on-write lets lookups iterate a snapshot without locking while other threads change the
     * list.
     */
    private static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

    public static KmsClient getClient(String keyUri) throws GeneralSecurityException {
        for (KmsClient client : clients) {
            if (client.doesSupport(keyUri)) {
                return client;
            }
        }
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }

}
