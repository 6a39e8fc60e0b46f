/*
 * Registers a Tink key type whose keys hold no secret bytes, only parameters that carry a KMS key
 * URI, and keyMaterialType reports them as REMOTE. The primitive factory looks up a client for
 * that URI in KmsClientRegistry and asks it for the Aead. New keys copy the requested format and
 * are stamped with version 0, and validateKey checks only that version.
 */
package com.lorsatix;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTypeManager;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.crypto.tink.proto.KmsAeadKeyFormat;

public class KmsAeadKeyManager extends KeyTypeManager<KmsAeadKey> {
    KmsAeadKeyManager() {
        super(KmsAeadKey.class, new KeyTypeManager.PrimitiveFactory<Aead, KmsAeadKey>(Aead.class) {
            @Override
            public Aead getPrimitive(KmsAeadKey kmsAeadKey) throws GeneralSecurityException {
                // The same URI both selects the client and names the key that the client is asked
                // to use.
                String keyUri = kmsAeadKey.getParams().getKeyUri();
                return KmsClientRegistry.getClient(keyUri).getAead(keyUri);
            }
        });
    }

    /**
     * Registers unconditionally, with no platform probe; newKeyAllowed passes through to the
     * registry.
     */
    public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
        Registry.registerKeyManager(new KmsAeadKeyManager(), newKeyAllowed);
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }

    @Override
    public KeyTypeManager.KeyFactory<KmsAeadKeyFormat, KmsAeadKey> keyFactory() {
        return new KeyTypeManager.KeyFactory<KmsAeadKeyFormat, KmsAeadKey>(KmsAeadKeyFormat.class) {
            @Override
            public KmsAeadKeyFormat parseKeyFormat(com.google.crypto.tink.shaded.protobuf.ByteString bytes) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
                return KmsAeadKeyFormat.parseFrom(bytes, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
            }

            // Any format is accepted, so an unknown URI only surfaces when getPrimitive looks up a
            // client for it.
            @Override
            public void validateKeyFormat(KmsAeadKeyFormat kmsAeadKeyFormat) throws GeneralSecurityException {
            }

            @Override
            public KmsAeadKey createKey(KmsAeadKeyFormat kmsAeadKeyFormat) throws GeneralSecurityException {
                // New keys wrap the given format and are stamped with getVersion(), which
                // validateKey later checks.
                return KmsAeadKey.newBuilder().setParams(kmsAeadKeyFormat).setVersion(KmsAeadKeyManager.this.getVersion()).build();
            }
        };
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.REMOTE;
    }

    /**
     * Version that createKey stamps into new keys and that validateKey requires.
     */
    public int getVersion() {
        return 0;
    }

    @Override
    public KmsAeadKey parseKey(com.google.crypto.tink.shaded.protobuf.ByteString bytes) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        // Parsed with the empty extension registry, so no protobuf extensions are read.
        return KmsAeadKey.parseFrom(bytes, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public void validateKey(KmsAeadKey kmsAeadKey) throws GeneralSecurityException {
        // Nothing about the URI is checked here, only the version.
        KeyValidator.validateVersion(kmsAeadKey.getVersion(), getVersion());
    }
}
